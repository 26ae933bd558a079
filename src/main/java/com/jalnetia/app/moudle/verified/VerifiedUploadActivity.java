/*
 * Screen for uploading two identity card images, whose front and back types come from
 * CameraActivity. Intent extras supply a name, an ID number and a second-step flag, and that flag
 * only changes the title and the submit button text. Photos come back through onActivityResult,
 * which sets the matching preview and uploads the file behind a loading dialog. Static accessors
 * expose the private fields, the presenter and the submit action to other classes in the package.
 */
package com.jalnetia.app.moudle.verified;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.moudle.verified.ui.CameraActivity;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.imagepicker.view.CropImageView;
import com.obratra.baselib.view.imagepicker.ImagePicker;
import app.resources.id.ResourceIds;
import app.http.PlatformApi;
import app.image.loader.PickerImageLoader;
import app.util.DialogUtil;
import app.util.StoragePaths;

import java.io.File;
import java.util.HashMap;

public final class VerifiedUploadActivity extends BaseColorActivity {
    private String name;
    private String idCard;
    private String positivePath;
    private String oppositePath;

    /**
     * Created with the activity. Listeners in this package reach it through getPresenter.
     */
    private final VerifiedUploadHandler presenter = new VerifiedUploadHandler(this);
    /**
     * When true, initData relabels the title and the submit button for the second step.
     */
    private boolean secondStep;
    public String cellphone;
    /**
     * Created lazily by _$_findCachedViewById; it maps view ids to the views already looked up.
     */
    private HashMap viewCache;

    private final void onResetState() {
    }

    @Override
    public void initData() {
        // Assumes the app context has a current user. It also reads secondStep, so it relies on
        // initIntent having run first.
        cellphone = MbbAplication.getAppContext().getCurrentUser().getCellphone();
        if (secondStep) {
            ((QTitleLayout) _$_findCachedViewById(ResourceIds.titleView)).setMidText("第2步:上传法人身份证");
            ((TextView) _$_findCachedViewById(ResourceIds.tv_submit)).setText("下一步");
        }
    }

    @Override
    public void initIntent() {
        // Missing "value" or "b" extras become empty strings, so after this runs getName and
        // getIdCard never return null.
        name = getIntent().getStringExtra("value") != null ? getIntent().getStringExtra("value") : "";
        idCard = getIntent().getStringExtra("b") != null ? getIntent().getStringExtra("b") : "";
        // Defaults to false, which keeps the layout's own title and button text.
        secondStep = getIntent().getBooleanExtra("boolean", false);
    }

    public final String getCellphone() {
        return this.cellphone;
    }

    public final boolean isSecondStep() {
        return this.secondStep;
    }

    @Override
    public void initListener() {
        ((ImageView) _$_findCachedViewById(ResourceIds.im_positive)).setOnClickListener(new VerifiedUploadClickListener(this));
        ((ImageView) _$_findCachedViewById(ResourceIds.im_opposite)).setOnClickListener(new UploadPermissionClickListener(this));
        ((QTitleLayout) _$_findCachedViewById(ResourceIds.titleView)).setOnLeftImageViewClickListener(new UploadTitleBackListener(this));
        ((TextView) _$_findCachedViewById(ResourceIds.tv_submit)).setOnClickListener(new UploadSubmitClickListener(this));
    }

    @Override
    public void initView() {
        configImagePicker();
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_verifiedupload_layout);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that were cancelled or that carry no data are ignored.
        if (resultCode == RESULT_OK && data != null) {
            String type = data.getStringExtra(CameraActivity.CameraExtras.getContentTypeKey());
            // The returned type names the file: for a type T the path is getImagesDir() + T +
            // ".jpg", with no separator added here.
            File file = new File(StoragePaths.getImagesDir() + type + ".jpg");
            // Clearing the drawable first makes setImageURI load the file again even when the same
            // URI was set before, because ImageView skips an unchanged URI.
            if (TextUtils.equals(type, CameraActivity.CameraExtras.getIdCardFrontType())) {
                ((ImageView) _$_findCachedViewById(ResourceIds.im_positive)).setImageDrawable(null);
                ((ImageView) _$_findCachedViewById(ResourceIds.im_positive)).setImageURI(Uri.fromFile(file));
            } else if (TextUtils.equals(type, CameraActivity.CameraExtras.getIdCardBackType())) {
                ((ImageView) _$_findCachedViewById(ResourceIds.im_opposite)).setImageDrawable(null);
                ((ImageView) _$_findCachedViewById(ResourceIds.im_opposite)).setImageURI(Uri.fromFile(file));
            }

            // The upload runs for any returned type, including a type that matched neither
            // preview.
            this.uploadImage(file, type);
        }
    }

    /**
     * Sets single-image mode with rectangular cropping. A 576 by 362 crop frame is saved as a 960
     * by 604 image; both are about 1.59 wide to 1 high, so the crop keeps its shape when scaled.
     */
    private final void configImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PickerImageLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(true);
        imagePicker.setMultiMode(false);
        imagePicker.setSaveRectangle(true);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(576);
        imagePicker.setFocusHeight(362);
        imagePicker.setOutPutX(960);
        imagePicker.setOutPutY(604);
    }

    private final void submitVerification() {
        // The profile reply is handled by a UserInfoCallback built with this activity.
        PlatformApi.getProfile(new UserInfoCallback(this));
    }

    public static final void resetState(VerifiedUploadActivity activity) {
        activity.onResetState();
    }

    /**
     * Static entry point for the private submitVerification.
     */
    public static final void onSubmitClick(VerifiedUploadActivity activity) {
        activity.submitVerification();
    }

    public static final VerifiedUploadHandler getPresenter(VerifiedUploadActivity activity) {
        return activity.presenter;
    }

    public static final String getIdCard(VerifiedUploadActivity activity) {
        return activity.idCard;
    }

    public static final String getName(VerifiedUploadActivity activity) {
        return activity.name;
    }

    public static final String getPositivePath(VerifiedUploadActivity activity) {
        return activity.positivePath;
    }

    public static final String getOppositePath(VerifiedUploadActivity activity) {
        return activity.oppositePath;
    }

    /**
     * These setters are the only places the two image path fields are assigned.
     */
    public static final void setPositivePath(VerifiedUploadActivity activity, String param) {
        activity.positivePath = param;
    }

    public static final void setOppositePath(VerifiedUploadActivity activity, String param) {
        activity.oppositePath = param;
    }

    private final void uploadImage(File file, String contentType) {
        // The loading dialog is shown before the upload starts; this method never closes it
        // itself.
        DialogUtil.showTransparentDialog(this.context);
        PlatformApi.uploadIdcImage(file, new UploadImageCallback2(this, contentType));
    }

    /**
     * Looks up a view once and caches it by id. For example, the first call for titleView misses,
     * calls findViewById and stores the result, and later calls return the stored view. A null
     * result is stored too, but get returns null for it, so the lookup is repeated on every call.
     */
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
