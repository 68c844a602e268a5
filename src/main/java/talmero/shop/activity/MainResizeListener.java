/*
 * Every size change of the ResizeLayout calls firstGuideShow, whatever the old and new sizes are.
 */
package talmero.shop.activity;

import talmero.baobaowd.defineview.ResizeLayout;

final class MainResizeListener implements ResizeLayout.OnResizeListener {
    final MainActivity activity;

    MainResizeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void OnResize(int w, int h, int oldw, int oldh) {
        this.activity.firstGuideShow();
    }
}
