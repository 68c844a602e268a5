/*
 * Gson TypeToken for List<YcoinPay>; subclassing keeps the generic element type available at
 * runtime so Gson can build the list.
 */
package talmero.baobaowd.adapter;

import com.google.gson.reflect.TypeToken;

import talmero.baobaowd.data.YcoinPay;

import java.util.List;

final class YcoinPayListTypeToken extends TypeToken<List<YcoinPay>>{
	
	final ApplyListResultRunnable owner;

	YcoinPayListTypeToken(ApplyListResultRunnable owner){
		this.owner =owner;
	}

}
