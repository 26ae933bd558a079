/*
 * Company-certificate screen where the user photographs a business licence and the image is
 * uploaded. initData configures the shared ImagePicker for single, uncropped images with a camera
 * option. initListener wires the back, example-preview, photo and submit buttons to companion
 * listeners. When the camera returns successfully, onActivityResult shows the saved file in the
 * photo button and uploads it through PlatformApi, passing a CompanyInfoUploadCallback. photoPath
 * starts as an empty string and is read and written by the companion classes through the static
 * accessors.
 */
package com.jalnetia.app.moudle.verified;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.resources.id.ResourceIds;
import app.http.PlatformApi;
import app.image.loader.PickerImageLoader;
import app.util.DialogUtil;
import app.util.StoragePaths;
import kotlin.jvm.internal.Intrinsics;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.moudle.verified.ui.CameraActivity;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.imagepicker.ImagePicker;

import java.io.File;
import java.util.HashMap;

public final class CompanyInfoUpdateVerifiedAcitivity extends BaseColorActivity {
    private String photoPath = "";
    private HashMap viewCache;

    /**
     * Static accessor for companion classes; returns the empty string until a value has been set.
     */
    public static final String getPhotoPath(CompanyInfoUpdateVerifiedAcitivity acitivity) {
        return acitivity.photoPath;
    }

    /**
     * Lets companion classes store the uploaded photo's path, which the screen keeps for later
     * steps.
     */
    public static final void setPhotoPath(CompanyInfoUpdateVerifiedAcitivity acitivity, String value) {
        acitivity.photoPath = value;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initIntent() {
    }

    @Override
    public void initData() {
        // The ImagePicker is configured here rather than in initView so that it is ready before
        // any listener can open it.
        initImagePicker();
    }

    @Override
    public void initListener() {
        ((QTitleLayout) _$_findCachedViewById(ResourceIds.qTitleLayout)).setOnLeftImageViewClickListener(new CompanyInfoUpdateBackListener(this));
        ((TextView) _$_findCachedViewById(ResourceIds.tv_check_example)).setOnClickListener(new BusinessLicensePreviewClickListener(this));
        ((ImageView) _$_findCachedViewById(ResourceIds.btn_update_photo)).setOnClickListener(new CompanyInfoUploadClickListener(this));
        ((TextView) _$_findCachedViewById(ResourceIds.btn_next)).setOnClickListener(new CompanyInfoSubmitClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The value -1 is Activity.RESULT_OK. The request code is not checked, so any successful
        // result that carries data is treated as a captured photo.
        if (resultCode == -1 && data != null) {
            // The content-type extra names the saved image. For a name "license", the file is the
            // images directory string followed by "license.jpg", joined with no separator.
            String it = data.getStringExtra(CameraActivity.CameraExtras.getContentTypeKey());
            // The photo button is cleared before the new URI is set because ImageView skips
            // reloading when the URI matches the previous one. Without that, retaking a photo to
            // the same path would leave the old image on screen.
            File file = new File(StoragePaths.getImagesDir() + it + ".jpg");
            ((ImageView) _$_findCachedViewById(ResourceIds.btn_update_photo)).setImageDrawable(null);
            ((ImageView) _$_findCachedViewById(ResourceIds.btn_update_photo)).setImageURI(Uri.fromFile(file));
            // Shows a blocking dialog and then starts the upload.
            uploadPhoto(file);
        }
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_company_certificate);
    }

    /**
     * ImagePicker is a singleton, so these settings apply to every later use of the picker in the
     * process.
     */
    private final void initImagePicker() {
        ImagePicker instance = ImagePicker.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(instance, "imagePicker");
        instance.setImageLoader(new PickerImageLoader());
        instance.setShowCamera(true);
        instance.setMultiMode(false);
        instance.setCrop(false);
        instance.setSaveRectangle(true);
    }

    private final void uploadPhoto(File file) {
        DialogUtil.showTransparentDialog(this.context);
        PlatformApi.uploadIdcImage(file, new CompanyInfoUploadCallback(this));
    }

    /**
     * Caches view lookups by id. A null result is stored but treated as a miss, so the view tree
     * is searched again on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
