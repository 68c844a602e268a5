/*
 * Base class that fixes the setup order for its subclasses. onCreateView calls initComponent and
 * then setListener, so listeners are attached to views that already exist. onActivityCreated then
 * calls initData. onResume and onPause report page start and end to MobclickAgent under pageName.
 */
package talmero.shop.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.umeng.analytics.MobclickAgent;

public abstract class GenericFragment extends Fragment {
	private String pageName;
	
	public GenericFragment() {
		super();
		// Defaults to the runtime subclass's simple name, for example "CommunityFragment".
		pageName = this.getClass().getSimpleName();
	}
	
	public GenericFragment(String pName) {
		super();
		pageName = pName;
	}

	public abstract View initComponent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	public abstract void initData();

	public abstract void setListener();

	public abstract void refreshData();
	
	public void onPageSelected(int position) {};

	public CharSequence getTitle() {
		return null;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Runs on every onActivityCreated, with no once-only guard.
		initData();
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(pageName);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(pageName);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		View view = initComponent(inflater, container, savedInstanceState);
		setListener();
		return view;
	}
	
}
