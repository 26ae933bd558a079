/*
 * Shows and edits the signed-in user's profile, held as the current user on MbbAplication. Text
 * fields, avatar, address and the WeChat, QR-code and agreement statuses are filled from that
 * user. Saving sends a map through PlatformApi.updateUserInfo, then copies the values into the
 * local user and persists it with ObjectFileStore. A new avatar goes through the image picker,
 * onActivityResult, uploadImage and submitUserInfo in that order. Loading the authorizations can
 * disable the name and identity fields; this happens on open and again after each save.
 */
package com.jalnetia.app.moudle.personal;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.AgreementWebActivity;
import com.jalnetia.app.activity.BaseActivity;
import com.jalnetia.app.activity.VerifyCodeActivity;
import app.http.JsonResponseHandler;
import app.http.PlatformApi;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.authorization.AuthorizationData;
import com.jalnetia.app.model.login.BaseResponse;
import com.jalnetia.app.model.user.UploadImageResponse;
import com.jalnetia.app.model.user.User;
import app.image.loader.PickerImageLoader;
import com.jalnetia.app.moudle.webview.BaseWebview;
import app.util.AppUtils;
import app.util.DialogUtil;
import app.util.IntentHelper;
import app.util.ObjectFileStore;
import app.util.PrefsHelper;
import com.jalnetia.app.util.ShareHelper;
import com.jalnetia.app.wxapi.WXEntryActivity;
import com.obratra.baselib.view.CircleImageView;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.dialog.IosDialog;
import com.obratra.baselib.view.imagepicker.bean.ImageItem;
import com.obratra.baselib.view.imagepicker.ImagePicker;
import com.obratra.baselib.view.imagepicker.view.CropImageView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One OnClickListener serves every clickable view, and onClick dispatches on the view id.
 */
public class UserInfoActivity extends BaseActivity implements View.OnClickListener {
    private QTitleLayout titleLayout;
    private CircleImageView avatarView;
    private EditText nicknameInput;
    private EditText wechatInput;
    private EditText nameInput;
    private EditText identityInput;
    private TextView mobileView;
    private RelativeLayout wechatLayout;
    private Button updateButton;
    private EditText addressInput;
    private TextView wechatStatusView;
    private RelativeLayout photoLayout;
    private RelativeLayout agreementLayout;
    private EditText agreementInput;
    private TextView qrCodeStatusView;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_info_layout);
    }

    @Override
    public void initView() {
        titleLayout = (QTitleLayout) getView(R.id.titleView);
        addressInput = (EditText) getView(R.id.et_address);
        avatarView = (CircleImageView) getView(R.id.iv_head);
        nicknameInput = (EditText) getView(R.id.et_nickname);
        wechatInput = (EditText) getView(R.id.et_wx);
        agreementInput = (EditText) getView(R.id.et_agreement);
        identityInput = (EditText) getView(R.id.et_id);
        nameInput = (EditText) getView(R.id.et_name);
        mobileView = (TextView) getView(R.id.et_mobile);
        wechatLayout = (RelativeLayout) getView(R.id.rl_wx);
        qrCodeStatusView = (TextView) getView(R.id.tv_qrCodeStatu);
        photoLayout = (RelativeLayout) getView(R.id.rl_photo);
        updateButton = (Button) getView(R.id.bt_update);
        wechatStatusView = (TextView) getView(R.id.tv_wxstatu);
        agreementLayout = (RelativeLayout) getView(R.id.rr_agreement);

    }

    @Override
    public void initData() {
        fillUserInfo();
        loadAuthorizations();
        setupImagePicker();
    }

    /**
     * Sets up the shared ImagePicker instance for avatars: one image at a time, camera allowed, a
     * rectangular 800x800 crop frame and a 1000x1000 output. It runs from initData, before any
     * click can open the picker.
     */
    private void setupImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PickerImageLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(true);
        imagePicker.setMultiMode(false);
        imagePicker.setSaveRectangle(true);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(AppUtils.isEmpty(MbbAplication.getInstance().getCurrentUser().getWechatOpenId())){
            wechatStatusView.setText("未绑定");

        }else {
            wechatStatusView.setText("已绑定");

        }
        // Checks both for null and for emptiness before showing the QR code as uploaded.
        if(MbbAplication.getInstance().getCurrentUser().getQrCode()!=null&&AppUtils.isNotEmpty(MbbAplication.getInstance().getCurrentUser().getQrCode())){
            qrCodeStatusView.setText("已上传");
        }else{
            qrCodeStatusView.setText("未上传");

        }
        // The agreement row appears only for users with isSupplierAgreement. Passing null clears
        // the text when the agreement is not yet accepted.
        if(MbbAplication.getInstance().getCurrentUser().isSupplierAgreement()){
            ViewVisibilityUtils.show(agreementLayout);
            if(MbbAplication.getInstance().getCurrentUser().isAgreement()){
                agreementInput.setText("已同意");
            }else {
                agreementInput.setText(null);
            }
        }else {
            ViewVisibilityUtils.hide(agreementLayout);
        }
    }

    @Override
    public void initListener() {
        titleLayout.setOnLeftImageViewClickListener(new QTitleLayout.OnLeftClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        photoLayout.setOnClickListener(this);
        updateButton.setOnClickListener(this);
        addressInput.setOnClickListener(this);
        wechatStatusView.setOnClickListener(this);
        wechatLayout.setOnClickListener(this);
        mobileView.setOnClickListener(this);
        agreementInput.setOnClickListener(this);
    }

    /**
     * Null wechat, name and identity are shown as empty text. When there is no common address or
     * its detail is empty, a prompt is shown in the address field instead. This also runs after an
     * avatar change so the new photo URL is displayed.
     */
    private void fillUserInfo() {
        nicknameInput.setText(MbbAplication.getInstance().getCurrentUser().getNickname());
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(MbbAplication.getInstance().getCurrentUser().getPhoto(), avatarView, AppUtils.getDisplayOptions(R.drawable.default_icon_person));
        wechatInput.setText(MbbAplication.getInstance().getCurrentUser().getWechat() == null ? "" : MbbAplication.getInstance().getCurrentUser().getWechat());
        nameInput.setText(MbbAplication.getInstance().getCurrentUser().getName() == null ? "" : MbbAplication.getInstance().getCurrentUser().getName());
        identityInput.setText(MbbAplication.getInstance().getCurrentUser().getIdentity() == null ? "" : MbbAplication.getInstance().getCurrentUser().getIdentity());
        mobileView.setText(MbbAplication.getInstance().getCurrentUser().getCellphone());
        if(MbbAplication.getInstance().getCurrentUser().getCommonAddress()!=null
                &&!AppUtils.isEmpty(MbbAplication.getInstance().getCurrentUser().getCommonAddress().getAddressDetail())){
            addressInput.setText(MbbAplication.getInstance().getCurrentUser().getCommonAddress().getAddressDetail());
        }else {
            addressInput.setText("请添加您的地址");
        }
    }

    /**
     * The map holds only the four editable text fields, plus "phone" always sent as an empty
     * string. The address and the mobile number shown on screen are not part of it.
     */
    private Map buildUserParams() {
        Map userParams = new HashMap();
        userParams.put("nickname", nicknameInput.getText().toString());
        userParams.put("wechat", wechatInput.getText().toString());
        userParams.put("name", nameInput.getText().toString());
        userParams.put("identity", identityInput.getText().toString());
        userParams.put("phone", "");
        return userParams;
    }

    private void loadAuthorizations() {
        PlatformApi.getAuthorizations(new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, BaseResponse response) {
                // The raw response is cast to SuperRequest and handled as a list of
                // AuthorizationData.
                handleAuthorizations(statusCode, (SuperRequest) response);
            }

            public void handleAuthorizations(int statusCode, SuperRequest<List<AuthorizationData>> request) {
                // Success here is judged by isOks(), not by the isOk() used in the other handlers.
                if (null != request && request.isOks()) {
                    updateEditableFields(request.getData());
                }
            }

        });
    }

    // identity and name are locked once verified
    private void updateEditableFields(List<AuthorizationData> authorizationData) {
        // get(0) is reached only when identity and name are both non-empty and the list is not
        // empty, and then only authorization code 1 counts. A KYC status named "CERTIFIED" in any
        // case locks the fields on its own. Nothing here re-enables them.
        if ((AppUtils.isNotEmpty(MbbAplication.getInstance().getCurrentUser().getIdentity())
                && AppUtils.isNotEmpty(MbbAplication.getInstance().getCurrentUser().getName())
                && !authorizationData.isEmpty()
                && authorizationData.get(0).getAuthorizationStatus().getCode() == 1) || MbbAplication.getInstance().getCurrentUser().getKycStatus().getName().equalsIgnoreCase("CERTIFIED")) {
            // Both fields are only ever disabled here; once disabled they stay that way for the
            // life of the screen.
            identityInput.setEnabled(false);
            nameInput.setEnabled(false);
        }
    }

    /**
     * isInfoUpdate picks the path. true means a text-field save: it toasts and then copies the
     * inputs into the local user. false means an avatar change: only the "photo" entry of the map
     * is stored. requestParams is read inside the anonymous handler, so it must stay effectively
     * final.
     */
    private void submitUserInfo(Map requestParams, final boolean isInfoUpdate) {
        PlatformApi.updateUserInfo(requestParams, new JsonResponseHandler<BaseResponse>() {
            @Override
            public void onSuccess(int statusCode, BaseResponse response) {
                if (null != response && response.isOk()) {
                    if (isInfoUpdate) {
                        AppUtils.showToast((Context) context, "更新完成");
                        saveLocalUser();
                    } else {
                        User user = MbbAplication.getInstance().getCurrentUser();
                        // The photo URL is taken from the same map that was sent, so the local
                        // user stores exactly the value submitted to the server.
                        user.setPhoto((String) requestParams.get("photo"));
                        ObjectFileStore.saveObject(user);
                        fillUserInfo();
                    }
                }
            }


        });
    }

    /**
     * Identity is copied into the local user here as well. Authorizations are reloaded afterwards so
     * the lock on name and identity reflects the saved values.
     */
    private void saveLocalUser() {
        User user = MbbAplication.getInstance().getCurrentUser();
        user.setName(nameInput.getText().toString());
        user.setIdentity(identityInput.getText().toString());
        user.setNickname(nicknameInput.getText().toString());
        // Phone is taken from the text of the mobile view, which fillUserInfo filled from the
        // user's cellphone.
        user.setPhone(mobileView.getText().toString());
        user.setWechat(wechatInput.getText().toString());
        ObjectFileStore.saveObject(user);
        loadAuthorizations();
    }

    @Override
    public void onClick(View view) {
        Map userParam;
        switch (view.getId()) {
            case R.id.rl_wx:
                IntentHelper.open(context, MyQrCodeActivity.class);
                break;
            case R.id.tv_wxstatu:

                // Binding or unbinding WeChat is offered only when the WeChat app is installed.
                if (WXEntryActivity.getWxApi().isWXAppInstalled()) {
                    onWechatBindClick();
                } else {
                    AppUtils.showToast((Context) context, "未安装微信");
                }
                break;
            case R.id.bt_update:
                // Trimming first rejects a nickname that is only whitespace.
                if (AppUtils.isEmpty(nicknameInput.getText().toString().trim())) {
                    AppUtils.showToast((Context) context, "昵称不能为空");
                    return;
                }
                // The address check reads the saved user, not addressInput, because that field may
                // be showing the placeholder prompt instead of a real address.
                if(MbbAplication.getInstance().getCurrentUser().getCommonAddress()==null||AppUtils.isEmpty(MbbAplication.getInstance().getCurrentUser().getCommonAddress().getAddressDetail())){
                    AppUtils.showToast((Context) context,"带*号的信息必填");
                    return;
                }
                userParam = buildUserParams();
                submitUserInfo(userParam, true);
                break;
            case R.id.et_address:
                // Area partners cannot change their address here; the click does nothing.
                if(MbbAplication.getInstance().getCurrentUser()!=null&&MbbAplication.getInstance().getCurrentUser().isAreaPartner()){
                    return;
                }
                // The address screen is opened for a result; a result code of 1088 makes
                // onActivityResult refresh the address field.
                IntentHelper.openForResult(context,AddressManageActivity.class);
                break;
            case R.id.rl_photo:
                // Opens the picker with request code 201 and an empty flags array. The result
                // arrives in onActivityResult, where only the result code is checked.
                IntentHelper.openImagePicker(context, 201, new boolean[0]);
                break;
            case R.id.et_agreement:
                IntentHelper.open(context, AgreementWebActivity.class);
                break;
            case R.id.et_mobile:
                try {
                    // The cellphone number is URL-encoded and appended straight after the
                    // configured change-cellphone base, so that base must already end where a
                    // query parameter can begin. UTF-8 is always available on the Java platform,
                    // so the catch is not reached in practice.
                    IntentHelper.openUrl(context, MbbAplication.getInstance().getCurrentUser().getSystemConfig().getChangeCellphone()+ "cellPhone=" + URLEncoder.encode(MbbAplication.getInstance().getCurrentUser().getCellphone(), "UTF-8") + "&token=" + PrefsHelper.getString("token", ""), BaseWebview.class);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * An empty openId means not yet bound, so authorization starts right away. When bound, the
     * dialog's confirm button only opens VerifyCodeActivity with the cellphone and a "bindwx"
     * marker; no unbinding happens in this method.
     */
    private void onWechatBindClick() {
        if (AppUtils.isEmpty(MbbAplication.getInstance().getCurrentUser().getWechatOpenId())) {
            authorizeWechat();
        } else {
            final IosDialog dialog = new IosDialog(context);
            dialog.setTitle("解除绑定");
            dialog.setContent("解除绑定后您将无法直接微信登录优享购了，是否确认解绑");
            dialog.setButtons("取消",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            dialog.dismiss();
                        }
                    }, "去设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            dialog.dismiss();
                            Map map = new HashMap<>();
                            map.put("cellphone", MbbAplication.getInstance().getCurrentUser().getCellphone());
                            map.put("bindwx", "bindwx");
                            IntentHelper.openWithParams(context, map, VerifyCodeActivity.class);
                        }
                    });
            dialog.show();
        }
    }

    private void authorizeWechat() {
        // This progress dialog is dismissed on complete, error and cancel alike, so no path leaves
        // it showing.
        DialogUtil.showWithMessage(context, "微信授权中...");
        ShareHelper.doWechatAuth(context, new SocializeListeners.UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(Bundle bundle, SHARE_MEDIA share_media) {
                DialogUtil.dismiss();
                // The bind request is made only when the auth result has a non-empty "uid". It
                // then sends the "openid" and "access_token" values from the same bundle.
                if ((null != bundle) && AppUtils.isNotEmpty(bundle.getString("uid"))) {
                    final String accessToken = bundle.getString("access_token");
                    final String openId = bundle.getString("openid");

                    PlatformApi.bindWechat(openId, accessToken, new JsonResponseHandler<BaseResponse>() {
                        @Override
                        public void onSuccess(int statusCode, BaseResponse response) {
                            if (null != response && response.isOk()) {
                                DialogUtil.dismiss();
                                // The openId is set only on the in-memory current user and is not
                                // written through ObjectFileStore. onResume reads it from there to
                                // show the bound status.
                                MbbAplication.getInstance().getCurrentUser().setWechatOpenId(openId);
                                wechatStatusView.setText("已绑定");
                                AppUtils.showToast((Context) context, "绑定微信成功");
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(SocializeException e, SHARE_MEDIA share_media) {
                DialogUtil.dismiss();
                AppUtils.showToast((Context) context, "微信授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                DialogUtil.dismiss();
                AppUtils.showToast((Context) context, "取消微信授权");
            }
        });
    }

    // 1004: images picked, 1088: address changed
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked here; the request code is ignored. Picker results also
        // need a non-null intent, while the address result reads the new address back from the
        // current user instead of from the intent.
        if (data != null && resultCode == 1004) {
            handleImageResult(resultCode, data);
        }else  if(resultCode==1088){
            addressInput.setText(MbbAplication.getInstance().getCurrentUser().getCommonAddress().getAddressDetail());
        }
    }

    private void handleImageResult(int resultCode, Intent data) {
        // Only the first picked image is used. It is shown in the avatar view from the local file
        // right away, before the upload finishes.
        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
        if (AppUtils.hasItems(images)) {
            File imageFile = new File(images.get(0).path);
            avatarView.setImageURI(Uri.fromFile(imageFile));
            PlatformApi.uploadImage(imageFile, new JsonResponseHandler() {
                @Override
                public void onSuccess(int statusCode, BaseResponse response) {
                    handleUploadResult(statusCode, (UploadImageResponse) response);
                }

                public void handleUploadResult(int statusCode, UploadImageResponse response) {
                    if (null != response && response.isOk()) {
                        // The upload returns an array of paths and only index 0 is used. The
                        // photo-only map then goes through submitUserInfo with isInfoUpdate false.
                        String[] imageFullPath = response.getData();
                        Map photoParams = buildPhotoParams(imageFullPath[0]);
                        submitUserInfo(photoParams, false);
                    }
                }
            });
        }
    }

    private Map buildPhotoParams(String imageFullPath) {
        Map map = new HashMap();
        map.put("photo", imageFullPath);
        return map;
    }

    @Override
    public void initIntent() {}
}
