/*
 * Subclassing TypeToken lets Gson read the full List<Dig> type at runtime when it parses the digs
 * response.
 */
package talmero.shop.activity;

import com.google.gson.reflect.TypeToken;

import talmero.baobaowd.data.Dig;

import java.util.List;

final class DigListTypeToken extends TypeToken<List<Dig>> {
	final LoadDigsResultRunnable owner;

	DigListTypeToken(LoadDigsResultRunnable owner) {
		super();
		this.owner = owner;
	}
}
