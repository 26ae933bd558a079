package com.jalnetia.app.moudle.index;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.jalnetia.app.R;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.circle.MsgBean;
import com.jalnetia.app.model.index.Article;
import com.jalnetia.app.model.index.IndexIconBean;
import com.jalnetia.app.model.index.NativeHomeBean;
import com.jalnetia.app.model.index.UpdateIndexBus;
import com.jalnetia.app.moudle.banner.AdBanner;
import com.jalnetia.app.moudle.banner.BannerItem;
import com.obratra.baselib.view.BaseFragment;
import com.obratra.baselib.view.CircleImageView;
import com.obratra.baselib.view.QGridView;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.http.PlatformApi;
import app.util.AppUtils;
import app.util.ChatManager;
import app.util.IndexIconRepository;
import app.util.ObjectFileStore;
import app.util.PrefsHelper;
import app.util.TitleBarHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Home tab. It binds the native home payload, the badge counts and the shortcut icon grid. Every
 * onResume fires the badge request and then the home request.
 */
public class IndexFragment extends BaseFragment {

    private RelativeLayout topRegion;
    private RelativeLayout wealthLayout;
    private RelativeLayout groupBuyLayout;
    private RelativeLayout orderManageLayout;
    private RelativeLayout memberManageLayout, newMessageLayout;
    private RelativeLayout shortcutKeyLayout;
    private ImageView defaultBannerImage;
    private ImageView serviceIcon;
    TextView signinButton;
    private TextView helpButton;
    private TextView orderTipsText;
    private TextView memberTipsText;
    private TextView infoText;
    private LinearLayout headLayout;
    private TextView guideButton;
    private LinearLayout recommendLayout;
    private ImageView recommendPoint;
    private CircleImageView avatarView;
    private TextView recommendTitle, supplierNameView;
    SmartRefreshLayout refreshLayout;
    private QGridView gridView;
    private AdBanner banner;
    private IndexIconAdapter gridAdapter;
    List<IndexIconBean> iconList = new ArrayList();
    String recommendGoodId;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout is inflated with a null parent, so root layout params from the XML are not
        // resolved against the container.
        return inflater.inflate(R.layout.fragment_index_layout, null);
    }


    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(new IndexRefreshListener(this));
        signinButton.setOnClickListener(new SigninClickListener(this));
        guideButton.setOnClickListener(new NewbieGuideClickListener(this));
        orderManageLayout.setOnClickListener(new OrderManageClickListener(this));
        memberManageLayout.setOnClickListener(new TeamManageClickListener(this));
        wealthLayout.setOnClickListener(new WealthManageClickListener(this));
        gridView.setOnItemClickListener(new IndexIconItemClickListener(this));
        shortcutKeyLayout.setOnClickListener(new IndexFunctionClickListener(this));
        recommendLayout.setOnClickListener(new GoodRecommendListClickListener(this));
        groupBuyLayout.setOnClickListener(new GroupBuyClickListener(this));
        topRegion.setOnClickListener(new FoundClickListener(this));
        serviceIcon.setOnClickListener(new IndexActionClickListener(this));
        helpButton.setOnClickListener(new HelpClickListener(this));
    }


    private SpannableString buildPromptText() {
        NewUserInfoClickListener l = new NewUserInfoClickListener(this);
        // The offset 6 in setSpan must equal the length of the trailing link text, and "立即前往>>" is
        // exactly 6 characters. Editing the end of this message shifts which characters are
        // clickable.
        SpannableString sp = new SpannableString("您好，您的个人信息不够完整，请尽快完善您的信息，其中*号内容必须填写，立即前往>>");
        // the trailing "立即前往>>" is the clickable link
        sp.setSpan(new LinkClickSpan(l), sp.length() - 6, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }

    /**
     * nativeHomeBean must be non-null. When the article list fails isNotEmpty, the static default
     * image replaces the banner.
     */
    void bindHome(final NativeHomeBean nativeHomeBean) {
        if (AppUtils.isNotEmpty(nativeHomeBean.getSystemMessageArticles())) {
            ViewVisibilityUtils.hide(defaultBannerImage);
            ViewVisibilityUtils.show(banner);

            // Unselected dots are white at alpha 120 of 255, about 47% opaque. The selected dot is
            // fully opaque white.
            banner.setIndicatorUnselectColor(Color.argb(120, 255, 255, 255));
            banner.setIndicatorSelectColor(Color.argb(255, 255, 255, 255));
            List<BannerItem> bannerItems = new ArrayList<BannerItem>();
            for (int i = 0; i < nativeHomeBean.getSystemMessageArticles().size(); i++) {
                BannerItem bannerItem = new BannerItem();
                bannerItem.setImgUrl(nativeHomeBean.getSystemMessageArticles().get(i).getArticleImage());
                bannerItems.add(bannerItem);
            }


            // With one article there is nothing to cycle, so auto-scroll and the indicator are
            // turned off.
            if (nativeHomeBean.getSystemMessageArticles().size() == 1) {
                banner.setAutoScrollEnable(false);
                banner.setIndicatorShow(false);
            } else {
                banner.setAutoScrollEnable(true);
            }
            banner.setSource(bannerItems);
            banner.startScroll();

            // The click listener keeps this same bean, so a banner position maps to the article
            // list the banner items were built from.
            banner.setOnItemClickL(new ArticleItemClickListener(this, nativeHomeBean));
        } else {
            ViewVisibilityUtils.show(defaultBannerImage);
            ViewVisibilityUtils.hide(banner);
        }


        // Only the first recommended article is shown.
        if (AppUtils.isNotEmpty(nativeHomeBean.getAgentRecommandArticles()) && nativeHomeBean.getAgentRecommandArticles().size() > 0) {
            ViewVisibilityUtils.show(recommendLayout);
            Article article = nativeHomeBean.getAgentRecommandArticles().get(0);
            recommendTitle.setText(article.getTitle());
            // The key is per article, so article id 42 gives "gr_id_42". The red dot stays visible
            // until that key holds true, and nothing in this method sets it to true.
            recommendGoodId = "gr_id_" + article.getArticleId();
            boolean flag = PrefsHelper.getBoolean(recommendGoodId, false);
            if (flag) {
                ViewVisibilityUtils.hide(recommendPoint);
            } else {
                PrefsHelper.putBoolean(recommendGoodId, false);
                ViewVisibilityUtils.show(recommendPoint);
            }
        } else {
            ViewVisibilityUtils.hide(recommendLayout);
        }

        // The mini-mall setting wins over the server flag. Group buy shows only when mini mall is
        // off and isGroupOrderEnabled is true.
        if (AppUtils.getSystemConfig().isMiniMallEnabled()) {
            ViewVisibilityUtils.hide(groupBuyLayout);
        } else if (nativeHomeBean.isGroupOrderEnabled() == true) {
            ViewVisibilityUtils.show(groupBuyLayout);
        } else {
            ViewVisibilityUtils.hide(groupBuyLayout);
        }
    }


    /**
     * A null getBadgeVo changes nothing, so the badge views keep their previous state.
     */
    void bindBadges(NativeHomeBean nativeHomeBean) {
        if (nativeHomeBean.getBadgeVo() != null) {
            if (nativeHomeBean.getBadgeVo().getUnShippedOrderNum() == 0 && nativeHomeBean.getBadgeVo().getUnShippedInventoryNum() == 0) {
                ViewVisibilityUtils.hide(orderTipsText);
            } else {
                // The order badge is the sum of unshipped orders and unshipped inventory, capped
                // at "99". For example, 60 + 50 shows 99.
                if (nativeHomeBean.getBadgeVo().getUnShippedOrderNum() + nativeHomeBean.getBadgeVo().getUnShippedInventoryNum() > 99) {
                    orderTipsText.setText("99");
                } else {
                    orderTipsText.setText((nativeHomeBean.getBadgeVo().getUnShippedOrderNum() + nativeHomeBean.getBadgeVo().getUnShippedInventoryNum()) + "");
                }
                ViewVisibilityUtils.show(orderTipsText);
            }

            // Pending invitations fill the member badge only when invites are allowed and the
            // count is non-zero. Otherwise the badge falls back to chat unread counts.
            if (AppUtils.getSystemConfig().isSupplierHaveInviteAllowed() && nativeHomeBean.getBadgeVo().getPendingInvitationNum() != 0) {
                if (nativeHomeBean.getBadgeVo().getPendingInvitationNum() > 99) {
                    memberTipsText.setText("99");
                } else {
                    memberTipsText.setText(nativeHomeBean.getBadgeVo().getPendingInvitationNum() + "");
                }
                ViewVisibilityUtils.show(memberTipsText);
            } else {
                refreshUnreadMessages();
            }
        }
    }


    @Override
    public void initData() {
        iconList.clear();
        gridView.setNeed(true);
        iconList.addAll(IndexIconRepository.withAllEntry(IndexIconRepository.getIndexIcons()));
        gridAdapter = new IndexIconAdapter(iconList, fatherActivity);
        gridView.setAdapter(gridAdapter);
        refreshSupplierInfo();
    }


    /**
     * The shortcut placeholder shows only while the icon list is empty. The current user and its
     * supplier must be non-null here.
     */
    private void refreshSupplierInfo() {
        if (iconList.size() == 0) {
            ViewVisibilityUtils.show(shortcutKeyLayout);
        } else {
            ViewVisibilityUtils.hide(shortcutKeyLayout);
        }
        com.bumptech.glide.DrawableTypeRequest request = com.bumptech.glide.Glide.with(fatherActivity).load(AppUtils.getCurrentUser().getSupplier().getPhoto());
        request.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE);
        request.centerCrop();
        request.into(avatarView);
        supplierNameView.setText(AppUtils.getCurrentUser().getSupplier().getNickname());
    }

    /**
     * Clears and refills the same list instance handed to the adapter in initData, then notifies.
     * initData must have run first, or gridAdapter is still null.
     */
    public void onEvent(UpdateIndexBus bus) {
        iconList.clear();
        iconList.addAll(IndexIconRepository.withAllEntry(IndexIconRepository.getIndexIcons()));
        gridAdapter.notifyDataSetChanged();
        refreshSupplierInfo();
    }


    /**
     * Reruns only the prompt and the home request, not the badge request.
     */
    public void reload() {
        refreshPrompt();
    }


    /**
     * Called through ResultDispatcher when the chat unread state changes. The home request rebinds
     * every badge (bindBadges), so it runs whether or not anything is unread.
     */
    public void refreshData(boolean isActionAtOnce) {
        PlatformApi.loadNativeHome(new NativeHomeCallback(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        loadHomeData();
        refreshPrompt();
    }

    private void loadHomeData() {
        NativeBadgeCallback nativeBadgeCallback = new NativeBadgeCallback(this);
        PlatformApi.loadBadgeInfo(nativeBadgeCallback);
    }

    /**
     * Colours the link text and removes its underline. Taps are forwarded to the wrapped listener.
     */
    class LinkClickSpan extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener listener;

        public LinkClickSpan(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            listener.onClick(v);
        }


        @Override
        public void updateDrawState(TextPaint ds) {

            ds.setColor(Color.parseColor("#F15A23"));
            ds.setUnderlineText(false);
        }
    }

    /**
     * The prompt slides in only when there is no common address. LinkMovementMethod is required,
     * or the ClickableSpan never receives taps. The sign-in button shows until the user signs in
     * today (SigninClickListener keeps that per user and day).
     */
    final void refreshPrompt() {
        if (AppUtils.hasCommonAddress()) {
            ViewVisibilityUtils.hide(newMessageLayout);
        } else {
            showWithAnimation(newMessageLayout);
            infoText.setText(buildPromptText());
            infoText.setMovementMethod(LinkMovementMethod.getInstance());
        }
        signinButton.setVisibility(PrefsHelper.getBoolean(AppUtils.formatDate(System.currentTimeMillis()) + MbbAplication.getApp().getCurrentUser().getUserId(), false) ? View.GONE : View.VISIBLE);
        PlatformApi.loadNativeHome(new NativeHomeCallback(this));
    }



    /**
     * Unread counts come from the message list cached under the user's cellphone. Each
     * conversation overwrites the badge, so the last one in the list decides what shows; counts
     * are not summed. A failing lookup logs the chat user in again and moves on to the next entry.
     */
    private void refreshUnreadMessages() {
        List<MsgBean> beans = (List<MsgBean>) ObjectFileStore.readObjectFile(MbbAplication.getApp().getCurrentUser().getCellphone(), new MsgListTypeToken(this).getType());
        if (beans != null) {
            for (MsgBean bean : beans) {
                try {
                    int unreadMsgCount = EMChatManager.getInstance().getConversation(bean.getFromid()).getUnreadMsgCount();
                    if (unreadMsgCount > 0) {
                        if (unreadMsgCount > 99) {
                            memberTipsText.setText("99");
                        } else {
                            memberTipsText.setText(unreadMsgCount + "");
                        }
                        ViewVisibilityUtils.show(memberTipsText);
                    } else {
                        ViewVisibilityUtils.hide(memberTipsText);
                    }
                } catch (Exception e) {
                    ChatManager.getInstance().loginCurrentUser();
                }
            }
        }
    }


    /**
     * initListeners and initData dereference these fields, so this has to run before them.
     */
    @Override
    public void initViews(View rootView) {
        refreshLayout = (SmartRefreshLayout) findView(R.id.refresh_view);
        headLayout = (LinearLayout) findView(R.id.head_view);
        TitleBarHelper.setup(fatherActivity, headLayout);
        gridView = (QGridView) this.findView(R.id.grid_view_home);
        banner = (AdBanner) findView(R.id.banner);
        newMessageLayout = (RelativeLayout) findView(R.id.rl_new);
        infoText = (TextView) findView(R.id.tv_info);
        topRegion = (RelativeLayout) findView(R.id.rr_top);
        defaultBannerImage = (ImageView) this.findView(R.id.iv_banner_default);
        shortcutKeyLayout = (RelativeLayout) this.findView(R.id.rl_shortcut_key_default);
        orderManageLayout = (RelativeLayout) findView(R.id.rl_order_manage);
        memberManageLayout = (RelativeLayout) findView(R.id.rl_membermanage);
        wealthLayout = (RelativeLayout) findView(R.id.rl_wealthmanage);
        orderTipsText = (TextView) findView(R.id.iv_order_tips);
        memberTipsText = (TextView) findView(R.id.iv_membertips);
        recommendLayout = (LinearLayout) this.findView(R.id.ll_good_recommend);
        recommendPoint = (ImageView) findView(R.id.gr_point_iv);
        recommendTitle = (TextView) findView(R.id.gr_title_tv);
        serviceIcon = (ImageView) findView(R.id.iv_call_service);
        groupBuyLayout = (RelativeLayout) findView(R.id.img_groupbuy_in);
        signinButton = (TextView) findView(R.id.btn_signin);
        guideButton = (TextView) findView(R.id.btn_guide);
        helpButton = (TextView) findView(R.id.btn_help);
        avatarView = (CircleImageView) findView(R.id.iv_supplier_logo);
        supplierNameView = (TextView) findView(R.id.tv_supplier_name);
    }


    /**
     * gridAdapter is created in initData and must exist before this is called.
     */
    public void setEditMode(boolean editMode) {
        gridAdapter.setShowBadge(editMode);
    }

    /**
     * The view is made visible first so the push-up animation is seen.
     */
    private void showWithAnimation(View view) {
        ViewVisibilityUtils.show(view);
        view.startAnimation(AnimationUtils.loadAnimation(fatherActivity, R.anim.push_up));
    }

}
