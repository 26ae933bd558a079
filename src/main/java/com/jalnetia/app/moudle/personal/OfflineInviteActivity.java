/*
 * Shows the offline invite list as tabs: a fixed direct-invite tab plus one tab per agent rule
 * group that has items. initData adds the direct-invite fragment first. It then starts two
 * requests, one for invite upgrade details and one for agent rules, and each has its own callback.
 * setupTabs builds titles and fragments from the rule groups and wires the ViewPager to the
 * TabLayout. The header views are left package-visible.
 */
package com.jalnetia.app.moudle.personal;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.http.PlatformApi;
import app.util.AppUtils;
import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.personal.BizofBlendBean;
import com.jalnetia.app.moudle.order.TabFragmentPagerAdapter;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.ViewVisibilityUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 功能:线下邀请列表
 */
public class OfflineInviteActivity extends BaseColorActivity {

    /**
     * Title bar; its left and right icons get the back and help handlers.
     */
    private QTitleLayout requestBizList;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TabFragmentPagerAdapter pagerAdapter;
    private String[] tabTitles;
    /**
     * Page fragments, index-aligned with tabTitles; initData puts the direct-invite fragment at
     * index 0.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    LinearLayout inviteLayout;
    ImageView inviteImage;
    TextView agentLevelText;
    TextView numText;
    TextView invitedText;

    @Override
    public void initData() {
        // Must run before setupTabs so the first fragment lines up with the first title.
        fragments.add(new OfflineInviteFragment());
        loadInviteUpgradeDetail();
        requestInviteInfo();
    }

    @Override
    public void initIntent() {
    }

    @Override
    public void initListener() {
        requestBizList.setOnLeftImageViewClickListener(new OfflineInviteBackListener(this));
        requestBizList.setOnRightImageViewClickListener(new OfflineInviteHelpListener(this));
    }

    @Override
    public void initView() {
        requestBizList = (QTitleLayout) getView(R.id.qTitleLayout);
        tabLayout = (TabLayout) getView(R.id.tab_top);
        viewPager = (ViewPager) getView(R.id.viewpager);
        inviteLayout = (LinearLayout) getView(R.id.ll_invite);
        inviteImage = (ImageView) getView(R.id.im_invite);
        agentLevelText = (TextView) getView(R.id.tv_agentlevel);
        numText = (TextView) getView(R.id.tv_num);
        invitedText = (TextView) getView(R.id.tv_invited);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_offlineinvite_layout);
    }

    private void requestInviteInfo() {
        PlatformApi.getAgentRules(new BlendListCallback2(this));
    }

    private void loadInviteUpgradeDetail() {
        PlatformApi.getInviteUpgradeDetail(new InviteUpgradeCallback(this));
    }

    /**
     * @Description tab
     */
    final void setupTabs(List<BizofBlendBean> beans) {
        List<String> stringList = new ArrayList<>();
        stringList.add("直接邀请");
        if (AppUtils.isNotEmpty(beans)) {
            Iterator<BizofBlendBean> iterator = beans.iterator();
            while (iterator.hasNext()) {
                BizofBlendBean bean = iterator.next();
                if (AppUtils.isNotEmpty(bean.getItems())) {
                    stringList.add(bean.getName());
                } else {
                    // Groups without items are removed from the caller's list in place. The loop
                    // below then creates fragments only for groups that got a title, so titles and
                    // fragments stay the same length.
                    iterator.remove();
                }
            }
            for (int i = 0; i < beans.size(); i++) {
                fragments.add(BlendInviteFragment.newInstance(beans.get(i)));
            }
        }
        // Example: two usable groups give 3 tabs in the default mode, five give 6 tabs in a
        // scrollable strip, and none leaves only the direct tab and hides the strip.
        if (fragments.size() > 4) {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else if (fragments.size() == 1) {
            ViewVisibilityUtils.hide(tabLayout);
        }
        tabTitles = stringList.toArray(new String[]{});
        pagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // ViewPager treats a limit below 1 as 1, so neighbouring pages are still kept.
        viewPager.setOffscreenPageLimit(0);
    }
}
