/*
 * Previews an attached file described by a Picture from the intent and picks a view by the file
 * extension. Images go to a zoomable PhotoView, Office documents go to a web view that loads an
 * online Office viewer, and any other type shows a tips view and is marked for opening in another
 * app. If the file is already in the download folder it is opened at once and the download bar is
 * hidden; otherwise the bar starts a download, whose result arrives in onEvent.
 */
package com.jalnetia.app.moudle.circle;

import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.widget.LinearLayout;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.download.DownLoadLocall;
import com.jalnetia.app.model.found.Picture;
import app.util.AppUtils;
import app.util.ImageUtils;
import app.util.StoragePaths;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.TipsView;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.net.URLEncoder;

import uk.co.senab.photoview.PhotoView;

public class NotiPrewActivity extends BaseColorActivity{
    private TipsView tipsView;
    private QTitleLayout titleLayout;
    private WebView webView;
    LinearLayout bottomLayout;
    private PhotoView photoView;
    Picture picture;
    
    File downloadFile;
    /**
     * Set only when the extension matches neither the image list nor the document list; openFile
     * and the download service both read it.
     */
    boolean openWithOtherApp = false;
    
    Handler handler = new PreviewRefreshHandler(this);

    @Override
    public void setContentView() {
        // The X5 web engine environment is started before the layout that holds its WebView is
        // set.
        QbSdk.initX5Environment(this, null);
        setContentView(R.layout.activity_previewnoti_layout);
    }

    @Override
    public void initIntent() {
        picture = (Picture) getIntent().getSerializableExtra("map");
    }

    @Override
    @RequiresApi(api = android.os.Build.VERSION_CODES.JELLY_BEAN)
    public void initData() {
        // Relies on initIntent and initView having already set picture and titleLayout.
        titleLayout.setMidText(picture.getTitle());
        
        // A blank URI leaves every view in its default state and downloadFile unset.
        if(AppUtils.isNotBlank(picture.getPictureUri())){
            // Each test lower-cases the URI first, so "Photo.PNG" is shown as an image.
            if(picture.getPictureUri().toLowerCase().endsWith(".jpg") || picture.getPictureUri().toLowerCase().endsWith(".jpeg")
                    || picture.getPictureUri().toLowerCase().endsWith(".png") || picture.getPictureUri().toLowerCase().endsWith(".bmp")){
                ViewVisibilityUtils.show(photoView);

                ImageLoader.getInstance().displayImage(AppUtils.resizeImageUrl(picture.getPictureUri()), photoView,
                        AppUtils.buildDisplayOptions(R.drawable.default_app));
                
            }else if(picture.getPictureUri().toLowerCase().endsWith(".doc") || picture.getPictureUri().toLowerCase().endsWith(".docx")
                    || picture.getPictureUri().toLowerCase().endsWith(".xls") || picture.getPictureUri().toLowerCase().endsWith(".pptx")
                    || picture.getPictureUri().toLowerCase().endsWith(".xlsx")) {

                ViewVisibilityUtils.show(webView);

                //腾讯的WebSettings
                WebSettings webSettings = webView.getSettings();
                webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                webSettings.setJavaScriptEnabled(true);   //支持js
                webSettings.setSupportZoom(true);     //是否可以缩放
                webSettings.setBuiltInZoomControls(true);  //是否显示缩放按钮
                webSettings.setUseWideViewPort(true);  //大视图模式
                webSettings.setLoadWithOverviewMode(true);
                webSettings.setAppCacheEnabled(true);   //是否使用缓存
                webSettings.setDomStorageEnabled(true);   //DOM Storage
                webSettings.setLoadsImagesAutomatically(true);// 支持自动加载图片
                // The file URI is URL-encoded and passed as the viewer's src parameter.
                webView.loadUrl("https://view.officeapps.live.com/op/view.aspx?src=" + URLEncoder.encode(picture.getPictureUri()));
                webView.setWebViewClient(new OfficeWebViewClient(this));
            }else {
                // Other types, such as ".pdf" or ".zip", are not previewed here; openWithOtherApp
                // makes openFile offer another app.
                tipsView.show();
                openWithOtherApp = true;
            }

            downloadFile = new File(StoragePaths.getDownloadDir() +
                    ImageUtils.toFileName(picture.getPictureUri()));
            // An existing copy is opened with z set to true, and the download bar is only shown
            // when no copy exists.
            if(downloadFile.exists()){
                openFile(downloadFile, true);
                ViewVisibilityUtils.hide(bottomLayout);
            }else{
                ViewVisibilityUtils.show(bottomLayout);
            }
        }
    }

    @Override
    public void initListener() {
        this.titleLayout.setOnLeftImageViewClickListener(new NotiPrewBackListener(this));
        this.bottomLayout.setOnClickListener(new NotiPrewDownloadClickListener(this));
    }

    @Override
    public void initView() {
        this.tipsView = (TipsView) getView(R.id.tipsView);
        this.titleLayout = (QTitleLayout) getView(R.id.qTitleLayout);
        this.webView = (WebView) getView(R.id.webView);
        this.bottomLayout = (LinearLayout) getView(R.id.ll_bottom);
        this.photoView = (PhotoView) getView(R.id.im);
    }

    /**
     * Handles a download result: a failure shows the bar again so the user can retry, and a
     * success hides it and opens the new file with z set to false.
     */
    public void onEvent(final DownLoadLocall downLoadLocall) {

        if(!downLoadLocall.isSuccess()){
            ViewVisibilityUtils.show(bottomLayout);
            AppUtils.showToast(context, "下载失败");
        }else{
            ViewVisibilityUtils.hide(bottomLayout);
            openFile(downLoadLocall.getFile(), false);
            AppUtils.showToast(context,"文件已保存之本地/jalnetia/download/文件夹");
        }
    }

    final void openFile(File file, boolean z) {
        // Images and documents are already on screen, so nothing happens for them.
        if (this.openWithOtherApp) {
            if (z) {
                // For a file that was already on disk, the work moves to FileSizeCheckTask on a
                // new thread and the method returns.
                new Thread(new FileSizeCheckTask(this, file)).start();
                return;
            }

            // For a file just downloaded, the tips button is relabelled to open with another app
            // and is given the file.
            this.tipsView.setTipsBttext("其他应用打开");
            this.tipsView.setOnTipsClickListener(new FileOpenClickListener(this, file));
        }
    }
    
    
}
