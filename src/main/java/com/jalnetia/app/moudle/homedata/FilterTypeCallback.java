/*
 * Fills the type tag area of the filter screen from a server response: each returned entry becomes
 * one tag view built by the activity, which also receives the activity's current product
 * selection.
 */
package com.jalnetia.app.moudle.homedata;

import android.view.ViewGroup;

import app.resources.id.ResourceIds;
import app.http.JsonResponseHandler;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.user.Common;
import com.obratra.baselib.view.DensityUtils;
import com.nex3z.flowlayout.FlowLayout;

import java.util.ArrayList;

public final class FilterTypeCallback extends JsonResponseHandler<SuperRequest<ArrayList<Common>>> {
    final HomeInventoryFilterActivity activity;

    FilterTypeCallback(HomeInventoryFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<ArrayList<Common>> body) {
        // A null or not-ok response leaves the existing tags untouched.
        if (body != null && body.isOk()) {
            ((FlowLayout) this.activity._$_findCachedViewById(ResourceIds.fl_type)).removeAllViews();
            // One 105 by 27 dp params object is shared by every tag added in this pass.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DensityUtils.dpToPx(this.activity.context, 105), DensityUtils.dpToPx(this.activity.context, 27));
            Iterable<Common> data = body.getData();
            // Null data leaves the area empty, since the old tags were already removed.
            if (data != null) {
                for (Common common : data) {
                    ((FlowLayout) this.activity._$_findCachedViewById(ResourceIds.fl_type)).addView(HomeInventoryFilterActivity.buildTagView(this.activity, layoutParams, HomeInventoryFilterActivity.getSelectedProducts(this.activity), common));
                }
            }
        }
    }
}
