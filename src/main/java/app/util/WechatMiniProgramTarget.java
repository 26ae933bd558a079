/*
 * Glide target that, once the product image is ready, closes open dialogs and sends the product as
 * a WeChat mini-program card to a chat through the app's wxApi.
 */
package app.util;

import android.graphics.Bitmap;

import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.agent.Product;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

/**
 * 小程序分享
 */

final class WechatMiniProgramTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> {
    final String userName;
    final Product product;
    WechatMiniProgramTarget(String userName, Product product) {
        this.userName=userName;
        this.product=product;
    }

    @Override public void onResourceReady(Bitmap resource, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> glideAnimation) {
        DialogUtil.dismissAllDialogs();

        // The thumbnail is compressed with a 100 KB target before being attached.
        byte[] thumbData = AppUtils.compressBitmapToKb(resource,100);

        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        // webpageUrl is the page WeChat opens on clients without mini-program support; userName
        // picks the mini program and path the page inside it.
        miniProgramObj.webpageUrl = "http://www.qq.com";
        // Type 0 selects the release build of the mini program in the WeChat SDK.
        miniProgramObj.miniprogramType = 0;
        miniProgramObj.userName = userName;
        miniProgramObj.path = product.getShareURL();
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);

        msg.title = product.getProductName();
        msg.description = product.getPromotionWord();
        msg.thumbData = thumbData;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A unique transaction lets WeChat's response be matched to this request.
        req.transaction = AppUtils.makeUniqueKey("webpage");
        req.message = msg;
        // WXSceneSession sends the card to a chat rather than to Moments.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        MbbAplication.wxApi.sendReq(req);
    }
}
