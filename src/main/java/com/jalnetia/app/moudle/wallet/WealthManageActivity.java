/*
 * Wealth management screen showing a red-themed line chart of recent profit for a chosen period,
 * above a grid of wallet function icons. initView binds the views and configures the chart: touch,
 * legend and description are off, the X axis and left Y axis are white, and the right axis is
 * hidden. initData requests profit for selectedPeriod and fills the icon grid. initListener wires
 * the period radio group, the icon clicks and the title bar. WealthManageCallback receives the
 * profit list, and showChart draws it as a single white line. loadManageData always sends the
 * current selectedPeriod, so it can be called again after that field changes.
 */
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
     * Period codes passed to getRecentProfit; the first one, LAST_WEEK, is the starting selection.
     */
    String[] periods = {"LAST_WEEK", "LAST_FIFTEEN_DAYS", "LAST_MONTH"};
    String selectedPeriod = periods[0];
    private IndexIconAdapter2 functionAdapter;
    QGridView functionGrid;
    List<IndexIconBean> iconList = new ArrayList<>();


    @Override
    public void initData() {
        // functionGrid comes from initView, so initView must already have run when this method is
        // called.
        loadManageData();
        iconList.addAll(IndexIconRepository.buildWalletIcons());
        functionAdapter = new IndexIconAdapter2(context, iconList, 2, true);
        functionGrid.setAdapter(functionAdapter);
    }

    @Override
    public void initIntent() {

    }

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

        // The red background and the red radio drawables match the status bar color set in
        // setContentView and the title background set in initListener.
        chartLayout.setBackgroundColor(getResources().getColor(R.color.app_red));

        // getColorStateList is given R.drawable ids here, which lint reports as a resource-type
        // mismatch; the @SuppressLint("ResourceType") on this method silences that.
        leftRadio.setTextColor(getResources().getColorStateList(R.drawable.app_textcolor_red_select));
        leftRadio.setBackgroundResource(R.drawable.app_radio_left_red_shap);
        midRadio.setTextColor(getResources().getColorStateList(R.drawable.app_textcolor_red_select));
        midRadio.setBackgroundResource(R.drawable.app_radio_mid_red_shap);
        rightRadio.setTextColor(getResources().getColorStateList(R.drawable.app_textcolor_red_select));
        rightRadio.setBackgroundResource(R.drawable.app_radio_right_red_shap);

        functionGrid = getView(R.id.function_grideview);

        titleLayout = getView(R.id.qTitleLayout);

        functionGrid.getViewTreeObserver().addOnGlobalLayoutListener(new WealthLayoutListener(this));

        chart.setNoDataText("暂无数据");
        chart.setNoDataTextColor(getResources().getColor(R.color.white_nor));
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setScaleEnabled(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setHighlightPerDragEnabled(false);

        chart.getDescription().setEnabled(false);

        chart.getLegend().setEnabled(false);

        // With touch fully off, the chart only displays data and takes no input.
        chart.setTouchEnabled(false);

        com.github.mikephil.charting.components.XAxis xAxis = chart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(11f);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setAxisLineColor(Color.WHITE);
        // Keeps the first and last X labels inside the chart bounds instead of letting them clip
        // at the edges.
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setGridColor(Color.WHITE);


        // This is the right Y axis, and it is hidden, so labels and grid lines come only from the
        // left axis.
        com.github.mikephil.charting.components.YAxis leftAxis = chart.getAxisRight();
        leftAxis.setEnabled(false);
        com.github.mikephil.charting.components.YAxis leftAxis1 = chart.getAxisLeft();
        leftAxis1.setEnabled(true);
        leftAxis1.setDrawAxisLine(true);
        leftAxis1.setGridColor(Color.WHITE);
        leftAxis1.setAxisLineColor(Color.WHITE);
        leftAxis1.setDrawGridLines(true);
        leftAxis1.setDrawLabels(true);
        leftAxis1.setPosition(com.github.mikephil.charting.components.YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis1.setTextSize(11f);
        leftAxis1.setTextColor(Color.WHITE);

        // fade_white is kept for showChart, which applies it as the line fill on API 18 and above.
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
     * Draws the profit list as one line in which entry i gets x = i and y = item i's total amount,
     * so three items give the points (0, a0), (1, a1) and (2, a2). TrendTimeFormatter receives the
     * same list to label those x positions. When AppUtils.isNotEmpty rejects the list, the chart
     * is cleared and shows the no-data text set in initView.
     */
    final void showChart(List<ManageBean> tempList) {
        if (AppUtils.isNotEmpty(tempList)) {
            // fitScreen resets any zoom and offset left by a previous draw before the new data is
            // set.
            chart.fitScreen();

            ArrayList<Entry> values = new ArrayList<>();
            for (int i = 0; i < tempList.size(); i++) {
                values.add(new Entry(i, (float) tempList.get(i).getTotalAmount()));
            }

            com.github.mikephil.charting.data.LineDataSet profitDataSet = new com.github.mikephil.charting.data.LineDataSet(values, "");
            if (com.github.mikephil.charting.utils.Utils.getSDKInt() >= 18) {
                // fill drawable only supported on api level 18 and above
                profitDataSet.setFillDrawable(fadeDrawable);
                profitDataSet.setDrawFilled(true);
            } else {
                profitDataSet.setDrawFilled(false);
            }
            profitDataSet.setDrawIcons(false);

            profitDataSet.setColor(Color.WHITE);

            profitDataSet.setDrawValues(true);
            profitDataSet.setCircleColor(Color.WHITE);
            profitDataSet.setValueTextColor(Color.WHITE);
            profitDataSet.setLineWidth(1f);
            profitDataSet.setCircleRadius(2f);
            profitDataSet.setDrawValues(true);
            profitDataSet.setValueTextSize(9f);

            chart.getXAxis().setValueFormatter(new TrendTimeFormatter(this, tempList));
            chart.getAxisLeft().setValueFormatter(new WealthManageValueFormatter(this));

            com.github.mikephil.charting.data.LineData data = new com.github.mikephil.charting.data.LineData(profitDataSet);
            // The left axis starts at the lowest profit value instead of zero. For example, values
            // 120, 150 and 180 put the bottom of the axis at 120.
            chart.getAxisLeft().setAxisMinimum(profitDataSet.getYMin());
            chart.setData(data);
            // Both axes animate over 1500 ms each time new data is drawn.
            chart.animateXY(1500, 1500);
        } else {
            chart.clear();
        }
    }

    /**
     * This sends selectedPeriod as it is at call time, so a period change must set that field
     * before calling.
     */
    final void loadManageData() {
        PlatformApi.getRecentProfit(selectedPeriod, new WealthManageCallback(this));
    }

}
