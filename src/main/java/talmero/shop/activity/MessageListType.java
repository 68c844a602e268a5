/*
 * Gson type token for List<Message> that lets GsonHelper parse a JSON array into messages. It also
 * keeps the MessageListUpdater that created it.
 */
package talmero.shop.activity;

import com.google.gson.reflect.TypeToken;

import talmero.baobaowd.data.Message;

import java.util.List;

final class MessageListType extends TypeToken<List<Message>> {
	
	MessageListType(MessageListUpdater updater){
		this.parent = updater;
	}
	final MessageListUpdater parent;

}
