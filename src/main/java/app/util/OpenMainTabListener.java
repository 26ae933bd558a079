/*
 * Dialog button listener that records a tracking event, closes the stored IosDialog (not the
 * DialogInterface passed in) and opens MainActivity.
 */
package app.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.jalnetia.app.activity.MainActivity;
import com.obratra.baselib.view.dialog.IosDialog;

final class OpenMainTabListener implements DialogInterface.OnClickListener {
    final Activity activity;
    final IosDialog dialog;

    OpenMainTabListener(Activity hostActivity, IosDialog iosDialog) {
        activity = hostActivity;
        dialog = iosDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PageTracker.Companion.getInstance().trackEvent(activity,"1031001",new String[]{"1031"});
        this.dialog.dismiss();
        Intent intent = new Intent(activity, MainActivity.class);
        // CLEAR_TOP finishes the activities above an existing MainActivity, so that instance comes
        // forward instead of a second copy being stacked. It receives the extra named index set to
        // 3.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("index", 3);
        activity.startActivity(intent);
    }

}
