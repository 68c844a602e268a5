/*
 * Gson type token whose generic superclass carries List<Notice>, so the ad JSON can be read into a
 * typed list.
 */
package talmero.shop.fragment;

import com.google.gson.reflect.TypeToken;

import talmero.baobaowd.data.Notice;

import java.util.List;

final class MainAdTypeToken extends TypeToken<List<Notice>>
{
	final MainAdResultRunnable runnable;

	MainAdTypeToken(MainAdResultRunnable mainadresultrunnable)
	{
		super();
		runnable = mainadresultrunnable;
	}
}
