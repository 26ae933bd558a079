/*
 * Handles the reply to a bank-branch search that OpenBankSearchFragment runs for a keyword. A
 * "200" with a total of zero, or a "400", shows the fragment's search dialog. A "200" with results
 * opens the list screen with the keyword, province and city, expecting a result under request code
 * 201. Other codes, failed replies and nulls do nothing.
 */
package com.jalnetia.app.moudle.verified;

import android.content.Intent;

import app.http.JsonResponseHandler;

import com.jalnetia.app.model.SuperItems;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.wallet.OpenBeanItemData;

public final class OpenBankListCallback2 extends JsonResponseHandler<SuperRequest<SuperItems<OpenBeanItemData>>> {
   final OpenBankSearchFragment fragment;
   final String key;

   @Override
   public void onSuccess(int statusCode, SuperRequest<SuperItems<OpenBeanItemData>> bean) {
      if (bean != null && bean.isOk()) {
         String code = bean.getCode();
         if (code != null) {
            // Each case label is the hash of the string its equals check compares, so the check
            // only rules out collisions.
            switch(code.hashCode()) {
            case 49586:
               if (code.equals("200")) {
                  SuperItems<OpenBeanItemData> data = bean.getData();
                  // A null data body falls through to the list screen, not the dialog.
                  if (data != null && data.getTotal() == 0) {
                     this.fragment.showSearchDialog();
                  } else {
                     Intent intent = new Intent(this.fragment.getContext(), OpenBankListAcitivty.class);
                     intent.putExtra("key", this.key);
                     intent.putExtra("province", this.fragment.getProvinceView().getText().toString());
                     intent.putExtra("city", this.fragment.getCityView().getText().toString());
                     this.fragment.startActivityForResult(intent, 201);
                  }
               }
               break;
            case 51508:
               if (code.equals("400")) {
                  this.fragment.showSearchDialog();
               }
            }
         }
      }

   }

   OpenBankListCallback2(OpenBankSearchFragment fragment, String key) {
      this.fragment = fragment;
      this.key = key;
   }
}
