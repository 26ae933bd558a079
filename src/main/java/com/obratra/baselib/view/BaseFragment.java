/*
 * Base fragment that gets its view from the subclass and then runs initViews, initData and
 * initListeners, in that order, inside onCreateView. It registers itself with the default EventBus
 * in onCreate and again in onCreateView, and unregisters in onDestroyView. The host activity is
 * cached in three public fields during onAttach, and the last user-visibility hint is kept in
 * isVisible.
 */
package com.obratra.baselib.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.greenrobot.event.EventBus;

public abstract class BaseFragment extends Fragment {
	private static final String TAG = "b";
	public View rootView;
	public boolean isVisible;
	public Activity mActivity;
	/** The host activity, same as mActivity. */
	public Activity fatherActivity;
	/** The host activity, same as mActivity. */
	public Activity activity;

	/** 抽象方法区 */
	public abstract View createView(LayoutInflater inflater,
											ViewGroup container, Bundle savedInstanceState);

	public abstract void initListeners();

	public abstract void initData();

	public abstract void initViews(View view);

	/** 返回页面布局，初始化view */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		Log.i(TAG, "Activity life cycle onCreateView "
				+ this.getClass().getSimpleName());
		// 由子类传入
		rootView = createView(inflater, container, savedInstanceState);

		// Views are located first so that initData can fill them and initListeners can bind them.
		initViews(rootView);
		initData();
		initListeners();
		// onCreate has already registered on first creation, and EventBus throws if an
		// already-registered subscriber registers again; the check avoids that.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		return rootView;
	}

	/**
	 * Needs rootView, so it works only after createView has run; the unchecked cast makes a wrong
	 * T fail with ClassCastException at the caller.
	 */
	public <T> T findView(int resId) {
		View view = rootView.findViewById(resId);
		if (view == null) {
			return null;
		}
		return (T) view;
	}

	/** The content view, from createView on (the framework's own is set only once onCreateView returns). */
	@Override
	public View getView() {
		return rootView != null ? rootView : super.getView();
	}

	public <T extends View> T getView(int resId) {
		return (T) rootView.findViewById(resId);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// After super.onAttach, getActivity() returns the host, and all three fields receive that
		// same reference.
		mActivity = getActivity();
		fatherActivity = mActivity;
		this.activity = mActivity;
		Log.i(TAG, "Activity life cycle onAttach "
				+ this.getClass().getSimpleName());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registration happens here, and again in onCreateView when the view is recreated;
		// unregistration happens in onDestroyView, not onDestroy.
		EventBus.getDefault().register(this);
	}

	/**
	 * Gives every subclass at least one onEvent-style method, which EventBus 2 needs before
	 * register succeeds; it receives only posted objects of type EventBus.
	 */
	public void onEventMainThread(EventBus event) {

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	/** fragment是否可见 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// Stored before calling super; isVisible stays false until something calls this method.
		isVisible = isVisibleToUser;
		super.setUserVisibleHint(isVisibleToUser);
	}
}
