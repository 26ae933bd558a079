/*
 * Collects an identity card's front and back images along with a name, ID number and address, then
 * submits them for review. Tapping an image records side and opens AddPhotoActivity tagged with
 * this class's simple name. The picked or captured photo comes back as EventObject12 or
 * EventObject13, goes to CropImageActivity with request code 10, and the crop result is previewed
 * and uploaded. A successful upload stores the returned path, prefixed with IMAGE_BASE_URL, in
 * frontImageUrl or backImageUrl, and submit requires both before posting.
 */
package com.jalnetia.app.moudle.personal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.jalnetia.app.R;
import app.http.JsonResponseHandler;
import app.http.PlatformApi;
import com.jalnetia.app.config.AppConstants;
import com.jalnetia.app.model.enetbus.EventObject12;
import com.jalnetia.app.model.enetbus.EventObject13;
import com.jalnetia.app.model.login.BaseResponse;
import com.jalnetia.app.model.user.LicensePicture;
import com.jalnetia.app.model.user.UploadImageResponse;
import app.util.AppUtils;
import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.QTitleLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttestationActivity extends BaseActivity implements View.OnClickListener {

    QTitleLayout titleView;

    ImageView idCardFrontImage;

    ImageView idCardBackImage;

    EditText nameEdit;

    EditText addressEdit;

    EditText idCardEdit;

    Button submitButton;

    /**
     * Set only by a successful upload and null until then, which makes submit stop at its first
     * check.
     */
    private String frontImageUrl;
    private String backImageUrl;
    /**
     * 0 means front and 1 means back. It is set when an image is tapped and read again when crop
     * returns, where it is kept for that upload.
     */
    private int side = 0;

    @Override
    public void setContentLayout() {
        setContentView(R.layout.activity_attestation);
    }

    @Override
    public void initView() {
        titleView = (QTitleLayout) findView(R.id.titleView);
        idCardFrontImage = (ImageView) findView(R.id.iv_idcard1);
        idCardBackImage = (ImageView) findView(R.id.iv_idcard2);
        nameEdit = (EditText) findView(R.id.et_name);
        addressEdit = (EditText) findView(R.id.et_address);
        idCardEdit = (EditText) findView(R.id.et_idcard);
        submitButton = (Button) findView(R.id.bt_update);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        titleView.setOnLeftImageViewClickListener(new QTitleLayout.OnLeftClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        idCardFrontImage.setOnClickListener(this);
        idCardBackImage.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    @Override
    public void initIntentData() {

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_idcard1:
                side = 0;
                // The tag sent here is what the onEvent handlers and CropImageActivity later
                // compare against.
                start(context, AttestationActivity.class.getSimpleName());
                break;
            case R.id.iv_idcard2:
                side = 1;
                start(context, AttestationActivity.class.getSimpleName());
                break;
            case R.id.bt_update:
                submit();
                break;

            default:
                break;
        }

    }

    /**
     * Checks run in a fixed order: front, back, name, ID number, address. The first empty one
     * shows its toast and returns, so only one message appears per tap.
     */
    private void submit() {
        // Inputs are trimmed, so a field holding only spaces counts as empty.
        String name = nameEdit.getText().toString().trim();
        String idCard = idCardEdit.getText().toString().trim();
        String address = addressEdit.getText().toString().trim();
        if (TextUtils.isEmpty(frontImageUrl)) {
            AppUtils.showToast(context, "请上传身份证正面照片");
            return;
        }
        if (TextUtils.isEmpty(backImageUrl)) {
            AppUtils.showToast(context, "请上传身份证反面照片");
            return;
        }

        if (TextUtils.isEmpty(name)) {
            AppUtils.showToast(context, "请填写名字");
            return;
        }

        if (TextUtils.isEmpty(idCard)) {
            AppUtils.showToast(context, "请填写身份证号码");
            return;
        }

        if (TextUtils.isEmpty(address)) {
            AppUtils.showToast(context, "请填写地址");
            return;
        }

        // The front image is added first and the back second.
        List<LicensePicture> list = new ArrayList<>();
        list.add(new LicensePicture(frontImageUrl));
        list.add(new LicensePicture(backImageUrl));

        Map<String, Object> params = new HashMap<>();
        params.put("legalRepName", name);
        params.put("legalRepCredentialsNum", idCard);
        params.put("companyAddress", address);
        // The images are sent as a list of LicensePicture objects next to the three text fields.
        params.put("licensePictures", list);

        PlatformApi.submitAttestation(params, new JsonResponseHandler() {
            @Override
            public void onResponse(int i, Object o) {
                handleResponse(i, (BaseResponse) o);
            }

            public void handleResponse(int i, BaseResponse data) {
                // A failed or null response leaves the screen open, and this handler shows no
                // message.
                if (data != null && data.isOk()) {
                    AppUtils.showToast(context, "认证上传成功，等待审核");
                    finish();
                }
            }
        });

    }

    /**
     * Opens AddPhotoActivity, not this class, with the given tag as "from".
     */
    public static void start(Context context, String from) {
        Intent intent = new Intent(context, AddPhotoActivity.class);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    public void onEvent(EventObject12 object) {
        // Events tagged for other screens are ignored. A gallery pick arrives as a file path and
        // is turned into a file Uri before cropping.
        if (AttestationActivity.class.getSimpleName().equals(object.getFrom())) {
            File file = new File(object.getPhotoUpImageItem().getImagePath());
            startCrop(context, Uri.fromFile(file), AttestationActivity.class.getSimpleName(), 10);
        }
    }

    public void onEvent(EventObject13 object) {
        if (AttestationActivity.class.getSimpleName().equals(object.getFrom())) {
            // A camera capture already arrives as a Uri and goes straight to cropping with the
            // same request code 10.
            startCrop(context, object.getImageUri(), AttestationActivity.class.getSimpleName(), 10);
        }
    }

    /**
     * The request code passed in is what onActivityResult later switches on. Both callers use 10.
     */
    public static void startCrop(Activity activity, Uri imageUri, String from, int requestCode) {
        Intent intent = new Intent(activity, CropImageActivity.class);
        intent.putExtra("imageUri", imageUri);
        intent.putExtra("from", from);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 10:
                    handleCropResult(resultCode, data);
                    break;
                default:
                    break;
            }
        }
    }

    private void handleCropResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // The cropped file's Uri comes back under "cropUri" from CropImageActivity.
            Uri uri = data.getParcelableExtra("cropUri");
            if (side == 0) {
                idCardFrontImage.setImageURI(uri);
            }

            if (side == 1) {
                idCardBackImage.setImageURI(uri);
            }

            final int uploadSide = side;
            // Uploads the file at uri.getPath(), which suits the file Uri that CropImageActivity
            // returns.
            PlatformApi.uploadImage(new File(uri.getPath()), new JsonResponseHandler() {
                @Override
                public void onResponse(int i, Object o) {
                    handleResponse(i, (UploadImageResponse) o);
                }

                // The side is taken from when the upload began, not when the response arrives.
                public void handleResponse(int i, UploadImageResponse data) {
                    if (data != null && data.isOk()) {
                        String[] imageStrs = data.getData();
                        if (uploadSide == 0) {
                            // Only the first returned path is used, so a response path "a/b.jpg"
                            // becomes IMAGE_BASE_URL + "a/b.jpg".
                            frontImageUrl = AppConstants.IMAGE_BASE_URL + imageStrs[0];
                        }
                        if (uploadSide == 1) {
                            backImageUrl = AppConstants.IMAGE_BASE_URL + imageStrs[0];
                        }
                    }
                }
            });

        }
    }

}
