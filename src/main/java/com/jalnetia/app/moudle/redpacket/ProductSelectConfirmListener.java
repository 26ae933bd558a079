/*
 * Confirms product selection in RpSelectProductAcitivty. It puts the selected ids into an intent
 * under "selectList", sets result code 102 and finishes, which delivers that intent to the
 * activity that started it for a result.
 */
package com.jalnetia.app.moudle.redpacket;

import android.content.Intent;
import android.view.View;

final class ProductSelectConfirmListener implements View.OnClickListener {
    final RpSelectProductAcitivty activity;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity.context, (Class) AddConsunmerRPActivity.class);
        intent.putExtra("selectList", activity.getSelectedIds());
        activity.setResult(102, intent);
        activity.finish();
    }

    ProductSelectConfirmListener(RpSelectProductAcitivty activity) {
        this.activity = activity;
    }
}
