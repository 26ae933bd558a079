/*
 * Pull-to-refresh handler that empties the activity's article list before asking it to reload.
 * Because AgreementListCallback only appends, this lets it rebuild the list from nothing.
 */
package com.jalnetia.app.moudle.personal;

final class AgreementRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final MyAgreementListActivity activity;
    @Override
    public final void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout              it) {
        activity.getArticles().clear();
        activity.reload();
    }

    AgreementRefreshListener(MyAgreementListActivity activity){
        this.activity = activity;
    }

}
