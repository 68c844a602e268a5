/*
 * Shopping-car screen whose layout is installed through the base template in onCreate. findView
 * runs the base class's view lookup, then connects the back button to a ShoppingCarCloseListener
 * that holds this activity. It reports a fixed page-name string to a_2 on resume and pause.
 */
package talmero.shop.activity;

import android.os.Bundle;
import android.widget.Button;

import com.umeng.analytics.a_2;

import talmero.baobaowd.adapter.ShoppingCarAdapter;
import talmero.shop.activitybase.BaseActivity;
import talmero.shop.R;

public class ShoppingCarActivity extends BaseActivity
{
    private Button mActivityBackBt;

    private ShoppingCarAdapter mShoppingCarAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getTemplate().doInActivity(this, R.layout.activity_user_shopping_car_layout);

    }

    @Override
    public void onPause()
    {
        super.onPause();
        a_2.b("商品详情");
    }

    @Override
    public void onResume()
    {
        super.onResume();
        a_2.a("商品详情");
    }

    @Override
    public void findView()
    {
        // The base lookup runs first, so the back button here is bound after the base class has
        // found its views.
        super.findView();
        mActivityBackBt = (Button) findViewById(R.id.activity_back_bt);
        mActivityBackBt.setOnClickListener(new ShoppingCarCloseListener(this));
    }

    @Override
    public void initListener()
    {
        super.initListener();

    }

}
