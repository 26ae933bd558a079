/*
 * Click handler that AgentLevelAdapter2 creates for each row. It forwards the row's item, the
 * invite button id and the row position to the adapter's itemClickCallback, so the callback can
 * tell which button and row were hit.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;

import com.jalnetia.app.R;
import com.jalnetia.app.model.user.Common;

/**
 * 邀请点击事件
 */
class InviteClickListener2 implements View.OnClickListener {

    final AgentLevelAdapter2 adapter;
    final Common item;
    final int position;

    InviteClickListener2(AgentLevelAdapter2 levelAdapter, Common common, int i) {
        this.adapter = levelAdapter;
        this.item = common;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        this.adapter.itemClickCallback.onItemClick(this.item, R.id.tv_invite, this.position);
    }
}
