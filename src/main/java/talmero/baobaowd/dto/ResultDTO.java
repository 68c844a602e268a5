package talmero.baobaowd.dto;

/**
 * Envelope of every API reply: {"code":"0","errorMsg":"","result":...}. code "0" means success.
 */
public class ResultDTO {

	private String code;
	private String errorMsg;
	/**
	 * Raw JSON text of "result", set by the request classes after Gson has read the envelope.
	 * Transient, so Gson skips the key whatever it holds (object, array or plain value).
	 */
	private transient String result;
	/**
	 * Raw JSON text of "keywords" in search replies, set by ShopHttpRequest.postConnect2.
	 * Transient for the same reason as result.
	 */
	public transient String keywords;

	public String getCode() {
		return code;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}
}
