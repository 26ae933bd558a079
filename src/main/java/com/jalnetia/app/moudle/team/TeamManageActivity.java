/*
 * Team management screen: a line chart of recently added agents for a chosen period, above a grid
 * of team icons. initView binds the views and styles the chart. initData requests the chart data
 * and fills the icon grid. initListener wires the period tabs, icon taps and back button to helper
 * listener classes in this package. A tab change stores a period key in selectedPeriod and calls
 * loadNewAgents again, and TeamManageCallback hands successful data to showChart.
 * TeamLayoutListener sizes the chart from the other views' heights once the grid is laid out.
 */
package com.jalnetia.app.moudle.team;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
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
import java.util.List;

/**
 * 团队管理: recent new agents as a chart, and the team icons.
 */
public class TeamManageActivity extends BaseActivity {

    /**
     * Package-private so that TeamLayoutListener and the other listeners here can read them.
     */
    LineChart chart;
    RadioGroup radioGroup;
    TextView tipView;
    QGridView functionGrid;
    private QTitleLayout titleLayout;
    /**
     * Gradient fill under the line, loaded once in initView and reused for every data set.
     */
    private Drawable fadeDrawable;

    /** Period keys sent to getRecentNewAgents. */
    String[] periods = {"LAST_WEEK", "LAST_FIFTEEN_DAYS", "LAST_MONTH"};
    /**
     * The first key, LAST_WEEK, is used until a tab changes it.
     */
    String selectedPeriod = periods[0];
    /**
     * Filled in initData; TeamLayoutListener reads its size to tell whether the grid has a single
     * row.
     */
    List<IndexIconBean> iconList = new ArrayList<>();

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_manage_layout);
    }

    @Override
    public void initIntent() {
    }

    @Override
    public void initView() {
        chart = getView(R.id.line_chart);
        radioGroup = getView(R.id.rdgroup);
        tipView = getView(R.id.tv_tip);
        functionGrid = getView(R.id.function_grideview);
        titleLayout = getView(R.id.qTitleLayout);
        tipView.setText("近期新增代理(人)");
        // The chart's height depends on the grid's laid-out height, so it is set from a layout
        // listener, which removes itself after its first run.
        functionGrid.getViewTreeObserver().addOnGlobalLayoutListener(new TeamLayoutListener(this));

        // The chart is display-only: touch, scaling, zoom and highlighting are off, and the
        // description and legend are hidden.
        chart.setNoDataText("暂无数据");
        chart.setNoDataTextColor(getResources().getColor(R.color.white_nor));
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setScaleEnabled(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setHighlightPerDragEnabled(false);
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.setTouchEnabled(false);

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

        // Only the left axis carries the counts.
        chart.getAxisRight().setEnabled(false);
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

        fadeDrawable = ContextCompat.getDrawable(this, R.drawable.fade_white);
    }

    @Override
    public void initData() {
        // The request is started before the icons are filled; the chart is drawn only when the
        // response arrives.
        loadNewAgents();
        iconList.addAll(IndexIconRepository.buildTeamIcons());
        functionGrid.setAdapter(new IndexIconAdapter2(context, iconList, 2, true));
    }

    @Override
    public void initListener() {
        radioGroup.setOnCheckedChangeListener(new TeamManageTabCheckListener(this));
        functionGrid.setOnItemClickListener(new TeamManageIconClickListener(this));
        titleLayout.setMidText("团队管理");
        titleLayout.setOnLeftImageViewClickListener(new TeamManageBackListener(this));
    }

    /**
     * Reads selectedPeriod at call time, so the tab listener sets the field before calling this.
     */
    final void loadNewAgents() {
        PlatformApi.getRecentNewAgents(selectedPeriod, new TeamManageCallback(this));
    }

    /** x is the list index, y the new-agent count of that period point. */
    final void showChart(List<ManageBean> beans) {
        // When AppUtils.isNotEmpty rejects the list, the chart is cleared and shows its no-data
        // text instead.
        if (AppUtils.isNotEmpty(beans)) {
            // Resets any zoom or offset left from an earlier data set.
            chart.fitScreen();
            List<Entry> values = new ArrayList<>();
            for (int i = 0; i < beans.size(); i++) {
                // Example: three items with counts 2, 0 and 5 give entries (0,2), (1,0) and (2,5).
                values.add(new Entry(i, (float) beans.get(i).getTotalCount()));
            }
            LineDataSet dataSet = new LineDataSet(values, "");
            dataSet.setFillDrawable(fadeDrawable);
            dataSet.setDrawFilled(true);
            dataSet.setDrawIcons(false);
            dataSet.setColor(Color.WHITE);
            dataSet.setCircleColor(Color.WHITE);
            dataSet.setValueTextColor(Color.WHITE);
            dataSet.setLineWidth(1f);
            dataSet.setCircleRadius(2f);
            dataSet.setDrawValues(true);
            dataSet.setValueTextSize(9f);

            // A new formatter is made per response, so the x labels come from the same list as the
            // entries.
            chart.getXAxis().setValueFormatter(new TeamTrendFormatter(beans));
            chart.getAxisLeft().setValueFormatter(new TeamCountFormatter());
            // The axis starts at the lowest count rather than at zero. Counts 3, 4, 6 start it at
            // 3; counts 2, 0, 5 start it at 0.
            chart.getAxisLeft().setAxisMinimum(dataSet.getYMin());
            chart.setData(new LineData(dataSet));
            // Both axes animate over 1500 ms.
            chart.animateXY(1500, 1500);
        } else {
            chart.clear();
        }
    }
}
