/*
 * Toast subclass that shows a custom layout instead of the default one. makeCommonToast inflates
 * common_brevity_toast and returns a short toast offset 210 px from its gravity edge. setText and
 * setMessage then write into two different TextViews of that layout, found by id. Both throw a
 * RuntimeException when the toast has no view or the layout lacks the target TextView.
 */
package com.obratra.baselib.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.resources.id.ResourceIds;
import com.jalnetia.app.R;

public class CommonToast extends Toast {
    public static int toastKind = 0;
    public CommonToast(Context context) {
        super(context);
    }

    public static CommonToast makeCommonToast(Context context,String msg){
        // toastKind is static, so each call sets it to 2 for all toasts and for any caller reading
        // it.
        toastKind = 2;
        LayoutInflater inflater = LayoutInflater.from(context);
        final View layout=inflater.inflate(R.layout.common_brevity_toast, null);
        CommonToast result = new CommonToast(context);
        result.setGravity(80, 0, 210);
        result.setDuration(LENGTH_SHORT);
        result.setView(layout);
        return result;
    }

    @Override
    public void setText(CharSequence s) {
        if (this.getView() == null) {
            throw new RuntimeException("This Toast was not created with Toast.makeText()");
        } else {
            // setText targets tips_msg, while setMessage targets common_toast_message.
            TextView tv = (TextView)this.getView().findViewById(ResourceIds.tips_msg);
            if (tv == null) {
                throw new RuntimeException("This Toast was not created with Toast.makeText()");
            } else {
                tv.setText(s);
            }
        }
    }

    public void setMessage(String message){
        if (this.getView() == null) {
            throw new RuntimeException("This Toast was not created with Toast.makeText()");
        } else {
            TextView tv = (TextView)this.getView().findViewById(ResourceIds.common_toast_message);
            if (tv == null) {
                throw new RuntimeException("This Toast was not created with Toast.makeText()");
            } else {
                tv.setText(message);
            }
        }
    }

}
