package talmero.baobaowd.qq;

import com.tencent.tauth.UiError;
import com.tencent.tauth.b;
import com.tencent.tauth.d;

import org.json.JSONObject;

/**
 * QQ listener base: a JSON answer goes to doComplete, an error to onError(UiError).
 */
public abstract class BaseUiListener implements b {

	protected void doComplete(JSONObject values) {
	}

	@Override
	public void onComplete(Object response) {
		if (response instanceof JSONObject) {
			doComplete((JSONObject) response);
		} else {
			onError(new UiError(-1, "bad response", String.valueOf(response)));
		}
	}

	@Override
	public void onError(d e) {
		onError((UiError) e);
	}

	public void onError(UiError e) {
	}

	@Override
	public void onCancel() {
	}
}
