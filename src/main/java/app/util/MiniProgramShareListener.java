package app.util;

import android.app.Activity;

import com.jalnetia.app.model.agent.Product;
import com.obratra.baselib.view.dialog.ShareDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Share options for a group-buy mini program card: the product's share URL is the page path
 * followed by the scene, and the QR card is the group-buy one (type 4).
 */
final class MiniProgramShareListener implements ShareDialog.ShareListener {
    final Activity activity;
    final Product product;
    final String scene;

    MiniProgramShareListener(Activity activity, Product product, String scene) {
        this.activity = activity;
        this.product = product;
        this.scene = scene;
    }

    @Override
    public void onShareSelected(int type) {
        String url = product.getShareURL();
        Map<String, String> params = new HashMap<>();
        params.put("share_url", url.endsWith(scene) ? url.substring(0, url.length() - scene.length()) : url);
        params.put("scene", scene);
        params.put("share_name", product.getProductName());
        params.put("Share_describe", product.getPromotionWord());
        params.put("Share_money", product.getCustomMoney() == null ? "" : AppUtils.formatYuan(product.getCustomMoney()));
        params.put("share_img", product.getProductImage());
        new ShareHandler(activity, url, params, 4, product, true).onShareSelected(type);
    }
}
