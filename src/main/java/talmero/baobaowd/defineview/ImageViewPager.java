/*
 * Both touch entry points delegate to ViewPager and return false when it throws
 * IllegalArgumentException. That event then counts as neither intercepted nor consumed, and later
 * events still reach the pager.
 */
package talmero.baobaowd.defineview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager that ignores IllegalArgumentException thrown while handling touch events.
 */
public class ImageViewPager extends ViewPager {

    public ImageViewPager(Context context) {
        super(context);
    }

    public ImageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean result = false;
        try {
            result = super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException ex) {
        }
        return result;

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = false;
        try {
            // The same fallback applies here: a throwing event reports false.
            result = super.onTouchEvent(event);
        } catch (IllegalArgumentException ex) {
        }
        return result;
    }
}
