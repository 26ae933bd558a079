/*
 * Adds a second-row icon to the editable grid when run from the grid's message queue. An icon
 * already in dragItems is skipped. Otherwise a deep copy goes into the grid, the source icon is
 * marked selected, both adapters refresh and the function tip is hidden.
 */
package com.jalnetia.app.moudle.index;

import com.jalnetia.app.model.index.IndexIconBean;
import com.obratra.baselib.view.ViewVisibilityUtils;

class AddMemberIconRunnable implements Runnable {
    final IndexIconSecondRowClickHandler owner;
    final IndexIconBean bean;

    AddMemberIconRunnable(IndexIconSecondRowClickHandler handler, IndexIconBean bean) {
        owner = handler;
        this.bean = bean;
    }

    @Override
    public void run() {
        // The duplicate test uses contains, so it relies on IndexIconBean equality; a repeated tap
        // returns before anything changes.
        if (owner.activity.dragItems.contains(bean))
            return;
        try {
            owner.activity.dragItems.add(bean.deepCopy());
        } catch (Exception e) {
            e.printStackTrace();
        }
        owner.activity.dragAdapter.notifyDataSetChanged();
        bean.setSelect(true);
        owner.activity.memberAdapter.notifyDataSetChanged();
        ViewVisibilityUtils.hide(owner.activity.myFunctionTip);
    }
}
