/*
 * Collects a bank card form and sends it through PlatformApi in one of two flows, chosen by
 * whether kycId is null. The SMS button checks the phone, starts the countdown and requests a code
 * for getCellphone(). submitBankInfo validates the fields and rebuilds the shared params map, then
 * either checks the card against kycId or certifies the number; onBankInfoSuccess later saves that
 * same map as a "change". Country code, opening bank with its region, and the card photo come back
 * through onActivityResult under request codes 201, 203 and 2011.
 */
package com.jalnetia.app.moudle.wallet;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.wallet.OpenBeanItemData;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.http.PlatformApi;
import app.util.AppUtils;
import app.util.DialogUtil;
import app.util.IntentHelper;

/**
 * Bank card form. Without a "value" extra it replaces the real-name bank card (card number,
 * opening bank, region, photo, phone and SMS code). With a card's kycId in "value" (forgot pay
 * password) it only checks card number, phone and SMS code, then goes on to the new pay password.
 */
public class BankInfoActivity extends BaseColorActivity {
    /**
     * These fields are package-private so the listener and callback classes of this package can
     * reach them. params holds whatever the latest submitBankInfo put in it: the four base keys
     * once card, phone and code are filled, plus the bank, region and photo keys only when those
     * checks pass too.
     */
    Map<String, Object> params = new HashMap<>();
    /**
     * Nothing in this class assigns it, yet it must be non-empty before a new card can be
     * submitted.
     */
    String imageUrl;
    TextView verifyCodeButton;
    private String kycId;
    /**
     * The default "+86" adds no prefix to the phone number; any other code picked under request
     * 201 is put in front of it.
     */
    private String countryCode = "+86";
    private OpenBeanItemData openBank;
    /**
     * Started on each code request and cancelled in onDestroy.
     */
    private VerifyCountDownTimer countDownTimer;
    private QTitleLayout titleLayout;
    private TextView nameView;
    private ImageView holderHintView;
    private EditText cardNumberInput;
    private LinearLayout openBankLayout;
    private TextView openBankView;
    private EditText provinceInput;
    private EditText cityInput;
    private TextView countryCodeView;
    private EditText cellphoneInput;
    private EditText codeInput;
    private ImageView cardImageView;
    private TextView submitView;

    /**
     * Permission granted (message 0): pick the card photo.
     */
    final Handler permissionCallback = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // Request code 2011 is the one onActivityResult matches for the picked photo.
                IntentHelper.startImagePickerForResult(context, 2011);
            }
        }
    };

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_bankinfo_layout);
    }

    @Override
    public void initIntent() {
        kycId = getIntent().getStringExtra("value");
    }

    @Override
    public void initView() {
        titleLayout = getView(R.id.titleView);
        nameView = getView(R.id.tv_name);
        holderHintView = getView(R.id.im_tip);
        cardNumberInput = getView(R.id.et_bankcard);
        openBankLayout = getView(R.id.layput_open_bank);
        openBankView = getView(R.id.et_open_bank);
        provinceInput = getView(R.id.et_province);
        cityInput = getView(R.id.et_city);
        countryCodeView = getView(R.id.tv_code);
        cellphoneInput = getView(R.id.et_cellphone);
        codeInput = getView(R.id.et_verification);
        verifyCodeButton = getView(R.id.tv_verification);
        cardImageView = getView(R.id.yh_imageUrl);
        submitView = getView(R.id.tv_next);
        countDownTimer = new VerifyCountDownTimer(this, 60000, 1000);
        // Checking a card for the pay password needs no bank, region or photo.
        if (kycId != null) {
            ViewVisibilityUtils.gone(openBankLayout);
            ViewVisibilityUtils.gone(provinceInput);
            ViewVisibilityUtils.gone(cityInput);
            ViewVisibilityUtils.gone(cardImageView);
        }
    }

    @Override
    public void initData() {
        nameView.setText(MbbAplication.getAppContext().getCurrentUser().getName());
    }

    @Override
    public void initListener() {
        titleLayout.setOnLeftImageViewClickListener(new BankInfoBackListener(this));
        holderHintView.setOnClickListener(new AccountHolderHintClickListener(this));
        openBankLayout.setOnClickListener(new SearchOpenBankClickListener(this));
        countryCodeView.setOnClickListener(new CountryPickClickListener(this));
        cardImageView.setOnClickListener(new BankInfoPermissionListener(this));
        submitView.setOnClickListener(new BankInfoSubmitClickListener(this));
        verifyCodeButton.setOnClickListener(v -> sendVerifyCode());
    }

    /**
     * Example: countryCode "+852" and input " 91234567 " give "+85291234567"; with "+86" the
     * trimmed number is sent alone.
     */
    private String getCellphone() {
        String cellphone = cellphoneInput.getText().toString().trim();
        return "+86".equals(countryCode) ? cellphone : countryCode + cellphone;
    }

    private void sendVerifyCode() {
        // Only the typed number is checked, and the countdown starts before the request, so it
        // runs whatever the server answers.
        if (TextUtils.isEmpty(cellphoneInput.getText().toString().trim())) {
            AppUtils.showToast(context, "手机号不能为空");
            return;
        }
        countDownTimer.start();
        PlatformApi.sendPhoneCode(getCellphone(), new BankVerifyCodeCallback(this));
    }

    /**
     * Checks the form and fills params; a card check (forgot pay password) goes straight to the
     * server, a new card is first certified by its number.
     */
    void submitBankInfo() {
        // Card, phone and code are checked first because both flows need them; the first empty one
        // shows its toast and stops the submit.
        String bankNumber = cardNumberInput.getText().toString().trim();
        String cellphone = cellphoneInput.getText().toString().trim();
        String code = codeInput.getText().toString().trim();
        if (TextUtils.isEmpty(bankNumber)) {
            AppUtils.showToast(context, "卡号不能为空");
            return;
        } else if (TextUtils.isEmpty(cellphone)) {
            AppUtils.showToast(context, "手机号不能为空");
            return;
        } else if (TextUtils.isEmpty(code)) {
            AppUtils.showToast(context, getString(R.string.verify_input_code));
            return;
        }
        // Cleared so that keys from an earlier submit, such as bank fields from a new-card
        // attempt, are not sent along with this request.
        params.clear();
        params.put("legalRepName", MbbAplication.getAppContext().getCurrentUser().getName());
        params.put("bankAccountNumber", bankNumber);
        params.put("cellphone", getCellphone());
        params.put("phoneCode", code);
        if (kycId != null) {
            // kycId is parsed as a long here. The card check sends only the four base keys and
            // skips the bank, region and photo checks, matching the fields hidden in initView.
            PlatformApi.checkBankCardKyc(Long.parseLong(kycId), params, new BankCardCheckCallback(this));
            return;
        }
        String province = provinceInput.getText().toString().trim();
        String city = cityInput.getText().toString().trim();
        // openBank is only set by a 203 result, so a bank that was never picked fails here.
        if (openBank == null || TextUtils.isEmpty(openBank.getBankno())) {
            AppUtils.showToast(context, "开户行不能为空");
            return;
        } else if (TextUtils.isEmpty(province)) {
            AppUtils.showToast(context, "请选择省份");
            return;
        } else if (TextUtils.isEmpty(city)) {
            AppUtils.showToast(context, "请选择城市");
            return;
        } else if (TextUtils.isEmpty(imageUrl)) {
            AppUtils.showToast(context, "请上传银行卡照片");
            return;
        }
        params.put("certifyBankNo", openBank.getBankno());
        params.put("certifyBankName", openBank.getName());
        params.put("certifyBankProvince", province);
        params.put("certifyBankCity", city);
        params.put("bankCardUrl", imageUrl);
        DialogUtil.showTransparentDialog(context);
        // Only the card number goes to certifyBankCard; the filled params are saved later by
        // onBankInfoSuccess.
        PlatformApi.certifyBankCard(bankNumber, new BankCardBindCallback(this));
    }

    /**
     * The card number passed (or the user bound it anyway): replace the bank card.
     */
    void onBankInfoSuccess() {
        DialogUtil.showTransparentDialog(context);
        // Sends params as the latest submitBankInfo left them, with mode "change".
        PlatformApi.saveBankCard(params, "change", new UpdateBankCardCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch needs RESULT_OK (1004 for the picker) and non-null data; any other result
        // leaves the form unchanged.
        if (requestCode == 201 && resultCode == Activity.RESULT_OK && data != null) {
            countryCode = data.getStringExtra("countryNumber");
            countryCodeView.setText(countryCode);
        } else if (requestCode == 203 && resultCode == Activity.RESULT_OK && data != null) {
            // The parcelable under "map" becomes the opening bank, whose bankno and name go into
            // params on submit.
            openBank = data.getParcelableExtra("map");
            openBankView.setText(openBank.getName());
            // A region the chosen bank supplies is fixed; a missing one is typed in.
            String province = data.getStringExtra("province") == null ? "" : data.getStringExtra("province");
            String city = data.getStringExtra("city") == null ? "" : data.getStringExtra("city");
            provinceInput.setEnabled(province.isEmpty());
            provinceInput.setText(province);
            cityInput.setEnabled(city.isEmpty());
            cityInput.setText(city);
        } else if (requestCode == 2011 && resultCode == 1004 && data != null) {
            // Only the first picked image is used; it is shown at once and uploaded while the
            // dialog is up.
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (AppUtils.isNotEmpty(images)) {
                File file = new File(images.get(0).path);
                cardImageView.setImageURI(Uri.fromFile(file));
                DialogUtil.showTransparentDialog(context);
                PlatformApi.uploadIdcImage(file, new UploadImageCallback(this));
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it does not keep running after the screen is gone.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
