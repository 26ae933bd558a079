/*
 * Handles role changes in the radio group of OfflineAuditorActivity. When one of the two role
 * buttons is checked, it writes the matching role string into the activity's shared roleType field
 * and posts a ListRefreshEvent, built with 1 and that role, on the default EventBus.
 */
package com.jalnetia.app.moudle.personal;

import android.support.annotation.IdRes;
import android.widget.RadioGroup;

import com.jalnetia.app.R;

import de.greenrobot.event.EventBus;

class AuditorRoleCheckListener implements RadioGroup.OnCheckedChangeListener {
    final OfflineAuditorActivity activity;

    AuditorRoleCheckListener(OfflineAuditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        switch (checkedId) {
            case R.id.rd_my:
                activity.roleType = "INVITER";
                EventBus.getDefault().post(new ListRefreshEvent(1, activity.roleType));
                return;
            case R.id.rd_other:
                activity.roleType = "UPPER";
                EventBus.getDefault().post(new ListRefreshEvent(1, activity.roleType));
                return;
            // Any other checked id leaves roleType unchanged and posts no event.
            default:
                return;
        }
    }
}
