/*
 * Wheel listener for the address picker. Each change stores the area at the new index of the
 * activity's area list as its current area, so the index must lie within that list. A final
 * selection does nothing.
 */
package com.jalnetia.app.moudle.personal;

import com.jalnetia.app.model.personal.AreaData;
import com.obratra.baselib.view.WheelView;

public final class WheelSelectListener implements WheelView.OnSelectListener {

    final AddressManageActivity activity;

    WheelSelectListener(AddressManageActivity addressManageActivity) {
        this.activity = addressManageActivity;
    }

    @Override
    public void onItemSelected(int i, String str) {
    }

    @Override
    public void onItemChanged(int i, String str) {
        this.activity.setAreaData(this.activity.getAreaList().get(i));
    }
}
