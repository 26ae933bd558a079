/*
 * Shows an order management screen made of three parts: a line chart of amounts over a chosen
 * recent period, a grid of stock function icons, and a badge summary that is requested on every
 * resume. initView binds the views and styles the chart and axes once. initData then requests the
 * period data for chooseDate and fills the grid, so initView must run first for chart and gd to be
 * non-null. Replies come back through callback objects that hold this activity, and showChart is
 * the method that turns a ManageBean list into chart data.
 */
package com.jalnetia.app.moudle.order;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseActivity;
import com.jalnetia.app.model.index.IndexIconBean;
import com.jalnetia.app.model.order.ManageBean;
import com.jalnetia.app.moudle.index.IndexIconAdapter2;
import com.obratra.baselib.view.QGridView;
import com.obratra.baselib.view.QTitleLayout;

import app.http.PlatformApi;
import app.util.AppUtils;
import app.util.IndexIconRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 订单管理
 */

public class OrderManageActivity extends BaseActivity {


    LineChart chart;
    RadioGroup rdGroup;
    TextView tipView;
    QGridView gd;

    /**
     * The three period keys that can be sent to getRecentAchievements. chooseDate starts at the
     * first one.
     */
    String[] dates = {"LAST_WEEK", "LAST_FIFTEEN_DAYS", "LAST_MONTH"};
    String chooseDate = dates[0];
    IndexIconAdapter2 adapter;
    List<IndexIconBean> list = new ArrayList<>();
    private QTitleLayout mTitleLayout;
    /**
     * Fill drawable loaded once in initView and reused by every showChart call.
     */
    private Drawable fadeRed;

    @Override
    public void setContentView() {
        setColor(R.color.app_green);
        setContentView(R.layout.activity_manage_layout);
    }

    @Override
    public void initIntent() {

    }

    @Override
    public void initData() {
        // loadList only starts the request, and the icon grid is filled right away without waiting
        // for it.
        loadList();
        list.addAll(IndexIconRepository.buildStockIcons());
        adapter = new IndexIconAdapter2(context, list, 2, true);
        gd.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        rdGroup.setOnCheckedChangeListener(new OrderManageTabChangeListener(this));
        gd.setOnItemClickListener(new OrderManageItemClickListener(this));
        mTitleLayout.setOnLeftImageViewClickListener(new OrderManageBackListener(this));
    }

    @SuppressLint("ResourceType")
    @Override
    public void initView() {
        chart = (LineChart) getView(R.id.line_chart);
        rdGroup = (RadioGroup) getView(R.id.rdgroup);
        tipView = (TextView) getView(R.id.tv_tip);
        gd = (QGridView) getView(R.id.function_grideview);
        mTitleLayout = (QTitleLayout) getView(R.id.qTitleLayout);
        mTitleLayout.setBackgroud(R.color.app_green);
        chart.setNoDataText("暂无数据");
        gd.getViewTreeObserver().addOnGlobalLayoutListener(new ListHeightLayoutListener(this));
        chart.setNoDataTextColor(ContextCompat.getColor(this, R.color.white_nor));
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setScaleEnabled(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setHighlightPerDragEnabled(false);
        chart.getDescription().setEnabled(false);
        Legend legend = chart.getLegend();
        legend.setEnabled(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(11f);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setAxisLineColor(Color.WHITE);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setGridColor(Color.WHITE);
        // Despite the variable name, this is the right axis. Disabling it leaves only the left
        // axis drawing labels and grid lines.
        YAxis yAxisLeft = chart.getAxisRight();
        yAxisLeft.setEnabled(false);

        YAxis yAxis = chart.getAxisLeft();
        yAxis.setEnabled(true);
        yAxis.setDrawAxisLine(true);
        yAxis.setGridColor(Color.WHITE);
        yAxis.setAxisLineColor(Color.WHITE);
        yAxis.setDrawGridLines(true);
        yAxis.setDrawLabels(true);
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.setTextSize(11f);
        yAxis.setTextColor(Color.WHITE);


        // Must be loaded before showChart runs, or the filled area gets no drawable.
        fadeRed = ContextCompat.getDrawable(this, R.drawable.fade_white);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on creation, so the badge is requested again each time
        // the user returns to this screen.
        loadSummary();
    }

    void loadList() {
        PlatformApi.getRecentAchievements(chooseDate, new OrderManageCallback(this));
    }

    void showChart(List<ManageBean> dailyIncome) {

        // For an empty list the chart is cleared and shows the no-data text set in initView.
        if (AppUtils.isNotEmpty((Collection) dailyIncome)) {
            // Resets any earlier zoom or offset before the new data is set.
            chart.fitScreen();
            List<Entry> yVals = new ArrayList<>();
            for (int i = 0; i < dailyIncome.size(); i++) {
                ManageBean dimensionBean = dailyIncome.get(i);
                // The x value is the list index and the y value is the total amount. Three beans
                // give the points (0, a0), (1, a1) and (2, a2), and the axis formatter receives
                // the same list so that it can label each index.
                Entry entry = new Entry(i, dimensionBean.getTotalAmount());
                yVals.add(entry);
            }

            LineDataSet dataSet = new LineDataSet(yVals, "");

            // Setting a fill drawable needs API level 18, so older devices draw the line with no
            // fill.
            if (Utils.getSDKInt() >= 18) {
                // drawables only supported on api level 18 and above
                dataSet.setFillDrawable(fadeRed);
                dataSet.setDrawFilled(true);
            } else {
                dataSet.setDrawFilled(false);
            }
            dataSet.setDrawIcons(false);
            // A colour of 0 is fully transparent in ARGB, so a touched point shows no visible
            // highlight line.
            dataSet.setHighLightColor(0);
            dataSet.setColor(Color.WHITE);
            dataSet.setDrawValues(true);
            dataSet.setCircleColor(Color.WHITE);
            dataSet.setValueTextColor(Color.WHITE);
            dataSet.setLineWidth(1f);
            dataSet.setCircleRadius(2f);
            dataSet.setDrawValues(true);
            dataSet.setValueTextSize(9f);

            chart.getXAxis().setValueFormatter(new ManageTrendAxisFormatter(this, dailyIncome));
            chart.getAxisLeft().setValueFormatter(new LongValueFormatter(this));

            LineData lineData = new LineData(dataSet);
            // The left axis starts at the smallest amount; for amounts 120, 80 and 150 it starts
            // at 80, so the lowest point sits on the bottom edge.
            chart.getAxisLeft().setAxisMinimum(dataSet.getYMin());
            chart.setData(lineData);
            // Both axes animate over 1500 ms each time data is set.
            chart.animateXY(1500, 1500);
        } else {
            chart.clear();
        }

    }

    /**
     * Badge request whose callback receives this activity.
     */
    private void loadSummary() {
        PlatformApi.getBadge(new OrderManageBadgeCallback(this));
    }


}
