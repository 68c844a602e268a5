package talmero.baobaowd.interfaces;

/**
 * 跳页输入框：clickSure gets the trimmed input
 */
public interface GoPageDialogCallBack {
	void clickSure(String page);
}
