/*
 * Fills the province wheel of AreaPickerPopup from an ok area-list reply, then starts loading the
 * cities of the first province and shows the popup.
 */
package com.jalnetia.app.view;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.personal.AreaData;

import app.http.JsonResponseHandler;

import java.util.List;

class AreaListCallback extends JsonResponseHandler<SuperRequest<List<AreaData>>> {

    final AreaPickerPopup owner;

    AreaListCallback(AreaPickerPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(int i, SuperRequest<List<AreaData>> superRequest) {
        if (superRequest == null || !superRequest.isOk()) {
            return;
        }

        // Selection returns to the first province. The reply must hold at least one province,
        // because the first one's id starts the city load.
        owner.provinceIndex = 0;
        owner.provinces.clear();
        owner.provinces.addAll(superRequest.getData());
        owner.fillWheel(owner.provinces, owner.provinceIndex);
        owner.loadCities(owner.provinces.get(owner.provinceIndex).getAreaId());
        owner.showPopup();
    }
}
