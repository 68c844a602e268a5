/*
 * Gson TypeToken subclass whose generic superclass records List<Dig>, which lets
 * ScoreDigsLoadRunnable parse the dig list.
 */
package talmero.shop.activity;

import com.google.gson.reflect.TypeToken;

import talmero.baobaowd.data.Dig;

import java.util.List;

final class ScoreDigListToken extends TypeToken<List<Dig>> {
	final ScoreDigsLoadRunnable owner;

	ScoreDigListToken(ScoreDigsLoadRunnable paramScoreDigsLoadRunnable) {
		this.owner = paramScoreDigsLoadRunnable;
	}
}
