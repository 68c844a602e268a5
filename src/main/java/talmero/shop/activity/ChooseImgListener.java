/*
 * Connects the image-source chooser to CameraGalleryHelper on behalf of TopicDetailActivity.
 */
package talmero.shop.activity;

import talmero.baobaowd.interfaces.ChooseImgCallBack;
import talmero.baobaowd.util.CameraGalleryHelper;

final class ChooseImgListener implements ChooseImgCallBack {
    final TopicDetailActivity activity;
    
    ChooseImgListener(TopicDetailActivity topicdetailactivity) {
        activity = topicdetailactivity;
    }

    @Override
    public final void clickCamera() {
        // The path returned by startCamera is kept on the activity as mTempImgPath; the gallery
        // branch stores nothing.
        activity.mTempImgPath = CameraGalleryHelper.startCamera(activity.getThis());
    }

    @Override
    public final void clickGallery() {
        CameraGalleryHelper.startGallery(activity.getThis());
    }
}
