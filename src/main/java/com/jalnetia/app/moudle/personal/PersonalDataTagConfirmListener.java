/*
 * Confirm button of the add-tag dialog on PersonalDataActivity. It reads the EditText held in a
 * Kotlin reference and rejects empty text with a toast. Otherwise it passes the text to uploadFile
 * and records a tracking event.
 */
package com.jalnetia.app.moudle.personal;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

import app.util.AppUtils;
import app.util.PageTracker;

final class PersonalDataTagConfirmListener implements DialogInterface.OnClickListener {
   final PersonalDataActivity activity;
   final kotlin.jvm.internal.Ref.ObjectRef input;

   @Override
   public final void onClick(DialogInterface dialogInterface, int i) {
      // TextUtils.isEmpty checks only for zero length, so text made only of spaces passes this
      // check.
      if(TextUtils.isEmpty(((EditText)this.input.element).getText().toString())) {
         AppUtils.showToast((Context)this.activity.context, "不能添加空白标签");
      } else {
         PersonalDataActivity.uploadFile(this.activity, ((EditText)this.input.element).getText().toString());
         // The event is tracked only after the upload call has been made, never for rejected
         // input.
         PageTracker.Companion.getInstance().trackEvent(this.activity, "1032_04002", new String[]{"1032_04"});
      }

   }

   PersonalDataTagConfirmListener(PersonalDataActivity activity, kotlin.jvm.internal.Ref.ObjectRef input) {
      this.activity = activity;
      this.input = input;
   }
}
