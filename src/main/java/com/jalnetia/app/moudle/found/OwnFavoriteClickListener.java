/*
 * Click listener that starts NewCentralWordActivity from the host fragment's activity, passing
 * viewDocumentStatus OWN_FAVORITE and a title extra. It differs from OwnPublishClickListener only
 * in these two extras.
 */
package com.jalnetia.app.moudle.found;

import android.content.Intent;
import android.view.View;

import com.jalnetia.app.moudle.good.NewCentralWordActivity;

class OwnFavoriteClickListener implements View.OnClickListener {
    final FoundFragment host;

    OwnFavoriteClickListener(FoundFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.host.fatherActivity, NewCentralWordActivity.class);
        intent.putExtra("viewDocumentStatus", "OWN_FAVORITE");
        intent.putExtra("title", "我的收藏");
        this.host.startActivity(intent);
    }
}
