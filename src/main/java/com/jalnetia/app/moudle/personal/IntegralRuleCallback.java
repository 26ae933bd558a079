/*
 * On an OK reply with data, empties the activity's rule list, fills it with the reply's items and
 * tells the activity's adapter to redraw. Any other reply leaves the list untouched.
 */
package com.jalnetia.app.moudle.personal;

import app.http.JsonResponseHandler;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.personal.BizOfPointRuleBean;

/**
 * Replaces the rule list with the rules of the response.
 */
final class IntegralRuleCallback extends JsonResponseHandler<SuperRequest<BizOfPointRuleBean>> {
    final IntegralActivity activity;

    IntegralRuleCallback(IntegralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int code, SuperRequest<BizOfPointRuleBean> body) {
        if (body != null && body.isOk() && body.getData() != null) {
            // Clearing before adding keeps a reload from stacking a second copy of the rules on
            // top of the first.
            IntegralActivity.getRuleList(activity).clear();
            IntegralActivity.getRuleList(activity).addAll(body.getData().getUserPointLogs().getItems());
            IntegralActivity.getAdapter(activity).notifyDataSetChanged();
        }
    }
}
