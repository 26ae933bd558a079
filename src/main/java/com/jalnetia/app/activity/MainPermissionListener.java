/*
 * Reacts to results that ResultDispatcher sends to MainActivity by refreshing the index fragment
 * or switching tabs.
 */
package com.jalnetia.app.activity;

import app.util.ResultDispatcher;

class MainPermissionListener implements ResultDispatcher.ResultListener {
    final MainActivity activity;

    MainPermissionListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onResult(final int resultType, boolean isActionAtOnce) {
        // Type 1 refreshes with the isActionAtOnce flag as given. Types 1000 and 3000 refresh with
        // true. Type 2000 selects tab 3 on both the tab widget and the activity. Any other type
        // does nothing, and every refresh is skipped while indexFragment is null.
        if(resultType != 1) {
            switch(resultType) {
            case 1000:
                if(activity.indexFragment != null) {
                    activity.indexFragment.refreshData(true);
                }
                break;
            case 2000:
                activity.tabWidget.selectTab(activity, 3);
                activity.onTabSelected(3);
                break;
            case 3000:
                if(activity.indexFragment != null) {
                    activity.indexFragment.refreshData(true);
                }
            }
        } else if(activity.indexFragment != null) {
            activity.indexFragment.refreshData(isActionAtOnce);
        }

    }
}
