/*
 * Shows the user's current agent level and, for each upgrade product in a banner, the level rules
 * they can buy, leaving out their own level. Upgrade info is fetched on every resume, stored in
 * inviteBean and passed through bindBean to the banner and bindRules; swiping the banner rebinds
 * the rules for that page. rulesList is the adapter's backing list and is refilled in place. The
 * adapter must therefore be built in initData before initListener attaches its click handler.
 */
package com.jalnetia.app.moudle.personal;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.app.MbbAplication;
import app.util.IntentHelper;
import app.util.AppUtils;
import app.util.PrefsHelper;
import app.http.JsonResponseHandler;
import app.http.PlatformApi;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.personal.InviteBean;
import com.jalnetia.app.moudle.banner.InviteBanner;
import com.jalnetia.app.moudle.good.BuyWebView;
import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.QListView;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.adapter.OnItemViewClickListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UpGradeActivity extends BaseActivity {

    private InviteBanner banner;

    private QTitleLayout titleLayout;

    private InviteBean inviteBean;

    private TextView gradeText, commissionText;

    private QListView listView;

    /**
     * Backing list handed to the adapter. bindRules clears and refills this same instance rather
     * than replacing it, so the adapter shows the new rows after notifyDataSetChanged.
     */
    private List<InviteBean.AgentLevelRuleProductsBean.AgentLevelRulesBean> rulesList = new ArrayList<>();

    private UpgradeAdapter adapter;

    @Override
    public void setContentLayout() {
        setContentView(R.layout.activity_upgrade_layout);


    }

    @Override
    public void initView() {
        banner = (InviteBanner) findView(R.id.banner);
        titleLayout = (QTitleLayout) findView(R.id.head_view);
        gradeText = (TextView) findView(R.id.tv_grade);
        commissionText = (TextView) findView(R.id.tv_commission);
        listView = (QListView) findView(R.id.qlv);
        gradeText.setText(MbbAplication.getInstance().getCurrentUser().getAgentLevel().getText());
    }

    @Override
    public void initData() {
        adapter = new UpgradeAdapter(activity, rulesList, R.layout.item_upgrade_layout);
        listView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes the rules each time the screen returns to the foreground,
        // including after coming back from the purchase web page.
        loadUpgradeData();
    }

    private void loadUpgradeData() {
        PlatformApi.getUpgradeInfo(new JsonResponseHandler<SuperRequest<InviteBean>>() {
            @Override
            public void onResult(int code, SuperRequest<InviteBean> superRequest) {
                if (superRequest != null && superRequest.isOks()) {
                    // The field must be set before bindBean, because bindRules reads inviteBean
                    // rather than its argument.
                    inviteBean = superRequest.getData();
                    bindBean(superRequest.getData());
                }
            }
        });
    }

    private void bindBean(InviteBean bean) {
        // With no products nothing is rebound, so the earlier banner data and rows stay as they
        // were.
        if (AppUtils.isNotEmpty(bean.getAgentLevelRuleProducts())) {
            banner.setAutoPlay(false);
        if (bean.getAgentLevelRuleProducts().size() == 1){
            banner.setCanLoop(false);
        }else {
            banner.setCanLoop(true);
        }
            banner.setData(bean.getAgentLevelRuleProducts()).start();
            bindRules(0);

        }
    }

    /**
     * Replaces the list with the rules of the product at index and hides the price text until a
     * rule for the user's own level turns up. The loop stops at the first match, so only one rule
     * is taken out. For example, rules for levels 3000, 3001 and 3003 with the user at 3001 leave
     * two rows and show the 3001 rule's price.
     */
    private void bindRules(int index) {
        ViewVisibilityUtils.hide(commissionText);
        rulesList.clear();
        rulesList.addAll(inviteBean.getAgentLevelRuleProducts().get(index).getAgentLevelRules());
        // The user's own level is shown as the purchase price instead of a list entry
        for (Iterator<InviteBean.AgentLevelRuleProductsBean.AgentLevelRulesBean> iterator = rulesList.iterator(); iterator.hasNext(); ) {
            InviteBean.AgentLevelRuleProductsBean.AgentLevelRulesBean bean = iterator.next();
            if (bean.getAgentLevel().getCode() == MbbAplication.getInstance().getCurrentUser().getAgentLevel().getCode()) {
                ViewVisibilityUtils.show(commissionText);
                commissionText.setText("进货价：" + AppUtils.formatPrice(bean.getPrice()));
                iterator.remove();
                break;
            }
        }

        adapter.notifyDataSetChanged();

    }

    @Override
    public void initListener() {
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                bindRules(position);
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
        adapter.setOnItemViewClickListener(new OnItemViewClickListener<InviteBean.AgentLevelRuleProductsBean.AgentLevelRulesBean>() {
            @Override
            public void onItemViewClick(final InviteBean.AgentLevelRuleProductsBean.AgentLevelRulesBean o, int viewId, int position) {
                switch (viewId) {
                    case R.id.tv_by:
                        // The upgrade URL appends ruleId directly to the configured base. It then
                        // adds the user's supplier id as sourceUserId, the share token, and the
                        // stored login token, which is an empty string if none is saved. The page
                        // title is the rule's level name.
                        String url = MbbAplication.getInstance().getCurrentUser().getSystemConfig().getAgentLevelUpgradeUrl() + "ruleId=" + o.getId() + "&sourceUserId=" + MbbAplication.getInstance().getCurrentUser().getSupplierId() +
                                "&shareToken=" + MbbAplication.getInstance().getCurrentUser().getShareToken() + "&token=" + PrefsHelper.getString("token", "");
                        IntentHelper.startWebActivity(activity, url, o.getAgentLevel().getText(), BuyWebView.class);
                        break;
                }
            }
        });
    }

    @Override
    public void initOther() {
    }
}
