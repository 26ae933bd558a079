/*
 * Listener for CitySelectPopup that copies the chosen city into the host fragment's open-bank text
 * view.
 */
package com.jalnetia.app.moudle.verified;

final class CompanyNameSetter implements CitySelectPopup.OnCitySelectListener {
    final OpenBankSearchFragment host;

    @Override
    public final void onCitySelected(String city) {
        this.host.getOpenBankView().setText(city);
    }

    CompanyNameSetter(OpenBankSearchFragment host) {
        this.host = host;
    }
}
