/*
 * List adapter for payment channels that keeps check state in a map keyed by pay channel rather
 * than by row position. checkFirstItem and clearChecked rewrite that map for the current list.
 * convert reads the map to set each row's check box and also fills the balance, label, explanation
 * text and icon.
 */
package com.jalnetia.app.moudle.good;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.pay.ChannelData;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;

import java.util.HashMap;
import java.util.List;

import app.util.AppUtils;

public class PayChooseAdapter extends BaseAdapter2<ChannelData> {

    /**
     * A channel never put into the map renders unchecked, and rows that share a channel key share
     * one state.
     */
    private HashMap<String, Boolean> checkedStates = new HashMap<>();

    public HashMap<String, Boolean> getCheckedStates() {
        return checkedStates;
    }

    public PayChooseAdapter(Activity context, List<ChannelData> list, int itemLayoutId) {
        super(context, list, itemLayoutId);
    }

    /**
     * Only index 0 becomes true, e.g. channels A, B, C give A=true, B=false, C=false; if a later
     * row has the same key as the first, its false overwrites the true.
     */
    public void checkFirstItem() {
        for (int i = 0; i < getList().size(); i++) {
            if (i == 0) {
                getCheckedStates().put(getList().get(i).getPayChannel(), true);
            } else {
                getCheckedStates().put(getList().get(i).getPayChannel(), false);
            }
        }
    }

    public void clearChecked() {
        for (int i = 0; i < getList().size(); i++) {
            getCheckedStates().put(getList().get(i).getPayChannel(), false);
        }
    }

    @Override
    public void convert(final int position, ViewHolder holder, ChannelData item) {
        final ImageView iv_payIcon = (ImageView) holder.getView(R.id.pay_icon);
        final TextView tv_payname = (TextView) holder.getView(R.id.tv_payname);
        TextView tv_balance = (TextView) holder.getView(R.id.tv_balance);
        TextView tv_pay_explain = (TextView) holder.getView(R.id.tv_pay_explain);
        CheckBox mCheckBox = (CheckBox) holder.getView(R.id.checkbox);

        // The balance is shown as (¥amount) only when the channel has one, e.g. 12.5 shows
        // (¥12.5).
        if (item.getBalance() == null) {
            ViewVisibilityUtils.hide(tv_balance);
        } else {
            ViewVisibilityUtils.show(tv_balance);
            tv_balance.setText("(¥" + item.getBalance() + ")");
        }
        // A missing entry counts as unchecked; the null test also avoids unboxing a null Boolean.
        if (checkedStates.get(item.getPayChannel()) != null && checkedStates.get(item.getPayChannel())) {
            mCheckBox.setChecked(true);
        } else {
            mCheckBox.setChecked(false);
        }
        // Only the WX_PUB_DIRBANKPAY channel shows the extra explanation line.
        if (item.getViewPayChannel().getName().equals("WX_PUB_DIRBANKPAY")) {
            ViewVisibilityUtils.show(tv_pay_explain);
        } else {
            ViewVisibilityUtils.hide(tv_pay_explain);
        }
        tv_payname.setText(item.getViewPayChannel().getText());
        // Without an icon URL, a local icon is chosen by channel name; otherwise the URL is loaded
        // through ImageLoader, with icon_other_pay passed to the display options.
        if (AppUtils.isBlank(item.getPayIcon()))
            AppUtils.setPayIcon(getActivity(), item.getViewPayChannel().getName(), iv_payIcon);
        else
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(item.getPayIcon(), iv_payIcon, AppUtils.buildDisplayOptions(R.drawable.icon_other_pay));


    }
}
