/*
 * Holds the child views of one step row, found by id once in the constructor: title, image,
 * description, remove icon and drag handle.
 */
package talmero.baobaowd.defineview;

import talmero.shop.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class StepViewHolder {
	TextView titleView;// 标题
	ImageView stepIv;// 图片
	TextView descView;// 步骤说明
	ImageView removeIv;// 删除图标
	LinearLayout dragHandle;// 拖动处理线性布局
	final StepWidget stepWidget;

	public StepViewHolder(StepWidget widget, View v) {
		stepWidget = widget;
		// titleView is bound to the id desc_tv and descView to step_input_desc. An id absent from
		// the row layout leaves its field null.
		titleView = (TextView) v.findViewById(R.id.desc_tv);
		stepIv = (ImageView) v.findViewById(R.id.step_iv);
		descView = (TextView) v.findViewById(R.id.step_input_desc);
		removeIv = (ImageView) v.findViewById(R.id.remove_step_iv);
		dragHandle = (LinearLayout) v.findViewById(R.id.drag_handle);
	}
}
