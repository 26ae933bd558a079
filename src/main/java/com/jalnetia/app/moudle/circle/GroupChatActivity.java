/*
 * Shows one chat group as a titled screen with a tab strip over a pager whose only page is a
 * ChatFragment built from the group passed in the launching intent. initIntent reads the group,
 * initData builds the pager and title from it, and initListener wires back navigation, the
 * group-info button and a recording stop while paging. Bus events rename the title or close the
 * screen, and activity results are passed on to the chat page.
 */
package com.jalnetia.app.moudle.circle;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseActivity;
import app.util.IntentHelper;
import com.jalnetia.app.model.circle.ChatGroup;
import com.jalnetia.app.model.enetbus.EditGroupEventbus;
import com.jalnetia.app.model.enetbus.RefreshGruopListEvent;
import com.jalnetia.app.model.enetbus.StopRecordEvent;
import com.jalnetia.app.moudle.order.TabFragmentPagerAdapter;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.ViewVisibilityUtils;

import java.util.ArrayList;

/**
 * 描述：群聊界面
 */
public class GroupChatActivity extends BaseActivity {

    private QTitleLayout titleView;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    TabFragmentPagerAdapter pagerAdapter;
    //tab选项卡布局标题数组
    String[] tabTitles = new String[]{"消息", "商品"};
    private ArrayList<Fragment> fragments;
    /**
     * Read from the "map" intent extra; it must be set before initData, which hands it to
     * ChatFragment and reads its name, so a missing extra makes initData fail.
     */
    private ChatGroup chatGroup;
    /**
     * Kept apart from the fragments list so onActivityResult can reach the chat page directly.
     */
    private ChatFragment chatFragment;


    @Override
    public void setContentView() {
        setContentView(R.layout.activity_groupchat_layout);
    }

    @Override
    public void initView() {
        titleView = (QTitleLayout) getView(R.id.head_view);
        tabLayout = (TabLayout) getView(R.id.tab_widget);
        viewPager = (ViewPager) getView(R.id.viewpager);
        ViewVisibilityUtils.initTabLayout(tabLayout);
    }

    @Override
    public void initData() {

        fragments = new ArrayList<>();
        chatFragment = ChatFragment.newInstance(chatGroup);
        fragments.add(chatFragment);

        //初始化tab
        pagerAdapter = new TabFragmentPagerAdapter(this.getSupportFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager builds one tab per adapter page, titled by the adapter's page titles,
        // and keeps tab and page selection in step.
        tabLayout.setupWithViewPager(viewPager);

        // The first title is the group name; an EditGroupEventbus later replaces it.
        titleView.setMidText(chatGroup.getName());
    }

    @Override
    public void initListener() {
        titleView.setOnLeftImageViewClickListener(new QTitleLayout.OnLeftClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        titleView.setOnRightImageViewClickListener(new QTitleLayout.OnRightClickListener() {
            @Override
            public void onClick() {
                // Opens GroupInfoActivity with the current group object as its payload.
                IntentHelper.navigateTo(context, chatGroup, GroupInfoActivity.class);
            }
        });

        // onPageScrolled fires many times during one drag or settle, so StopRecordEvent is posted
        // once per scroll callback, not once per page change.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // 停止播放录音事件
                de.greenrobot.event.EventBus.getDefault().post(new StopRecordEvent());
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void initIntent() {
        chatGroup = (ChatGroup) getIntent().getSerializableExtra("map");
    }

    /**
     * When the group is edited elsewhere, the new name is shown in the title without reloading the
     * group.
     */
    public void onEvent(EditGroupEventbus event) {
        titleView.setMidText(event.getName());
    }


    /**
     * Any group-list refresh event closes this screen.
     */
    public void onEvent(RefreshGruopListEvent event) {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded explicitly so the chat fragment also sees results for requests started through
        // this activity.
        chatFragment.onActivityResult(requestCode, resultCode, data);
    }
}
