/*
 * A GenericDialog whose content area holds an alert layout. Messages go to both the base message
 * view and that layout's text. Unlike the base dialog, it can be closed with back or a touch
 * outside.
 */
package com.obratra.baselib.view.dialog;

import android.content.Context;
import android.widget.TextView;

import app.resources.id.ResourceIds;
import com.jalnetia.app.R;

public class MessageDialog extends GenericDialog {

    private TextView  messageView2;

    public MessageDialog(Context context) {
        super(context);
        setContentLayout(R.layout.common_alert_dialogs);
        messageView2 = (TextView) findViewById(ResourceIds.tv_alert_message);
        // These are set after super(context), which overrides the base dialog's non-cancelable
        // setting.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override public void setMessage(CharSequence message) {
        super.setMessage(message);
        messageView2.setText(message);
    }

    public void showPositiveButton(CharSequence buttonText, final OnClickListener listener) {
        super.setPositiveButton(buttonText, listener);
    }

    @Override public void setTitle(CharSequence title) {
        super.setTitle(title);
    }
}
