/*
 * Click handler that shows the call-phone dialog on the fragment's host activity, filled with the
 * supplier service phone from AppUtils.
 */
package com.jalnetia.app.moudle.index;

import android.view.View;

import app.util.AppUtils;

class IndexActionClickListener implements View.OnClickListener {
    final IndexFragment fragment;

    IndexActionClickListener(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AppUtils.showCallPhoneDialog(this.fragment.fatherActivity, AppUtils.getSupplierServicePhone());
    }
}
