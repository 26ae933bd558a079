/*
 * Submit button for the address screen. It refuses to send anything until an area id is set, then
 * posts only that id, as commonAreaId, to the profile update.
 */
package com.jalnetia.app.moudle.personal;

import android.content.Context;
import android.view.View;

import java.util.HashMap;

import app.http.PlatformApi;
import app.util.AppUtils;

final class AddressSubmitClickListener2 implements View.OnClickListener {
    final AddressManageActivity activity;
    @Override
    public final void onClick(View v) {
        // AddressAreaSelectListener clears the area id whenever the province or city changes, so a
        // non-null value means an area was picked after the last change.
        if (activity.getAreaId() == null) {
            AppUtils.showToast((Context) activity.context, "地址信息请填写完整");
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("commonAreaId", activity.getAreaId());
            PlatformApi.updateMyInfo(map, new AddressSaveResultCallback(this));
        }
    }

    AddressSubmitClickListener2(AddressManageActivity activity){
        this.activity = activity;
    }

}
