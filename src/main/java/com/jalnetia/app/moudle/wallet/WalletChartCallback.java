/*
 * Handles the pie-chart response for WalletChartFragment. It stores the whole response data as
 * chartData, appends its payment-book entries to the fragment's list, refreshes the list adapter,
 * and then redraws the pie. A null or non-ok response changes nothing.
 */
package com.jalnetia.app.moudle.wallet;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.wallet.WalletChartData;
import app.http.JsonResponseHandler;

class WalletChartCallback extends JsonResponseHandler<SuperRequest<WalletChartData>> {
    final WalletChartFragment fragment;

    WalletChartCallback(WalletChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<WalletChartData> response) {
        if (response == null || !response.isOks())
            return;

        // chartData must be set before refreshChart runs, because refreshChart reads the total
        // from it.
        fragment.chartData = response.getData();

        fragment.dataList.addAll(response.getData().getPaymentBookVoList());
        fragment.adapter.notifyDataSetChanged();

        fragment.refreshChart();
    }
}
