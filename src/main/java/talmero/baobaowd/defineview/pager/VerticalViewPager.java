/*
 * Turns ViewPager's sideways paging into vertical paging. A page transformer moves pages up and
 * down instead of sideways, and touch coordinates are swapped so that vertical drags drive the
 * horizontal paging logic.
 */
package talmero.baobaowd.defineview.pager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 竖直翻页的 ViewPager：页面上下切换，手势按竖直方向处理
 */
public class VerticalViewPager extends ViewPager {

	public VerticalViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		setPageTransformer(true, new VerticalPageTransformer());
		setOverScrollMode(OVER_SCROLL_NEVER);
	}

	/** 把横向的翻页位移换成竖向 */
	private static final class VerticalPageTransformer implements ViewPager.PageTransformer {
		@Override
		public void transformPage(View page, float position) {
			// Position 1 is the page to the right. A translationX of minus one width cancels that
			// sideways offset, and a translationY of one height places the page just below.
			page.setTranslationX(page.getWidth() * -position);
			page.setTranslationY(position * page.getHeight());
		}
	}

	/** 交换触摸事件的 x、y 坐标，让竖直滑动驱动翻页 */
	private MotionEvent swapXY(MotionEvent ev) {
		float width = getWidth();
		float height = getHeight();
		// Each axis is rescaled to the other's length. In a 1080x1920 view, a touch at y=960
		// becomes x=540.
		ev.setLocation((ev.getY() / height) * width, (ev.getX() / width) * height);
		return ev;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
		// The same event object is used after this call, so it is swapped back; a second swap
		// restores the original coordinates.
		swapXY(ev);
		return intercepted;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return super.onTouchEvent(swapXY(ev));
	}
}
