/*
 * Moves the wheel in distance's direction, using only its sign, by offsets growing 10 every 5 ms
 * up to five unit heights, then settles on an item.
 */
package com.obratra.baselib.view;

class SmoothScrollRunnable implements  Runnable{
    final int distance;
    final WheelView wheelView;
    SmoothScrollRunnable(WheelView wheelView,int distance){
        this.distance = distance;
        this.wheelView = wheelView;
    }
    @Override
    public void run() {
        int i = 0;
        for (; i < wheelView.unitHeight*5; i+=10) {
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            wheelView.applyOffsetAndNotify(distance > 0 ? i : -i);
        }
        // With unitHeight 50, i ends at 250, so the last applied offset, 240, is used.
        wheelView.scrollToItem(distance > 0 ? i-10 : -i+10);
        wheelView.ensureSelection();
    }
}
