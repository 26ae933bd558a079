/*
 * Replaces the city list of AreaPickerPopup from an ok reply and, unless the popup is showing its
 * default, reports the first city's name as selected.
 */
package com.jalnetia.app.view;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.personal.BizofAreaData;

import app.http.JsonResponseHandler;

class BizAreaCallback extends JsonResponseHandler<SuperRequest<BizofAreaData>> {

    final AreaPickerPopup owner;

    BizAreaCallback(AreaPickerPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(int i, SuperRequest<BizofAreaData> superRequest) {
        if (superRequest == null || !superRequest.isOk()) {
            return;
        }

        owner.cityIndex = 0;
        owner.cities.clear();
        owner.cities.addAll(superRequest.getData().getItems());
        // showDefault holds back a single report: it is cleared here, so the next reply reports
        // its selection.
        if (owner.showDefault) {
            owner.showDefault = false;
            return;
        }

        // The first city is reported because cityIndex was just reset to 0.
        owner.callback.onSelected(true, owner.cities.get(owner.cityIndex).getName());
    }
}
