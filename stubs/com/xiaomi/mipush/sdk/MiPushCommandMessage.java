/*
 * Stand-in for the Xiaomi push SDK's command result (register, set-alias, subscribe-topic ...).
 */
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike the SDK's class, holds no result code or reason.
 */
public class MiPushCommandMessage implements Serializable {
	private static final long serialVersionUID = 1L;
	private String command;
	private List<String> commandArguments;

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	public List<String> getCommandArguments() {
		return commandArguments;
	}

	public void setCommandArguments(List<String> commandArguments) {
		this.commandArguments = commandArguments;
	}

	@Override
	public String toString() {
		return "command={" + command + "}, commandArguments={" + commandArguments + "}";
	}
}
