/*
 * Response handler for the recent-new-agents request. On success it passes the data list to
 * TeamManageActivity.showChart, which draws it, or clears the chart when the list is empty.
 */
package com.jalnetia.app.moudle.team;

import app.http.JsonResponseHandler;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.order.ManageBean;

import java.util.List;

class TeamManageCallback extends JsonResponseHandler<SuperRequest<List<ManageBean>>> {
    final TeamManageActivity activity;

    TeamManageCallback(TeamManageActivity activity) {
        this.activity = activity;
    }

    /** A null or failed response leaves the chart as it was. */
    @Override
    public void onSuccess(int statusCode, SuperRequest<List<ManageBean>> response) {
        if (response == null || !response.isOk()) return;
        activity.showChart(response.getData());
    }
}
