/*
 * Shows one flash-sale session: a goods list plus an hours/minutes/seconds countdown. The
 * constructor copies the session's items and builds a title from its start time. initView wires
 * the list and countdown TextViews, and initData draws the current time left and starts a
 * MiaoshaCountdownThread once per SecKill. sethms turns the remaining seconds into zero-padded
 * fields. Pull-to-refresh is handed to the host MiaoshaActivity2 with a MiaoshaRefreshCallback.
 */
package talmero.shop.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import talmero.baobaowd.adapter.NewMiaoshaAdapter;
import talmero.baobaowd.defineview.xlistview.CustomListView;
import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.entity.SecKill;
import talmero.baobaowd.util.DateHelper;
import talmero.shop.activity.MiaoshaActivity2;
import talmero.shop.R;

import java.util.ArrayList;
import java.util.List;

public class MiaoshaPartFragment extends Fragment
  implements CustomListView.OnRefreshListener
{
  TextView ethint_tv;
  TextView hour_tv;
  /**
   * Set true once initData has started the countdown and false in onDestroy.
   */
  boolean isLive;
  private Activity mActivity;
  private NewMiaoshaAdapter mAdapter;
  private View mCurrentActivityRootView;
  CustomListView mGridListView;
  /**
   * Filled once in the constructor and handed to the adapter, which shares this list.
   */
  private List<CateItem> mGoodsList = new ArrayList();
  private boolean mInit;
  private View mRoot;
  private SecKill mSecKill;
  private String mTitle;
  TextView minute_tv;
  TextView sec_tv;

  /**
   * The title is the start time reformatted to HH:mm with 场 appended, so a start at 10:00:00 gives
   * "10:00场". A null or empty itemList leaves the goods list empty.
   */
  public MiaoshaPartFragment(SecKill paramSecKill)
  {
    this.mSecKill = paramSecKill;
    this.mTitle = (DateHelper.getDateText(paramSecKill.startDate, "yyyy-MM-dd HH:mm:ss", "HH:mm") + "场");
    this.mGoodsList.clear();
    if ((paramSecKill.itemList != null) && (paramSecKill.itemList.size() > 0))
      this.mGoodsList.addAll(paramSecKill.itemList);
  }

  /**
   * Pads to two digits: 7 gives "07" and 12 gives "12".
   */
  private String getStringInt(int paramInt)
  {
    if (paramInt >= 10)
      return String.valueOf(paramInt);
    return "0" + paramInt;
  }

  /**
   * Whole hours in a count of seconds; below 3600 the result is 0.
   */
  private int geth(long paramLong)
  {
    if (paramLong >= 3600L)
      return (int)(paramLong / 3600L);
    return 0;
  }

  /**
   * sethms passes the value mod 3600, so this gives 0 to 59.
   */
  private int getm(long paramLong)
  {
    if (paramLong >= 60L)
      return (int)(paramLong / 60L);
    return 0;
  }

  /**
   * sethms passes the value mod 60, so the cast cannot overflow.
   */
  private int gets(long paramLong)
  {
    return (int)paramLong;
  }

  /**
   * The hint depends on whether the session has started. isCountDownStart lives on the shared
   * SecKill, so two fragments for the same session start only one countdown thread.
   */
  private void initData()
  {
    // The view fields are read here, so this needs initView to have run; onActivityCreated comes
    // after onCreateView, which keeps that order.
    if (this.mSecKill.isStart)
      this.ethint_tv.setText(getActivity2().getString(R.string.miaosha_to_end));
    else
      this.ethint_tv.setText(getActivity2().getString(R.string.miaosha_to_start));
    sethms(this.mSecKill, this.hour_tv, this.minute_tv, this.sec_tv);
    if (!this.mSecKill.isCountDownStart)
    {
      this.mSecKill.isCountDownStart = true;
      new MiaoshaCountdownThread(this, this.mSecKill, this.hour_tv, this.minute_tv, this.sec_tv).start();
    }
    this.isLive = true;
  }

  /**
   * Load-more is turned off because the whole session arrives at once; only pull-to-refresh is
   * wired.
   */
  private void initView()
  {
    this.hour_tv = ((TextView)this.mRoot.findViewById(R.id.hour_tv));
    this.minute_tv = ((TextView)this.mRoot.findViewById(R.id.minute_tv));
    this.sec_tv = ((TextView)this.mRoot.findViewById(R.id.sec_tv));
    this.ethint_tv = ((TextView)this.mRoot.findViewById(R.id.ethint_tv));
    this.mGridListView = ((CustomListView)this.mRoot.findViewById(R.id.goodslist_lv));
    this.mGridListView.setCanLoadMore2(false);
    this.mGridListView.setCacheColorHint(Color.TRANSPARENT);
    this.mGridListView.setOnRefreshListener(this);
    this.mAdapter = new NewMiaoshaAdapter(getActivity2(), this.mGoodsList, this.mSecKill);
    this.mGridListView.setAdapter(this.mAdapter);
  }

  public Activity getActivity2()
  {
    return this.mActivity;
  }

  public String getTitle()
  {
    return this.mTitle;
  }

  public void onActivityCreated(Bundle paramBundle)
  {
    super.onActivityCreated(paramBundle);
    if (!this.mInit)
    {
      initData();
      this.mInit = true;
    }
  }

  public void onAttach(Activity paramActivity)
  {
    this.mActivity = paramActivity;
    super.onAttach(paramActivity);
  }

  /**
   * The root is inflated once and reused. It is detached from any earlier parent, because a view
   * cannot be added to a second parent.
   */
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    if (this.mRoot == null)
    {
      this.mRoot = paramLayoutInflater.inflate(R.layout.miaoshapartfragment, paramViewGroup, false);
      initView();
    }
    ViewGroup parent = (ViewGroup)this.mRoot.getParent();
    if (parent != null)
      parent.removeView(this.mRoot);
    return this.mRoot;
  }

  public void onDestroy()
  {
    super.onDestroy();
    this.isLive = false;
  }

  /**
   * The cast needs the host to be MiaoshaActivity2; any other host throws ClassCastException.
   */
  public void onRefresh()
  {
    ((MiaoshaActivity2)getActivity2()).listRefresh(new MiaoshaRefreshCallback(this));
  }

  public void onResume()
  {
    super.onResume();
  }

  public void onSaveInstanceState(Bundle paramBundle)
  {
    super.onSaveInstanceState(paramBundle);
  }

  public void setCurrentActivityRootView(View paramView)
  {
    this.mCurrentActivityRootView = paramView;
  }

  /**
   * Uses the time left until the end once the session has started, and the time left until the
   * start before that. Example, 3725 seconds: hour 3725/3600 = 1, minute (3725 % 3600)/60 = 125/60
   * = 2, second 3725 % 60 = 5, shown as "01", "02", "05".
   */
  final void sethms(SecKill paramSecKill, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3)
  {
    long l1;
    if (paramSecKill.isStart)
      l1 = paramSecKill.endLeftTime;
    else
      l1 = paramSecKill.startLeftTime;
    int hour = geth(l1);
    int minute = getm(l1 % 3600L);
    int second = gets(l1 % 60L);
    paramTextView1.setText(getStringInt(hour));
    paramTextView2.setText(getStringInt(minute));
    paramTextView3.setText(getStringInt(second));
  }
}
