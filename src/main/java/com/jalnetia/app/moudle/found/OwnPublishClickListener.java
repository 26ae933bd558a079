/*
 * Click listener that starts NewCentralWordActivity from the host fragment's activity, passing
 * viewDocumentStatus OWN_PUBLISH and a title extra. It differs from OwnFavoriteClickListener only
 * in these two extras.
 */
package com.jalnetia.app.moudle.found;

import android.content.Intent;
import android.view.View;

import com.jalnetia.app.moudle.good.NewCentralWordActivity;

class OwnPublishClickListener implements View.OnClickListener {
    final FoundFragment host;

    OwnPublishClickListener(FoundFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.host.fatherActivity, NewCentralWordActivity.class);
        intent.putExtra("viewDocumentStatus", "OWN_PUBLISH");
        intent.putExtra("title", "我的发布");
        this.host.startActivity(intent);
    }
}
