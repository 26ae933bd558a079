/*
 * Handles one page of invited users for an InviteListFragment. On the first page it posts the
 * total as a ChangeDataEvent for the fragment's type, and shows the empty tip when no items came
 * back. On every page it decides whether more can load, appends the items and refreshes the
 * adapter.
 */
package com.jalnetia.app.moudle.personal;

import com.jalnetia.app.model.SuperItems;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.personal.ChangeDataEvent;
import com.jalnetia.app.model.personal.InviteData;
import com.obratra.baselib.view.ViewVisibilityUtils;

import app.http.JsonResponseHandler;
import app.util.AppUtils;

import java.util.Collection;

class InviteListCallback2 extends JsonResponseHandler<SuperRequest<SuperItems<InviteData>>> {
    final InviteListFragment fragment;
    InviteListCallback2(InviteListFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Both refresh and load-more are ended, since this one callback serves either kind of
        // request.
        fragment.refreshLayout.finishRefresh();
        fragment.refreshLayout.finishLoadMore();
    }

    @Override
    public void onSuccess(int               statusCode, SuperRequest<SuperItems<InviteData>>              body) {
        if (body==null||!body.isOk()) return;

        // The tip is hidden on every successful reply and shown again only for an empty first
        // page.
        ViewVisibilityUtils.hide(fragment.tipLayout);
        // An empty list marks the first page, because onEvent clears the list before loading. With
        // a total of 25, for example, the posted text is "/25".
        if (fragment.inviteList.size()==0) {
            de.greenrobot.event.EventBus.getDefault().post(new ChangeDataEvent("/"+body.getData().getTotal(), fragment.type));
            fragment.inviteList.clear();
            if (!AppUtils.isNotEmpty((Collection) body.getData().getItems())) {
                ViewVisibilityUtils.show(fragment.tipLayout);
            }
        }
        // Load-more stays on while the count held before this page is appended, compared using
        // AppUtils.lessThan, is below the server total.
        fragment.refreshLayout.setEnableLoadMore(AppUtils.lessThan(fragment.inviteList.size(),                             body.getData().getTotal()));
        fragment.inviteList.addAll(body.getData().getItems());
        fragment.adapter.notifyDataSetChanged();

    }

}
