/*
 * Shows mall categories as tabs over a ViewPager, with one MallGridFragment page for each
 * MallCate. initComponent inflates the layout and finds the views, and it must run before
 * initData, which builds the lists and the adapter on those views. initData first fills the tabs
 * from categories stored by MallCateHelper, then requests the server list through
 * RebateMallCateCallback. isSame compares a category list with the one currently shown.
 */
package talmero.shop.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.viewpagerindicator.TabPageIndicator;

import talmero.baobaowd.adapter.MallGridPagerAdapter;
import talmero.baobaowd.entity.MallCate;
import talmero.baobaowd.help.ShopHttpHelper;
import talmero.baobaowd.util.MallCateHelper;
import talmero.baobaowd.util.ToastHelper;
import talmero.baobaowd.util.Utils;
import talmero.shop.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 返利聚惠100
 */
public class RebateMallFragment extends GenericFragment{
    /**
     * 主页面
     */
    private View mRoot;
    
    /**
     * Tab
     */
    private TabPageIndicator mTabPager;
     
    /**
     * 内容
     */
    private ViewPager mViewPager;
    
    /**
     * 帮助按钮
     */
    private Button mHelpBtn;
    
    /**
     * 适配器
     */
    private MallGridPagerAdapter mAdapter;
     
    /**
     * 分类实体
     */
    private List<MallCate> mMallCateList;
     
    /**
     * Fragment列表
     */
    private List<MallGridFragment> mFragmentList;
    
    public RebateMallFragment() {
    }

	public RebateMallFragment(String name) {
		super(name);
	}
	
	/**
	 * 初始化分类视图
	 */
	final void initViewPager() {
		// Categories stored on the device; if there are none, the current list is kept and the
		// tabs are rebuilt from it.
		List<MallCate> mallCateTemList = MallCateHelper.getMallCateList(getActivity());
		if (mallCateTemList != null && mallCateTemList.size() > 0) {
			// The list is cleared and refilled in place rather than replaced.
			mMallCateList.clear();
			mMallCateList.addAll(mallCateTemList);
		}
		 
		if (mMallCateList != null && mMallCateList.size() > 0) {
			// mFragmentList is the object the adapter holds, so each rebuild clears it and adds a
			// new fragment for every category, in list order.
			mFragmentList.clear();
			for (MallCate mallCate : mMallCateList) {
				MallGridFragment fragment = new MallGridFragment(mallCate);
				mFragmentList.add(fragment);
			}
			 
			// With only one category, the tab strip is hidden.
			if (mMallCateList.size() == 1) {
				mTabPager.setVisibility(View.GONE);
			} else {
				mTabPager.setVisibility(View.VISIBLE);
			}
			
			// The adapter is refreshed first so that the indicator reads the updated page titles.
			mAdapter.notifyDataSetChanged();
			
			mTabPager.notifyDataSetChanged();
		}
	}
	
	/**
	 * 服务器分类同本地分类是否有变化
	 * @param serverMallCateList
	 * @return
	 */
	final boolean isSame(List<MallCate> serverMallCateList) {
		boolean isSame = false;
		// A null list on either side counts as unchanged and returns true. A size difference
		// returns false. Otherwise seqId, cateName and sortNo are compared with equals at each
		// index, and positions where either entry is null are skipped. Example: two lists of three
		// whose second names differ return false.
		if(serverMallCateList == null || mMallCateList == null){
			isSame = true;
			return isSame;
		} else {
			if (serverMallCateList.size() != mMallCateList.size()) {
				return isSame;
			} else {
				MallCate serverClassify;
				MallCate localClassify;
				for (int i = 0; i < serverMallCateList.size(); i++) {
					serverClassify = serverMallCateList.get(i);
					localClassify = mMallCateList.get(i);
					
					if (serverClassify != null && localClassify != null) {
						if(
						   serverClassify.getSeqId().equals(localClassify.getSeqId()) && 
						   serverClassify.getCateName().equals(localClassify.getCateName()) &&
						   serverClassify.getSortNo().equals(localClassify.getSortNo())){
							continue;
						} else {
							// 只要有一个属性有变化,就认为分组是有变化的
							return isSame;
						}
					}
				}
				
				isSame = true;
				return isSame;
			}
		}
	}
	
	@Override
	public View initComponent(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (mRoot == null) {
			mRoot = inflater.inflate(R.layout.fragment_rebate_mall_layout,
					container, false);
		}
		// Detaches the reused root from its previous parent, because a View can have only one
		// parent.
		ViewGroup parent = (ViewGroup) mRoot.getParent();
		if (parent != null) {
			parent.removeView(mRoot);
		}
		 
		mTabPager = (TabPageIndicator) mRoot.findViewById(R.id.tpi_rebate_mall);
		mViewPager = (ViewPager) mRoot.findViewById(R.id.vp_rebate_mall);
		
		mHelpBtn = (Button) mRoot.findViewById(R.id.btn_help);
		return mRoot;
	}

	@Override
	public void initData() {
		 
		// These lists must exist before initViewPager runs, and the adapter keeps a reference to
		// mFragmentList.
		mMallCateList = new ArrayList<MallCate>();
		mFragmentList = new ArrayList<MallGridFragment>();
		mAdapter = new MallGridPagerAdapter(getChildFragmentManager(),
				mFragmentList);
		mViewPager.setAdapter(mAdapter);
		mTabPager.setViewPager(mViewPager);
		 
		// Cached categories appear right away, before the network reply arrives.
		initViewPager();
		 
		if (!Utils.isNetAvailable(getActivity())) {
			ToastHelper.show(getActivity(), getResources().getString(R.string.no_network));
		} else {
			ShopHttpHelper.getMallCategoryList(getActivity(), true, new RebateMallCateCallback(this));
		}
	}

	@Override
	public void setListener() {
		mHelpBtn.setOnClickListener(new RebateMallHtmlClickListener(this));
	}

	@Override
	public void refreshData() {
		 
	}
}
