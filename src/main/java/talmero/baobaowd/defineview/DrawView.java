/*
 * Holds one anti-aliased paint and an oval fixed at construction. setStyle and setSweep change the
 * paint or the arc length, then invalidate so onDraw paints again.
 */
package talmero.baobaowd.defineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * 画一段圆弧（sweep 为 360 时是整圆），用作焦点图下方的圆点：FILL 为实心，STROKE 为空心
 */
public class DrawView extends View {
    private final RectF mOval;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mSweep = 360;

    /**
     * left/top 为圆点在本视图内的起点，width/height 为圆点的宽高（像素）
     */
    public DrawView(Context context, int left, int top, int width, int height, int color) {
        super(context);
        mPaint.setColor(color);
        // The stroke is one density-independent pixel wide, e.g. 2 px on a screen with density
        // 2.0.
        mPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        float half = mPaint.getStrokeWidth() / 2;
        // The oval is inset by half a stroke on each side so an outline stays inside the given
        // box. For example, left 0, width 10 and stroke 2 give an oval from 1 to 9.
        mOval = new RectF(left + half, top + half, left + width - half, top + height - half);
    }

    public void setStyle(Paint.Style style) {
        mPaint.setStyle(style);
        invalidate();
    }

    public void setSweep(int sweep) {
        mSweep = sweep;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The arc starts at -90 degrees, the top, and sweeps clockwise. With useCenter false no
        // lines are drawn to the center.
        canvas.drawArc(mOval, -90, mSweep, false, mPaint);
    }
}
