/*
 * Builds a share poster image for one of six card types and reports the saved file path through
 * ShareCallback. setup stores the params map, type and callback, reads share_url, inflates the
 * layout for the type and fills it. Depending on the card, filling requests a mini-program QR
 * code, loads a picture, or starts PosterBitmapTask. Whichever path finishes calls saveShareImage,
 * which measures the detached view, renders it to a bitmap and writes a file named after the type.
 * qrCodeView, shareBitmap, imageReady and callback are package-private and shared with the
 * callback and target classes that complete the work.
 */
package com.jalnetia.app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.moudle.found.newacticle.ImageCache;
import com.obratra.baselib.view.CircleImageView;
import com.obratra.baselib.view.DensityUtils;

import app.http.PlatformApi;
import app.util.AppUtils;
import app.util.ImageUtils;
import app.util.StoragePaths;

import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

public class ShareImageGenerator implements ImageLoadingListener {

    private int width = 375;
    private int height = 510;

    /**
     * Card type from 1 to 6, chosen in setup; it selects the layout, the fill method and how the
     * view is measured.
     */
    private int shareType = 1;
    /**
     * Label set by inflateLayout and used in the output file name, e.g. type 5 gives
     * store_img_share.jpg.
     */
    private String shareTypeName = "";
    Context context;
    /**
     * Key-value map from setup; the fill methods call toString on keys such as share_name and
     * share_img, so each key a card reads must be present.
     */
    private Map params;

    private View shareView;
    /**
     * Each fill method points this at its card's QR image view, which the QR targets fill before
     * saving.
     */
    ImageView qrCodeView;
    Bitmap shareBitmap;
    /**
     * Read by notifyShareResult, which saves only when this is true.
     */
    boolean imageReady;

    /**
     * From params share_url; paths that start with pages get a QR code when a scene is given.
     */
    String shareUrl;
    ShareCallback callback;

    public ShareImageGenerator(Context context) {
        this.context = context;
    }

    private void fillStoreCard() {
        ImageView mIvHeadImg = shareView.findViewById(R.id.head_img);
        TextView mTvNickName = shareView.findViewById(R.id.tv_nickname);
        TextView mTvContent = shareView.findViewById(R.id.tv_content);
        qrCodeView = shareView.findViewById(R.id.iv_qrcode);
        // A null user photo becomes an empty path before the cache lookup; when no cached file is
        // found, the default head image is used.
        String path = AppUtils.getCurrentUser().getPhoto() == null ? "" : AppUtils.getCurrentUser().getPhoto();
        File photoFile = ImageCache.Companion.getCachedFile(context, path);
        if (photoFile != null) {
            Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getPath());
            mIvHeadImg.setImageBitmap(bitmap);
        } else {
            mIvHeadImg.setImageResource(R.drawable.app_default_gril_head_photo);
        }

        mTvNickName.setText("我是" + AppUtils.getCurrentUser().getNickname());
        mTvContent.setText("这是我的「" + AppUtils.getCurrentUser().getSupplier().getNickname() + "」小店");
        // A QR code is fetched only for page paths with a scene; otherwise the poster task runs
        // directly.
        if (shareUrl.startsWith("pages") && params.get("scene") != null) {
            String scene = (String) params.get("scene");
            PlatformApi.getMiniProgramQrCode("YOUR_WECHAT_APP_ID", shareUrl, scene, new QrCodeCallback(this));
        } else {
            runShareTask();
        }
    }

    private void inflateLayout() {
        // Types 2 and 4 share the commodity layout and differ here only in the file-name label.
        // Values outside 1 to 6 inflate nothing, and fillByType then fills nothing.
        switch (shareType) {
            case 1:
                shareView = LayoutInflater.from(context).inflate(R.layout.share_img_agency_view, null);//代理商分享名片
                shareTypeName = "agency";
                break;
            case 2:
                shareView = LayoutInflater.from(context).inflate(R.layout.share_img_commodity_view, null);//商品分享卡片
                shareTypeName = "commodity";
                break;
            case 3:
                shareView = LayoutInflater.from(context).inflate(R.layout.share_img_news_view, null);//资讯文章分享
                shareTypeName = "news";
                break;
            case 4:
                shareView = LayoutInflater.from(context).inflate(R.layout.share_img_commodity_view, null);//商品分享卡片
                shareTypeName = "groupbuy";
                break;
            case 5:
                shareView = LayoutInflater.from(context).inflate(R.layout.share_img_mystore_view, null);//店铺分享卡片
                shareTypeName = "store";
                break;
            case 6:
                shareView = LayoutInflater.from(context).inflate(R.layout.share_img_consumer_rp_view, null);//消费者红包
                shareTypeName = "consumerRp";
                break;
        }
        // Filling comes after inflation because every fill method looks up views in shareView.
        fillByType(shareType);
    }

    final String saveShareImage() {
        String strImagePath = "";
        // The drawing cache settings are made before renderToBitmap builds the cache; white is the
        // background colour given to the cache.
        shareView.setDrawingCacheEnabled(true);
        shareView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        shareView.setDrawingCacheBackgroundColor(Color.WHITE);
        Bitmap bitmap = renderToBitmap(shareView);
        if (bitmap != null) {
            try {
                // Each type writes to a fixed name, so a later share of the same type overwrites
                // it, e.g. agency_img_share.jpg.
                String filePath = StoragePaths.getImagesDir() + File.separator + shareTypeName + "_img_share.jpg";
                File file = new File(filePath);
                FileOutputStream fos = new FileOutputStream(file);
                try {
                    // The path is recorded once the stream is open; if the file cannot be opened
                    // it stays empty and callers report failure.
                    strImagePath = file.getAbsolutePath();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.flush();
                } finally {
                    // The stream is closed even when compression or flush throws.
                    fos.close();
                }
                ImageUtils.recycleBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The drawing cache is released after the write so the next render builds a fresh one.
            shareView.destroyDrawingCache();
            ImageUtils.recycleBitmap(bitmap);
        }
        return strImagePath;
    }

    final String getQrSharePath() {
        return StoragePaths.getImagesDir() + File.separator + "qr_share.jpg";
    }

    /**
     * Agency card: shows the user's nickname and the Share_title and share_name params, which must
     * be non-null because toString is called on them, plus the supplier photo from the image cache
     * or a default image.
     */
    private void fillAgencyCard() {
        TextView tvAgencyName = shareView.findViewById(R.id.tv_agency_name);
        TextView tvSupplierName = shareView.findViewById(R.id.tv_supplier_name);
        TextView tvPosition = shareView.findViewById(R.id.tv_position);

        CircleImageView ivSupplierLogo = shareView.findViewById(R.id.iv_supplier_logo);
        qrCodeView = shareView.findViewById(R.id.iv_qrcode);

        tvAgencyName.setText(AppUtils.getCurrentUser().getNickname());
        tvSupplierName.setText("" + params.get("Share_title").toString());
        tvPosition.setText("" + params.get("share_name").toString());
        File photoFile = ImageCache.Companion.getCachedFile(context, AppUtils.getCurrentUser().getSupplier().getPhoto());
        if (photoFile != null) {
            Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getPath());
            ivSupplierLogo.setImageBitmap(bitmap);
        } else {
            ivSupplierLogo.setImageResource(R.drawable.app_default_gril_head_photo);
        }
        // Uses the same QR rule as the store card, but with the agency app id and QrCodeCallback2.
        if (shareUrl.startsWith("pages") && params.get("scene") != null) {
            String scene = (String) params.get("scene");
            PlatformApi.getMiniProgramQrCode("YOUR_AGENCY_WECHAT_APP_ID", shareUrl, scene, new QrCodeCallback2(this));
        } else {
            runShareTask();
        }
    }

    /**
     * Commodity and group-buy card; it needs share_name, Share_describe, Share_money and share_img
     * in params.
     */
    private void fillCommodityCard() {
        ConstraintLayout constraintLayout = shareView.findViewById(R.id.main);
        TextView tvCommodityTitle = shareView.findViewById(R.id.iv_commodity_title);
        TextView tvCommodityDescribe = shareView.findViewById(R.id.tv_commodity_name);
        TextView tvCommodityPrise = shareView.findViewById(R.id.tv_commodity_price);
        ImageView ivCommodityLogo = shareView.findViewById(R.id.commodity_pic);
        CircleImageView ivUserLogo = shareView.findViewById(R.id.iv_user_logo);

        qrCodeView = shareView.findViewById(R.id.iv_qrcode);
        tvCommodityTitle.setText("" + params.get("share_name").toString());
        tvCommodityDescribe.setText("" + params.get("Share_describe").toString());
        tvCommodityPrise.setText("￥" + params.get("Share_money").toString());
        String path = AppUtils.getCurrentUser().getPhoto() == null ? "" : AppUtils.getCurrentUser().getPhoto();
        File photoFile = ImageCache.Companion.getCachedFile(context, path);
        if (photoFile != null) {
            Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getPath());
            ivUserLogo.setImageBitmap(bitmap);
        } else {
            ivUserLogo.setImageResource(R.drawable.default_icon_person);
        }
        // On the QR path the product picture goes to WxShareImageTarget together with the scene.
        // Otherwise Universal Image Loader shows it with this class as listener, and its
        // onLoadingComplete starts the poster task.
        if (shareUrl.startsWith("pages") && params.get("scene") != null) {
            String scene = (String) params.get("scene");
            // The group-buy background and price label are applied only when the QR branch runs.
            if (shareType == 4) {//拼团图片
                constraintLayout.setBackgroundResource(R.drawable.share_commodity_bg1);
                tvCommodityPrise.setText("拼团价:￥" + params.get("Share_money").toString());
            }
            Glide.with(context).load(params.get("share_img").toString())
                    .asBitmap()
                    .into(new WxShareImageTarget(this, ivCommodityLogo, scene));
        } else {
            ImageLoader.getInstance().displayImage(params.get("share_img").toString(), ivCommodityLogo, this);
        }
    }

    /**
     * The consumer card always requests a QR code, without the pages-prefix and scene checks that
     * the other cards make.
     */
    private void fillConsumerCard() {
        CircleImageView ivHeadPhoto = shareView.findViewById(R.id.head_photo);
        TextView tvName = shareView.findViewById(R.id.tv_name);
        qrCodeView = shareView.findViewById(R.id.iv_qrcode);
        tvName.setText(AppUtils.getCurrentUser().getNickname());
        String path = AppUtils.getCurrentUser().getPhoto() == null ? "" : AppUtils.getCurrentUser().getPhoto();
        File photoFile = ImageCache.Companion.getCachedFile(context, path);
        if (photoFile != null) {
            Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getPath());
            ivHeadPhoto.setImageBitmap(bitmap);
        } else {
            ivHeadPhoto.setImageResource(R.drawable.app_default_gril_head_photo);
        }
        // scene is null when params lack it, and it is passed on unchanged.
        String scene = (String) params.get("scene");
        PlatformApi.getMiniProgramQrCode("YOUR_WECHAT_APP_ID", shareUrl, scene, new ShareQrCallback(this));
    }

    /**
     * The news card makes no QR request; loading user_photo with this listener starts the poster
     * task when the load completes, or reports failure.
     */
    private void fillNewsCard() {
        CircleImageView ivHeadImg = shareView.findViewById(R.id.head_img);
        TextView tvName = shareView.findViewById(R.id.name_tv);
        TextView tvNewsTitle = shareView.findViewById(R.id.news_title);
        TextView tvNewsDescribe = shareView.findViewById(R.id.news_describe);
        qrCodeView = shareView.findViewById(R.id.code_iv);
        tvName.setText("" + params.get("user_name").toString());
        tvNewsTitle.setText("" + params.get("share_title").toString());
        tvNewsDescribe.setText("" + params.get("share_content").toString());
        ImageLoader.getInstance().displayImage(params.get("user_photo").toString(), ivHeadImg, this);
    }

    public void runShareTask() {
        // Each call starts a new PosterBitmapTask over this generator.
        new PosterBitmapTask(this).execute();
    }

    /**
     * Must run before anything else, because every fill reads params, shareUrl and callback;
     * returns this for chaining.
     */
    public ShareImageGenerator setup(Map params, int shareType, ShareCallback callback) {
        this.params = params;
        this.shareType = shareType;
        this.callback = callback;
        // share_url must be present in params, because toString is called on it.
        this.shareUrl = params.get("share_url").toString();
        inflateLayout();
        return this;
    }

    /**
     * Saves and reports success only when imageReady is set and the saved path is non-empty; every
     * other case reports onFailure.
     */
    public void notifyShareResult() {
        if (imageReady) {
            String strImagePath = saveShareImage();
            if (!strImagePath.isEmpty()) {
                // shareBitmap is recycled only after a successful save, before the callback runs.
                ImageUtils.recycleBitmap(shareBitmap);
                callback.onSuccess(strImagePath);
                return;
            }
        }

        callback.onFailure();
    }

    /**
     * Sends types 1 to 6 to their fill methods; 2 and 4 both use fillCommodityCard, and other
     * values do nothing.
     */
    private void fillByType(int type) {
        if (type == 1) {
            fillAgencyCard();
            return;
        }

        if (type == 2) {
            fillCommodityCard();
            return;
        }

        if (type == 3) {
            fillNewsCard();
            return;
        }

        if (type == 4) {
            fillCommodityCard();
            return;
        }

        if (type == 5) {
            fillStoreCard();
            return;
        }
        if (type == 6) {
            fillConsumerCard();
        }
    }

    private Bitmap renderToBitmap(View view) {
        // Types 2, 4, 5 and 6 fix only the width at 375 dp and pass 0, an UNSPECIFIED spec, so the
        // height follows the content; types 1 and 3 are fixed at 375 by 667 dp.
        if (shareType == 2 || shareType == 4 || shareType == 5 || shareType == 6) {
            view.measure(View.MeasureSpec.makeMeasureSpec(DensityUtils.dpToPx(context, 375), View.MeasureSpec.EXACTLY),
                    0);
            // Layout after measure gives the detached view real bounds for the drawing cache.
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        } else {
            view.measure(View.MeasureSpec.makeMeasureSpec(DensityUtils.dpToPx(context, 375), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(DensityUtils.dpToPx(context, 667), View.MeasureSpec.EXACTLY));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }

        // getDrawingCache can return null, which saveShareImage treats as failure.
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    @Override
    public void onLoadingCancelled(String s, View view) {
        callback.onFailure();
    }

    @Override
    public void onLoadingFailed(String s, View view, FailReason failReason) {
        callback.onFailure();
    }

    /**
     * Starts rendering once a bitmap is delivered. A failed or cancelled load reports onFailure.
     */
    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
        runShareTask();
    }

    @Override
    public void onLoadingStarted(String s, View view) {

    }

    /**
     * Outcome of one share: the path of the saved image, or a failure without details.
     */
    public interface ShareCallback {
        void onSuccess(String imagePath);

        void onFailure();
    }
}
