/*
 * Removes the chosen product from the document filter. The activity's product becomes null, and
 * the views return to the empty state: the product row and its delete icon are hidden, and the
 * arrow icon and the tv_good text are shown.
 */
package com.jalnetia.app.moudle.found;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnetia.app.model.agent.Product;
import com.obratra.baselib.view.ViewVisibilityUtils;

import app.resources.id.ResourceIds;

final class ProductClearClickListener implements View.OnClickListener {
    final DocumentFilterActivity activity;
    ProductClearClickListener(DocumentFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Null means that no product filter applies; the view changes below only reflect this
        // state.
        this.activity.setProduct((Product)null);
        ViewVisibilityUtils.hide((LinearLayout)this.activity._$_findCachedViewById(ResourceIds.ll_product));
        ViewVisibilityUtils.hide((ImageView)this.activity._$_findCachedViewById(ResourceIds.im_delete));
        ViewVisibilityUtils.show((ImageView)this.activity._$_findCachedViewById(ResourceIds.im_right));
        ViewVisibilityUtils.show((TextView)this.activity._$_findCachedViewById(ResourceIds.tv_good));
    }
}
