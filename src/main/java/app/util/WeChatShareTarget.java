/*
 * Glide target that runs once the product image bitmap loads. It closes all dialogs, then shares
 * the product to WeChat as a webpage message. The share URL is the link, the product name the
 * title, the promotion word the description, and the compressed bitmap the thumbnail.
 */
package app.util;

import android.graphics.Bitmap;

import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.agent.Product;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

final class WeChatShareTarget extends SimpleTarget<Bitmap> {

   @Override
   public void onResourceReady(Bitmap res, GlideAnimation<? super Bitmap> transition) {

      DialogUtil.dismissAllDialogs();
      WXWebpageObject localWXWebpageObject = new WXWebpageObject();

      //web的url
      String webpageUrl = this.product.getShareURL();

      localWXWebpageObject.webpageUrl = webpageUrl;
      WXMediaMessage localWXMediaMessage = new WXMediaMessage((WXMediaMessage.IMediaObject)localWXWebpageObject);

      //标题
       String  productName = this.product.getProductName();
      localWXMediaMessage.title = productName;
      //子标题
       String promotionWord = this.product.getPromotionWord();
      localWXMediaMessage.description = promotionWord;

      Bitmap thumb = res;
      //图片
      byte[] thumbData = AppUtils.compressBitmapToBytes( thumb, 32 * 1024);
      localWXMediaMessage.thumbData = thumbData;
      SendMessageToWX.Req localReq = new SendMessageToWX.Req();

      // A unique transaction key tagged webpage lets the later WeChat response be matched to this
      // request.
      String transaction = AppUtils.makeUniqueKey("webpage");
      localReq.transaction = transaction;
      localReq.message = localWXMediaMessage;
      // Scene 0 is WXSceneSession, which sends to a chat rather than to the timeline.
      localReq.scene = 0;

      // Sent through the application's shared WeChat API object.
      MbbAplication.wxApi.sendReq(localReq);
   }

   WeChatShareTarget(Product product) {
      this.product = product;
   }

   private final Product product;
}
