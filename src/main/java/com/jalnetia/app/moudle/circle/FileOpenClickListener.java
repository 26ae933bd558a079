/*
 * Tips-view click handler that asks IntentHelper to open a fixed local file with the preview
 * activity's context; both values are set when it is built.
 */
package com.jalnetia.app.moudle.circle;

import app.util.IntentHelper;
import com.obratra.baselib.view.TipsView;

import java.io.File;

class FileOpenClickListener implements TipsView.OnTipsClickListener {
    final NotiPrewActivity activity;
    final File file;

    FileOpenClickListener(NotiPrewActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void onTipsClick() {
        IntentHelper.openFile(file, activity.context);
    }
}
