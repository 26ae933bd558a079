/*
 * Keeps app-wide dialogs in static fields so any screen can show or close them without holding a
 * reference. There are separate slots: progressDialog for showProgress and dismissProgress, dialog
 * for show, showWithMessage and dismiss, and transparentDialog for showTransparentDialog; showing
 * into a slot first closes what it holds. showProgress, showWithMessage and the dismiss methods
 * catch errors, so a failed show or dismiss there does not reach the caller.
 */
package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

import com.jalnetia.app.R;

public class DialogUtil {

	private static AlertDialog alertDialog;

	private static Dialog dialog;
	
	private static ProgressDialog transparentDialog;


	public DialogUtil() {

	}

	private static ProgressDialog progressDialog;

	/**
	 * Each call dismisses the previous dialog, then builds a new one and stores it. Failures are
	 * only printed.
	 */
	public static void showProgress(Context context, String message) {
		try {
			if (progressDialog != null) {
				dismissProgress();
				progressDialog = null;
			}
			progressDialog = new ProgressDialog(context);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.setMessage(message);
			progressDialog.setCancelable(true);
			if (!progressDialog.isShowing()) {
				progressDialog.show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Closes the transparent, alert and shared dialogs when they are showing; progressDialog is
	 * left open and needs dismissProgress. Exceptions are ignored.
	 */
	public static void dismissAllDialogs(){
		try {
			if (transparentDialog != null && transparentDialog.isShowing()) {
				transparentDialog.dismiss();
			}
			if (alertDialog != null && alertDialog.isShowing()) {
				alertDialog.dismiss();
			}
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
		}catch (Exception e){

		}
	}

	/**
	 * A spinner in the shared dialog slot, closed by dismiss or dismissAllDialogs. A message of
	 * null shows the spinner alone. Failures are only printed.
	 */
	public static void show(Context context) {
		showWithMessage(context, null);
	}

	public static void showWithMessage(Context context, String message) {
		try {
			// The previous shared dialog is closed first, so at most one spinner from this slot is
			// left showing.
			dismiss();
			ProgressDialog loading = new ProgressDialog(context);
			loading.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			if (message != null) {
				loading.setMessage(message);
			}
			loading.setCancelable(true);
			loading.show();
			// Stored only after show() returns; if building or showing throws, the slot keeps the
			// dialog that was just closed.
			dialog = loading;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void dismiss() {
		try {
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void dismissProgress() {
		try {
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.dismiss();

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}




    /**
     * Shows a full-window spinner only when the context is an Activity and the network is reported
     * connected; otherwise it returns without showing anything. Unlike the other show methods,
     * errors from building or showing the new dialog are not caught.
     */
    public static void showTransparentDialog(Context context) {
        if(!(context instanceof Activity))
            return;
        if(!AppUtils.isNetworkConnected(context))
            return;
        try {
            if (transparentDialog != null && transparentDialog.isShowing()) {
                transparentDialog.dismiss();
            }
        } catch (Exception e) {
        }
        transparentDialog = new ProgressDialog(context,R.style.transparentFrameWindowStyle);
        if (!transparentDialog.isShowing()) {
            transparentDialog.show();
		}
        // Set after show() because an AlertDialog-based dialog installs its own layout when first
        // shown, which would replace a content view set earlier.
        transparentDialog.setContentView(R.layout.toast_successful_layout);
        // Touches outside the dialog do not close it.
        transparentDialog.setCanceledOnTouchOutside(false);
    }
}
