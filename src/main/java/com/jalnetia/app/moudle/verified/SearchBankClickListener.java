/*
 * Opens SearchOpenBankActivity for a result. Its result comes back to the bank verification
 * activity's onActivityResult under request code 202.
 */
package com.jalnetia.app.moudle.verified;

import android.content.Intent;
import android.view.View;

final class SearchBankClickListener implements View.OnClickListener {
   final CompanyBankVerifiedAcitivity activity;

   @Override
   public final void onClick(View view) {
      Intent intent = new Intent(this.activity.context, SearchOpenBankActivity.class);
      this.activity.startActivityForResult(intent, 202);
   }

   SearchBankClickListener(CompanyBankVerifiedAcitivity activity) {
      this.activity = activity;
   }
}
