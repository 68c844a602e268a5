/*
 * Draws a white 3px rectangle outline as a crop frame: full screen width, needHeight tall,
 * centered vertically in the screen height left after the status bar. Its positions come from the
 * display size and the status bar offset, not from this view's own width and height.
 */
package talmero.baobaowd.defineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

import talmero.baobaowd.util.ConversionHelper;
import talmero.shop.activity.ClipPictureActivity;

public class ClipView extends View {

    private Context mContext;
    /**
     * Converted from 200dp to pixels in each constructor.
     */
    private int needHeight; //裁剪框的高度

    public ClipView(Context context) {

        super(context);

        mContext = context;
        needHeight = ConversionHelper.dipToPx(200, mContext);
    }

    public ClipView(Context context, AttributeSet attrs) {

        super(context, attrs);

        mContext = context;
        needHeight = ConversionHelper.dipToPx(200, mContext);
    }

    public ClipView(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);

        mContext = context;
        needHeight = ConversionHelper.dipToPx(200, mContext);
    }

    @Override

    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        int viewWidth = getWidth();

        int viewHeight = getHeight();

        Paint paint = new Paint();

        paint.setColor(Color.WHITE);

        paint.setStrokeWidth(3);

        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);

        int width = wm.getDefaultDisplay().getWidth();
        
        int height = wm.getDefaultDisplay().getHeight();

        // The top edge sits at (screen height - bar height - needHeight) / 2; with a 1920px
        // screen, a 60px bar and a needHeight of 600, that is 630, and the bottom edge drawn last
        // lands at 1230. The two side lines join these edges.
        canvas.drawLine(ConversionHelper.dipToPx(0, mContext), (height - getBarHeight() - needHeight) / 2, width - ConversionHelper.dipToPx(0, mContext),
                (height - getBarHeight() - needHeight) / 2, paint);

        canvas.drawLine(ConversionHelper.dipToPx(0, mContext), (height - getBarHeight() - needHeight) / 2,
                ConversionHelper.dipToPx(0, mContext), (height - getBarHeight() - needHeight) / 2 + needHeight, paint);

        canvas.drawLine(width - ConversionHelper.dipToPx(0, mContext), (height - getBarHeight() - needHeight) / 2, width - ConversionHelper.dipToPx(0, mContext),
                (height - getBarHeight() - needHeight) / 2 + needHeight, paint);

        canvas.drawLine(ConversionHelper.dipToPx(0, mContext), (height - getBarHeight() - needHeight) / 2 + needHeight, width - ConversionHelper.dipToPx(0, mContext),
                (height - getBarHeight() - needHeight) / 2 + needHeight, paint);

    }

    /**
     * Reads the top of the window's visible display frame, where content starts below the status
     * bar. The cast means the view only works inside ClipPictureActivity; any other context throws
     * ClassCastException.
     */
    private int getBarHeight() {

        Rect frame = new Rect();

        ((ClipPictureActivity) mContext).getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);

        int statusBarHeight = frame.top;

        // statusBarHeight是上面所求的状态栏的高度

        return statusBarHeight;

    }

}
