/*
 * Area-picker listener for the open-bank search fragment that writes the chosen region into the
 * city view when isCity is true and into the province view otherwise.
 */
package com.jalnetia.app.moudle.verified;

import com.jalnetia.app.view.AreaPickerPopup;

final class ProvinceCityTextSetter implements AreaPickerPopup.AreaSelectListener {
    final OpenBankSearchFragment host;

    @Override
    public final void onSelected(boolean isCity, String region) {
        if (isCity) {
            this.host.getCityView().setText(region);
        } else {
            this.host.getProvinceView().setText(region);
        }
    }

    ProvinceCityTextSetter(OpenBankSearchFragment host) {
        this.host = host;
    }
}
