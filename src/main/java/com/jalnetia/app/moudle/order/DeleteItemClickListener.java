/*
 * Forwards a delete-icon click from CodeListAdapter to the adapter's itemClickCallback. It passes
 * the captured code, the im_delete id as the clicked view id, and the row position.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ItemClickCallback;

final class DeleteItemClickListener implements View.OnClickListener {
    final CodeListAdapter adapter;
    final String code;
    final int position;

    @Override
    public final void onClick(View it) {
        ItemClickCallback callback = this.adapter.itemClickCallback;
        // The callback is read at click time; when none is set, the click is ignored.
        if(callback != null) {
            callback.onItemClick(this.code, R.id.im_delete, this.position);
        }

    }

    DeleteItemClickListener(CodeListAdapter adapter, String code, int position) {
        this.adapter = adapter;
        this.code = code;
        this.position = position;
    }
}
