/*
 * Dialog confirm handler that discards the recorded voice note on the personal data screen. It
 * clears pending handler work, releases media playback, deletes the voice file, empties the stored
 * path and restores the record icon.
 */
package com.jalnetia.app.moudle.personal;

import android.content.DialogInterface;
import android.widget.RelativeLayout;

import app.resources.id.ResourceIds;
import com.jalnetia.app.moudle.chat.media.MediaManager;
import com.obratra.baselib.view.ViewVisibilityUtils;

import java.io.File;

final class LogoutConfirmListener implements DialogInterface.OnClickListener {
    final VoiceDeleteClickListener host;

    LogoutConfirmListener(VoiceDeleteClickListener listener) {
        this.host = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Passing null removes every pending callback and message on the activity's handler.
        host.activity.getHandler().removeCallbacksAndMessages(null);
        MediaManager.release();
        (new File(host.activity.getVoiceUrl())).delete();
        host.activity.setVoiceUrl("");
        PersonalDataActivity.showVoiceRecordIcon(host.activity);
        RelativeLayout progressLayout = (RelativeLayout) host.activity._$_findCachedViewById(ResourceIds.layout_progressBar);
        ViewVisibilityUtils.hide(progressLayout);
    }
}
