/*
 * HTTP callback for the contract list. It appends the returned contracts to the activity's shared
 * list, notifies the adapter, and ends the pull-to-refresh animation in onFinish.
 */
package com.jalnetia.app.moudle.personal;

import com.jalnetia.app.model.SuperItems;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.personal.ContractData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.resources.id.ResourceIds;
import app.http.JsonResponseHandler;

public final class ContractListCallback
    extends JsonResponseHandler<SuperRequest<SuperItems<ContractData>>> {

    final MyContractActivity activity;

    @Override
    public void onFinish() {
        super.onFinish();
        ((SmartRefreshLayout) activity._$_findCachedViewById(ResourceIds.smartrefresh)).finishRefresh();
    }

    @Override
    public void onSuccess(int code, SuperRequest<SuperItems<ContractData>> body) {
        if (body != null && body.isOks()) {
            // Items are appended, not replaced. ContractRefreshListener clears the list before
            // reloading, so a refresh does not duplicate entries.
            activity.getContracts().addAll(body.getData().getItems());
            activity.getAdapter().notifyDataSetChanged();
        }

    }

    ContractListCallback(MyContractActivity activity) {
        this.activity = activity;
    }
}
