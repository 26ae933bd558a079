/*
 * Adds one icon bean to the activity's drag list as a deep copy, unless the list already contains
 * it. It then marks the source bean selected, refreshes the drag and order adapters and hides the
 * tip view.
 */
package com.jalnetia.app.moudle.index;

import com.jalnetia.app.model.index.IndexIconBean;
import com.obratra.baselib.view.ViewVisibilityUtils;

class AddIconRunnable implements Runnable {
	AddIconRunnable(IndexIconFirstRowClickHandler owner, IndexIconBean bean) {
		this.owner = owner;
		this.bean = bean;
	}

	final IndexIconFirstRowClickHandler owner;
	final IndexIconBean bean;

	public void run() {
		if (this.owner.activity.dragItems.contains(bean))
			return;
		// If the copy fails, the error is only printed, and the bean is still marked selected.
		try {
			this.owner.activity.dragItems.add(bean.deepCopy());
		} catch (Exception e) {
			e.printStackTrace();
		}
		this.owner.activity.dragAdapter.notifyDataSetChanged();
		bean.setSelect(true);
		this.owner.activity.orderAdapter.notifyDataSetChanged();
		ViewVisibilityUtils.hide(this.owner.activity.myFunctionTip);
	}
}
