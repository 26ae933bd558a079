/*
 * Handles the messages ScrollRunnable posts: what 1 redraws the wheel, and what 2 reports the item
 * in obj to the select listener if one is set. Other codes are ignored.
 */
package com.obratra.baselib.view;

import android.os.Handler;
import android.os.Message;

class WheelHandler extends Handler{
    final WheelView wheelView;
    WheelHandler(WheelView wheelView){
        this.wheelView = wheelView;
    }
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch(msg.what){
            case 1:
                wheelView.invalidate();
                break;
            case 2:
                if(wheelView.onSelectListener != null){
                    // obj must be a WheelView.Item, or this cast throws.
                    WheelView.Item item = (WheelView.Item) msg.obj;
                    wheelView.onSelectListener.onItemSelected(item.index,item.text);
                }
                break;
            default:
                break;
        }
    }
}
