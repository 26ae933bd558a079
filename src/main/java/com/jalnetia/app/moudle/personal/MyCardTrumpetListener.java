/*
 * Click on the card's speaker icon. It starts the voice animation on the cached iv_trumpet image,
 * then plays audio from the activity's voice URL; both steps go through static helpers on
 * MyCardInfoActivity.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;
import android.widget.ImageView;

import app.resources.id.ResourceIds;

final class MyCardTrumpetListener implements View.OnClickListener {
   final MyCardInfoActivity activity;

   @Override
   public final void onClick(View it) {
      MyCardInfoActivity owner = this.activity;
      ImageView trumpet = (ImageView)owner._$_findCachedViewById(ResourceIds.iv_trumpet);
      MyCardInfoActivity.startVoiceAnimation(owner, trumpet);
      MyCardInfoActivity.playVoiceFrom(this.activity, this.activity.getVoiceUrl());
   }

   MyCardTrumpetListener(MyCardInfoActivity activity) {
      this.activity = activity;
   }
}
