/*
 * Fills the city popup's list from a successful server reply, replacing any earlier entries, then
 * rebuilds the wheel; a failed or null reply leaves the list as it was.
 */
package com.jalnetia.app.moudle.verified;

import app.http.JsonResponseHandler;

import com.jalnetia.app.model.SuperRequest;

import java.util.ArrayList;

class CityListCallback extends JsonResponseHandler<SuperRequest<ArrayList<String>>> {
   final CitySelectPopup popup;

   @Override
   public void onSuccess(int statusCode, SuperRequest<ArrayList<String>> response) {
      if (response != null && response.isOk()) {
         this.popup.cities.clear();
         this.popup.cities.addAll(response.getData());
         this.popup.initWheel();
      }

   }

   CityListCallback(CitySelectPopup popup) {
      this.popup = popup;
   }
}
