package com.jalnetia.app.moudle.index;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.index.DataStatsBean;
import app.http.JsonResponseHandler;

/**
 * Passes statistics from a successful response to DataStatisticsActivity.showData. Null or not-ok
 * bodies return early, so the screen keeps whatever it showed before.
 */
public final class StatisticsResponseCallback extends JsonResponseHandler<SuperRequest<DataStatsBean>> {
    final DataStatisticsActivity activity;

    StatisticsResponseCallback(DataStatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int code, SuperRequest<DataStatsBean> body) {
        if (body == null || !body.isOk()) return;
        DataStatsBean data = body.getData();
        activity.showData(data);
    }
}
