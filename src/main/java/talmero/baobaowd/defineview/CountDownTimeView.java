/*
 * Counts a SecKill down once a second with a Handler on the creating thread's looper, writing the
 * new values back into that same SecKill object. initData must come first, since each tick reads
 * mSecKill. Attaching to a window restarts the chain only once a SecKill is set, and detaching
 * stops it.
 */
package talmero.baobaowd.defineview;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import talmero.baobaowd.entity.SecKill;
import talmero.shop.R;

public class CountDownTimeView extends LinearLayout implements Handler.Callback {

    private SecKill mSecKill;
    TextView hour_tv;
    TextView minute_tv;
    TextView sec_tv;
    private Handler mHandler;
    public final static int REFRESH = 3;
    private Context mContext;

    public CountDownTimeView(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);

        mContext = context;
        initView();

    }

    public CountDownTimeView(Context context, AttributeSet attrs) {

        super(context, attrs);

        mContext = context;
        initView();
    }

    public CountDownTimeView(Context context) {

        super(context);

        mContext = context;
        initView();

    }
    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.miaosha_sfm, this,true);
        hour_tv = (TextView)findViewById(R.id.hour_tv);
        minute_tv = (TextView)findViewById(R.id.minute_tv);
        sec_tv = (TextView)findViewById(R.id.sec_tv);
        // Passing this as the callback routes REFRESH messages to handleMessage below.
        mHandler = new Handler(this);
    }
    @Override
    public boolean handleMessage(Message msg) {
        switch(msg.what) {
        case REFRESH:
            long startLeftTime = mSecKill.startLeftTime;
            long endLeftTime = mSecKill.endLeftTime;
            boolean recycleFlag = false;
                // Before start, startLeftTime drops by one per tick, and the tick that finds it at
                // 0 only sets isStart. Then endLeftTime drops until 0, and the tick that finds it
                // at 0 posts nothing, which ends the chain. With startLeftTime 2 and endLeftTime 1
                // the ticks go 2 to 1, 1 to 0, start, end 1 to 0, stop.
                if (mSecKill.isStart) {
                    if (endLeftTime > 0) {
                        mSecKill.endLeftTime--;
                        recycleFlag =  true;
                    }
                } else {
                    if (startLeftTime > 0) {
                        mSecKill.startLeftTime--;
                        recycleFlag =  true;
                    }else {
                        //开始
                        if (!mSecKill.isStart) {
                            mSecKill.isStart = true;
                        }
                        recycleFlag =  true;
                    }

                }
                if (recycleFlag) {
                    mHandler.sendEmptyMessageDelayed(REFRESH, 1000);
                }
            return false;

        default:
            return false;
        }
    
    }
    
    /**
     * The first tick is posted at once. Each call replaces any earlier one-second chain.
     */
    public void initData(SecKill secKill) {
        mSecKill = secKill;
        // Removing first keeps two chains from running at once, which would make the count drop
        // twice a second.
        mHandler.removeMessages(REFRESH);
        mHandler.sendEmptyMessage(REFRESH);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mSecKill != null) {
            mHandler.removeMessages(REFRESH);
            mHandler.sendEmptyMessageDelayed(REFRESH, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears pending ticks so a detached view stops changing its SecKill; counting resumes
        // when it is attached again.
        mHandler.removeMessages(REFRESH);
    }
}
