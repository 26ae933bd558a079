/*
 * Appends the shipping companies from a successful response to the activity's company list and
 * tells the company adapter to redraw. Entries are added to those already present, not replacing
 * them. A null or failed response changes nothing.
 */
package com.jalnetia.app.moudle.order;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.order.ShippingCompanyBean;

import app.http.JsonResponseHandler;

import java.util.List;

class ShippingCompaniesCallback extends JsonResponseHandler<SuperRequest<List<ShippingCompanyBean>>> {
    final ShippingActivity activity;

    ShippingCompaniesCallback(ShippingActivity shippingActivity) {
        this.activity = shippingActivity;
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<List<ShippingCompanyBean>> body) {
        if (body != null && body.isOks()) {
            this.activity.companies.addAll(body.getData());
            this.activity.companyAdapter.notifyDataSetChanged();
        }
    }
}
