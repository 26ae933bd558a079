/*
 * Makes the RecordDialog's audio-track image visible when its animation starts; the end and repeat
 * callbacks do nothing, so nothing here hides it again.
 */
package app.ui.dialog;

import android.view.View;
import android.view.animation.Animation;

public final class VisibilityAnimationListener implements Animation.AnimationListener {
   final RecordDialog dialog;
   @Override
   public void onAnimationStart(Animation animation) {
      dialog.getIvAudioTrack().setVisibility(View.VISIBLE);
   }

   @Override
   public void onAnimationEnd(Animation animation) {
   }

   @Override
   public void onAnimationRepeat(Animation animation) {
   }

   VisibilityAnimationListener(RecordDialog dialog) {
      this.dialog = dialog;
   }


}
