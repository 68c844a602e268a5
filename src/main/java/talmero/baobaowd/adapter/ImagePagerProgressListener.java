/*
 * Writes the download progress of a pager image into a TextView as a whole percentage followed by
 * "%".
 */
package talmero.baobaowd.adapter;

import android.view.View;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

final class ImagePagerProgressListener implements ImageLoadingProgressListener {
    ImagePagerProgressListener(ImagePagerAdapter adapter, TextView textView) 
    {
        super();
        this.adapter = adapter;
        this.progressText = textView;
    }
    
    @Override
    public final void onProgressUpdate(String imageUri, View view, int current, int total) 
    {
        // Float math keeps 100 * current from overflowing int on large downloads. The cast
        // truncates, so 1023 of 1024 bytes gives 99.9 and shows "99%".
        int percent = (int) (100.0F * current / total);
        progressText.setText(percent + "%");
    }
    
    final ImagePagerAdapter adapter;
    private final TextView progressText;
}
