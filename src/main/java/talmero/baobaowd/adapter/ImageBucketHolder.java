package talmero.baobaowd.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * View holder for one image bucket row, with two images and two texts.
 */
final class ImageBucketHolder {
	ImageView image;
	ImageView secondImage;
	TextView title;

    TextView subtitle;
    
    final ImageBucketAdapter adapter;
    ImageBucketHolder(ImageBucketAdapter adapter){
    	this.adapter=adapter;
    }
}
