package app.util;

import android.app.Activity;

import com.jalnetia.app.model.agent.Product;
import com.jalnetia.app.view.InviteCodeProvider;
import com.obratra.baselib.view.dialog.ShareDialog;

import java.util.Map;

/**
 * Share options of the appointed-invitation dialog: the invitee the dialog looked up is added to
 * the share link (or to the mini program scene), then the option is carried out as an invite share.
 */
final class RuleShareListener implements ShareDialog.ShareListener {
    final InviteCodeProvider dialog;
    final Map<String, String> params;
    final Product product;
    final String shareUrl;
    final Activity activity;

    RuleShareListener(InviteCodeProvider dialog, Map<String, String> params, Product product, String shareUrl,
                      Activity activity) {
        this.dialog = dialog;
        this.params = params;
        this.product = product;
        this.shareUrl = shareUrl;
        this.activity = activity;
    }

    @Override
    public void onShareSelected(int type) {
        String invitee = "&invitee=" + dialog.getInvitee();
        boolean miniProgram = shareUrl != null && shareUrl.startsWith("pages") && params.get("scene") != null;
        String url;
        if (miniProgram) {
            String scene = params.get("scene") + invitee;
            params.put("scene", scene);
            url = shareUrl + scene;
        } else {
            url = shareUrl + invitee;
            params.put("share_url", url);
        }
        product.setShareURL(url);
        product.setProductDetailURL(url);
        new ShareHandler(activity, url, params, 1, product, miniProgram).onShareSelected(type);
    }
}
