/*
 * Turns message code 0 into a short toast saying at most six pictures may be chosen; any other
 * code is ignored.
 */
package talmero.shop.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class ImageGridMaxHandler extends Handler {
    final ImageGridActivity activity;

    ImageGridMaxHandler(ImageGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                Toast.makeText(this.activity, "最多选择6张图片", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
