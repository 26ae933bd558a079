/*
 * On click, shares the saved QR payment image to WeChat when WeChat is available, and otherwise
 * shows a toast asking the user to install WeChat.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import com.jalnetia.app.wxapi.WXEntryActivity;

import java.io.File;

import app.util.AppUtils;
import app.util.StoragePaths;

class QrPayClickListener implements View.OnClickListener {


	final QrcodePayActivity activity; 

	QrPayClickListener(QrcodePayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (WXEntryActivity.isAvailable()) {
			// The path is the app's images directory plus the fixed name qr_pay.jpg, so the code
			// that writes the QR image must use that same file name.
			AppUtils.shareImageToWechat(this.activity.context, StoragePaths.getImagesDir() + File.separator + "qr_pay.jpg");
		} else {
			AppUtils.showToast(this.activity.context, "请安装微信");
		}
	}
}
