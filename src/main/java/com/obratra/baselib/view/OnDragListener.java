/*
 * Callback pair reporting the dragged item's position when a drag starts and when it ends.
 */
package com.obratra.baselib.view;

/**
 * 拖拽监听接口，开始和结束
 */

public interface OnDragListener {
    public void onDragStart(int currentPotion);
    public void onDragEnd(int currentPosition);
}
