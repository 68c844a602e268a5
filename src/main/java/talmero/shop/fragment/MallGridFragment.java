/*
 * Shows the malls of one category in a grid. initView binds a GridView to an adapter over
 * mMallsList. initData first fills that list from MallInfoHelper's local lookup for the category,
 * then asks ShopHttpHelper for the same category, with MallListCallback receiving this fragment.
 * Because the adapter holds mMallsList itself, doClassList refreshes the grid by changing the list
 * in place and notifying the adapter. The root view and the loaded data are kept across view
 * recreation: the view is inflated once, and mInit limits initData to one run.
 */
package talmero.shop.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.umeng.analytics.a_2;

import talmero.baobaowd.adapter.MallsListAdapter;
import talmero.baobaowd.entity.MallCate;
import talmero.baobaowd.entity.MallInfo;
import talmero.baobaowd.help.ShopHttpHelper;
import talmero.baobaowd.util.MallInfoHelper;
import talmero.baobaowd.util.ToastHelper;
import talmero.baobaowd.util.Utils;
import talmero.shop.R;

import java.util.ArrayList;
import java.util.List;

public class MallGridFragment extends Fragment {
	/**
	 * The adapter wraps this exact list, so it must be changed in place and never replaced.
	 */
	List<MallInfo> mMallsList = new ArrayList<MallInfo>();

	private GridView mGridView;

	private MallsListAdapter mAdapter;

	private MallCate mMallCate;

	private View mRoot;

	private Activity mActivity;

	/**
	 * Set after the first onActivityCreated, so later calls on the same instance reload nothing.
	 */
	private boolean mInit;

	/**
	 * With no category, initData does nothing and getTitle returns an empty string.
	 */
	public MallGridFragment() {
	}

	public MallGridFragment(MallCate mallCate) {
		mMallCate = mallCate;
	}

	/**
	 * A null or empty list leaves the current grid as it is, so an empty result never wipes shown
	 * malls. Otherwise the list is rebuilt without null entries: [a, null, b] becomes [a, b].
	 * mAdapter must already exist, so this may run only after initView.
	 */
	final void doClassList(List<MallInfo> list) {
		if ((list != null) && (list.size() > 0)) {
			mMallsList.clear();

			for (MallInfo localMallInfo : list) {
				if (localMallInfo != null) {
					mMallsList.add(localMallInfo);
				}
			}

			mAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Local entries go on screen first. Without a network only a toast is shown and those entries
	 * stay. With a network the request is keyed by the same seqId.
	 */
	private void initData() {
		if (mMallCate != null) {
			doClassList(MallInfoHelper.getMallInfoListByCate(getActivity(),
					mMallCate.getSeqId()));

			if (!Utils.isNetAvailable(getActivity2()))
				ToastHelper.show(getActivity2(), getResources().getString(
						R.string.network_failed_toast));
			else
				ShopHttpHelper.getMallListById(getActivity2(), true,
						mMallCate.getSeqId(), new MallListCallback(this));
		}
	}

	private void initView() {
		mGridView = ((GridView) mRoot.findViewById(R.id.mall_gridview));
		mAdapter = new MallsListAdapter(getActivity2(), mMallsList);
		mGridView.setAdapter(mAdapter);
		mGridView
				.setOnItemClickListener(new MallGridItemClickListener(this));
	}

	/**
	 * Returns true only when both lists have the same size and each pair at the same index matches
	 * on seqId, name, sortNo, cateId, pic, tips, detailUrl and label. A null item or a null name,
	 * pic, tips or detailUrl in the incoming list counts as a difference. Sizes 3 and 4 give false
	 * at once. When mMallsList is null the result is true. list itself must not be null.
	 */
	final boolean isSame(List<MallInfo> list) {
		boolean result = false;

		if (mMallsList != null) {
			if (list.size() == mMallsList.size()) {
				for (int i = 0; i < list.size(); ++i) {
					final MallInfo mallInfo = list.get(i);
					final MallInfo localMallInfo = mMallsList.get(i);

					if ((mallInfo == null) || (localMallInfo == null)
							|| (mallInfo.getName() == null)
							|| (mallInfo.getPic() == null)
							|| (mallInfo.getTips() == null)
							|| (mallInfo.getDetailUrl() == null)
							|| !mallInfo.getSeqId().equals(localMallInfo.getSeqId())
							|| !mallInfo.getName().equals(localMallInfo.getName())
							|| (mallInfo.getSortNo() != localMallInfo.getSortNo())
							|| !mallInfo.getCateId().equals(localMallInfo.getCateId())
							|| !mallInfo.getPic().equals(localMallInfo.getPic())
							|| !mallInfo.getTips().equals(localMallInfo.getTips())
							|| !mallInfo.getDetailUrl().equals(
									localMallInfo.getDetailUrl())
							|| !mallInfo.getLabel().equals(localMallInfo.getLabel())) {
						return result;
					}
				}
				return true;
			}
		} else {
			result = true;
		}
		return result;
	}

	/**
	 * Returns the activity stored in onAttach, or null before the first attach.
	 */
	public Activity getActivity2() {
		return mActivity;
	}

	public String getTitle() {
		if (mMallCate != null) {
			return mMallCate.getCateName();
		}
		return "";
	}

	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (!mInit) {
			initData();
			mInit = true;
		}
	}

	/**
	 * Stored before super so getActivity2 already works in any code that super.onAttach reaches.
	 */
	public void onAttach(Activity activity) {
		mActivity = activity;
		super.onAttach(activity);
	}

	/**
	 * When the fragment's view is recreated, the kept root is reused. It is detached from its old
	 * parent first, because Android throws IllegalStateException when a view that already has a
	 * parent is added again.
	 */
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (mRoot == null) {
			mRoot = inflater.inflate(R.layout.mallgridfragment, container,
					false);
			initView();
		}
		ViewGroup parent = (ViewGroup) mRoot.getParent();
		if (parent != null)
			parent.removeView(mRoot);
		return mRoot;
	}

	public void onPause() {
		super.onPause();
		// The concatenation binds tighter than ?:, so an empty title passes only the suffix and
		// any other title passes title plus suffix.
		a_2.a(TextUtils.isEmpty(getTitle()) ? "返利商城" : getTitle()
				+ "返利商城");
	}

	public void onResume() {
		super.onResume();
		// Same label as onPause, given to a_2.a on resume.
		a_2.a(TextUtils.isEmpty(getTitle()) ? "返利商城" : getTitle()
				+ "返利商城");
	}

	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}
}
