/*
 * Fills the red packet details form from a loaded ConsumerRpBean, but only when the response is
 * non-null and reports ok; otherwise the screen is left as it was. Each view is fetched through
 * the activity's cached lookup. The product scope decides whether the product picker row is shown,
 * and the validity type decides between a day-count row and a start/end date pair. The bean is
 * handed to the activity last, after every view has been filled, and that stored bean is what
 * DetailsToggleClickListener later edits.
 */
package com.jalnetia.app.moudle.redpacket;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.redpacket.ConsumerRpBean;
import com.obratra.baselib.view.SwitchButton;
import com.obratra.baselib.view.ViewVisibilityUtils;

import app.resources.id.ResourceIds;
import app.http.JsonResponseHandler;
import app.util.AppUtils;

public final class DetailsLoadCallback extends JsonResponseHandler<SuperRequest<ConsumerRpBean>> {
    final DetailsConsumerRPAcitivity activity;

    @Override
    public void onSuccess(int statusCode, SuperRequest<ConsumerRpBean> body) {
        if (body != null) {
            if (body.isOk()) {
                DetailsConsumerRPAcitivity detailsActivity = this.activity;
                ConsumerRpBean bean = body.getData();
                ((EditText)this.activity._$_findCachedViewById(ResourceIds.ev_name)).setText(bean.getName());
                TextView typeView = (TextView)this.activity._$_findCachedViewById(ResourceIds.tv_type);
                String typeText;
                // The exact value "ALL" hides the product picker row. Any other scope, including
                // null, shows the row with the number of chosen product ids; for example, 3 ids
                // give "3件商品".
                if ("ALL".equals(bean.getProductScope())) {
                    ViewVisibilityUtils.gone((RelativeLayout)this.activity._$_findCachedViewById(ResourceIds.layout_select_pruduct));
                    typeText = "全部商品";
                } else {
                    ViewVisibilityUtils.visible((RelativeLayout)this.activity._$_findCachedViewById(ResourceIds.layout_select_pruduct));
                    TextView selectProductView = (TextView)this.activity._$_findCachedViewById(ResourceIds.tv_select_pruduct);
                    selectProductView.setText(bean.getProductIds().length + "件商品");
                    typeText = "指定商品";
                }

                // The type label is set once, after the branch, from whichever text that branch
                // picked.
                typeView.setText(typeText);
                ((EditText)this.activity._$_findCachedViewById(ResourceIds.ev_amount)).setText(AppUtils.formatYuan(bean.getAmount()));
                ((EditText)this.activity._$_findCachedViewById(ResourceIds.ev_threshold)).setText(AppUtils.formatYuan(bean.getThreshold()));
                TextView timeTypeView = (TextView)this.activity._$_findCachedViewById(ResourceIds.tv_type_time);
                String timeTypeText;
                // "VALID_DAYS" shows layout_specified_time, hides layout_valid_days and writes the
                // day count with a 天 suffix, so 7 becomes "7天". Any other type, including null,
                // shows the formatted start and end times instead.
                if ("VALID_DAYS".equals(bean.getValidType())) {
                    ViewVisibilityUtils.visible((RelativeLayout)this.activity._$_findCachedViewById(ResourceIds.layout_specified_time));
                    ViewVisibilityUtils.gone((LinearLayout)this.activity._$_findCachedViewById(ResourceIds.layout_valid_days));
                    TextView dayView = (TextView)this.activity._$_findCachedViewById(ResourceIds.day);
                    dayView.setText(bean.getValidDays() + "天");
                    timeTypeText = "领取当日开始N天内有效";
                } else {
                    ViewVisibilityUtils.visible((LinearLayout)this.activity._$_findCachedViewById(ResourceIds.layout_valid_days));
                    ViewVisibilityUtils.gone((RelativeLayout)this.activity._$_findCachedViewById(ResourceIds.layout_specified_time));
                    TextView startTimeView = (TextView)this.activity._$_findCachedViewById(ResourceIds.tv_start_time);
                    startTimeView.setText(AppUtils.formatDateTime(bean.getStartTime()));
                    TextView endTimeView = (TextView)this.activity._$_findCachedViewById(ResourceIds.tv_end_time);
                    endTimeView.setText(AppUtils.formatDateTime(bean.getEndTime()));
                    timeTypeText = "固定日期";
                }

                timeTypeView.setText(timeTypeText);
                SwitchButton toggleButton = (SwitchButton)this.activity._$_findCachedViewById(ResourceIds.my_toggle_btn);
                // The switch mirrors the stored enabled flag. DetailsToggleClickListener later
                // reads the switch back into this same bean.
                toggleButton.setChecked(bean.getEnabled());
                // Stored after the form is populated, so getConsumerRpBean returns the loaded bean
                // only once this success path has run.
                detailsActivity.setConsumerRpBean(bean);
            }
        }
    }

    DetailsLoadCallback(DetailsConsumerRPAcitivity activity) {
        this.activity = activity;
    }
}
