/*
 * Finishes BankSelectActivity when the view it is attached to is clicked, with no other cleanup.
 */
package com.jalnetia.app.moudle.verified;

import android.view.View;

final class BankSelectBackListener implements View.OnClickListener {
   final BankSelectActivity activity;

   BankSelectBackListener(BankSelectActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.activity.finish();
   }
}
