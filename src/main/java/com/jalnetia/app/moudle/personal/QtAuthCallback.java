/*
 * Handles the authorization list response for PersonalFragment. The typed overload forwards the
 * data to access$updateAuthorizationView only when the response is non-null and passes isOks.
 */
package com.jalnetia.app.moudle.personal;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.authorization.AuthorizationData;
import com.jalnetia.app.model.login.BaseResponse;

import java.util.List;

import app.http.JsonResponseHandler;

public final class QtAuthCallback extends JsonResponseHandler {
   final PersonalFragment owner;

   // Routes the untyped callback to the typed overload below.
   @Override
   public void onSuccess(int statusCode, BaseResponse response) {
      // The cast is unchecked; a response of another class would throw ClassCastException here.
      onSuccess(statusCode, (SuperRequest)response);
   }

   public void onSuccess(int statusCode, SuperRequest<List<AuthorizationData>> response) {
      if(response != null && response.isOks()) {
         PersonalFragment.access$updateAuthorizationView(this.owner, response.getData());
      }

   }

   QtAuthCallback(PersonalFragment owner) {
      this.owner = owner;
   }
}
