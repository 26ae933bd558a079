/*
 * Handles the picture-list response for the auditor image pager, then attaches the adapter, picks
 * the starting page and installs the page listener. A successful response with items is put in
 * front of the activity's picture list, the current position is set to the item count, and the
 * start page is shifted by that count. Otherwise the list is left as is and the pager opens at the
 * activity's own position. Both paths end with callSetupPagerListener, so the listener is attached
 * only after the adapter and first page are set.
 */
package com.jalnetia.app.moudle.order;

import android.widget.RelativeLayout;

import com.jalnetia.app.model.SuperItems;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.good.CentralBean;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.imagepicker.view.ViewPagerFixed;

import app.resources.id.ResourceIds;
import app.http.JsonResponseHandler;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public final class AuditorImagesLoadCallback extends JsonResponseHandler<SuperRequest<SuperItems<CentralBean.PicturesBean>>> {
    final AuditorImagePagerActivity activity;

    AuditorImagesLoadCallback(AuditorImagePagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<SuperItems<CentralBean.PicturesBean>> body) {
        if (body != null && body.isOks()) {
            SuperItems<CentralBean.PicturesBean> item = body.getData();
            Intrinsics.checkExpressionValueIsNotNull(item, "body.data");
            if (AppUtils.isNotEmpty((Collection) item.getItems())) {
                // loaded pictures go in front of the ones already shown
                this.activity.getPictures().addAll(0, body.getData().getItems());
                // The current position marks where the earlier pictures now begin. With 4 loaded
                // items, the picture that was first is now at index 4.
                this.activity.setCurrentPosition(body.getData().getItems().size());
                ViewPagerFixed viewPagerFixed = (ViewPagerFixed) this.activity.findCachedView(ResourceIds.pager);
                Intrinsics.checkExpressionValueIsNotNull(viewPagerFixed, "pager");
                viewPagerFixed.setAdapter(this.activity.getAdapter());
                viewPagerFixed = (ViewPagerFixed) this.activity.findCachedView(ResourceIds.pager);
                Intrinsics.checkExpressionValueIsNotNull(viewPagerFixed, "pager");
                Object data = body.getData();
                Intrinsics.checkExpressionValueIsNotNull(data, "body.data");
                // Example: 4 loaded items and position 2 open page 6, which is the same picture
                // that sat at index 2 before the prepend.
                viewPagerFixed.setCurrentItem(((SuperItems) data).getItems().size() + this.activity.getPosition());
                // Here the start page equals the current position, where the page listener would
                // show the bottom bar. The listener is not attached yet, so the bar is shown
                // directly.
                if (this.activity.getPosition() == 0) {
                    ViewVisibilityUtils.show((RelativeLayout) this.activity.findCachedView(ResourceIds.rr_bottom));
                }
                this.activity.callSetupPagerListener();
                return;
            }
        }
        // Reached on a null, failed or empty response.
        ViewPagerFixed imagePager = (ViewPagerFixed) this.activity.findCachedView(ResourceIds.pager);
        Intrinsics.checkExpressionValueIsNotNull(imagePager, "pager");
        imagePager.setAdapter(this.activity.getAdapter());
        imagePager = (ViewPagerFixed) this.activity.findCachedView(ResourceIds.pager);
        Intrinsics.checkExpressionValueIsNotNull(imagePager, "pager");
        imagePager.setCurrentItem(this.activity.getPosition());
        this.activity.callSetupPagerListener();
    }
}
