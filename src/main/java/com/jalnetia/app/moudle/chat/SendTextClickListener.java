/*
 * Click handler that sends the text field's current contents through the group activity's
 * sendText.
 */
package com.jalnetia.app.moudle.chat;

import android.view.View;
import android.widget.EditText;

import app.resources.id.ResourceIds;

final class SendTextClickListener implements View.OnClickListener {

    final NewGroupChatActivity activity;

    SendTextClickListener(NewGroupChatActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        EditText send_edt = (EditText) this.activity.findViewById(ResourceIds.send_edt);
        // The text is read at click time and passed on as it is.
        this.activity.sendText(send_edt.getText().toString());
    }
}
