/* Stand-in for the Alibaba cloud channel's callback adapter: both results ignored unless overridden. */
package com.alibaba.cchannel.core.task;

public abstract class RunnableCallbackAdapter implements RunnableCallback {
	public void onSuccess(Object result) {
	}

	public void onFailed(Exception e) {
	}
}
