/*
 * Stand-in for android-gif-drawable's GifImageView (pl.droidsonroids.gif). The library plays GIFs
 * through its own native decoder, which does not load on the JVM, and the app calls the
 * obfuscated a(String) that the published library does not have. This plain ImageView shows the
 * GIF file's first frame.
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

	public GifImageView(Context context) {
		super(context);
	}

	public GifImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GifImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/** Shows the GIF at this file path. */
	public void a(String path) {
		setImageBitmap(BitmapFactory.decodeFile(path));
	}
}
