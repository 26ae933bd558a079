package com.jalnetia.app.moudle.personal;

final class AgreementRefreshListener implements com.scwang.smartrefresh.layout.e.c_2 {
    final MyAgreementListActivity activity;
    @Override
    public final void a(com.scwang.smartrefresh.layout.a.h_2              it) {
        // Articles are cleared before reloading because AgreementListCallback appends, which would
        // otherwise duplicate them.
        activity.getArticles().clear();
        MyAgreementListActivity.reload(activity);
    }

    AgreementRefreshListener(MyAgreementListActivity activity){
        this.activity = activity;
    }

}
