/*
 * Right-button handler of the insufficient-stock dialog built by ConvertToVirtualStockCallback. It
 * opens MyStoreActivity from the shipping activity's context, reached through
 * outer.owner.activity, then dismisses the dialog.
 */
package com.jalnetia.app.moudle.order;

import android.content.DialogInterface;

import app.util.IntentHelper;
import com.jalnetia.app.moudle.good.MyStoreActivity;
import com.obratra.baselib.view.dialog.IosDialog;

class GoToStoreDialogClickListener implements DialogInterface.OnClickListener {
        GoToStoreDialogClickListener(ConvertToVirtualStockCallback outer, IosDialog dialog) {
            this.outer = outer;
            this.dialog = dialog;
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int which) {
            // Unlike the success path, the shipping activity is left open here.
            IntentHelper.startActivity(this.outer.owner.activity.context, MyStoreActivity.class);
            this.dialog.dismiss();
        }

        final IosDialog dialog;
        final ConvertToVirtualStockCallback outer;
    }
