/*
 * Search-button handler that delegates to the host fragment's submit().
 */
package com.jalnetia.app.moudle.verified;

import android.view.View;

final class SearchClickListener implements View.OnClickListener {
    final OpenBankSearchFragment host;

    @Override
    public final void onClick(View view) {
        this.host.submit();
    }

    SearchClickListener(OpenBankSearchFragment host) {
        this.host = host;
    }
}
