/*
 * Commits the area just picked in the address panel to one of three address levels. The level
 * comes from the activity's district id: 1 fills the province, 2 fills the city and 3 fills the
 * area. Choosing a higher level also clears the ids and text fields of every lower level, so an
 * old city or area is never left paired with a new province.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;
import android.widget.EditText;

import app.resources.id.ResourceIds;

final class AddressAreaSelectListener implements View.OnClickListener {

    final AddressManageActivity activity;

    @Override
    public final void onClick(View view) {
        // The panel is hidden for every level, including a null level or one that matches no
        // branch.
        activity.hideAddressPanel();
        // If the level is null or is not 1, 2 or 3, no branch runs and the tap only hides the
        // panel.
        Integer level = activity.getDistrictId();
        if (level != null && level == 1) {
            activity.setProvinceId(activity.getAreaData().getAreaId());
            activity.setProvinceName(activity.getAreaData().getName());

            ((EditText) activity._$_findCachedViewById(ResourceIds.et_province)).setText(activity.getAreaData().getName());
            // Clearing the city and area ids makes the user pick them again under the new
            // province.
            activity.setCityId((Integer) null);
            activity.setAreaId((Integer) null);
            ((EditText) activity._$_findCachedViewById(ResourceIds.et_city)).setText("");
            ((EditText) activity._$_findCachedViewById(ResourceIds.et_area)).setText("");

        } else {
            // Picking a city keeps the province but drops the area chosen under the old city.
            if (level != null && level == 2) {

                activity.setCityId(activity.getAreaData().getAreaId());
                activity.setCityName(activity.getAreaData().getName());
                ((EditText) activity._$_findCachedViewById(ResourceIds.et_city)).setText(activity.getAreaData().getName());
                activity.setAreaId((Integer) null);
                ((EditText) activity._$_findCachedViewById(ResourceIds.et_area)).setText("");

            } else {
                if (level != null && level == 3) {

                    activity.setAreaId(activity.getAreaData().getAreaId());
                    activity.setAreaName(activity.getAreaData().getName());

                    ((EditText) activity._$_findCachedViewById(ResourceIds.et_area)).setText(activity.getAreaData().getName());

                }
            }
        }

    }

    AddressAreaSelectListener(AddressManageActivity activity){
        this.activity = activity;
    }

}
