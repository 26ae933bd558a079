/*
 * Click on the order tip in PersonalChatActivity. The cached tv_order_tips view is hidden first.
 * Then FoundListActivity opens with the found_order_ntf string resource as its string extra,
 * started from the chat activity.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.moudle.found.FoundListActivity;
import com.obratra.baselib.view.ViewVisibilityUtils;

import app.resources.id.ResourceIds;
import app.util.IntentHelper;

final class PersonalChatOrderTipsListener implements View.OnClickListener {
   final PersonalChatActivity activity;

   @Override
   public final void onClick(View it) {
      ViewVisibilityUtils.hide((TextView)this.activity._$_findCachedViewById(ResourceIds.tv_order_tips));
      IntentHelper.startActivityWithString(this.activity, this.activity.getString(R.string.found_order_ntf), FoundListActivity.class);
   }

   PersonalChatOrderTipsListener(PersonalChatActivity activity) {
      this.activity = activity;
   }
}
