/*
 * A ViewPager that keeps every touch for itself, stops its parent from taking them, and reports
 * taps to an optional listener. Because onInterceptTouchEvent always returns true, each gesture
 * reaches onTouchEvent, which records the down point, asks the parent not to intercept on down and
 * move, and on up compares horizontal travel. Every event is still passed to ViewPager so paging
 * keeps working.
 */
package talmero.baobaowd.defineview;

import android.content.Context;
import android.graphics.PointF;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ChildViewPager extends ViewPager {
    PointF downP = new PointF();
    PointF curP = new PointF();
    OnSingleTouchListener onSingleTouchListener;
    private Context mContext;

    private float xDistance, yDistance, xLast, yLast;
    
    public ChildViewPager(Context context, AttributeSet attrs) {
    	
		super(context, attrs);
		this.mContext = context;
	}
    
	@Override

	public boolean onInterceptTouchEvent(MotionEvent arg0) {
		// Child views of the pages never receive touches, so taps on a page can only be handled
		// through OnSingleTouchListener.
		return true;
	}
	
	public ChildViewPager(Context context) {
		super(context);
        this.mContext = context;

	}

    /**
     * Does nothing when no listener is set.
     */
    public void onSingleTouch() {
        if (onSingleTouchListener != null) {
            onSingleTouchListener.onSingleTouch();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent evt) {

        System.out.println("ChildViewPager onTouchEvent==========");

        // curP is refreshed on every event, so on ACTION_UP it holds the lift point that is
        // compared against downP.
        curP.x = evt.getX();
        curP.y = evt.getY();
        
        System.out.println("curP.x====" + curP.x + "   curP.y = " + curP.y);

        if (evt.getAction() == MotionEvent.ACTION_DOWN) {

            System.out.println("ChildViewPager ACTION_DOWN===========");

            // 记录按下时候的坐标

            // 切记不可用 mPoint = event.getRawX(); getRawX是获取相对于手机屏幕左上角的X坐标值

            // 而curP.x是获取相对于这个控件左上角的X坐标值
            downP.x = evt.getX();
            downP.y = evt.getY();
            // 通知父控件不要拦截本控件的 Touch事件
           getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (evt.getAction() == MotionEvent.ACTION_MOVE) {

            System.out.println("ChildViewPager ACTION_MOVE===========");
			getParent().requestDisallowInterceptTouchEvent(true);
        }

        // An up that moved less than 20px horizontally counts as a tap. The listener fires and the
        // event still reaches ViewPager so any drag is ended. Vertical movement is not checked.
        if (evt.getAction() == MotionEvent.ACTION_UP) {

            System.out.println("ChildViewPager ACTION_UP===========");

            // 手指抬起时水平移动很小，视为单击
            if (Math.abs(downP.x - curP.x) < 20) {
                onSingleTouch();
                return super.onTouchEvent(evt);
            }
        }

        return super.onTouchEvent(evt);

    }

    public void setOnSingleTouchListener(OnSingleTouchListener onSingleTouchListener) {
        this.onSingleTouchListener = onSingleTouchListener;
    }

    public interface OnSingleTouchListener {

        void onSingleTouch();
    }
}
