/*
 * Gson TypeToken subclass whose generic superclass records List<User>, for parsing a user list
 * from JSON.
 */
package talmero.shop.activity;

import com.google.gson.reflect.TypeToken;

import talmero.baobaowd.data.User;

import java.util.List;

final class UserListToken extends TypeToken<List<User>> {
	final RankLoadFinishRunnable owner;

	UserListToken(RankLoadFinishRunnable paramRankLoadFinishRunnable) {
		this.owner = paramRankLoadFinishRunnable;
	}
}
