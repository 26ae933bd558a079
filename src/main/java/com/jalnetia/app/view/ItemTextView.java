/*
 * A TextView that starts vertically centered at 14sp with 1.2 line spacing, can be placed within a
 * LinearLayout parent by keyword, and can open a link on tap through LinkClickListener.
 */
package com.jalnetia.app.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ItemTextView extends TextView {
    Activity activity;

    /**
     * The context must be an Activity; it is kept so LinkClickListener can pass it on.
     */
    public ItemTextView(Context context) {
        super(context);
        activity = (Activity) context;
        setGravity(Gravity.CENTER_VERTICAL);
        setTextSize(14);
        setLineSpacing(0, 1.2f);
    }

    /**
     * Maps the keyword to a gravity on new wrap-content LinearLayout params that replace the
     * view's own, which positions the view in its parent rather than its text. An unknown keyword
     * sets no gravity but still replaces the params.
     */
    public void setAlign(String align) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        int code = -1;
        switch (align) {
            case "left":
                code = 1;
                break;
            case "center":
                code = 0;
                break;
            case "right":
                code = 2;
                break;
            case "top":
                code = 3;
                break;
            case "bottom":
                code = 4;
                break;
        }
        switch (code) {
            case 1:
                lp.gravity = Gravity.LEFT;
                break;
            case 0:
                lp.gravity = Gravity.CENTER_HORIZONTAL;
                break;
            case 2:
                lp.gravity = Gravity.RIGHT;
                break;
            case 3:
                lp.gravity = Gravity.TOP;
                break;
            case 4:
                lp.gravity = Gravity.BOTTOM;
                break;
        }
        setLayoutParams(lp);
    }

    /**
     * A null or empty link leaves the view unclickable; otherwise a tap opens the link.
     */
    public void setOnclick(String jumpUrl) {
        if (TextUtils.isEmpty(jumpUrl)) {
            setClickable(false);
        } else {
            setClickable(true);
            setOnClickListener(new LinkClickListener(ItemTextView.this, jumpUrl));
        }
    }
}
