package talmero.baobaowd.defineview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class MDefineGridView extends GridView {


	public MDefineGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The MeasureSpec keeps its mode in the top two bits. Integer.MAX_VALUE >> 1 = 2^30 - 1 is the
	 * largest size that fits without spilling into them.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Measure with a very large AT_MOST height so all rows are laid out
		int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 1, 
				View.MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);	
	}	
}
