/*
 * Handles the response to an open-bank keyword search for OpenBankKeywordFragment and updates the
 * fragment's hint, result list and refresh layout. Only an ok body is examined, and its code
 * selects the display. Code "400" shows the server message in the hint. Code "200" either shows a
 * fixed no-results hint or appends the page's items to the shared list and notifies the adapter.
 * onFinish then stops the refresh layout's indicators.
 */
package com.jalnetia.app.moudle.verified;

import android.widget.ImageView;
import android.widget.TextView;

import app.resources.id.ResourceIds;
import app.http.JsonResponseHandler;
import kotlin.jvm.internal.Intrinsics;

import com.jalnetia.app.model.SuperItems;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.wallet.OpenBeanItemData;
import com.obratra.baselib.view.ViewVisibilityUtils;

import java.util.ArrayList;

public final class SearchResultCallback extends JsonResponseHandler<SuperRequest<SuperItems<OpenBeanItemData>>> {
    final OpenBankKeywordFragment owner;

    @Override
    public void onSuccess(int status, SuperRequest<SuperItems<OpenBeanItemData>> body) {
        // Null or not-ok bodies, null codes and any code other than "200" or "400" change nothing
        // here.
        if (body != null && body.isOk()) {
            String code = body.getCode();
            if (code != null) {
                int hashCode = code.hashCode();
                if (hashCode != 49586) {
                    // Server-reported error: the hint image is hidden, and the server message is
                    // shown in the hint text.
                    if (hashCode == 51508 && code.equals("400")) {
                        ViewVisibilityUtils.hide((ImageView) this.owner._$_findCachedViewById(ResourceIds.iv_search_hint));
                        ViewVisibilityUtils.show((TextView) this.owner._$_findCachedViewById(ResourceIds.tv_search_hint));
                        TextView textView = (TextView) this.owner._$_findCachedViewById(ResourceIds.tv_search_hint);
                        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_search_hint");
                        textView.setText(body.getMessage());
                    }
                } else if (code.equals("200")) {
                    SuperItems<OpenBeanItemData> data = body.getData();
                    // nothing found on the first page: show the empty hint
                    if (data != null && data.getTotal() == 0 && this.owner.getPageIndex() == 1) {
                        ViewVisibilityUtils.hide((ImageView) this.owner._$_findCachedViewById(ResourceIds.iv_search_hint));
                        ViewVisibilityUtils.show((TextView) this.owner._$_findCachedViewById(ResourceIds.tv_search_hint));
                        TextView hintView = (TextView) this.owner._$_findCachedViewById(ResourceIds.tv_search_hint);
                        Intrinsics.checkExpressionValueIsNotNull(hintView, "tv_search_hint");
                        hintView.setText("抱歉，未搜索出结果，请重新调整关键词搜索，建议2～3个关键词搜索");
                    } else {
                        ViewVisibilityUtils.hide((TextView) this.owner._$_findCachedViewById(ResourceIds.tv_search_hint));
                        ViewVisibilityUtils.hide((ImageView) this.owner._$_findCachedViewById(ResourceIds.iv_search_hint));
                        // Items are appended, not replaced, so pages accumulate. A fresh search
                        // must clear this list and reset the page to 1, as
                        // ClearSearchClickListener does, or old results remain.
                        ArrayList openBeanItems = this.owner.getOpenBeanItems();
                        Object resultPage = body.getData();
                        Intrinsics.checkExpressionValueIsNotNull(resultPage, "body.data");
                        openBeanItems.addAll(((SuperItems) resultPage).getItems());
                        this.owner.getAdapter().notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Finishes both the refresh and load-more indicators, so whichever gesture started the
        // request stops spinning.
        this.owner.getRefreshLayout().finishRefresh();
        this.owner.getRefreshLayout().finishLoadMore();
    }

    SearchResultCallback(OpenBankKeywordFragment owner) {
        this.owner = owner;
    }
}
