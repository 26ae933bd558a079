/*
 * Stock screen that shows tabs of stock fragments and a popup list for choosing a superior user.
 * initIntent reads the UnShipedData flags, and initView binds the views and builds the popup and
 * its adapter. initData then builds the tabs from those flags and requests the superior list, and
 * initListener wires the clicks, so the calls must come in that order. Choosing a superior posts a
 * LoadDataEvent on EventBus, and ChangeDataEvent messages switch the title between the chosen name
 * and the default title.
 */
package com.jalnetia.app.moudle.order;

import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.http.PlatformApi;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.good.SuperiorData;
import com.jalnetia.app.model.order.UnShipedData;
import com.jalnetia.app.model.personal.ChangeDataEvent;
import com.jalnetia.app.model.personal.LoadDataEvent;
import com.obratra.baselib.view.ViewVisibilityUtils;

import java.util.ArrayList;
import java.util.List;

public class MyStockActivity extends BaseColorActivity {
    private ImageView leftButton;
    private ImageView tagImage;
    private TextView billText;
    private TextView helpText;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    RelativeLayout headLayout;
    private String selectedName;
    private List<String> tabTitles = new ArrayList<>();
    private ArrayList<Fragment> fragments;
    private UnShipedData unshipedData;
    private TabFragmentPagerAdapter pagerAdapter;

    @Override
    public void initData() {
        // The first two tabs are always present. Titles and fragments are added in step, so tab
        // index i shows fragments.get(i).
        fragments = new ArrayList<>();
        fragments.add(new StockFragment2());
        fragments.add(StockFragment.newInstance("PHYSICAL"));
        tabTitles.add("全部库存");
        tabTitles.add("实物库存");
        // Each optional tab depends on a flag from the intent's UnShipedData, so there are two to
        // four tabs. For example, with only the united flag set, the third and last tab is
        // UnitedStockFragment.
        if (unshipedData.isHadUnitedInventory()) {
            tabTitles.add("虚拟库存");
            fragments.add(UnitedStockFragment.newInstance("UNITED"));
        }
        if (unshipedData.isHadToDeliverInventory()) {
            tabTitles.add("下级库存");
            fragments.add(StockListFragment.newInstance("TODELIVER"));
        }

        pagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments,
                tabTitles.toArray(new String[tabTitles.size()]));
        viewPager.setAdapter(pagerAdapter);
        // A limit of four covers the largest possible tab count, so every page stays in memory.
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setupWithViewPager(viewPager);
        // The superior list is requested only after the tabs exist, and MyStockDataCallback
        // receives the reply.
        PlatformApi.getSuperiorList(new MyStockDataCallback(this));
    }

    @Override
    public void initIntent() {
        // This must run before initData, which dereferences it; a missing extra leaves it null and
        // initData would then throw.
        unshipedData = (UnShipedData) getIntent().getSerializableExtra("map");
    }

    @Override
    public void initListener() {
        leftButton.setOnClickListener(new BackClickListener(this));
        billText.setOnClickListener(new StockBillClickListener2(this));
        helpText.setOnClickListener(new HelpClickListener(this));
        headLayout.setOnClickListener(new StockDropdownClickListener(this));
        // popupAdapter is created in initView, so initView must run before this method.
        popupAdapter.setOnItemClickListener(new SuperiorItemClickListener(this));
    }

    @Override
    public void initView() {
        popupView = getLayoutInflater().inflate(R.layout.popuwindow_list, null);
        popupList = (ListView) popupView.findViewById(R.id.popu_list);
        popupAdapter = new SuperiorSelectAdapter(context, superiorList, R.layout.item_popu);
        popupList.setAdapter(popupAdapter);

        popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        // 0x99000000 is black with alpha 0x99, a translucent dim behind the list.
        ColorDrawable dw = new ColorDrawable(0x99000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);

        tabLayout = (TabLayout) getView(R.id.tab_top);
        headLayout = (RelativeLayout) getView(R.id.rr_head);
        viewPager = (ViewPager) getView(R.id.viewpager);
        leftButton = (ImageView) getView(R.id.im_left);
        tagImage = (ImageView) getView(R.id.im_tag);
        midText = (TextView) getView(R.id.tv_mid);
        billText = (TextView) getView(R.id.tv_bill);
        helpText = (TextView) getView(R.id.tv_help);
    }

    /**
     * Type 0 with more than one superior shows the dropdown marker and the last selected name. Any
     * other event type, or a list of zero or one superior, hides the marker and restores the
     * default title.
     */
    public void onEvent(ChangeDataEvent event) {
        if (event.getType() == 0 && superiorList.size() > 1) {
            ViewVisibilityUtils.show(tagImage);
            midText.setText(selectedName);
        } else {
            ViewVisibilityUtils.hide(tagImage);
            midText.setText("我的库存");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_mystock_layout);
    }



    /**
     * This list is shared with popupAdapter, which initView builds on this same list object, and
     * selectUser and onEvent read it by index and size.
     */
    List<SuperiorData> superiorList = new ArrayList<>();
    SuperiorSelectAdapter popupAdapter;
    private ListView popupList;
    PopupWindow popupWindow;
    private View popupView;
    TextView midText;

    /**
     * position must be a valid index into superiorList. The LoadDataEvent, the stored name and the
     * adapter selection are always updated; silent only skips changing the title, which onEvent
     * can set later.
     */
    final void selectUser(int position, boolean silent) {
        de.greenrobot.event.EventBus.getDefault().post(new LoadDataEvent(superiorList.get(position).getUserId()));
        selectedName = superiorList.get(position).getNickname();
        if (!silent) {
            midText.setText(selectedName);
        }
        popupAdapter.setSelectedPosition(position);
    }
}
