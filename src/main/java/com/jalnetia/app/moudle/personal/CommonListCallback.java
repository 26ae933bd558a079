/*
 * Response handler for a list of Common items requested by the offline invite fragment. On an ok
 * response with a non-empty list, it appends the items to the fragment's list, refreshes the
 * fragment's adapter and hides the tips view. An ok but empty response shows the tips view
 * instead. A null or failed response changes nothing. The BaseResponse overload only casts and
 * forwards to the typed method.
 */
package com.jalnetia.app.moudle.personal;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.login.BaseResponse;
import com.jalnetia.app.model.user.Common;
import com.obratra.baselib.view.TipsView;

import java.util.Collection;
import java.util.List;

import app.resources.id.ResourceIds;
import app.http.JsonResponseHandler;
import app.util.AppUtils;

public final class CommonListCallback extends JsonResponseHandler {
        final OfflineInviteFragment host;

        CommonListCallback(OfflineInviteFragment offlineInviteFragment) {
                this.host = offlineInviteFragment;
        }

        public void onSuccess(int i, SuperRequest<List<Common>> superRequest) {
                if (superRequest != null && superRequest.isOks()) {
                        if (AppUtils.isNotEmpty((Collection) superRequest.getData())) {
                                List<Common> commonList = host.getCommonList();
                                Object data = superRequest.getData();
                                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(data, "body.data");
                                // Items are added after whatever the list already holds; this
                                // handler never clears it.
                                commonList.addAll((Collection) data);
                                host.getAdpter().notifyDataSetChanged();
                                ((TipsView) host.getView(ResourceIds.tipsView)).hide();
                                return;
                        }
                        ((TipsView) host.getView(ResourceIds.tipsView)).show();
                }
        }

        @Override
        public void onSuccess(int i, BaseResponse baseResponse) {
                onSuccess(i, (SuperRequest) baseResponse);
        }
}
