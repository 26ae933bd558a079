/*
 * Reacts to touches in the photo pager. A single tap closes the preview; a long press opens an
 * option dialog whose only item saves the pressed image.
 */
package com.jalnetia.app.activity;

import app.ui.dialog.OptionDialog;
import com.jalnetia.app.moudle.verified.PhotoViewPageAdapter;

public final class SimplePreviewCallback implements PhotoViewPageAdapter.OnPhotoTapListener {
    final SimplePreviewActivity activity;

    SimplePreviewCallback(SimplePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPhotoTap() {
        activity.finish();
    }

    @Override
    public void onPhotoLongClick(String imageUrl) {
        OptionDialog dialog = new OptionDialog(activity);
        dialog.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitle("文案");
        // The image URL travels with the item listener, so the save targets the image that was
        // long-pressed.
        dialog.addItem("保存图片", OptionDialog.ButtonColor.Blue, new SaveImageItemListener(this, imageUrl), false);
        dialog.show();
    }
}
