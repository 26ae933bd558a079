/*
 * Carries out the option chosen in a share dialog for one product. onShareSelected first reports
 * the choice to the optional callback, then by option number loads a link-share image, builds a QR
 * image through ShareImageGenerator to share or save, or copies the URL. The QR options show a
 * transparent dialog first, and QrShareCallback2 or QrSaveCallback dismisses it when building
 * ends. Those callbacks read the activity back from this handler.
 */
package app.util;

import android.app.Activity;

import com.jalnetia.app.model.agent.Product;
import com.jalnetia.app.view.ShareImageGenerator;
import com.obratra.baselib.view.dialog.ShareDialog.ShareListener;

import java.util.Map;

import app.callback.IntCallback;

final class ShareHandler implements ShareListener {

    final Activity activity;

    final String url;

    final Map params;

    final int type;

    final Product product;

    final boolean miniProgram;// 是否为小程序

    /** Told the chosen option before it is carried out; may be null. */
    IntCallback callback;

    ShareHandler(Activity activity, String url, Map params, int type, Product product, boolean miniProgram) {
        this.activity = activity;
        this.url = url;
        this.params = params;
        this.type = type;
        this.product = product;
        this.miniProgram = miniProgram;
    }

    ShareHandler(Activity activity, String url, Map params, int type, Product product, boolean miniProgram,
                 IntCallback callback) {
        // Runs the six-argument constructor first and then sets the callback, which stays null
        // when that constructor is used on its own.
        this(activity, url, params, type, product, miniProgram);
        this.callback = callback;
    }

    @Override
    public void onShareSelected(int i) {
        if (callback != null) {
            callback.onResult(i);
        }
        // Options other than 1 to 4 only reach the callback; nothing else happens for them.
        switch (i) {
            case 1:             // 按照链接分享
                LogUtils.logDebugWithTag("share", "SHARE_LINK=" + product.toString());
                if (miniProgram) {
                    String aId;
                    // Types 2, 5 and 6 pick the first mini program id and every other type the
                    // second; e.g. type 5 gives the first and type 3 the second.
                    aId = type == 2 || type == 5
                            || type == 6 ? "YOUR_MINI_PROGRAM_ID_A" : "YOUR_MINI_PROGRAM_ID_B";
                    AppUtils.loadShareImage(activity, product, aId);
                } else {
                    AppUtils.loadProductImage(activity, product);
                }
                break;
            case 2:             // 按照二维码分享
                LogUtils.logDebugWithTag("share", "SHARE_QRCODE=" + params.toString());
                // Shown before generation starts; QrShareCallback2 dismisses it on both success
                // and failure.
                DialogUtil.showTransparentDialog(activity);
                new ShareImageGenerator(activity).setup(params, type, new QrShareCallback2(this));
                break;
            case 3:             // 链接复制
                AppUtils.copyText(activity, url);
                break;
            case 4:             // 二维码保存
                DialogUtil.showTransparentDialog(activity);
                new ShareImageGenerator(activity).setup(params, type, new QrSaveCallback(this));
                break;
        }
    }
}
