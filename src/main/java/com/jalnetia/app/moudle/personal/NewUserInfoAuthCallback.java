package com.jalnetia.app.moudle.personal;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.authorization.AuthorizationData;
import com.jalnetia.app.model.login.BaseResponse;

import java.util.List;

import app.http.JsonResponseHandler;

/**
 * Loads authorization entries for NewUserInfoActivity.
 */
public final class NewUserInfoAuthCallback extends JsonResponseHandler {
   final NewUserInfoActivity activity;

   // Routes the untyped callback to the typed overload below.
   @Override
   public void onSuccess(int statusCode, BaseResponse response) {
      onSuccess(statusCode, (SuperRequest)response);
   }

   /**
    * The list reaches setAuthorizations only for a non-null body with isOks(). Any other response
    * leaves the activity's authorizations untouched.
    */
   public void onSuccess(int statusCode, SuperRequest<List<AuthorizationData>> body) {
      if(body != null && body.isOks()) {
         NewUserInfoActivity.setAuthorizations(this.activity, body.getData());
      }

   }

   NewUserInfoAuthCallback(NewUserInfoActivity activity) {
      this.activity = activity;
   }
}
