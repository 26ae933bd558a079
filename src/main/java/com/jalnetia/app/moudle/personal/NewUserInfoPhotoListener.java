/*
 * Opens the image picker for a result with request code 201, passing an empty options array.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;

import app.util.IntentHelper;

final class NewUserInfoPhotoListener implements View.OnClickListener {
   /**
    * Kotlin reference holder whose element must be a NewUserInfoActivity; it is cast on each
    * click.
    */
   final kotlin.jvm.internal.Ref.ObjectRef input;

   @Override
   public final void onClick(View it) {
      IntentHelper.startImagePickerForResult((NewUserInfoActivity)this.input.element, 201, new boolean[0]);
   }

   NewUserInfoPhotoListener(kotlin.jvm.internal.Ref.ObjectRef input) {
      this.input = input;
   }
}
