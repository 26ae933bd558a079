/*
 * Shows invite tabs, one page per agent rule group. initView binds the views, and initData starts
 * the upgrade-detail and agent-rules requests. setupTabs turns the rule groups into a TabLayout
 * tied to a ViewPager, building each page with BlendInviteFragment.newInstance from one group.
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

public class BlendInviteFirendActivity extends BaseColorActivity {
    private QTitleLayout titleLayout;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Pages in tab order. setupTabs appends to this list without clearing it first.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] titles;
    private TabFragmentPagerAdapter pagerAdapter;
    LinearLayout inviteLayout;
    ImageView inviteImage;
    TextView agentLevelText;
    TextView numText;
    TextView invitedText;

    @Override
    public void initIntent() {

    }

    @Override
    public void initData() {
        // The two requests run independently, and their results come back through
        // SameLevelInviteCallback and BizofBlendCallback.
        loadUpgradeDetail();
        PlatformApi.getAgentRules(new BizofBlendCallback(this));
    }

    @Override
    public void initListener() {
        titleLayout.setOnLeftImageViewClickListener(new BlendInviteFriendBackListener(this));
        titleLayout.setOnRightImageViewClickListener(new BlendInviteHelpListener(this));
    }

    @Override
    public void initView() {
        titleLayout = getView(R.id.head_view);
        tabLayout = getView(R.id.tab_top);
        viewPager = getView(R.id.viewpager);
        inviteLayout = getView(R.id.ll_invite);
        inviteImage = getView(R.id.im_invite);
        agentLevelText = getView(R.id.tv_agentlevel);
        numText = getView(R.id.tv_num);
        invitedText = getView(R.id.tv_invited);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_blendinvite_layout);
    }

    /**
     * Groups with no items are removed from result itself through the iterator, so the caller's
     * list must be mutable and is changed. Afterwards tabs, result and fragments line up by index.
     * For example, groups A (2 items), B (0) and C (1) yield tabs A and C and two fragments, for A
     * and C. An empty result leaves the screen untouched.
     */
    final void setupTabs(List<BizofBlendBean> result) {
        if (AppUtils.isNotEmpty(result)) {
            ArrayList<String> tabs = new ArrayList<>();
            for (Iterator<BizofBlendBean> iterator = result.iterator(); iterator.hasNext(); ) {
                BizofBlendBean bean = iterator.next();
                if (AppUtils.isNotEmpty(bean.getItems())) {
                    tabs.add(bean.getName());
                } else {
                    iterator.remove();
                }
            }
            for (int i = 0; i < result.size(); i++) {
                fragments.add(BlendInviteFragment.newInstance(result.get(i)));
            }
            // More than 4 pages makes the tabs scroll, and exactly 1 hides the tab bar. 2 to 4
            // pages keep the default mode, and 0 pages changes neither.
            if (fragments.size() > 4) {
                tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            } else if (fragments.size() == 1) {
                ViewVisibilityUtils.hide(tabLayout);
            }
            titles = tabs.toArray(new String[]{});
            pagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
            viewPager.setAdapter(pagerAdapter);
            tabLayout.setupWithViewPager(viewPager);
            // ViewPager treats a limit below 1 as 1, so one page on each side is still kept.
            viewPager.setOffscreenPageLimit(0);
        }
    }

    private void loadUpgradeDetail() {
        PlatformApi.getInviteUpgradeDetail(new SameLevelInviteCallback(this));
    }
}
