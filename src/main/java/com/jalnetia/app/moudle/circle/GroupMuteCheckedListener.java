/*
 * Saves a show flag for the group each time the mute switch changes, writing a NOgroupinfo to a
 * file named by the IM group id.
 */
package com.jalnetia.app.moudle.circle;

import android.widget.CompoundButton;

import com.jalnetia.app.model.circle.NOgroupinfo;
import app.util.ObjectFileStore;

class GroupMuteCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final GroupInfoActivity activity;

    GroupMuteCheckedListener(GroupInfoActivity groupInfoActivity) {
        this.activity = groupInfoActivity;
    }
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        NOgroupinfo iSerializableObject = new NOgroupinfo();
        // The flag is the inverse of the switch: checked stores show false and unchecked stores
        // show true.
        if (z) {
            iSerializableObject.setShow(false);
        } else {
            iSerializableObject.setShow(true);
        }
        ObjectFileStore.writeObjectFile(this.activity.chatGroup.getImGroupId(), iSerializableObject);
    }
}
