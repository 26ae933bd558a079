/*
 * Shows or hides MyStoreActivity's btn_get_rp button based on an unclaimed red-packet response.
 * The button is shown only when the response is OK, carries data, and that data's total is above
 * zero; every other case hides it.
 */
package com.jalnetia.app.moudle.good;

import android.widget.TextView;

import app.resources.id.ResourceIds;
import app.http.JsonResponseHandler;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.redpacket.UnclaimedRp;
import com.obratra.baselib.view.ViewVisibilityUtils;
import kotlin.jvm.internal.Intrinsics;

public final class UnclaimedRpCallback extends JsonResponseHandler<SuperRequest<UnclaimedRp>> {
    final MyStoreActivity activity;

    UnclaimedRpCallback(MyStoreActivity myStoreActivity) {
        this.activity = myStoreActivity;
    }

    @Override
    public void onSuccess(int i, SuperRequest<UnclaimedRp> body) {
        // A null body hides the button.
        if (body == null) {
            ViewVisibilityUtils.hide((TextView) this.activity._$_findCachedViewById(ResourceIds.btn_get_rp));
            return;
        }
        // This check cannot fail here, because a null body has already returned above.
        Intrinsics.checkParameterIsNotNull(body, "body");
        // Example: a total of 0 or a non-OK reply hides the button, while a total of 3 shows it.
        if (!body.isOk() || body.getData() == null || body.getData().getTotal() <= 0) {
            ViewVisibilityUtils.hide((TextView) this.activity._$_findCachedViewById(ResourceIds.btn_get_rp));
        } else {
            ViewVisibilityUtils.show((TextView) this.activity._$_findCachedViewById(ResourceIds.btn_get_rp));
        }
    }
}
