/*
 * Base class for home-page blocks. Every constructor calls initView, and initData and refreshData
 * are left for callers to invoke.
 */
package talmero.baobaowd.defineview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 首页模块视图的基类：构造时 initView 加载布局，initData 首次加载数据，refreshData 刷新
 */
public abstract class GenericLinearLayout extends LinearLayout {

	public GenericLinearLayout(Context context) {
		super(context);
		initView(context);
	}

	public GenericLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public GenericLinearLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	/**
	 * This runs inside the superclass constructor, so a subclass's field initializers have not run
	 * yet when it is called.
	 */
	public abstract void initView(Context context);

	public abstract void initData();

	public abstract void refreshData();
}
