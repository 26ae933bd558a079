/*
 * Empties the group-name field of the editing screen when its clear button is clicked, leaving the
 * saved name untouched.
 */
package com.jalnetia.app.moudle.circle;

import android.view.View;

class EditGroupNameClearClickListener implements View.OnClickListener {
    final EditGroupNameAcitivity activity;

    EditGroupNameClearClickListener(EditGroupNameAcitivity editGroupNameAcitivity) {
        this.activity = editGroupNameAcitivity;
    }
    @Override
    public void onClick(View view) {
        this.activity.groupNameEdit.setText("");
    }
}
