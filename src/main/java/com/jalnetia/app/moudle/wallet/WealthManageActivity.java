package com.jalnetia.app.moudle.wallet;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseActivity;
import com.jalnetia.app.model.index.IndexIconBean;
import com.jalnetia.app.model.order.ManageBean;
import com.jalnetia.app.moudle.index.IndexIconAdapter2;
import com.obratra.baselib.view.QGridView;
import com.obratra.baselib.view.QTitleLayout;
import app.util.AppUtils;
import app.util.IndexIconRepository;
import app.http.PlatformApi;

import java.util.ArrayList;
import java.util.List;

public class WealthManageActivity extends BaseActivity {

    LineChart chart;

    private QTitleLayout titleLayout;
    RadioGroup radioGroup;
    private RadioButton leftRadio, midRadio, rightRadio;
    private LinearLayout chartLayout;
    private Drawable fadeDrawable;
    TextView tipView;


    /**
     * Period keys sent to getRecentProfit. selectedPeriod starts at the first key, and
     * loadManageData always sends its current value.
     */
    String[] periods = {"LAST_WEEK", "LAST_FIFTEEN_DAYS", "LAST_MONTH"};
    String selectedPeriod = periods[0];
    private IndexIconAdapter2 functionAdapter;
    QGridView functionGrid;
    List<IndexIconBean> iconList = new ArrayList<>();


    @Override
    public void initData() {
        loadManageData();
        iconList.addAll(IndexIconRepository.buildWalletIcons());
        functionAdapter = new IndexIconAdapter2(context, iconList, 2, true);
        functionGrid.setAdapter(functionAdapter);
    }

    @Override
    public void initIntent() {

    }

    /**
     * Suppressed because getColorStateList below is given R.drawable ids, which the resource-type
     * lint check flags.
     */
    @SuppressLint("ResourceType")
    @Override
    public void initView() {
        chart = getView(R.id.line_chart);
        radioGroup = getView(R.id.rdgroup);
        leftRadio = getView(R.id.rd_left);
        midRadio = getView(R.id.rd_mid);
        rightRadio = getView(R.id.rd_right);
        tipView = getView(R.id.tv_tip);
        chartLayout=getView(R.id.ll_chart);
        tipView.setText("近期利润(元)");

        // The red theme is applied in code: the chart layout background here, the radio colors
        // below, the title bar in initListener and setColor in setContentView.
        chartLayout.setBackgroundColor(getResources().getColor(R.color.app_red));

        leftRadio.setTextColor(getResources().getColorStateList(R.drawable.app_textcolor_red_select));
        leftRadio.setBackgroundResource(R.drawable.app_radio_left_red_shap);
        midRadio.setTextColor(getResources().getColorStateList(R.drawable.app_textcolor_red_select));
        midRadio.setBackgroundResource(R.drawable.app_radio_mid_red_shap);
        rightRadio.setTextColor(getResources().getColorStateList(R.drawable.app_textcolor_red_select));
        rightRadio.setBackgroundResource(R.drawable.app_radio_right_red_shap);

        functionGrid = getView(R.id.function_grideview);

        titleLayout = getView(R.id.qTitleLayout);

        functionGrid.getViewTreeObserver().addOnGlobalLayoutListener(new WealthLayoutListener(this));

        // Touch, scaling, zoom and drag highlighting are all turned off, so the chart is
        // display-only.
        chart.setNoDataText("暂无数据");
        chart.setNoDataTextColor(getResources().getColor(R.color.white_nor));
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setScaleEnabled(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setHighlightPerDragEnabled(false);

        chart.getDescription().a(false);

        chart.getLegend().a(false);

        chart.setTouchEnabled(false);

        d.b.a.a.c.i_2 xAxis = chart.getXAxis();
        xAxis.a(true);
        xAxis.b(true);
        xAxis.c(false);
        xAxis.d(true);
        xAxis.a(d.b.a.a.c.i_2.a_2.BOTTOM);
        xAxis.a(11f);
        xAxis.a(Color.WHITE);
        xAxis.c(Color.WHITE);
        xAxis.f(true);
        xAxis.d(Color.WHITE);


        // Despite its name, leftAxis holds the right-hand axis, and leftAxis1 is the left one.
        d.b.a.a.c.j leftAxis = chart.getAxisRight();
        leftAxis.a(false);
        d.b.a.a.c.j leftAxis1 = chart.getAxisLeft();
        leftAxis1.a(true);
        leftAxis1.b(true);
        leftAxis1.d(Color.WHITE);
        leftAxis1.c(Color.WHITE);
        leftAxis1.c(true);
        leftAxis1.d(true);
        leftAxis1.a(d.b.a.a.c.j.b_2.OUTSIDE_CHART);
        leftAxis1.a(11f);
        leftAxis1.a(Color.WHITE);

        // Kept for showChart, which uses it as the line fill when the API level check passes.
        fadeDrawable = ContextCompat.getDrawable(this, R.drawable.fade_white);
    }

    @Override
    public void initListener() {
        radioGroup.setOnCheckedChangeListener(new WealthManageTabCheckListener(this));

        functionGrid.setOnItemClickListener(new WealthManageIconClickListener(this));
        titleLayout.setBackgroud(R.color.app_red);
        titleLayout.setMidText("财富管理");
        titleLayout.setOnLeftImageViewClickListener(new WealthManageBackListener(this));
    }

    @Override
    public void setContentView() {
        setColor(R.color.app_red);
        setContentView(R.layout.activity_manage_layout);
    }

    /**
     * A null or empty list takes the else branch. Otherwise x is the list index, and y is each
     * getTotalAmount cast to float.
     */
    final void showChart(List<ManageBean> tempList) {
        if (AppUtils.isNotEmpty(tempList)) {
            chart.e();

            ArrayList<Entry> values = new ArrayList<>();
            for (int i = 0; i < tempList.size(); i++) {
                values.add(new Entry(i, (float) tempList.get(i).getTotalAmount()));
            }

            com.github.mikephil.charting.data.j set1 = new com.github.mikephil.charting.data.j(values, "");
            if (d.b.a.a.i.i_2.d() >= 18) {
                // fill drawable only supported on api level 18 and above
                set1.a(fadeDrawable);
                set1.c(true);
            } else {
                set1.c(false);
            }
            set1.a(false);

            set1.e(Color.WHITE);

            set1.b(true);
            set1.h(Color.WHITE);
            set1.f(Color.WHITE);
            set1.c(1f);
            set1.d(2f);
            set1.b(true);
            set1.b(9f);

            // TrendTimeFormatter gets the same list, so x value i maps back to tempList.get(i).
            chart.getXAxis().a(new TrendTimeFormatter(this, tempList));
            chart.getAxisLeft().a(new WealthManageValueFormatter(this));

            com.github.mikephil.charting.data.i_2 data = new com.github.mikephil.charting.data.i_2(set1);
            chart.getAxisLeft().b(set1.g());
            chart.setData(data);
            chart.a(1500, 1500);
        } else {
            chart.f();
        }
    }

    final void loadManageData() {
        PlatformApi.getRecentProfit(selectedPeriod, new WealthManageCallback(this));
    }

}
