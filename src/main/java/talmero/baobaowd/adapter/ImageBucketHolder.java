/*
 * View holder for an ImageBucketAdapter row: a thumbnail, a check icon, and name and count labels.
 */
package talmero.baobaowd.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class ImageBucketHolder {
	ImageView thumbnail;
	ImageView checkIcon;
	TextView nameText;

    TextView countText;
    
    final ImageBucketAdapter adapter;
    ImageBucketHolder(ImageBucketAdapter adapter){
    	this.adapter=adapter;
    }
}
