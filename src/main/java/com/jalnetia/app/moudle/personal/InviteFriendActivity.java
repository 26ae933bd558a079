/*
 * Shows the invite page. It fetches invite data once and loads the same product list into two
 * banners. For the selected product it fills up to four level cards, and each card's button shares
 * an invite link. One banner sits in the scrolling content and the other in a header that appears
 * only after the user scrolls past the top image; swiping either banner moves the other and
 * rebinds the cards. inviteInfo is shared state set by the network callback: bindProducts runs
 * only after it is set, and the scroll listener checks it for null. initView must run before
 * initData and initListener, since both use the views it looks up.
 */
package com.jalnetia.app.moudle.personal;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.app.MbbAplication;
import app.http.JsonResponseHandler;
import app.http.PlatformApi;
import app.util.IntentHelper;
import app.util.AppUtils;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.agent.Product;
import com.jalnetia.app.model.personal.InviteBean;
import com.jalnetia.app.moudle.banner.InviteBanner;
import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.ScrollView;
import com.obratra.baselib.view.ViewVisibilityUtils;

public class InviteFriendActivity extends BaseActivity {


    private QTitleLayout titleLayout;
    private ImageView inviteImage;
    private ScrollView scrollView;
    private RelativeLayout topLayout;
    private RelativeLayout topRuleDescLayout;

    private InviteBanner banner;
    private RelativeLayout ruleDescLayout;

    private LinearLayout firstLayout, twoLayout, threeLayout, fourLayout;
    private TextView firstNameText, firstDescText, firstPriceText, firstSubPriceText;

    /**
     * Height of the invite image in pixels, refreshed on each layout pass. The scroll listener
     * compares the scroll offset with it to decide when the pinned header appears. It stays 0
     * until the first layout pass.
     */
    private int imageHeight;

    private TextView twoNameText, twoDescText, twoPriceText, twoSubPriceText;

    private TextView fourNameText, fourDescText, fourPriceText, fourSubPriceText;

    private TextView threeNameText, threeDescText, threePriceText, threeSubPriceText;

    private Button firstButton, twoButton, threeButton, fourButton;

    /**
     * Set only by the invite-info callback and null until a successful response arrives.
     */
    private InviteBean inviteInfo;

    /**
     * Copy of the product banner inside the pinned header. The two page listeners keep it on the
     * same page as banner.
     */
    private InviteBanner topBanner;

    @Override
    public void setContentLayout() {
        setStatusBarColor(R.color.transparent);
        setContentView(R.layout.activity_invitefriend_layout);
    }


    @Override
    public void initView() {
        titleLayout = (QTitleLayout) findView(R.id.head_view);
        scrollView = (ScrollView) findView(R.id.scrollView);
        topLayout = (RelativeLayout) findView(R.id.ll_top);
        inviteImage = (ImageView) findView(R.id.im_invite);
        // The pinned header starts hidden. Only the scroll listener shows it, and only after data
        // with at least one product has loaded.
        ViewVisibilityUtils.hide(topLayout);

        firstLayout = (LinearLayout) findView(R.id.ll_first);
        twoLayout = (LinearLayout) findView(R.id.ll_two);
        threeLayout = (LinearLayout) findView(R.id.ll_three);
        fourLayout = (LinearLayout) findView(R.id.ll_four);

        firstNameText = (TextView) findView(R.id.tv_first_na);
        firstDescText = (TextView) findView(R.id.tv_first_dc);
        firstPriceText = (TextView) findView(R.id.tv_first_pri);
        firstSubPriceText = (TextView) findView(R.id.tv_first_sgpri);

        twoNameText = (TextView) findView(R.id.tv_two_na);
        twoDescText = (TextView) findView(R.id.tv_two_dc);
        twoPriceText = (TextView) findView(R.id.tv_two_pri);
        twoSubPriceText = (TextView) findView(R.id.tv_two_sgpri);

        threeNameText = (TextView) findView(R.id.tv_three_na);
        threeDescText = (TextView) findView(R.id.tv_three_dc);
        threePriceText = (TextView) findView(R.id.tv_three_pri);
        threeSubPriceText = (TextView) findView(R.id.tv_three_sgpri);

        fourNameText = (TextView) findView(R.id.tv_four_na);
        fourDescText = (TextView) findView(R.id.tv_four_dc);
        fourPriceText = (TextView) findView(R.id.tv_four_pri);
        fourSubPriceText = (TextView) findView(R.id.tv_four_sgpri);

        firstButton = (Button) findView(R.id.bt_first);
        twoButton = (Button) findView(R.id.bt_two);
        threeButton = (Button) findView(R.id.bt_three);
        fourButton = (Button) findView(R.id.bt_four);

        banner = (InviteBanner) findView(R.id.banner);

        // Looked up inside topLayout, which reuses the banner and rule-description ids, so this
        // lookup and the one below get the header's own copies.
        topBanner = (InviteBanner) topLayout.findViewById(R.id.banner);

        ruleDescLayout = (RelativeLayout) findView(R.id.rr_dc);
        topRuleDescLayout = (RelativeLayout) topLayout.findViewById(R.id.rr_dc);



        // The image height is unknown until layout, so it is read in a global layout listener. The
        // listener is never removed, so imageHeight follows later size changes too.
        inviteImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                imageHeight = inviteImage.getHeight();
            }
        });
    }

    @Override
    public void initData() {
        // A failed call, or a response that is not OK, leaves inviteInfo null and the views as
        // laid out.
        PlatformApi.getInviteInfo(new JsonResponseHandler<SuperRequest<InviteBean>>() {
            @Override
            public void onResult(int code, SuperRequest<InviteBean> superRequest) {
                if (superRequest != null && superRequest.isOks()) {
                    inviteInfo = superRequest.getData();
                    bindProducts();
                }
            }
        });
    }

    /**
     * Autoplay is off on both banners, so the page changes only when the user swipes. Looping is
     * on only with two or more products. With an empty list only the main banner is hidden; the
     * header banner stays out of sight because the scroll listener never shows the header then,
     * and bindLevel(0) hides all four cards.
     */
    private void bindProducts() {
        if (inviteInfo.getAgentLevelRuleProducts().size() == 0) {
            ViewVisibilityUtils.hide(banner);
        } else {
            banner.setAutoPlay(false);
            topBanner.setAutoPlay(false);
            if (inviteInfo.getAgentLevelRuleProducts().size() == 1) {
                banner.setCanLoop(false);
                topBanner.setCanLoop(false);
            } else {
                banner.setCanLoop(true);
                topBanner.setCanLoop(true);
            }
            banner.setData(inviteInfo.getAgentLevelRuleProducts()).start();
            topBanner.setData(inviteInfo.getAgentLevelRuleProducts()).start();
        }
        bindLevel(0);
    }

    /**
     * Fills the level cards for the product at index. All four cards are hidden first, so a card
     * stays visible only if the selected product has a rule for its level; rules with any other
     * level code are skipped. The switch maps codes to cards out of numeric order: 3003 fills the
     * second card and 3001 the third. If two rules share a code, the later one overwrites that
     * card's text and button listener.
     */
    private void bindLevel(final int index) {
        ViewVisibilityUtils.hide(firstLayout);
        ViewVisibilityUtils.hide(twoLayout);
        ViewVisibilityUtils.hide(threeLayout);
        ViewVisibilityUtils.hide(fourLayout);
        // Nothing to show when the server returned no products
        if (index >= inviteInfo.getAgentLevelRuleProducts().size()) {
            return;
        }
        for (final InviteBean.AgentLevelRuleProductsBean.AgentLevelRulesBean rule : inviteInfo.getAgentLevelRuleProducts().get(index).getAgentLevelRules()) {
            switch (rule.getAgentLevel().getCode()) {
                case 3000:
                    ViewVisibilityUtils.show(firstLayout);
                    // The card title ends with the pack total, price times quantity: a price of 99
                    // and a quantity of 3 give 297 before formatPrice.
                    firstNameText.setText(rule.getAgentLevel().getText() + "礼包－" + AppUtils.formatPrice(rule.getPrice() * rule.getQuantity()) + "元");
                    firstDescText.setText(rule.getQuantity() + "件" + AppUtils.formatPrice(inviteInfo.getAgentLevelRuleProducts().get(index).getSalePrice()) + "元商品+晋升" + rule.getAgentLevel().getText());
                    // The reward is the per-item profit times quantity, so 12 per item at quantity
                    // 3 gives 36. The line below shows the per-item profit alone.
                    firstPriceText.setText("奖励金额" + AppUtils.formatPrice(rule.getSingleProfit() * rule.getQuantity()));
                    firstSubPriceText.setText("单件金额" + AppUtils.formatPrice(rule.getSingleProfit()));
                    // Each rebind replaces this listener, and the listener captures the current
                    // rule, so sharing uses the rule last bound to this card.
                    firstButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppUtils.shareProduct(activity, buildShareProduct(rule));
                        }
                    });
                    break;
                case 3001:
                    ViewVisibilityUtils.show(threeLayout);
                    threeNameText.setText(rule.getAgentLevel().getText() + "礼包－" + AppUtils.formatPrice(rule.getPrice() * rule.getQuantity()) + "元");
                    threeDescText.setText(rule.getQuantity() + "件" + AppUtils.formatPrice(inviteInfo.getAgentLevelRuleProducts().get(index).getSalePrice()) + "元商品+晋升" + rule.getAgentLevel().getText());
                    threePriceText.setText("奖励金额" + AppUtils.formatPrice(rule.getSingleProfit() * rule.getQuantity()));
                    threeSubPriceText.setText("单件金额" + AppUtils.formatPrice(rule.getSingleProfit()));
                    threeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppUtils.shareProduct(activity, buildShareProduct(rule));
                        }
                    });
                    break;
                case 3003:
                    ViewVisibilityUtils.show(twoLayout);
                    twoNameText.setText(rule.getAgentLevel().getText() + "礼包－" + AppUtils.formatPrice(rule.getPrice() * rule.getQuantity()) + "元");
                    twoDescText.setText(rule.getQuantity() + "件" + AppUtils.formatPrice(inviteInfo.getAgentLevelRuleProducts().get(index).getSalePrice()) + "元商品+晋升" + rule.getAgentLevel().getText());
                    twoPriceText.setText("奖励金额" + AppUtils.formatPrice(rule.getSingleProfit() * rule.getQuantity()));
                    twoSubPriceText.setText("单件金额" + AppUtils.formatPrice(rule.getSingleProfit()));
                    twoButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppUtils.shareProduct(activity, buildShareProduct(rule));
                        }
                    });
                    break;
                case 3100:
                    ViewVisibilityUtils.show(fourLayout);
                    fourNameText.setText(rule.getAgentLevel().getText() + "礼包－" + AppUtils.formatPrice(rule.getPrice() * rule.getQuantity()) + "元");
                    fourDescText.setText(rule.getQuantity() + "件" + AppUtils.formatPrice(inviteInfo.getAgentLevelRuleProducts().get(index).getSalePrice()) + "元商品+晋升" + rule.getAgentLevel().getText());
                    fourPriceText.setText("奖励金额" + AppUtils.formatPrice(rule.getSingleProfit() * rule.getQuantity()));
                    fourSubPriceText.setText("单件金额" + AppUtils.formatPrice(rule.getSingleProfit()));
                    fourButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppUtils.shareProduct(activity, buildShareProduct(rule));
                        }
                    });
                    break;
            }
        }
    }


    /**
     * Builds the share payload for one level rule from the rule and the signed-in user, so a
     * current user with a system config must exist. The share and detail URLs are identical. Each
     * is the registration base URL with ruleId and shareToken appended, with no separator before
     * ruleId, so the configured base must already end in one. For example, a base ending in '?'
     * with rule id 7 gives ...?ruleId=7&shareToken= followed by the user's token.
     */
    private Product buildShareProduct(InviteBean.AgentLevelRuleProductsBean.AgentLevelRulesBean bean) {
        Product product = new Product();
        product.setProductImage(bean.getProductImage());
        product.setPromotionWord("让自己的行为改变命运，成就一番完美的事业");
        product.setProductName("我是" + MbbAplication.getInstance().getCurrentUser().getNickname() + ",邀请你成为" + bean.getAgentLevel().getText());
        product.setShareURL(MbbAplication.getInstance().getCurrentUser().getSystemConfig().getAgentLevelRegUrl() + "ruleId=" + bean.getId() + "&shareToken=" + MbbAplication.getInstance().getCurrentUser().getShareToken());
        product.setProductDetailURL(MbbAplication.getInstance().getCurrentUser().getSystemConfig().getAgentLevelRegUrl() + "ruleId=" + bean.getId() + "&shareToken=" + MbbAplication.getInstance().getCurrentUser().getShareToken());
        return product;
    }

    @Override
    public void initListener() {
        // Pin the top header once the invite image has scrolled out of view
        scrollView.setScrollViewListener(new ScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ScrollView view, int x, int y, int oldx, int oldy) {
                // Scroll events before the data arrives, or when there are no products, leave the
                // header untouched. Once there is data, scrolling back above the image height
                // hides the header again.
                if (inviteInfo != null && inviteInfo.getAgentLevelRuleProducts().size() != 0) {
                    if (view.getScrollY() >= imageHeight) {
                        ViewVisibilityUtils.show(topLayout);
                    } else {
                        ViewVisibilityUtils.hide(topLayout);
                    }
                }
            }
        });

        // Swiping the header banner rebinds the cards and moves the main banner to the same page,
        // so both stay in step whichever one the user swipes. The page position is used directly
        // as the product index.
        topBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {

                bindLevel(position);
                banner.setCurrentIndicator(position);
                banner.getViewPager().setCurrentItem(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {


            }
        });

        // Mirror of the header banner's listener: here the main banner drives the header copy.
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(final int position) {

                bindLevel(position);
                topBanner.setCurrentIndicator(position);
                topBanner.getViewPager().setCurrentItem(position);


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        titleLayout.setOnLeftImageViewClickListener(new QTitleLayout.OnLeftClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });

        // The rule-description areas in the content and in the pinned header both open the same
        // description screen.
        ruleDescLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentHelper.startActivity(activity, InviteDescriptionActivity.class);
            }
        });
        topRuleDescLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentHelper.startActivity(activity, InviteDescriptionActivity.class);

            }
        });
    }

    @Override
    public void initOther() {
    }
}
