package talmero.baobaowd.gson;

import com.google.gson.Gson;

/**
 * One shared Gson; Gson is thread-safe.
 */
public class GsonFactory {

	private static final Gson gson = new Gson();

	public static Gson getGsonInstance() {
		return gson;
	}
}
