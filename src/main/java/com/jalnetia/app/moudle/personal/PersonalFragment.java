/*
 * Drives a personal-center screen. It inflates the layout, attaches click listeners to views that
 * are looked up lazily, and fills those views from the current user returned by AppUtils and from
 * three server requests: badge counts, user authorization and agency info. These requests are sent
 * from initData and again on every onResume. Each request gets a callback object built around this
 * fragment, and the static access$ forwarders let code outside the class reach the private
 * updaters such as updateBadges and updateAuthorizationView. refreshUserInfo draws the profile
 * header and then runs refreshVisibility, which chooses the entries to show and sets authPassed.
 */
package com.jalnetia.app.moudle.personal;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jalnetia.app.R;
import com.jalnetia.app.activity.MainActivity;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.authorization.Attributes;
import com.jalnetia.app.model.authorization.AuthorizationData;
import com.jalnetia.app.model.enetbus.NewNotifycationEvent;
import com.jalnetia.app.model.index.BadgeVo;
import com.jalnetia.app.model.login.LoginData;
import com.jalnetia.app.model.user.Common;
import com.jalnetia.app.model.user.SystemCofig;
import com.jalnetia.app.model.user.User;
import com.jalnetia.app.view.AgencyPopup;
import com.obratra.baselib.view.BaseFragment;
import com.obratra.baselib.view.CircleImageView;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.dialog.IosDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;
import app.http.PlatformApi;
import app.http.JsonResponseHandler;
import app.util.AppUtils;
import app.util.IntentHelper;
import app.util.UserRole;

public final class PersonalFragment extends BaseFragment {

    /**
     * Account-switch popup. It stays null until updateSupplierEntry runs on a user with several
     * suppliers, and each such run replaces it with a new instance.
     */
    public AgencyPopup commonPopWin;
    /**
     * Authorization state written by updateAuthorizationView: 1, 2 or 3 there, and reset to 0
     * before every reload in initData and onResume. If all attributes are filled in, it keeps the
     * 0 from that reset.
     */
    private int authTag;
    /**
     * Holds the last result of updateAuthStatus. It is true only when KYC and bank-card checks are
     * both CERTIFIED and a pay password is set.
     */
    private boolean authPassed;
    /**
     * Map from view id to view used by findCachedView. It is created on first use and emptied in
     * onDestroyView.
     */
    private HashMap _$_findViewCache;
    /**
     * Each lazy holder calls getView().findViewById on its first read and returns that same view
     * afterwards. A first read before the view exists calls findViewById on a null getView() and
     * throws NullPointerException, so these are read only from createView onward.
     */
    private final Lazy smartrefresh$delegate = LazyKt.lazy(() -> getView().findViewById(R.id.smartrefresh));
    private final Lazy iv_personal_photo$delegate = LazyKt.lazy(() -> getView().findViewById(R.id.iv_personal_photo));
    private final Lazy tv_personal_name$delegate = LazyKt.lazy(() -> getView().findViewById(R.id.tv_personal_name));
    private final Lazy tv_agency_leval$delegate = LazyKt.lazy(() -> getView().findViewById(R.id.tv_agency_leval));
    private final Lazy tv_city_leval$delegate = LazyKt.lazy(() -> getView().findViewById(R.id.tv_city_leval));
    private final Lazy btn_info$delegate = LazyKt.lazy(() -> getView().findViewById(R.id.btn_info));
    private final Lazy btn_chat$delegate = LazyKt.lazy(() -> getView().findViewById(R.id.btn_chat));
    private final Lazy btn_wallet$delegate = LazyKt.lazy(() -> getView().findViewById(R.id.btn_wallet));
    private final Lazy btn_card$delegate = LazyKt.lazy(() -> getView().findViewById(R.id.btn_card));
    private final Lazy btn_integral$delegate = LazyKt.lazy(() -> getView().findViewById(R.id.btn_integral));
    private final Lazy layout_business$delegate = LazyKt.lazy(() -> getView().findViewById(R.id.layout_business));
    private final Lazy tv_business_name$delegate = LazyKt.lazy(() -> getView().findViewById(R.id.tv_business_name));
    private final Lazy layout_auth$delegate = LazyKt.lazy(() -> getView().findViewById(R.id.layout_auth));
    private final Lazy btn_auth$delegate = LazyKt.lazy(() -> getView().findViewById(R.id.btn_auth));
    private final Lazy laoyout_groupbuy$delegate = LazyKt.lazy(() -> getView().findViewById(R.id.laoyout_groupbuy));
    private final Lazy laoyout_upgrade$delegate = LazyKt.lazy(() -> getView().findViewById(R.id.laoyout_upgrade));
    private final Lazy laoyout_redpackage$delegate = LazyKt.lazy(() -> getView().findViewById(R.id.laoyout_redpackage));
    private final Lazy laoyout_crp$delegate = LazyKt.lazy(() -> getView().findViewById(R.id.laoyout_crp));
    private final Lazy layout_accredit$delegate = LazyKt.lazy(() -> getView().findViewById(R.id.layout_accredit));
    private final Lazy layout_agreement$delegate = LazyKt.lazy(() -> getView().findViewById(R.id.layout_agreement));
    private final Lazy layout_questionnaire$delegate = LazyKt.lazy(() -> getView().findViewById(R.id.layout_questionnaire));
    private final Lazy layout_help$delegate = LazyKt.lazy(() -> getView().findViewById(R.id.layout_help));
    private final Lazy layout_setting$delegate = LazyKt.lazy(() -> getView().findViewById(R.id.layout_setting));
    private final Lazy tv_redpackage_num$delegate = LazyKt.lazy(() -> getView().findViewById(R.id.tv_redpackage_num));
    private final Lazy tv_chat_num$delegate = LazyKt.lazy(() -> getView().findViewById(R.id.tv_chat_num));
    private final Lazy tv_authortag$delegate = LazyKt.lazy(() -> getView().findViewById(R.id.tv_authortag));
    private final Lazy view_placeholder$delegate = LazyKt.lazy(() -> getView().findViewById(R.id.view_placeholder));
    private final Lazy tv_crp_num$delegate = LazyKt.lazy(() -> getView().findViewById(R.id.tv_crp_num));
    private final Lazy btn_contract_sign$delegate = LazyKt.lazy(() -> getView().findViewById(R.id.btn_contract_sign));
    private final Lazy layout_contract$delegate = LazyKt.lazy(() -> getView().findViewById(R.id.layout_contract));

    /**
     * Each getter below unwraps its lazy holder and casts to the widget type. A cast that does not
     * match the layout would throw ClassCastException on first use.
     */
    public final SmartRefreshLayout getSmartrefresh() {
        return (SmartRefreshLayout) this.smartrefresh$delegate.getValue();
    }

    public final CircleImageView getIv_personal_photo() {
        return (CircleImageView) this.iv_personal_photo$delegate.getValue();
    }

    public final TextView getTv_personal_name() {
        return (TextView) this.tv_personal_name$delegate.getValue();
    }

    public final TextView getTv_agency_leval() {
        return (TextView) this.tv_agency_leval$delegate.getValue();
    }

    public final TextView getTv_city_leval() {
        return (TextView) this.tv_city_leval$delegate.getValue();
    }

    public final TextView getBtn_info() {
        return (TextView) this.btn_info$delegate.getValue();
    }

    public final RelativeLayout getBtn_chat() {
        return (RelativeLayout) this.btn_chat$delegate.getValue();
    }

    public final TextView getBtn_wallet() {
        return (TextView) this.btn_wallet$delegate.getValue();
    }

    public final TextView getBtn_card() {
        return (TextView) this.btn_card$delegate.getValue();
    }

    public final TextView getBtn_integral() {
        return (TextView) this.btn_integral$delegate.getValue();
    }

    public final LinearLayout getLayout_business() {
        return (LinearLayout) this.layout_business$delegate.getValue();
    }

    public final TextView getTv_business_name() {
        return (TextView) this.tv_business_name$delegate.getValue();
    }

    public final LinearLayout getLayout_auth() {
        return (LinearLayout) this.layout_auth$delegate.getValue();
    }

    public final TextView getBtn_auth() {
        return (TextView) this.btn_auth$delegate.getValue();
    }

    public final ConstraintLayout getLaoyout_groupbuy() {
        return (ConstraintLayout) this.laoyout_groupbuy$delegate.getValue();
    }

    public final ConstraintLayout getLaoyout_upgrade() {
        return (ConstraintLayout) this.laoyout_upgrade$delegate.getValue();
    }

    public final ConstraintLayout getLaoyout_redpackage() {
        return (ConstraintLayout) this.laoyout_redpackage$delegate.getValue();
    }

    public final ConstraintLayout getLaoyout_crp() {
        return (ConstraintLayout) this.laoyout_crp$delegate.getValue();
    }

    public final ConstraintLayout getLayout_accredit() {
        return (ConstraintLayout) this.layout_accredit$delegate.getValue();
    }

    public final ConstraintLayout getLayout_agreement() {
        return (ConstraintLayout) this.layout_agreement$delegate.getValue();
    }

    public final ConstraintLayout getLayout_questionnaire() {
        return (ConstraintLayout) this.layout_questionnaire$delegate.getValue();
    }

    public final ConstraintLayout getLayout_help() {
        return (ConstraintLayout) this.layout_help$delegate.getValue();
    }

    public final ConstraintLayout getLayout_setting() {
        return (ConstraintLayout) this.layout_setting$delegate.getValue();
    }

    public final TextView getTv_redpackage_num() {
        return (TextView) this.tv_redpackage_num$delegate.getValue();
    }

    public final TextView getTv_chat_num() {
        return (TextView) this.tv_chat_num$delegate.getValue();
    }

    public final TextView getTv_authortag() {
        return (TextView) this.tv_authortag$delegate.getValue();
    }

    public final View getView_placeholder() {
        return (View) this.view_placeholder$delegate.getValue();
    }

    public final TextView getTv_crp_num() {
        return (TextView) this.tv_crp_num$delegate.getValue();
    }

    public final TextView getBtn_contract_sign() {
        return (TextView) this.btn_contract_sign$delegate.getValue();
    }

    public final ConstraintLayout getLayout_contract() {
        return (ConstraintLayout) this.layout_contract$delegate.getValue();
    }

    public final int getAuthTag() {
        return this.authTag;
    }

    /**
     * authTag can also be overwritten by updateAuthorizationView and reset by initData or
     * onResume, so a value set here lasts only until the next reload.
     */
    public final void setAuthTag(int tag) {
        this.authTag = tag;
    }

    public final boolean isAuthPassed() {
        return this.authPassed;
    }

    public final AgencyPopup getCommonPopWin() {
        return this.commonPopWin;
    }

    /**
     * The static access$ methods forward to private members unchanged, so code that holds a
     * PersonalFragment reference can call them.
     */
    public static final void access$updateAuthorizationView(PersonalFragment fragment, List list) {
        fragment.updateAuthorizationView(list);
    }

    public static final void access$loadAgencyInfo(PersonalFragment fragment) {
        fragment.loadAgencyInfo();
    }

    public static final void access$loadBadgeInfo(PersonalFragment fragment) {
        fragment.loadBadgeInfo();
    }

    public static final void access$loadUserAuth(PersonalFragment fragment) {
        fragment.loadUserAuth();
    }

    public static final boolean access$updateAuthStatus(PersonalFragment fragment) {
        return fragment.updateAuthStatus();
    }

    public static final void access$handleLogout(PersonalFragment fragment, LoginData data) {
        fragment.handleLogout(data);
    }

    public static final void access$showNotOpenDialog(PersonalFragment fragment) {
        fragment.showNotOpenDialog();
    }

    public static final void access$updateBadges(PersonalFragment fragment, BadgeVo vo) {
        fragment.updateBadges(vo);
    }

    /**
     * Recomputes which entries are visible from user flags and system config. Limited users get a
     * placeholder in place of the wallet button and no group-buy, red-package, contract or auth
     * entries. The group-buy and contract rows use the same condition, so they always show or hide
     * together.
     */
    private final void refreshVisibility() {
        if (AppUtils.isLimitedUser()) {
            ViewVisibilityUtils.hide(this.getBtn_wallet());
            ViewVisibilityUtils.show(this.getView_placeholder());
        } else {
            ViewVisibilityUtils.show(this.getBtn_wallet());
            ViewVisibilityUtils.hide(this.getView_placeholder());
        }

        // The integral button stays in place and is only enabled or disabled. The other entries
        // here are shown or hidden instead.
        this.setViewVisible(this.getTv_city_leval(), AppUtils.showsCityLevel());
        if (AppUtils.isIntegralEnabled()) {
            ViewVisibilityUtils.enable(this.getBtn_integral());
        } else {
            ViewVisibilityUtils.disable(this.getBtn_integral());
        }

        // AppUtils.getUser() is dereferenced without a null check, so a user must be loaded before
        // this runs.
        User user = AppUtils.getUser();
        this.setViewVisible(this.getLayout_agreement(), user.isSupplierAgreement());
        this.setViewVisible(this.getLaoyout_groupbuy(), !AppUtils.isLimitedUser() && !AppUtils.isGroupBuyDisabled());
        this.setViewVisible(this.getLaoyout_redpackage(), AppUtils.isRedPackageEnabled() && !AppUtils.isLimitedUser());
        SystemCofig config = AppUtils.getUserSystemConfig();
        this.setViewVisible(this.getLaoyout_crp(), config.isConsumerRedPacketMgt());
        this.setViewVisible(this.getLaoyout_upgrade(), !UserRole.isCofounder());
        // Runs after the other visibility rules because it sets authPassed and may reveal the auth
        // layout. updateSupplierEntry follows, and on each call it may send a request for the
        // multi-user list.
        this.authPassed = this.updateAuthStatus();
        this.updateSupplierEntry();
        this.setViewVisible(this.getLayout_contract(), !AppUtils.isLimitedUser() && !AppUtils.isGroupBuyDisabled());
    }

    private final void loadAgencyInfo() {
        // The callback object is cast to JsonResponseHandler before being passed to
        // PlatformApi.getAgencyInfo.
        PlatformApi.getAgencyInfo((JsonResponseHandler) new QtAuthCallback(this));
    }

    private final void loadBadgeInfo() {
        PlatformApi.getBadgeInfo(new PersonalBadgeCallback(this));
    }

    private final void loadUserAuth() {
        PlatformApi.getUserAuth(new PersonalUserCallback(this));
    }

    private final void showNotOpenDialog() {
        // Builds a modal notice that the account is not opened under this brand.
        // setCancelable(false) allows it to close only through its single button, which uses the
        // shared DismissClickListener.INSTANCE.
        IosDialog dialog = new IosDialog(fatherActivity);
        dialog.setCancelable(false);
        dialog.setMessage("抱歉，您的账号在该品牌商下暂未开通，您可以退出后重新登录，选择该品牌商完成开通流程。");
        dialog.setTitle("温馨提示");
        dialog.setSingleButton("我知道了", DismissClickListener.INSTANCE);
        dialog.show();
    }

    /**
     * Replaces the session: it logs out, logs back in with the given data, and then starts
     * MainActivity through IntentHelper with the string "reset". The logout must come before the
     * login so the new login data is not cleared afterwards.
     */
    private final void handleLogout(LoginData data) {
        MbbAplication.getInstance().logout();
        MbbAplication.getInstance().login(data);
        IntentHelper.startActivity(fatherActivity, "reset", MainActivity.class);
    }

    /**
     * A null list hides the accredit row and sets authTag to 3. A non-null list must have at least
     * one element, because only element 0 is read for its attributes JSON and status text. The
     * attributes JSON is parsed into a list of Attributes.
     */
    private final void updateAuthorizationView(List<? extends AuthorizationData> data) {
        if (data != null) {
            ViewVisibilityUtils.show(this.getLayout_accredit());
            List attributesList = (List) AppUtils.fromJson(data.get(0).getAttributes(), new AttributesListToken().getType());
            if (AppUtils.isNotEmpty((Collection) attributesList)) {
                // authTag: 1 or 2 by the kind of attribute matched, 3 when there are no attributes
                for (Attributes attributes : (List<Attributes>) attributesList) {
                    // This matches attributes whose letterWidget is outside identity,
                    // authorization_period and authorization_code (compared ignoring case) and
                    // whose value is empty. Such a match sets 1 and stops the loop. For example,
                    // [identity empty, other empty] first sets 2, then 1 on the second item and
                    // breaks.
                    if (!StringsKt.equals(attributes.getLetterWidget(), "identity", true)
                            && !StringsKt.equals(attributes.getLetterWidget(), "authorization_period", true)
                            && !StringsKt.equals(attributes.getLetterWidget(), "authorization_code", true)
                            && AppUtils.isEmpty(attributes.getValue())) {
                        this.authTag = 1;
                        break;
                    }

                    // Runs for every attribute that does not break the loop, so the status text
                    // from element 0 is written again on each pass.
                    TextView authorTag = this.getTv_authortag();
                    Common authorizationStatus = data.get(0).getAuthorizationStatus();
                    authorTag.setText(authorizationStatus.getText());
                    // An empty value in one of the three named widgets sets 2 but does not break
                    // the loop. A later attribute of the other kind can still change the value to
                    // 1.
                    if ((StringsKt.equals(attributes.getLetterWidget(), "authorization_period", true)
                            || StringsKt.equals(attributes.getLetterWidget(), "authorization_code", true)
                            || StringsKt.equals(attributes.getLetterWidget(), "identity", true))
                            && AppUtils.isEmpty(attributes.getValue())) {
                        this.authTag = 2;
                    }
                }
            } else {
                this.authTag = 3;
            }
        } else {
            ViewVisibilityUtils.hide(this.getLayout_accredit());
            this.authTag = 3;
        }

        // The click listener is attached even when data is null, and the row is hidden in that
        // case. It receives the same list that was used here.
        this.getLayout_accredit().setOnClickListener(new AccreditClickListener(this, data));
    }

    /**
     * When there are several suppliers, it shows the business row with the current supplier's
     * nickname. The text is null if the user or supplier is null. It then creates a new popup,
     * requests the multi-user list and sets the account-switch listener.
     */
    private final void updateSupplierEntry() {
        if (AppUtils.hasMultipleSuppliers()) {
            ViewVisibilityUtils.show(this.getLayout_business());
            TextView businessName = this.getTv_business_name();
            User user = AppUtils.getUser();
            User supplier;
            String nickname;
            if (user != null && (supplier = user.getSupplier()) != null) {
                nickname = supplier.getNickname();
            } else {
                nickname = null;
            }
            businessName.setText(nickname);
            commonPopWin = new AgencyPopup(fatherActivity);
            PlatformApi.getMultiUsers(new MultiUserCallback(this));
            commonPopWin.setSelectListener(new AccountSwitchAction(this));
        } else {
            ViewVisibilityUtils.hide(this.getLayout_business());
        }
    }

    /**
     * A null BadgeVo changes nothing. Otherwise the chat badge shows the order count plus the
     * wallet count, for example 2 and 3 give "5", and it is hidden when the sum is 0.
     */
    private final void updateBadges(BadgeVo vo) {
        if (vo != null) {
            if (vo.getOrderNotificationNum() + vo.getWalletNotificationNum() > 0) {
                ViewVisibilityUtils.show(this.getTv_chat_num());
                TextView chatNum = this.getTv_chat_num();
                chatNum.setText(String.valueOf(vo.getOrderNotificationNum() + vo.getWalletNotificationNum()));
            } else {
                ViewVisibilityUtils.hide(this.getTv_chat_num());
            }

            // Unanswered questionnaires only make the chat badge visible. The text is not changed,
            // so it keeps whatever it showed before, which may be an earlier count.
            if (vo.getUnAnsweredQuestionnaireNum() > 0) {
                ViewVisibilityUtils.show(this.getTv_chat_num());
            }

            TextView numView;
            // The red-package label becomes the count followed by "个可用" ("available"), and the
            // consumer-red-packet label below becomes the count followed by "个进行中" ("in
            // progress"). When a count is zero or below, each label shows "暂无" ("none").
            if (vo.getValidRedPacketNum() > 0) {
                numView = this.getTv_redpackage_num();
                numView.setText(String.valueOf(vo.getValidRedPacketNum()) + "个可用");
            } else {
                numView = this.getTv_redpackage_num();
                numView.setText("暂无");
            }

            if (vo.getValidConsumerRedPacketNum() > 0) {
                numView = this.getTv_crp_num();
                numView.setText(vo.getValidConsumerRedPacketNum() + "个进行中");
            } else {
                numView = this.getTv_crp_num();
                numView.setText("暂无");
            }

            // The contract-sign views are looked up through findCachedView, not the lazy holders.
            // The prompt includes the unsigned contract count, for example 3 gives "您有3份合同待您去签署".
            if (vo.getUnsignedContractNum() > 0) {
                ViewVisibilityUtils.show((LinearLayout) this.findCachedView(R.id.layout_contract_sign));
                numView = (TextView) this.findCachedView(R.id.text_waitSigncount_sign);
                numView.setText("您有" + vo.getUnsignedContractNum() + "份合同待您去签署");
            } else {
                ViewVisibilityUtils.hide((LinearLayout) this.findCachedView(R.id.layout_contract_sign));
            }
        }
    }

    /**
     * Small helper that maps a boolean to ViewVisibilityUtils.show or hide, so each rule in
     * refreshVisibility fits on one line.
     */
    private final void setViewVisible(View view, boolean visible) {
        if (visible) {
            ViewVisibilityUtils.show(view);
        } else {
            ViewVisibilityUtils.hide(view);
        }
    }

    /**
     * Returns true only in one case: the user is not limited, KYC is CERTIFIED, the bank-card
     * check is CERTIFIED and a pay password is set. In that case the auth row is hidden. All other
     * cases return false. Status names are compared ignoring case.
     */
    private final boolean updateAuthStatus() {
        if (AppUtils.isLimitedUser()) {
            ViewVisibilityUtils.hide(this.getLayout_auth());
        } else {
            User user = AppUtils.getUser();
            // The KYC and bank-card status objects are dereferenced directly, so the user must
            // carry both. Null statuses would throw NullPointerException.
            Common kycStatus = user.getKycStatus();
            if (StringsKt.equals(kycStatus.getName(), "CERTIFIED", true)) {
                user = AppUtils.getUser();
                Common bankCardKycStatus = user.getBankCardKycStatus();
                if (StringsKt.equals(bankCardKycStatus.getName(), "CERTIFIED", true)) {
                    user = AppUtils.getUser();
                    if (user.isPaypwdSet()) {
                        ViewVisibilityUtils.hide(this.getLayout_auth());
                        return true;
                    }
                    // Both checks pass but no pay password is set, so the row prompts "继续认证"
                    // ("continue verification").
                    ViewVisibilityUtils.show(this.getLayout_auth());
                    TextView authButton = this.getBtn_auth();
                    authButton.setText("继续认证");
                } else {
                    TextView authButton = this.getBtn_auth();
                    authButton.setText("继续认证");
                    ViewVisibilityUtils.show(this.getLayout_auth());
                }
            } else {
                // When KYC is not certified, the label follows the bank-card status: UNCERTIFIED,
                // REJECTED or PENDING. Any other status leaves the row and its text as they were.
                user = AppUtils.getUser();
                Common bankCardKycStatus = user.getBankCardKycStatus();
                if (StringsKt.equals(bankCardKycStatus.getName(), "UNCERTIFIED", true)) {
                    TextView authButton = this.getBtn_auth();
                    authButton.setText("去认证");
                    ViewVisibilityUtils.show(this.getLayout_auth());
                } else {
                    user = AppUtils.getUser();
                    bankCardKycStatus = user.getBankCardKycStatus();
                    if (StringsKt.equals(bankCardKycStatus.getName(), "REJECTED", true)) {
                        TextView authButton = this.getBtn_auth();
                        authButton.setText("审核被驳回");
                        ViewVisibilityUtils.show(this.getLayout_auth());
                    } else {
                        user = AppUtils.getUser();
                        bankCardKycStatus = user.getBankCardKycStatus();
                        if (StringsKt.equals(bankCardKycStatus.getName(), "PENDING", true)) {
                            TextView authButton = this.getBtn_auth();
                            authButton.setText("审核中");
                            ViewVisibilityUtils.show(this.getLayout_auth());
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * Loads the avatar with Glide as a bitmap. DiskCacheStrategy.SOURCE caches the source data on
     * disk, and a placeholder drawable is shown until the image loads. It then sets the name and
     * agent level and finishes with refreshVisibility.
     */
    public final void refreshUserInfo() {
        RequestManager requestManager = Glide.with(fatherActivity);
        User user = AppUtils.getUser();
        BitmapTypeRequest<String> request = requestManager.load(user.getPhoto()).asBitmap();
        request.diskCacheStrategy(DiskCacheStrategy.SOURCE);
        request.placeholder(R.drawable.app_personal_photo);
        request.into(this.getIv_personal_photo());
        TextView personalName = this.getTv_personal_name();
        User currentUser = AppUtils.getUser();
        personalName.setText(currentUser.getNickname());
        TextView agencyLevel = this.getTv_agency_leval();
        Common level = AppUtils.getAgentLevel();
        agencyLevel.setText(level.getText());
        this.refreshVisibility();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Inflating with a null root means the layout root's own layout params are not resolved
        // against the container.
        return inflater.inflate(R.layout.new_personal_layout, null);
    }

    @Override
    public void initListeners() {
        // Every listener is built around this fragment. All of them are attached here once,
        // including the listener for the business row that updateSupplierEntry may hide.
        this.getSmartrefresh().setOnRefreshListener(new PersonalRefreshListener(this));
        this.getLayout_setting().setOnClickListener(new SettingClickListener(this));
        this.getLayout_help().setOnClickListener(new HelpOpenClickListener(this));
        this.getLayout_questionnaire().setOnClickListener(new QuestionnaireClickListener(this));
        this.getLaoyout_redpackage().setOnClickListener(new RedPackageListClickListener(this));
        this.getLaoyout_upgrade().setOnClickListener(new BlendUpgradeClickListener(this));
        this.getLaoyout_groupbuy().setOnClickListener(new GroupBuyOrderClickListener(this));
        this.getBtn_auth().setOnClickListener(new KycStatusClickListener(this));
        this.getLayout_business().setOnClickListener(new BusinessLayoutClickListener(this));
        this.getBtn_integral().setOnClickListener(new IntegralClickListener(this));
        this.getBtn_card().setOnClickListener(new MyCardInfoClickListener(this));
        this.getBtn_wallet().setOnClickListener(new WalletClickListener(this));
        this.getLaoyout_crp().setOnClickListener(new RedPacketClickListener(this));
        this.getBtn_chat().setOnClickListener(new ChatClickListener(this));
        this.getBtn_info().setOnClickListener(new UserInfoClickListener(this));
        this.getLayout_agreement().setOnClickListener(new AgreementListClickListener(this));
        this.getBtn_contract_sign().setOnClickListener(new ContractClickListener(this));
        this.getLayout_contract().setOnClickListener(new OpenMyContractClickListener(this));
    }

    @Override
    public void initViews(View view) {
    }

    @Override
    public void initData() {
        // authTag is reset before the loads start, so a response that leaves the tag untouched is
        // read as 0 and not as a value from the previous visit.
        this.authTag = 0;
        this.loadBadgeInfo();
        this.loadUserAuth();
        this.loadAgencyInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends the same three requests as initData, in a different order, so the data reloads
        // each time the screen returns to the foreground. It relies on the lazy views, which
        // resolve from the view that exists at that point.
        this.authTag = 0;
        this.loadUserAuth();
        this.loadBadgeInfo();
        this.loadAgencyInfo();
    }

    /**
     * A new-notification event refreshes only the badge counts, leaving authorization and agency
     * info as they are.
     */
    public final void onEvent(NewNotifycationEvent event) {
        this.loadBadgeInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the id map keeps findCachedView from returning views of the destroyed hierarchy
        // after the view is recreated.
        this.clearViewCache();
    }

    /**
     * Returns the view with this id from the cache, or finds it under getView() and stores it.
     * When the fragment has no view it returns null and caches nothing. A stored null is looked up
     * again on the next call.
     */
    public View findCachedView(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    /**
     * Does nothing if the map was never created. Otherwise it empties the map but keeps it for
     * reuse.
     */
    public void clearViewCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }
}
