/*
 * Reports whether the user picked the camera or the gallery.
 */
package talmero.baobaowd.interfaces;

/**
 * 选择图片来源
 */
public interface ChooseImgCallBack {
	void clickCamera();

	void clickGallery();
}
