/*
 * Audits offline agent registrations in three tabs, one OfflineAuditorFragment per status in
 * STATUS order, all created for the role held in roleType. A radio group reports role changes to
 * AuditorRoleCheckListener. Each resume requests the badge through BadgeCallback. Per-status
 * counts arrive as ListRefreshEvent objects of type 2, and onEvent adds them to the tab titles.
 */
package com.jalnetia.app.moudle.personal;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.RadioGroup;

import app.http.PlatformApi;
import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.personal.BizeOfOfflineAuditor;
import com.jalnetia.app.moudle.order.TabFragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 线下代理注册审核：我邀请的(INVITER) / 下级邀请的(UPPER)，按审核状态分页
 */
public class OfflineAuditorActivity extends BaseColorActivity {

    /**
     * STATUS and TITLES run in parallel: the tab at index i lists STATUS[i] under the title
     * TITLES[i].
     */
    private static final String[] STATUS = {"PENDING", "APPROVED", "REJECTED"};
    private static final String[] TITLES = {"待审核", "已通过", "已驳回"};

    String roleType = "INVITER";
    ImageView tipsImage;
    private ImageView backImage;
    private RadioGroup roleGroup;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public void initIntent() {
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_offlineauditor_layout);
    }

    @Override
    public void initView() {
        backImage = (ImageView) getView(R.id.im_left);
        tipsImage = (ImageView) getView(R.id.im_tips);
        roleGroup = (RadioGroup) getView(R.id.rg_role);
        tabLayout = (TabLayout) getView(R.id.tab_top);
        viewPager = (ViewPager) getView(R.id.viewpager);
    }

    @Override
    public void initData() {
        for (String status : STATUS) {
            fragments.add(OfflineAuditorFragment.newInstance(roleType, status));
        }
        // The adapter gets a copy of the titles, so it cannot change the static array that onEvent
        // still reads when it rewrites tab titles.
        viewPager.setAdapter(new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments, TITLES.clone()));
        // A limit of two keeps all three pages alive while the user moves between them.
        viewPager.setOffscreenPageLimit(STATUS.length - 1);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void initListener() {
        backImage.setOnClickListener(new FinishClickListener(this));
        roleGroup.setOnCheckedChangeListener(new AuditorRoleCheckListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        PlatformApi.getBadge(new BadgeCallback(this));
    }

    /**
     * Type 2 carries the per-status counts of the current role.
     */
    public void onEvent(ListRefreshEvent event) {
        if (event.getType() != 2 || event.getCounts() == null) {
            return;
        }
        BizeOfOfflineAuditor.Counts counts = event.getCounts();
        int[] nums = {counts.getPENDING(), counts.getAPPROVED(), counts.getREJECTED()};
        // The loop stops at the shorter of the count array and the tab count. For example, counts
        // of 3, 5 and 0 produce 待审核(3), 已通过(5) and 已驳回(0).
        for (int i = 0; i < nums.length && i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).setText(TITLES[i] + "(" + nums[i] + ")");
        }
    }
}
