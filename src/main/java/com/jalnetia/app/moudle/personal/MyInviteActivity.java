/*
 * Shows the user's invitees on two pages, activated and not activated, each an InviteListFragment,
 * plus a popup for choosing an agent level. After setup, the stats request goes out with an
 * InviteStatusCallback bound to this screen. showLevelStats displays a chosen level and posts a
 * LoadDataEvent carrying its code on the default EventBus. Totals come back as ChangeDataEvent
 * objects, and onEvent writes each one into the count view of the matching tab.
 */
package com.jalnetia.app.moudle.personal;

import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.http.PlatformApi;
import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.personal.ChangeDataEvent;
import com.jalnetia.app.model.personal.InviteUserStatus;
import com.jalnetia.app.model.personal.LoadDataEvent;
import com.jalnetia.app.moudle.order.TabFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的邀请：按等级筛选的已激活/未激活邀请人
 */
public class MyInviteActivity extends BaseColorActivity {

    TabLayout tabLayout;
    private ViewPager viewPager;
    private View closeButton;
    private View searchButton;
    private View levelLayout;
    private TextView levelText;
    private TextView numText;
    View driverView;
    /**
     * Count views for the activated and not-activated tabs. onEvent skips either one while it is
     * still null.
     */
    TextView activeCountView;
    TextView inactiveCountView;

    PopupWindow levelPopupWindow;
    AgentLevelAdapter levelAdapter;
    /**
     * Backs the level popup's list; levelAdapter is built over this list in initView.
     */
    List<InviteUserStatus.AgentLevelStatsBean> levelStats = new ArrayList<>();
    InviteUserStatus.AgentLevelStatsBean levelStatsBean = new InviteUserStatus.AgentLevelStatsBean();
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public void initIntent() {
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_myinvite_layout);
    }

    @Override
    public void initView() {
        closeButton = getView(R.id.im_left);
        searchButton = getView(R.id.im_search);
        levelLayout = getView(R.id.ll_level);
        levelText = (TextView) getView(R.id.tv_level);
        numText = (TextView) getView(R.id.tv_num);
        driverView = getView(R.id.view_driver);
        tabLayout = (TabLayout) getView(R.id.tab_top);
        viewPager = (ViewPager) getView(R.id.viewpager);

        // The level popup is built once here and reused, with its rows coming from levelStats
        // through levelAdapter.
        View popupView = getLayoutInflater().inflate(R.layout.popuwindow_list, null);
        ListView popupList = (ListView) popupView.findViewById(R.id.popu_list);
        levelAdapter = new AgentLevelAdapter(context, levelStats, R.layout.item_popu);
        popupList.setAdapter(levelAdapter);
        levelPopupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        // Giving the popup a translucent black background and making it focusable lets outside
        // touches and the back key dismiss it.
        levelPopupWindow.setBackgroundDrawable(new ColorDrawable(0x99000000));
        levelPopupWindow.setFocusable(true);
    }

    @Override
    public void initData() {
        // Type 0 lists activated invitees, type 1 the others (see getInvitedUsersByLevel).
        fragments.add(InviteListFragment.newInstance(0));
        fragments.add(InviteListFragment.newInstance(1));
        viewPager.setAdapter(new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments,
                new String[]{"已激活", "未激活"}));
        // With only two pages, a limit of 1 keeps both fragments alive, so the page not on screen
        // stays in memory while the other is shown.
        viewPager.setOffscreenPageLimit(1);
        tabLayout.setupWithViewPager(viewPager);
        // Queued on the tab layout so the styling runs after the tabs created by
        // setupWithViewPager exist.
        tabLayout.post(new TabTextStyler(this));
        // Asked once the pager has made both lists, so the level the answer picks (0, every level) reaches them.
        viewPager.post(() -> PlatformApi.getInvitedUserStats(new InviteStatusCallback(this)));
    }

    @Override
    public void initListener() {
        closeButton.setOnClickListener(new CloseClickListener(this));
        searchButton.setOnClickListener(new SearchClickListener(this));
        levelLayout.setOnClickListener(new PopupClickListener(this));
        levelAdapter.setItemClickCallback(new AgentLevelClickListener(this));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab change queues a TabColorUpdater on the tab layout instead of
                // recolouring the tabs inside the callback itself.
                tabLayout.post(new TabColorUpdater(MyInviteActivity.this));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Shows the chosen level in the title and reloads both lists for it (code 0 is every level).
     */
    final void showLevelStats(int position, InviteUserStatus.AgentLevelStatsBean bean) {
        // Marks the chosen row in the popup list. For example, a bean with team size 12 then shows
        // (12) beside its level name.
        levelAdapter.setSelected(position);
        levelText.setText(bean.getAgentLevel().getText());
        numText.setText("(" + bean.getTeamSize() + ")");
        // The level code travels in the event as text: code 3, for example, is sent as "3".
        de.greenrobot.event.EventBus.getDefault().post(new LoadDataEvent(String.valueOf(bean.getAgentLevel().getCode())));
    }

    /**
     * The first page of each list posts its "/total" here, by list type.
     */
    public void onEvent(ChangeDataEvent event) {
        // Type 0 updates the activated count, and any other type updates the not-activated count.
        TextView countView = event.getType() == 0 ? activeCountView : inactiveCountView;
        if (countView != null) {
            countView.setText(event.getText());
        }
    }
}
