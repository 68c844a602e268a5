package talmero.baobaowd.gson;

import com.google.gson.reflect.TypeToken;

import talmero.baobaowd.help.LogFile;

/**
 * JSON to object and back. A text that does not parse gives null, and the error is logged.
 */
public class GsonHelper {

	public static <T> T gsonToObj(String json, Class<T> cls) {
		try {
			return GsonFactory.getGsonInstance().fromJson(json, cls);
		} catch (Exception e) {
			LogFile.SaveExceptionLog(e);
			return null;
		}
	}

	/**
	 * The TypeToken subclasses keep the generic list type, e.g. List<CateItem>.
	 */
	public static <T> T gsonToObj(String json, TypeToken<T> typeToken) {
		try {
			return GsonFactory.getGsonInstance().fromJson(json, typeToken.getType());
		} catch (Exception e) {
			LogFile.SaveExceptionLog(e);
			return null;
		}
	}

	public static String gsonTojson(Object obj) {
		return GsonFactory.getGsonInstance().toJson(obj);
	}
}
