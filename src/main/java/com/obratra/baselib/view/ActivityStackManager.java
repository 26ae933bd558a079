/*
 * Keeps one process-wide stack of open activities, with the newest on top. Activities are pushed
 * when they start and removed when they are destroyed. The stack can be searched by class, by
 * index or for its top entry, and it drives finishing one activity, finishing all of them, or
 * exiting the app. Both the instance and the stack are static and created lazily: the stack first
 * exists on the first push, so lookups and finishing calls other than getTopActivity and
 * getActivity expect at least one push to have happened.
 */
package com.obratra.baselib.view;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import java.util.Stack;

/**
 * 工作目标：完成所有的Activity的管理操作以及应用程序关闭
 */
public final class ActivityStackManager {

	private static ActivityStackManager instance;
	private static Stack<Activity> activityStack;

	private ActivityStackManager() {
	}

	/**
	 * Creates the single instance on the first call, then returns it on every later call.
	 */
	public static ActivityStackManager getInstance() {
		if (instance == null) {
			instance = new ActivityStackManager();
		}
		return instance;
	}

	/**
	 * Appends, so lastElement is the newest activity; pushing the same activity twice stores two
	 * entries.
	 */
	public void push(Activity act) {
		if (activityStack == null) {
			activityStack = new Stack<Activity>();
		}
		activityStack.add(act);
	}

	/**
	 * Compares exact classes, so a subclass does not match; returns the oldest matching instance,
	 * or null when none matches.
	 */
	public Activity findActivity(Class<?> cls) {
		for (Activity activity : activityStack) {
			if (activity.getClass().equals(cls)) {
				return activity;
			}
		}
		return null;
	}

	public int getActivityCount() {
		return activityStack.size();
	}
	/**
	 * 获取当前Activity（栈顶Activity） 堆栈中最后一个压入的
	 */
	public Activity getTopActivity() {
		// A null stack means push never ran, which throws; an emptied stack returns null instead.
		if (activityStack == null) {
			throw new NullPointerException("Activity stack is Null");
		}
		if (activityStack.isEmpty()) {
			return null;
		}
		return activityStack.lastElement();
	}

	public void addActivity(Activity act) {
		push(act);
	}

	public void add(Activity act) {
		push(act);
	}

	/**
	 * Takes the activity off the stack without finishing it (for onDestroy).
	 */
	public void removeActivity(Activity act) {
		if (activityStack != null) {
			// Removes only the first entry equal to act; an activity that was never pushed is
			// ignored.
			activityStack.remove(act);
		}
	}

	public void remove(Activity act) {
		removeActivity(act);
	}

	public Activity currentActivity() {
		return getTopActivity();
	}

	public void finishActivity(Class<?> cls) {
		finishActivityByClass(cls);
	}

	/**
	 * Returns the live field, so changes made through it change the manager's stack.
	 */
	public Stack<Activity> getStack() {
		return activityStack;
	}


	/**
	 * 获取Activity堆栈中对应的Activity
	 */
	public Activity getActivity(int index) {
		if (activityStack == null) {
			throw new NullPointerException("Activity stack is Null");
		}
		if (activityStack.isEmpty()) {
			return null;
		}
		// Index 0 is the oldest activity; an index outside 0..size-1 makes Vector.get throw.
		return activityStack.get(index);
	}

	public void finishActivity(Activity activity) {
		if (activity != null) {
			// Removed before finish, so the stack stops listing it at once; a later removeActivity
			// from onDestroy finds nothing and does nothing.
			activityStack.remove(activity);
			activity.finish();
		}
	}

	/**
	 * Starts the launcher through a MAIN/HOME intent without finishing any activity; any failure
	 * to start it is ignored.
	 */
	public void goHome(Context context) {
		try
		{
			Intent mHomeIntent = new Intent(Intent.ACTION_MAIN);
			mHomeIntent.addCategory(Intent.CATEGORY_HOME);
			context.startActivity(mHomeIntent);
		}catch(Exception e){}

	}

	/**
	 * Finishes only the oldest instance of cls; with no match, null is passed and finishActivity
	 * does nothing.
	 */
	public void finishActivityByClass(Class<?> cls) {
		Activity tempActivity = null;
		for (Activity activity : activityStack) {
			if (activity.getClass().equals(cls)) {
				tempActivity = activity;
				break;
			}
		}
		finishActivity(tempActivity);
	}

	public void finishAllActivities() {
		int n = activityStack.size();
		// Iterates by index without removing anything, so indexes stay valid; the stack is cleared
		// only after every entry is finished.
		for (int i = 0; i < n; i++) {
			if (null != activityStack.get(i)) {
				activityStack.get(i).finish();
			}
		}
		activityStack.clear();
	}

	public void exitApp(Context context) {
		// Finishes every activity, asks ActivityManager to kill this package's background
		// processes, then exits the VM; an exception at any step skips the remaining steps.
		try {
			finishAllActivities();
			ActivityManager activityMgr = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			activityMgr.killBackgroundProcesses(context.getPackageName());
			System.exit(0);
		} catch (Exception e) {
		}
		
	}
}
