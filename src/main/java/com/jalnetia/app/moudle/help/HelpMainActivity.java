/*
 * Help screen with two tabbed article lists, one per category key, and either a title bar or a
 * search bar. initIntent reads isShowTitle, which initView then uses to pick the visible bar, so
 * it must run first. initData builds both HelpListFragment instances, keeps them in fields for the
 * search listener and places them in a ViewPager tied to a TabLayout; initListener wires the
 * cancel, title-bar and search actions. Views come from a lazily built id-to-view cache.
 */
package com.jalnetia.app.moudle.help;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseCoreActivity;
import com.jalnetia.app.moudle.order.TabFragmentPagerAdapter;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.ViewVisibilityUtils;

import app.resources.id.ResourceIds;
import app.util.TitleBarHelper;

import java.util.ArrayList;
import java.util.HashMap;

public final class HelpMainActivity extends BaseCoreActivity {
    /**
     * Tab labels, index-matched to fragments: 0 is the operation list, 1 the question list.
     */
    private String[] titles;
    private TabFragmentPagerAdapter pagerSlidingTabStripAdapter;
    /**
     * Read by EditorActionListener, which sends each search to both fragments; null until initData
     * runs.
     */
    public HelpListFragment operationFragment;
    public HelpListFragment questionFragment;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Set from the isShowTitle extra, false when absent; true shows the title bar, false the
     * search bar.
     */
    private boolean showTitle;
    /**
     * Backing map for _$_findCachedViewById, created on first use.
     */
    private HashMap cachedViews;

    public final HelpListFragment getOperationFragment() {
        return this.operationFragment;
    }

    public final HelpListFragment getQuestionFragment() {
        return this.questionFragment;
    }

    @Override
    public void setContentView() {
        this.setContentView(R.layout.activity_help_main);
    }

    @Override
    protected void initStatusColor() {
        super.initStatusColor();
        TitleBarHelper.setStatusBarDarkFont(this, true);
    }

    @Override
    public void initIntent() {
        // RightClickListener starts this activity without the extra, so that copy shows the search
        // bar.
        this.showTitle = this.getIntent().getBooleanExtra("isShowTitle", false);
    }

    @Override
    public void initView() {
        if(this.showTitle) {
            ViewVisibilityUtils.show((QTitleLayout) this._$_findCachedViewById(ResourceIds.title_layout));
            ViewVisibilityUtils.hide((RelativeLayout) this._$_findCachedViewById(ResourceIds.layout_search));
        } else {
            ViewVisibilityUtils.hide((QTitleLayout) this._$_findCachedViewById(ResourceIds.title_layout));
            ViewVisibilityUtils.show((RelativeLayout) this._$_findCachedViewById(ResourceIds.layout_search));
        }

    }

    @Override
    public void initData() {
        this.titles = new String[]{"操作教程", "常见问题"};
        // Each fragment gets its own category key; the order they are added below must match
        // titles.
        this.operationFragment = HelpListFragment.factory.newInstance("AGENT_APP_COURSE");
        this.questionFragment = HelpListFragment.factory.newInstance("SYSTEM_QA");
        this.fragments.add(this.operationFragment);
        this.fragments.add(this.questionFragment);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        ArrayList<Fragment> fragments = this.fragments;
        String[] titles = this.titles;
        this.pagerSlidingTabStripAdapter = new TabFragmentPagerAdapter(fragmentManager, fragments, titles);
        ViewPager viewPager = (ViewPager) this._$_findCachedViewById(ResourceIds.viewpager);
        // The adapter is set before setupWithViewPager below so the tabs are built from its pages.
        viewPager.setAdapter(this.pagerSlidingTabStripAdapter);
        ((TabLayout) this._$_findCachedViewById(ResourceIds.tab_top))
                .setupWithViewPager((ViewPager) this._$_findCachedViewById(ResourceIds.viewpager));
    }

    /**
     * Cancel and the title bar's left image both close the screen, the right image opens a new
     * help screen, and the input's search action runs the search.
     */
    @Override
    public void initListener() {
        ((TextView) this._$_findCachedViewById(ResourceIds.btn_cancel)).setOnClickListener(new BackClickListener(this));
        ((QTitleLayout) this._$_findCachedViewById(ResourceIds.title_layout)).setOnLeftImageViewClickListener(
                new LeftClickListener(this));
        ((QTitleLayout) this._$_findCachedViewById(ResourceIds.title_layout)).setOnRightImageViewClickListener(
                new RightClickListener(this));
        ((EditText) this._$_findCachedViewById(ResourceIds.input)).setOnEditorActionListener(new EditorActionListener(this));
    }

    /**
     * Looks up a view once and keeps it by id. A null result is stored too, but since a stored
     * null reads back as null, the lookup is retried on the next call.
     */
    public View _$_findCachedViewById(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap<>();
        }

        View view = (View) this.cachedViews.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.cachedViews.put(id, view);
        }

        return view;
    }
}
