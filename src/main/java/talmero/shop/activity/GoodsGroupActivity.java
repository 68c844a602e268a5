/*
 * Shows a grid of items through GoodsGroupAdapter over mGoodsList, which findView creates empty.
 * Grid taps go to GoodsGroupItemClickListener and the back button to GoodsGroupBackListener, and
 * both listeners receive this activity. This class itself puts no items into the list.
 */
package talmero.shop.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.GridView;

import com.umeng.analytics.a_2;

import talmero.baobaowd.adapter.GoodsGroupAdapter;
import talmero.baobaowd.data.Item;
import talmero.shop.R;
import talmero.shop.activitybase.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class GoodsGroupActivity extends BaseActivity {

	private GridView mGridView;
	private List<Item> mGoodsList;
	private GoodsGroupAdapter mGoodsGroupAdapter;

	private Button mActivityBackBt;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTemplate().doInActivity(this, R.layout.activity_goods_group);
	}

	@Override
	public void onPause() {
		super.onPause();
		a_2.b("商品专场");
	}

	@Override
	public void onResume() {
		super.onResume();
		a_2.a("商品专场");
	}

	@Override
	public void findView() {
		super.findView();
		mGridView = (GridView) findViewById(R.id.gridview);
		mActivityBackBt = (Button) findViewById(R.id.title_back);
		mActivityBackBt.setOnClickListener(new GoodsGroupBackListener(this));

		// The list is created before the adapter, and the adapter keeps this same list. Anything
		// added to mGoodsList is what the grid can show.
		mGoodsList = new ArrayList<Item>();
		mGoodsGroupAdapter = new GoodsGroupAdapter(mGoodsList, this);
		mGridView.setAdapter(mGoodsGroupAdapter);
		// Grid tap handling is attached here with the adapter, not in initListener.
		mGridView.setOnItemClickListener(new GoodsGroupItemClickListener(this));

	}

	@Override
	public void initListener() {
		super.initListener();
	}
}
