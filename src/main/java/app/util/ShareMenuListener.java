/*
 * Acts on the item chosen in the share dialog for one product. Item 1 loads the product image, 2
 * saves the share URL as a QR code, 4 creates one (each reporting to its own handler), and 3
 * copies the URL. Any other value does nothing.
 */
package app.util;

import android.app.Activity;

import com.jalnetia.app.model.agent.Product;
import com.obratra.baselib.view.dialog.ShareDialog;

final class ShareMenuListener implements ShareDialog.ShareListener {
    final Activity activity;
    final Product product;

    ShareMenuListener(Activity hostActivity, Product sharedProduct) {
        activity = hostActivity;
        product = sharedProduct;
    }

    @Override
    public void onShareSelected(int which) {

        switch (which) {
            case 1:
                AppUtils.loadProductImage(activity, product);
                break;
            case 2:
                // 保存二维码
                AppUtils.saveQrCode(product.getShareURL(), new QrSaveHandler(ShareMenuListener.this), new String[]{"NOTNULL"});
                break;
            case 3:
                // 复制链接
                AppUtils.copyText(activity, product.getShareURL());
                break;
            case 4:
                // 创建二维码
                AppUtils.saveQrCode(product.getShareURL(), new QrCreateHandler(ShareMenuListener.this), new String[]{"NOTNULL"});
                break;
        }
    }

}
