/*
 * Presents the newcomer trial task: three illustrations scaled to the screen and one button whose
 * label tracks the task state, 0 not received, 1 received, 2 finished. findView shows the status
 * cached by LightDBHelper at once and, when a network is present, asks ShopHttpHelper for the
 * current status through a ReceiveTaskCallback given this activity. onClick reads the button label
 * to decide whether to request the task or open another app.
 */
package talmero.shop.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.help.ShopHttpHelper;
import talmero.baobaowd.util.ConversionHelper;
import talmero.baobaowd.util.NetworkStatus;
import talmero.baobaowd.util.ToastHelper;
import talmero.shop.R;
import talmero.shop.activitybase.BaseActivity;

public class NewTaskActivity extends BaseActivity implements OnClickListener {


	
	private static final int tType = 1;//新手任务标识
	
	public static final int ReceiveTaskStatus_NOTRECEIVE = 0;//未领取新手试用任务
	public static final int ReceiveTaskStatus_RECEIVE = 1;//已领取新手试用任务
	public static final int ReceiveTaskStatus_FINISH = 2;//已完成新手试用任务
	
	
	ImageView iv1;
	ImageView iv2;
	ImageView iv3;
	
	//任务状态 0未领取 1已领取 2已完成
	Button gettask_bt;
	
	/**
	 * Status 2 also disables the button so no further taps are handled; an unknown status leaves
	 * the button as it was.
	 */
	final void refreshTaskStatus(int taskStatus){
		if(taskStatus ==ReceiveTaskStatus_NOTRECEIVE){
			gettask_bt.setText(getString(R.string.task_receive));
		}else if(taskStatus ==ReceiveTaskStatus_RECEIVE){
			gettask_bt.setText(getString(R.string.task_corss));
		}else if(taskStatus ==ReceiveTaskStatus_FINISH){
			gettask_bt.setText(getString(R.string.task_have_corssed));
			gettask_bt.setEnabled(false);
			gettask_bt.setSelected(true);
			
		}
	}

	@Override
	public void findView() {
		super.findView();
		gettask_bt = (Button) this.findViewById(R.id.gettask);
		
		gettask_bt.setOnClickListener(this);
		((Button)this.findViewById(R.id.activity_back_bt)).setOnClickListener(this);
		
		iv1 = (ImageView) this.findViewById(R.id.iv_new_1);
		iv2 = (ImageView) this.findViewById(R.id.iv_new_2);
		iv3 = (ImageView) this.findViewById(R.id.iv_new_3);
		
		// Each image is the screen width less an 80 dp margin, with heights from fixed ratios over
		// 720; multiplying before dividing keeps integer precision. For a 1080 px screen where the
		// margin comes to 240 px, width is 840 and heights are 700, 630 and 315.
		int width = ToastHelper.getScreenWidth(this)-ConversionHelper.dipToPx(80, this);
		iv1.getLayoutParams().width = width;
		iv1.getLayoutParams().height = width*600/720;
		iv2.getLayoutParams().width = width;
		iv2.getLayoutParams().height = width*540/720;
		iv3.getLayoutParams().width = width;
		iv3.getLayoutParams().height = width*270/720;
		refreshTaskStatus(LightDBHelper.getReceiveTaskStatus(this));
		if (NetworkStatus
                .getNetWorkStatus(this) > 0) {
			ShopHttpHelper.getTaskStatus(this, 1, true, new ReceiveTaskCallback(
					this));
		}
	}



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getTemplate().doInActivity(this, R.layout.new_task);
	}



	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.activity_back_bt:
			finish();
			break;
		case R.id.gettask:
			// The label is the only state the click sees, so these comparisons must use the same
			// strings refreshTaskStatus sets.
			if (gettask_bt.getText().toString().equals(getString(R.string.task_receive))) {
				// 领取任务
				if (NetworkStatus
		                .getNetWorkStatus(this) > 0) {
					ShopHttpHelper.receiveNewTask(this,
							1, true,
							new ReceiveTaskResultCallback(this));
				} else {
					// Offline, no request is sent and a failure toast is shown instead.
					Toast.makeText(this,
							getString(R.string.toast_receive_failure), Toast.LENGTH_SHORT)
							.show();
				}

			} else if(gettask_bt.getText().toString().equals(getString(R.string.task_corss))){
		        // 打开淘宝客户端首页
		        try{
		            // Launches the other app's main screen by explicit component; if that app is
		            // not installed, startActivity throws and the catch below swallows it, leaving
		            // this screen unchanged.
		            Intent intent=new Intent("android.intent.action.MAIN");
		            intent.addCategory("android.intent.category.LAUNCHER");
		            intent.setComponent(new ComponentName("com.taobao.taobao", "com.taobao.tao.homepage.MainActivity3"));
		            startActivity(intent);
		         }catch(Exception e){
		            e.printStackTrace();
		        }
		    
			}
			break;

		default:
			break;
		}

	}
}
