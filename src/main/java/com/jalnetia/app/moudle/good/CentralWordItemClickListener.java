/*
 * Handles the row actions forwarded from CentralAdapter by switching on the view id in the second
 * argument. Copy-link copies the activity product's share URL and copy-word copies the bean
 * description. Save-picture opens the bean's document, then warns if there are no pictures or
 * shows a save dialog wired to a SaveMessageHandler.
 */
package com.jalnetia.app.moudle.good;

import android.content.Context;

import app.util.AppUtils;
import com.jalnetia.app.R;
import com.jalnetia.app.model.good.CentralBean;
import com.obratra.baselib.view.adapter.ItemClickCallback;

class CentralWordItemClickListener extends ItemClickCallback<CentralBean> {
    final CentralWordActivity activity;

    CentralWordItemClickListener(CentralWordActivity centralWordActivity) {
        this.activity = centralWordActivity;
    }

    @Override
    public void onItemClick(CentralBean centralBean, int i, int i2) {
        switch (i) {
            case R.id.copylink_tv:
                // The link comes from the activity's product, not the clicked bean, so every row
                // copies the same URL.
                AppUtils.copyToClipboard(this.activity.product.getShareURL(), this.activity.context);
                AppUtils.showToast((Context) this.activity.context, "复制成功");
                return;
            case R.id.copyword_tv:
                AppUtils.copyToClipboard(centralBean.getDescription(), this.activity.context);
                AppUtils.showToast((Context) this.activity.context, "复制成功");
                return;
            case R.id.savepc_tv:
                this.activity.openDocument(centralBean);
                // openDocument runs before this check, so it runs even when the picture list is
                // empty.
                if (centralBean.getPictures().size() == 0) {
                    AppUtils.showToast((Context) this.activity.context, "没有图片可以保存");
                    return;
                } else {
                    AppUtils.showSaveImageDialog(this.activity.context, new SaveMessageHandler(this, centralBean));
                    return;
                }
            default:
                return;
        }
    }

}
