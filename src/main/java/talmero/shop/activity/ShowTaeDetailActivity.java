/*
 * Opens the item detail named by the "tbItemId" extra, passing the pid, the isTk flag (1 means
 * true) and the item type, then finishes right away; without that extra the screen stays open.
 */
package talmero.shop.activity;

import android.os.Bundle;

import talmero.baobaowd.util.TaeSdkUtil;
import talmero.shop.activitybase.BaseActivity;
import talmero.shop.R;

/**
 * 打开淘宝商品详情后关闭的Activity
 */
public class ShowTaeDetailActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTemplate().doInActivity(this, R.layout.test_activity);
       if(getIntent()!=null&&getIntent().getStringExtra("tbItemId")!=null){
           TaeSdkUtil.showTAEItemDetail(this, getIntent().getStringExtra("tbItemId"), getIntent().getStringExtra("taobaoPid"),getIntent().getIntExtra("isTk", 0) == 1, getIntent().getIntExtra("itemType", 0), null, findViewById(R.id.login_main_lay));
           finish();
       }
    }
}
