/*
 * Handles the user refresh response for PersonalFragment. An ok body is saved with
 * ObjectFileStore, the application reloads its user, and the fragment redraws its user info.
 */
package com.jalnetia.app.moudle.personal;

import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.user.User;

import app.http.JsonResponseHandler;
import app.util.ObjectFileStore;

public final class PersonalUserCallback extends JsonResponseHandler<SuperRequest<User>> {
   final PersonalFragment owner;

   @Override
   public void onFinish() {
      super.onFinish();
      this.owner.getSmartrefresh().finishRefresh();
   }

   @Override
   public void onSuccess(int statusCode, SuperRequest<User> body) {
      if(body != null && body.isOks()) {
         // The user is saved first, then reloaded by the application, then shown by the fragment.
         ObjectFileStore.saveObject(body.getData());
         MbbAplication.getApp().loadUser();
         this.owner.refreshUserInfo();
      }

   }

   PersonalUserCallback(PersonalFragment owner) {
      this.owner = owner;
   }
}
