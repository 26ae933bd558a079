/*
 * Collects bill search criteria and opens BillActivity with them. A start or end date is picked on
 * a calendar panel that slides up. pickerTarget records which of the two is being picked, and the
 * confirm button slides the panel down and copies pickedDate, when set, into the matching field.
 * The bill type comes from a single-choice dialog whose list is fetched once and then reused from
 * billTypes. The search button packs type, dates, phone and order number into a BillSearchData and
 * starts BillActivity.
 */
package com.jalnetia.app.moudle.wallet;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.wallet.BillSearchData;
import com.jalnetia.app.model.wallet.BilltypeCommon;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.calendar.SelectorDecorator;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import app.http.PlatformApi;
import app.util.AppUtils;
import app.util.DialogUtil;
import app.util.IntentHelper;
import app.util.LogUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BillSearchActivity extends BaseColorActivity implements View.OnClickListener {
    private QTitleLayout titleLayout;
    LinearLayout panelLayout;
    RelativeLayout calendarLayout;
    private LinearLayout bgLayout;
    private MaterialCalendarView calendarView;
    TextView startTimeView;
    TextView endTimeView;
    private TextView sureView;
    private TextView searchView;
    /**
     * Cleared each time the calendar opens, so confirming without a new pick leaves the earlier
     * start or end time unchanged.
     */
    String pickedDate;
    String startTime;
    String endTime;

    BilltypeAdapter billTypeAdapter;
    TextView inputTypeView;
    /**
     * Starts with index 1 preselected in the type dialog and keeps the last chosen index between
     * openings.
     */
    private EventTypePicker eventTypePicker = new EventTypePicker(1);

    /**
     * Read by EventTypePicker by index, so its order must match the rows the dialog shows.
     */
    List<BilltypeCommon> billTypes = new ArrayList<>();

    EditText orderEdit;
    EditText phoneEdit;
    String eventTypeName;
    /**
     * Stays 0 until a date field is tapped; in that state, confirm changes no field.
     */
    private int pickerTarget = 0; //1表示选择开始时间 2表示结束时间

    @Override
    public void initIntent() {
    }

    /**
     * 控件的初始化操作
     */
    @Override
    public void initListener() {
        this.calendarView
                .setOnDateChangedListener(
                        new BillSearchDateListener(this));
        titleLayout.setOnLeftImageViewClickListener(
                new BillSearchBackListener(this));
        titleLayout.setOnRightImageViewClickListener(
                new BillSearchResetListener(this));
        bgLayout.setOnTouchListener(new BillSearchTouchListener(this));
        startTimeView.setOnClickListener(this);
        endTimeView.setOnClickListener(this);
        sureView.setOnClickListener(this);
        searchView.setOnClickListener(this);
        inputTypeView.setOnClickListener(this);
    }

    @Override
    public void initView() {
        sureView = (TextView) getView(R.id.sure);
        panelLayout = (LinearLayout) getView(R.id.linearLayout);
        bgLayout = (LinearLayout) getView(R.id.linearLayout_bgd);
        calendarLayout = (RelativeLayout) getView(R.id.calendar_isShow);
        calendarView = (MaterialCalendarView) getView(R.id.calendarview);
        startTimeView = (TextView) getView(R.id.tv_startime);
        searchView = (TextView) getView(R.id.tv_search);
        endTimeView = (TextView) getView(R.id.tv_endtime);
        inputTypeView = (TextView) getView(R.id.tv_inputtype);
        orderEdit = (EditText) getView(R.id.et_order);
        phoneEdit = (EditText) getView(R.id.et_cellphone);
        titleLayout = (QTitleLayout) getView(R.id.qTitleLayout);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_searchbill_layout);
    }

    /**
     * 数据显示前需要设置的处理过程
     */
    @Override
    public void initData() {
        // Limits the calendar to the range from the first day of January of the year set through
        // field 1 (Calendar.YEAR) up to the moment initData runs. The maximum is not updated
        // later.
        calendarView.removeDecorators();
        Calendar instance = Calendar.getInstance();
        instance.set(1, 2016);
        instance.set(Calendar.MONTH, 0);
        instance.set(Calendar.DATE, 1);
        calendarView.state().edit().setMinimumDate(instance.getTime()).commit();
        calendarView.state().edit().setMaximumDate(Calendar.getInstance().getTime()).commit();
        calendarView.addDecorator(new SelectorDecorator(context));
        // Built here over the still-empty list; showEventTypeDialog uses it as the dialog's item
        // source.
        billTypeAdapter = new BilltypeAdapter(billTypes, context);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_startime:
                pickedDate = null;
                pickerTarget = 1;
                calendarView.clearSelection();
                // The calendar container is made visible before the slide-up animation runs on the
                // outer panel.
                ViewVisibilityUtils.show(calendarLayout);
                showPanel(panelLayout);
                break;
            case R.id.tv_endtime:
                pickedDate = null;
                pickerTarget = 2;
                calendarView.clearSelection();
                ViewVisibilityUtils.show(calendarLayout);
                showPanel(panelLayout);
                break;
            case R.id.sure:
                hidePanel(panelLayout);
                // The panel is hidden even when no date was picked; a field changes only when both
                // a target and a date are set.
                if (pickerTarget == 1 && pickedDate != null) {
                    startTimeView.setText(pickedDate);
                    startTime = pickedDate;
                } else if (pickerTarget == 2 && pickedDate != null) {
                    endTimeView.setText(pickedDate);
                    endTime = pickedDate;
                }
                break;
            case R.id.tv_inputtype:
                loadBillTypes();
                break;
            case R.id.tv_search:
                // Empty edit texts give empty strings rather than null, while the type and dates
                // stay null until they are chosen.
                BillSearchData data = new BillSearchData();
                data.setBillType(eventTypeName);
                data.setStarttime(startTime);
                data.setEndtime(endTime);
                data.setCellphone(phoneEdit.getText().toString());
                data.setOrdeid(orderEdit.getText().toString());
                // The criteria are logged only when debug logging is on.
                if (LogUtils.isDebugEnabled()) {
                    LogUtils.logDebug(data.toString());
                }
                IntentHelper.startActivityFromContextWithObject(context,
                        data, BillActivity.class);
                break;
            default:
                break;
        }
    }


    private void showPanel(View view) {
        view.startAnimation(
                AnimationUtils.loadAnimation(context, R.anim.push_up));
    }

    /**
     * Final and package-private so the animation listener class can reach this activity; the
     * listener is given this activity so it can react to the slide-down.
     */
    final void hidePanel(View view) {
        Animation animation = AnimationUtils
                .loadAnimation(context, R.anim.push_down);
        view.startAnimation(animation);
        animation.setAnimationListener(
                new BillSearchAnimListener(this));
    }

    /**
     * Shows the bill types with the remembered index preselected, and EventTypePicker handles the
     * tap. After show, it reaches the dialog's private mAlert controller through reflection to
     * recolour the title text and the title divider with the theme colour.
     */
    final void showEventTypeDialog() {
        AlertDialog mAlertDialog = new AlertDialog.Builder(context)
                .setTitle("选择流水类型")
                .setSingleChoiceItems(billTypeAdapter, eventTypePicker.getSelectedIndex(),
                        eventTypePicker).create();
        mAlertDialog.show();
        //分割线颜色,样式修改
        try {
            // These private field names belong to framework internals. If they are absent, the
            // listed exceptions are caught and the dialog keeps its default look.
            Field mAlert = AlertDialog.class.getDeclaredField("mAlert");
            mAlert.setAccessible(true);
            Object mAlertController = mAlert.get(mAlertDialog);
            //标题颜色
            Field mTitle = mAlertController.getClass().getDeclaredField("mTitleView");
            mTitle.setAccessible(true);
            //分割线
            View line = mAlertDialog
                    .findViewById(
                            mAlertDialog.getContext()
                                    .getResources()
                                    .getIdentifier("android:id/titleDivider",
                                            null, null));
            // getIdentifier looks up the platform title divider by its fully qualified name; a
            // missing divider is skipped here.
            if (line != null) {
                //设置分割线
                line.setBackgroundColor(
                        getResources().getColor(R.color
                                .app_theme_color));
            }
            //设置标题字体颜色
            TextView textView = (TextView) mTitle.get(mAlertController);
            textView.setTextColor(getResources().getColor(R.color
                    .app_theme_color));
        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException e) {
        }
    }

    private void loadBillTypes() {
        // Fetches only while the list is empty, and shows the loading dialog before the request is
        // sent.
        if (AppUtils.isNotEmpty(billTypes)) {
            showEventTypeDialog();
        } else {
            DialogUtil.showTransparentDialog(context);
            PlatformApi.getBillTypeList(new BilltypeListCallback(this));
        }
    }

    /**
     * Remembers the chosen row index across dialog openings. On a tap, it shows that type's text
     * and stores the type's name for the search.
     */
    class EventTypePicker implements DialogInterface.OnClickListener {

        private int selectedIndex;

        public EventTypePicker(int selectedIndex) {
            super();
            this.selectedIndex = selectedIndex;
        }

        public void setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {

            // which is the tapped row index and is used directly as an index into billTypes.
            setSelectedIndex(which);

            inputTypeView.setText(
                    billTypes.get(selectedIndex).getPaymentEventType()
                            .getText());
            eventTypeName = billTypes.get(selectedIndex).getPaymentEventType()
                    .getName();
            dialog.dismiss();
        }

        public int getSelectedIndex() {
            return selectedIndex;
        }
    }
}
