/*
 * Handles the authorization list response for NewUserInfoActivity. Only a non-null body that
 * passes isOks hands its AuthorizationData list to setAuthorizations; any other response leaves
 * the screen untouched.
 */
package com.jalnetia.app.moudle.personal;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.authorization.AuthorizationData;

import java.util.List;

import app.http.JsonResponseHandler;

public final class NewUserInfoAuthCallback extends JsonResponseHandler<SuperRequest<List<AuthorizationData>>> {
   final NewUserInfoActivity activity;

   @Override
   public void onSuccess(int statusCode, SuperRequest<List<AuthorizationData>> body) {
      if(body != null && body.isOks()) {
         NewUserInfoActivity.setAuthorizations(this.activity, body.getData());
      }

   }

   NewUserInfoAuthCallback(NewUserInfoActivity activity) {
      this.activity = activity;
   }
}
