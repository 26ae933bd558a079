package com.jalnetia.app.moudle.index;

import com.jalnetia.app.model.index.IndexIconBean;

/**
 * Removes an icon from the editable grid and clears its selected mark in the source lists. It runs
 * on the grid's queue after a delete click.
 */
class RemoveIconSelectionTask implements Runnable {
    final IndexIconDeleteClickHandler owner;
    final IndexIconBean bean;

    RemoveIconSelectionTask(IndexIconDeleteClickHandler handler, IndexIconBean bean) {
        owner = handler;
        this.bean = bean;
    }

    @Override
    public void run() {
        // The removal and the lookups below use equals, so the source beans are found only if
        // IndexIconBean equality matches the grid's copy.
        owner.activity.dragItems.remove(bean);
        // unmark the icon in whichever source list holds it
        if (owner.activity.orderItems.indexOf(bean) >= 0) {
            IndexIconBean orderBean = owner.activity.orderItems.get(owner.activity.orderItems.indexOf(bean));
            orderBean.setSelect(false);
            owner.activity.orderAdapter.notifyDataSetChanged();
        }
        if (owner.activity.memberItems.indexOf(bean) >= 0) {
            IndexIconBean memberBean = owner.activity.memberItems
                    .get(owner.activity.memberItems.indexOf(bean));
            memberBean.setSelect(false);
            owner.activity.memberAdapter.notifyDataSetChanged();
        }
        if (owner.activity.wealthItems.indexOf(bean) >= 0) {
            IndexIconBean wealthBean = owner.activity.wealthItems
                    .get(owner.activity.wealthItems.indexOf(bean));
            wealthBean.setSelect(false);
            owner.activity.wealthAdapter.notifyDataSetChanged();
        }
        // The grid adapter refreshes last, after the removal, whether or not any source list
        // matched.
        owner.activity.dragAdapter.notifyDataSetChanged();
    }
}
