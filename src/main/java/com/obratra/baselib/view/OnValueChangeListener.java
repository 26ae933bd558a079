/*
 * Callback receiving the previous and the new integer value when a value changes.
 */
package com.obratra.baselib.view;

public interface OnValueChangeListener {
	public void onValueChange(int oldValue, int newValue);
}
