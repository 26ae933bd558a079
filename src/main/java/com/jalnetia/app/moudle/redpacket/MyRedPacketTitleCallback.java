/*
 * Sets the right-hand text of the title bar from the unclaimed red packets reply: the claim label
 * when at least one is unclaimed, otherwise empty text.
 */
package com.jalnetia.app.moudle.redpacket;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.redpacket.UnclaimedRp;
import com.obratra.baselib.view.QTitleLayout;
import app.http.JsonResponseHandler;
import app.resources.id.ResourceIds;
import kotlin.jvm.internal.Intrinsics;

public final class MyRedPacketTitleCallback extends JsonResponseHandler<SuperRequest<UnclaimedRp>> {

    final MyRedPacketActviity activity;

    MyRedPacketTitleCallback(MyRedPacketActviity activity) {
        this.activity = activity;
    }

    // Shows the title's right text only when there are unclaimed red packets.
    @Override
    public void onSuccess(int i, SuperRequest<UnclaimedRp> body) {
        // A null body fails at once here instead of being treated as an empty result.
        Intrinsics.checkParameterIsNotNull(body, "body");
        if (body.isOk()) {
            // A total of 0, or missing data, falls through to clear the text, as does a non-ok
            // reply.
            if (body.getData() != null && body.getData().getTotal() > 0) {
                QTitleLayout qTitleLayout = (QTitleLayout) activity._$_findCachedViewById(ResourceIds.titleView);
                Intrinsics.checkExpressionValueIsNotNull(qTitleLayout, "titleView");
                qTitleLayout.setRightText("领红包");
                return;
            }
        }
        // Clearing the text here ensures a label shown by an earlier reply is removed when nothing
        // is left to claim.
        QTitleLayout titleLayout = (QTitleLayout) activity._$_findCachedViewById(ResourceIds.titleView);
        Intrinsics.checkExpressionValueIsNotNull(titleLayout, "titleView");
        titleLayout.setRightText("");
    }
}
