/*
 * List adapter for choosing one shipment keeper, where each row shows a name, a checkbox and one
 * line per inventory spec. Selection lives in checkedMap, keyed by user id, rather than in the
 * views. selectPosition and pickFirstForwardable both call resetChecks, which marks every current
 * entry false, and then mark a single entry true. Each returns the chosen user id only when that
 * entry can forward, otherwise -1. Rows show the new state the next time they are converted.
 */
package com.jalnetia.app.moudle.order;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.AppUtils;

import com.jalnetia.app.R;
import com.jalnetia.app.model.order.ShipmentDeliveryBean;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;

import java.util.HashMap;
import java.util.List;

public class ShipmentDeliveryAdapter extends BaseAdapter2<ShipmentDeliveryBean> {

    private HashMap<Long, Boolean> checkedMap = new HashMap<>();

    public ShipmentDeliveryAdapter(Activity context, List<ShipmentDeliveryBean> mDataList, int layoutId) {
        super(context, mDataList, layoutId);
    }


    @Override
    public void convert(int i, ViewHolder holder, ShipmentDeliveryBean item) {
        CheckBox checkBox = (CheckBox) holder.getView(R.id.checkbox);
        LinearLayout llAdd = (LinearLayout) holder.getView(R.id.ll_add);
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        tvName.setText(item.getNickname());
        // A user id with no entry in the map shows as unchecked.
        if (checkedMap.get(item.getUserId()) != null && checkedMap.get((item.getUserId()))) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }


        // The layout may still hold lines from an earlier bind, so it is cleared before this
        // item's lines are added.
        llAdd.removeAllViews();
        if (AppUtils.isNotEmpty(item.getInventories())) {
            for (int j = 0; j < item.getInventories().size(); j++) {
                View inventoryGroup = LayoutInflater.from(this.getContext()).inflate(R.layout.add_goodspecwithinventory, null);
                TextView tv_name = (TextView) inventoryGroup.findViewById(R.id.tv_name);
                TextView tv_inventory = (TextView) inventoryGroup.findViewById(R.id.tv_inventory);
                tv_name.setText(item.getInventories().get(j).getSize());
                TextView tv_difference = (TextView) inventoryGroup.findViewById(R.id.tv_difference);
                tv_inventory.setText("虚拟库存：" + item.getInventories().get(j).getQuantity());
                // Forwardable entries hide the gap line; the others show their shortfall after 差：.
                if (item.isForwardable()) {

                    ViewVisibilityUtils.hide(tv_difference);
                } else {
                    ViewVisibilityUtils.show(tv_difference);
                    tv_difference.setText("差：" + item.getInventories().get(j).getGapQuantity());
                }
                llAdd.addView(inventoryGroup);
            }
        }

    }

    /**
     * Row i is checked even when it cannot forward, so the choice is visible while the caller gets
     * -1.
     */
    public long selectPosition(int i) {
        resetChecks();
        ShipmentDeliveryBean bean = getDataList().get(i);
        getCheckedMap().put(getDataList().get(i).getUserId(), true);
        if (bean.isForwardable()) {
            return bean.getUserId();
        } else {
            return -1;
        }
    }

    // Checks the first forwardable entry and returns its user id; -1 when none can forward
    public long pickFirstForwardable() {
        resetChecks();
        for (int i = 0; i < getDataList().size(); i++) {
            ShipmentDeliveryBean bean = getDataList().get(i);

            // With a single entry, that entry is checked whether or not it can forward.
            if (this.getCount() == 1) {
                getCheckedMap().put(getDataList().get(i).getUserId(), true);
                if (bean.isForwardable()) {
                    return bean.getUserId();
                } else {
                    return -1;
                }

            }
            if (bean.isForwardable()) {
                getCheckedMap().put(getDataList().get(i).getUserId(), true);
                return bean.getUserId();
            }
        }

        // Reached only when no entry can forward, so the first row is checked and -1 returned; the
        // list must not be empty, as index 0 is read. Example: [A not forwardable, B forwardable]
        // checks B and returns its id, while two non-forwardable entries check the first and
        // return -1.
        getCheckedMap().put(getDataList().get(0).getUserId(), true);
        return -1;
    }

    public void resetChecks() {
        for (int i = 0; i < getDataList().size(); i++) {
            getCheckedMap().put(getDataList().get(i).getUserId(), false);
        }
    }

    public HashMap<Long, Boolean> getCheckedMap() {
        return checkedMap;
    }
}
