/*
 * Login screen that signs in by phone and password or by WeChat, and then sends the user to the
 * next screen based on the login result. Each action needs the agreement toggle to be ticked. The
 * login requests pass this activity to callback objects, and submitLogin and handleLoginResult are
 * the package-visible steps those objects can call. Country code selection, reset-password events
 * and the test shortcut all feed the same phone and password fields that attemptLogin reads.
 */
package com.jalnetia.app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.enetbus.RegisterFinishEvent;
import com.jalnetia.app.model.enetbus.RestPswEvent;
import com.jalnetia.app.model.login.LoginData;
import com.jalnetia.app.moudle.verified.BankVerifiedActivity;
import com.jalnetia.app.moudle.verified.CompanyVerifiedResultActivity;
import com.jalnetia.app.moudle.verified.UserInfoAuthActivity;
import com.jalnetia.app.moudle.verified.VerifiedTypeActivity;
import com.jalnetia.app.moudle.wallet.NewPayPswActivity;
import com.jalnetia.app.moudle.webview.BaseWebview;
import com.jalnetia.app.moudle.gift.WstAuditActivity;
import com.jalnetia.app.wxapi.WXEntryActivity;
import com.obratra.baselib.view.ViewVisibilityUtils;

import app.http.PlatformApi;
import app.util.AppUtils;
import app.util.DialogUtil;
import app.util.IntentHelper;
import app.util.KeyboardUtil;
import app.util.ObjectFileStore;
import app.util.PageTracker;
import app.util.PrefsHelper;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private EditText phoneInput;

    EditText passwordInput;

    private Button loginButton;

    private TextView forgetPasswordView;
    private TextView testLoginView;
    private TextView countryCodeView;

    private TextView wxLoginView;
    private TextView wstEntryView;
    private LinearLayout bottomLayout;
    private ImageView customServiceView;
    private ImageView agreementView;
    private TextView userAgreementView;
    /**
     * Starts true, so the ticked icon shows and the login actions work until the user toggles it
     * off.
     */
    private boolean agreed = true;

    /**
     * "+86" is the default and is sent without a prefix. Any other code is put in front of the
     * typed number on login and removed again when a reset-password event refills the form.
     */
    private String countryCode = "+86";

    private void loginWithPhone(String phone, String password) {
        // The callback gets the same phone string that was sent, with the country prefix already
        // applied by attemptLogin.
        PlatformApi.loginWithCellphone(phone, password, new LoginSuccessCallback(this, phone));
    }

    @Override
    public void initData() {
        // Records the page-level tracking event for this screen. The click handlers log their own
        // event ids under the same page id.
        PageTracker.Companion.getInstance().trackEvent(context, null, new String[]{"1030"});
    }

    @Override
    public void initIntent() {

    }

    @Override
    public void initListener() {

        // Every clickable view routes to the single onClick switch below, so a new button needs
        // both a listener here and a case there.
        forgetPasswordView.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        testLoginView.setOnClickListener(this);
        wxLoginView.setOnClickListener(this);
        customServiceView.setOnClickListener(this);
        countryCodeView.setOnClickListener(this);
        userAgreementView.setOnClickListener(this);
        agreementView.setOnClickListener(this);
        wstEntryView.setOnClickListener(this);
    }

    @Override
    public void initView() {
        phoneInput = (EditText) getView(R.id.et_mobile);

        wxLoginView = (TextView) getView(R.id.im_wxLogin);
        customServiceView = (ImageView) getView(R.id.im_customservice);
        bottomLayout = (LinearLayout) getView(R.id.ll_bottom);
        passwordInput = (EditText) getView(R.id.et_passwd);
        countryCodeView = (TextView) getView(R.id.tv_code);
        loginButton = (Button) getView(R.id.bt_login);
        forgetPasswordView = (TextView) getView(R.id.tv_forgetpasswd);
        testLoginView = (TextView) getView(R.id.tv_test);
        wstEntryView = (TextView) getView(R.id.im_wst);
        agreementView = (ImageView) getView(R.id.rd_read_agreement);
        userAgreementView = (TextView) getView(R.id.tv_user_agreement);

        // If WeChatEntryActivity reports WeChat as unavailable, the bottom layout is hidden. Its
        // WeChat login view is still bound in onClick.
        if (!WXEntryActivity.isAvailable()) {
            ViewVisibilityUtils.hide(bottomLayout);
        }

        // Sets the icon from the initial agreed value. The toggle in onClick repeats this same
        // mapping.
        if (agreed) {
            agreementView.setImageResource(R.drawable.app_icon_small_check);
        } else {
            agreementView.setImageResource(R.drawable.app_icon_small_check_default);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 201 carries the picked country code in the "countryNumber" extra. On a
            // result other than OK the old code and label stay unchanged.
            case 201:
                if (resultCode == Activity.RESULT_OK) {
                    countryCode = data.getStringExtra("countryNumber");
                    countryCodeView.setText(countryCode);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the WeChat, login and test actions check agreed. The agreement link, agreement
        // toggle, customer service, country picker and forgot-password actions work either way.
        switch (v.getId()) {
            case R.id.tv_user_agreement:

                IntentHelper.startActivityWithString(context, "https://app.example/entry/appsupplier/#/appprotocol", BaseWebview.class);
                break;

            case R.id.rd_read_agreement:
                // Flips the consent flag and swaps the icon to match. The flag is only in memory,
                // so a new activity instance starts ticked again.
                agreed = !agreed;
                if (agreed) {
                    agreementView.setImageResource(R.drawable.app_icon_small_check);
                } else {
                    agreementView.setImageResource(R.drawable.app_icon_small_check_default);
                }
                break;

            case R.id.im_customservice:
                AppUtils.showCallPhoneDialog(context, "400-000-0000");
                break;

            case R.id.tv_code:
                IntentHelper.startActivityForResult(context, CountryActivity.class);
                break;

            case R.id.im_wxLogin:
                // Without consent this returns before tracking or authorization, so no progress
                // dialog is shown.
                if (!agreed) {
                    AppUtils.showToast((Context) context, "请先阅读示例应用用户协议");
                    return;
                }
                PageTracker.Companion.getInstance().trackEvent(context, "1030004", new String[]{"1030"});
                authorizeWechat();
                break;

            case R.id.bt_login:
                if (!agreed) {
                    AppUtils.showToast((Context) context, "请先阅读示例应用用户协议");
                    return;
                }
                PageTracker.Companion.getInstance().trackEvent(context, "1030001", new String[]{"1030"});
                attemptLogin();
                break;

            case R.id.tv_forgetpasswd:
                PageTracker.Companion.getInstance().trackEvent(context, "1030003", new String[]{"1030"});
                IntentHelper.startActivity(context, RestPswActivity.class);
                break;
            case R.id.tv_test:
                if (!agreed) {
                    AppUtils.showToast((Context) context, "请先阅读示例应用用户协议");
                    return;
                }
                PageTracker.Companion.getInstance().trackEvent(context, "1030002", new String[]{"1030"});
                // Fills the form with fixed test values and then runs the same validation and
                // country-prefix path as a normal login.
                phoneInput.setText("13900000000");
                passwordInput.setText("YOUR_TEST_PASSWORD");
                attemptLogin();
                break;
            default:
                break;
        }
    }

    /**
     * Refills the form from a reset-password event. The event's code replaces the current country
     * code and label before the phone text is derived.
     */
    public void onEvent(RestPswEvent event) {
        if (event != null) {
            countryCode = event.getCode();
            countryCodeView.setText(countryCode);
            // For a non-default code, the code is removed from the full number. For example, code
            // "+852" and cellphone "+85212345678" give "12345678", and attemptLogin adds the
            // prefix back. replace removes every occurrence, not only a leading one.
            phoneInput.setText("+86".equals(countryCode) ? event.getCellphone() : event.getCellphone().replace(countryCode, ""));
            passwordInput.setText(event.getPassword());
        }
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_login_layout);
        setColor(R.color.app_transparent_2_color);
    }

    private void authorizeWechat() {
        // The progress dialog is opened before authorization starts. It is not closed on this
        // path.
        DialogUtil.showProgress(this.context, "微信授权中...");
        WXEntryActivity.authorizeByWechat(this, new WeChatLoginCallback(this));
    }

    private void attemptLogin() {
        // Both fields are trimmed, so input made only of spaces counts as empty and stops at the
        // toasts below.
        String account = phoneInput.getText().toString().trim();
        String pwd = passwordInput.getText().toString().trim();
        // The phone is checked before the password, so with both empty only the phone prompt
        // appears.
        if (TextUtils.isEmpty(account)) {
            AppUtils.showToast((Context) context, getString(R.string.login_phone_input));
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            AppUtils.showToast((Context) context, getString(R.string.login_psw_input));
            return;
        }
        // The keyboard is hidden and the transparent dialog shown only after validation passes.
        KeyboardUtil.hideKeyboard(context);
        DialogUtil.showTransparentDialog(context);
        // With the default "+86" the number is sent as typed. Otherwise the code is put in front,
        // so "+852" and "12345678" become "+85212345678".
        account = countryCode.equals("+86") ? account : countryCode + account;
        loginWithPhone(account, pwd);
    }

    public void onEvent(RegisterFinishEvent event) {
        // A finished registration closes this login screen.
        finish();
    }

    final void submitLogin(final String openId, final String unionId, final String accessToken) {
        // openId comes first in this method's parameters, but loginWithWechat receives unionId
        // first. WeChatUserInfoCallback gets openId, then unionId.
        PlatformApi.loginWithWechat(unionId, openId, accessToken, new WeChatUserInfoCallback(this, openId, unionId));
    }

    /**
     * Chooses the next screen after a login succeeds. Enabled agents are logged into the app first
     * and then routed by payment mode and KYC state. Several kinds of pending registration store
     * the user and token directly and open their own follow-up screens. Everyone else gets a
     * no-permission toast and stays here.
     */
    final void handleLoginResult(LoginData loginData) {
        if (loginData.getUser().isEnableAgent()) {
            // The app-level login happens before any routing. Every later branch, including ones
            // that only open a verification screen, already has a logged-in session.
            MbbAplication.getApp().login(loginData);
            // Offline payment skips every KYC and pay-password check.
            if (loginData.getUser().getSystemConfig().isOfflinePayment()) {
                AppUtils.showToast((Context) context, getString(R.string.login_success));
                IntentHelper.startActivityAndFinish(context, MainActivity.class);
            } else {
                // With KYC required, the account KYC status is matched case-insensitively against
                // four names. Any other name opens nothing, and the screen stays open.
                if (loginData.getUser().getSystemConfig().isLoginKycCertityNeeded()) {
                    if (loginData.getUser().getKycStatus().getName().equalsIgnoreCase("CERTIFIED")) {
                        if (loginData.getUser().getBankCardKycStatus().getName().equalsIgnoreCase("CERTIFIED")) {
                            // Only a user whose account and bank-card KYC are both CERTIFIED and
                            // who has a pay password reaches MainActivity on this path.
                            if (loginData.getUser().isPaypwdSet()) {
                                AppUtils.showToast((Context) context, getString(R.string.login_success));
                                IntentHelper.startActivityAndFinish(context, MainActivity.class);
                            } else {
                                // Example: account and bank card both CERTIFIED but no pay
                                // password set. This opens the pay-password setup screen with type
                                // "CERTIFIED" and does not finish the login screen.
                                Intent intent = new Intent(context, NewPayPswActivity.class);
                                intent.putExtra("type", "CERTIFIED");
                                startActivity(intent);
                            }
                        } else {
                            // Account KYC is certified but the bank card is not, so bank
                            // verification opens over the login screen.
                            IntentHelper.startActivity(context, BankVerifiedActivity.class);
                        }
                    } else if (loginData.getUser().getKycStatus().getName().equalsIgnoreCase("UNCERTIFIED")) {
                        // Account KYC not yet started leads to the choice of verification type.
                        IntentHelper.startActivity(context, VerifiedTypeActivity.class);
                    } else if (loginData.getUser().getKycStatus().getName().equalsIgnoreCase("PENDING")) {
                        // PENDING and REJECTED open the same result screen, told apart by the
                        // string passed along.
                        IntentHelper.startActivityWithString(context, "PENDING", CompanyVerifiedResultActivity.class);
                    } else if (loginData.getUser().getKycStatus().getName().equalsIgnoreCase("REJECTED")) {
                        IntentHelper.startActivityWithString(context, "REJECTED", CompanyVerifiedResultActivity.class);
                    }
                } else {
                    // KYC is not required, so an enabled agent goes straight to MainActivity.
                    AppUtils.showToast((Context) context, getString(R.string.login_success));
                    IntentHelper.startActivityAndFinish(context, MainActivity.class);
                }
            }
        } else if (loginData.isWstAgentRegister()) {
            // Saves the user and token and reloads them instead of calling app login, then opens
            // the audit screen without finishing this one.
            ObjectFileStore.saveObject(loginData.getUser());
            PrefsHelper.putString("token", loginData.getToken());
            MbbAplication.getApp().loadUser();
            IntentHelper.startActivity(context, WstAuditActivity.class);
        } else if (loginData.isOfflineRegister()) {// 线下注册
            // Same storage steps as above. Only this registration branch finishes the login
            // screen.
            ObjectFileStore.saveObject(loginData.getUser());
            PrefsHelper.putString("token", loginData.getToken());
            MbbAplication.getApp().loadUser();
            IntentHelper.startActivityAndFinish(context, OffRegisterActivity.class);
        } else if (loginData.isDirectInvitedRegister()) {
            // Same storage steps, then the user-info verification screen opens over the login
            // screen.
            ObjectFileStore.saveObject(loginData.getUser());
            PrefsHelper.putString("token", loginData.getToken());
            MbbAplication.getApp().loadUser();
            IntentHelper.startActivity(context, UserInfoAuthActivity.class);
        } else {
            // No registration flag is set and the agent is not enabled, so nothing is stored and
            // the user stays on the login screen.
            AppUtils.showToast((Context) this.context, "登陆失败，当前账号未开通权限");

        }
    }

}
