/*
 * Scrolls every WheelView item by distance pixels one pixel at a time, posting a redraw message
 * (what 1) to the wheel's handler and pausing 2 ms after each step. It then posts the selected
 * item (what 2) so WheelHandler can report it.
 */
package com.obratra.baselib.view;

import android.os.Message;

class ScrollRunnable implements  Runnable{
    final int distance;
    final WheelView wheelView;
    ScrollRunnable(WheelView wheelView,int distance){
        this.distance = distance;
        this.wheelView = wheelView;
    }
    @Override
    public void run() {
        // The sign picks the direction and i counts the steps: distance -5 gives five steps of -1.
        int j = distance > 0 ? 1 : -1;
        int i = distance > 0 ? distance : -distance;
        for (; i > 0; i--) {
            for (final WheelView.Item item : wheelView.items) {
                item.scrollBy(j * 1);
            }
            Message message = new Message();
            message.what = 1;
            wheelView.handler.sendMessage(message);
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        for (final WheelView.Item item : wheelView.items) {
            item.scrollBy(j * i);
        }
        Message msg = new Message();
        msg.what = 1;
        wheelView.handler.sendMessage(msg);
        try {
            Thread.sleep(2);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Only the first selected item is reported.
        for (final WheelView.Item item : wheelView.items){
            if (item.isSelected()){
                Message message = new Message();
                message.what = 2;
                message.obj = item;
                wheelView.handler.sendMessage(message);
                break;
            }
        }
    }
 }
