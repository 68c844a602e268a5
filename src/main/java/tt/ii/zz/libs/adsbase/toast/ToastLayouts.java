/*
 * Builds the view shown by ToastPresenter and ToastSender: a black RelativeLayout centering one
 * yellow, shadowed TextView with the system info icon on its left. The background is replaced by a
 * nine-patch built from two decrypted strings through NinePatchLoader, loaded once and kept in a
 * static field. The icon and background steps each run in their own try block, so a failure there
 * still returns a black layout with the text.
 */
package tt.ii.zz.libs.adsbase.toast;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import tt.ii.zz.libs.device.DisplayUtil;
import tt.ii.zz.libs.common.device.NinePatchLoader;
import tt.ii.zz.libs.common.util.CryptoHelper;

final class ToastLayouts {
	/**
	 * Cached across calls and contexts without synchronization, so concurrent first calls may each
	 * load it; a failed load leaves it null and the next call tries again.
	 */
	private static NinePatchDrawable backgroundDrawable = null;

	private static NinePatchDrawable loadBackground(Context context){
		if(backgroundDrawable == null){
			// A null context yields null only while nothing is cached; once loaded, the cached
			// drawable is returned for any context.
			if(context == null)
				return null;
			try{
				String bs = CryptoHelper.decrypt("VUuwiKjWKyFO7Y0H6nIoMkUHxfceCVbNcnhk4PnFEE+5YIKyv2W5RQ7Yt2VsnrOYS/D/m91jiFlbGDhI8QEbcc5yQP1HFC8MKAwu49eFfFtmxBut6S//XVG/9Iwo/aE7OVUdFDvQblRHS63SdbYcZZfGHIRqfrKcpoBZParLbikW8UzuVrBH4NE381NGUr/xosG5iw5cnBKKdRqOivKNjjHOpV2i3ZprilzrzApBMekPXkDh8+05sQsY2fC0N/mVRKY7Wot1GV9D+5HR85bVSV+yKCnPyBizA26oIyEF5NcCj39E9N6bBIBRaItytkgQQSZbNDaIlw8zJQmEz7x8KVjLXW1k3Ii68PB5sgS34h8wifmv2uGfAfisHyoUTXttD6pngccNyrEiVtb3cpKMgBsqnNX88DSspXWpTmLSdQoaTxsku6hIR2ZceBGDFT2KoO8oaSWiUhe8/cWQNTCeQM2W9Glh9SlQfwfIpC4+UIGJZY272hLtkGyQw+PTc03UajvMsCjZAtEKQJKEvYZBecGStipZ0tYEnPiMg2jXD19FY0fr54J2Vacwa+Ii2oPDQV3YBZoRZbI2DSKEsotH33yf4gIHftqTjZ4mQhZWWaCp+PCt3mlszC7Xccd21qqozcSeXtDNjRykt4QbkoT2mmmKUsLvNLJCtyzDc5RuNr2rvxDCLYlrVETKd/BeF3Q8qQb8zvxvW2k8w4aRyPRNHRKqZboEnMp5pqw/Te2Laz/mkGvNDozPN3yxQZ93Ljxk1GoFHHynmRhTHakTG6+sObMFwvM1rD+wGHlfM7DByRK1ml5X84xj/SOuM+fZdvztF8Pf8gDAJvivfzc2q2mDcyr4Gv3GL5L+vmmwCe6IUXhrmAnDM/hicPwsIHGxguKic4F2WhKXrcEr6D021OJrmnNiE3JK7QlF845z7UYlv4fX/S+0+mlErSnL9zK/PGG8hP0wykJKHwqPUm1kbAiWvdgdM9ZqQ/3UkcGMbGFLk4bZTSoQBD725/5AQRYjprATR8W8pS1ucOnWSExeIYo0EOZ2AGb0uJA6NQS9EFrN/cg5sgc57JIh8RMq9aRKeTYgXvnb4+uklb3tFCDWn4m2kTCG6Isr05WX/LfWopCPf1z7qcxNNoxgxqZC10IAcRjpZWR0BWyqhEd1WcQmHTpL2yf5MVdvY7v5/nAGRKyfIVCJewbYU7a0VIY3bOq/UC893R73IOMmsae9Izcwrg6ciUTPk2IVoZUCg1l7KUiIYC7pydWvtmB/DSF4opGEGnCtFISbT9zBKIujAgPZcuFAKM7hTuvvaGF/WAp5781QApPqoIb9NkTS7aQI4l7UAzdrySDexzAXOkuphycXPNp8/rh9nsV6MvB9/slDHD/iAMTZ29Z9F+T+E8sgDqN6CoORtI45tp3Xx4U5yWgnNy2Z++nmdVT3ixId3PKK0mCJr4fQhWlPH1IvzLb7EBs6gE92in2JLio09ODoU5zLs/8zOakdWCGBk+zCoHbjz4XrbOio4Smww7BRh0aAHWMMNakjQFU5VfPrfijy3JXuR4nItutszsGI88A53BdYBar7CjsMdvHxYq1EURBgQ8/iw92mdwAht7AlyHZh8V55G/VJUiwMADkKBw6ptxC9CwQ1uL+suR30CGJAISmR4Hkf5W3Jj/m3flNiL/uTf6eLCMSGoG3ZaBnnQwBz67hatSz7RemJEhinv1dmb6Sfo4jIul5NWGCrZgbapCJli+w+NBm2w3q4bm8v849zb27doQ918gbNBjmrA82EoXWsndHX3Bx3b0XganiXEvgWlZ/FAuwRtQMXEq0jQCZGBYj49cVMArkD7vYConNZpKxLu87yqlbHjZz5rbxpdKaQu7TeVRVByTKIAjNfpVdvRKaTL8sucbWkXuLww0JEkaHBeXt/JvgDsy2tfFX0LK+IFTChYPH/THSCCSmN0p0prC86yP46qsYyLWifI2gWEJcW1N/i7OLgkhHiYPMI0+Bjut1xeU15GrrcNt7D0pjgY+5ACwy1ZWE=",
						"android", "20151103".getBytes());

				String resPath = CryptoHelper.decrypt("XjJ/u5aMNVJTv+b7UuGbeWI/2ScPr7wuq0E/GcyamvuswZIIoEGntZm0Ih06DAgrUHBaxb46bUyiGKQg+FM6O+HoiN1ATnae+WRxi+HY2QFhCsNyVTMl0x+SmT/jcFhBrUZmch1rUjEDltZLQ7ZJGtG8S7qT0hxx",
						"android", "20151103".getBytes());
				// Assigned only when both decryptions and the load finish without throwing; a
				// thrown exception leaves the field unchanged.
				backgroundDrawable = NinePatchLoader.load(context, bs, resPath);
			}catch(Throwable ex){}
		}
		return backgroundDrawable;
	}

	/**
	 * A width of 0 or less lets the TextView size itself; a positive width is applied with
	 * setWidth, which takes pixels.
	 */
	static RelativeLayout createLayout(Context context, String message, int width){
		DisplayUtil display = DisplayUtil.getInstance(context);
		RelativeLayout rootLayout = new RelativeLayout(context);
		rootLayout.setBackgroundColor(0xFF000000);

		TextView text = new TextView(context);
		text.setTextColor(Color.parseColor("#ffcc00"));
		// Shadow radius is 1dp converted to pixels, offset 1 px right and 1 px down, in black.
		text.setShadowLayer(display.dpToPxFloat(1.0f), 1, 1, 0xFF000000);
		text.setText(message);
		text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
		// Padding of 10dp on every side, converted to pixels through DisplayUtil.
		int pendding = display.dpToPx(10);
		text.setPadding(pendding, pendding, pendding, pendding);
		text.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
		try{
			// A failure loading or attaching the icon only drops the icon; the rest of the layout
			// is still built.
			Drawable infoIcon = context.getResources().getDrawable(android.R.drawable.ic_dialog_info);
			text.setCompoundDrawablesWithIntrinsicBounds(infoIcon, null, null, null);
			// This gap is in raw pixels, not converted from dp like the padding above.
			text.setCompoundDrawablePadding(18);
		}catch(Throwable ex){}
		if(width > 0){
			text.setWidth(width);
		}
		try{
			// Runs after the black color is set, so a loaded nine-patch replaces it and a missing
			// one leaves the plain black background.
			Drawable backDrawable = loadBackground(context);
			if(backDrawable != null)
				rootLayout.setBackgroundDrawable(backDrawable);
		}catch(Throwable ex){}

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// The wrap-content text is centered in the root whatever size the root ends up with.
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		rootLayout.addView(text, params);
		return rootLayout;
	}
}
