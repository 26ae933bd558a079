/*
 * Shows a picture full screen with zoom: it reads a picture string from the "value" extra, loads
 * it from a local URI or over the network, and binds the tap and long-press listeners. It pushes
 * itself onto ActivityStackManager on create and calls that manager's finishActivity on destroy.
 */
package com.jalnetia.app.moudle.circle;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.jalnetia.app.R;
import app.util.AppUtils;
import com.obratra.baselib.view.ActivityStackManager;
import com.nostra13.universalimageloader.core.ImageLoader;

import uk.co.senab.photoview.PhotoView;

public class ZoomPicActivity extends Activity{
    /**
     * True only for network pictures; the long-press listener saves only these.
     */
    boolean isRemote = false;
    String picUrl;
    private PhotoView photoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStackManager.getInstance().push(this);
        setContentView(R.layout.activity_zoom_layout);

        picUrl = getIntent().getStringExtra("value");
        loadPicture();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStackManager.getInstance().finishActivity(this);
    }

    private void loadPicture(){
        photoView = (PhotoView) findViewById(R.id.zoom);
        if(picUrl!=null) {
            // local pictures are passed with this prefix before their uri
            if (picUrl.startsWith("local@app.example")) {
                // The text after the prefix is parsed as a URI and loaded as a bitmap.
                String path = picUrl.split("local@app.example")[1];
                if (path != null) {
                    Bitmap addbmp = AppUtils.loadUriBitmap(Uri.parse(path), this);
                    photoView.setImageBitmap(addbmp);
                }
            } else {
                isRemote = true;
                ImageLoader.getInstance().displayImage(picUrl, photoView,
                        AppUtils.buildDisplayOptions(R.drawable.icon_fail));
            }
        }

        // Listeners are bound even when no picture string was given.
        bindListeners();
    }

    private void bindListeners(){
        photoView.setOnPhotoTapListener(new ZoomPicPhotoTapListener(this));
        photoView.setOnLongClickListener(new ZoomPicLongClickListener(this));
    }
}
