package com.jalnetia.app.moudle.order;

import android.view.View;
import android.widget.EditText;

import app.resources.id.ResourceIds;
import app.http.PlatformApi;
import app.util.AppUtils;
import com.jalnetia.app.model.user.Common;

/**
 * Validates the extra freight amount and the pay channel, then submits the amount to the server.
 */
final class SupplementFreightSubmitClickListener implements View.OnClickListener {
    final SupplementFreightActivity activity;

    SupplementFreightSubmitClickListener(SupplementFreightActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EditText accountText = (EditText) activity._$_findCachedViewById(ResourceIds.et_account);
        String gap = accountText.getText().toString();
        int startIndex = 0;
        // For empty text this is -1, so the loop is skipped and the checked substring is empty.
        int endIndex = gap.length() - 1;
        boolean startFound = false;

        // strip whitespace and control characters from both ends
        while (startIndex <= endIndex) {
            // The left edge is scanned until the first kept character. After that, only the right
            // edge moves inward.
            int index = !startFound ? startIndex : endIndex;
            int it = gap.charAt(index);
            // Characters with code 32 or below are stripped, which covers space, tab and newline.
            // For example, " 12.5\n" becomes "12.5".
            boolean match = it <= 32;
            if (!startFound) {
                if (!match) {
                    startFound = true;
                } else {
                    ++startIndex;
                }
            } else {
                if (!match) {
                    break;
                }

                --endIndex;
            }
        }

        // Text made only of whitespace leaves startIndex past endIndex, which gives an empty
        // substring and the same toast.
        if (AppUtils.isBlank(gap.subSequence(startIndex, endIndex + 1).toString())) {
            AppUtils.showToast(this.activity.context, "请填写补充金额");
        } else {
            EditText amountText = (EditText) this.activity._$_findCachedViewById(ResourceIds.et_account);
            // Text that is not a decimal number shows the same toast as a wrong amount.
            // Double.parseDouble ignores surrounding whitespace itself.
            double value;
            try {
                value = Double.parseDouble(amountText.getText().toString());
            } catch (NumberFormatException e) {
                AppUtils.showToast(this.activity.context, "请填写正确金额");
                return;
            }
            // Rejects zero and negative amounts.
            if (value <= 0.0) {
                AppUtils.showToast(this.activity.context, "请填写正确金额");
            } else {
                Common payChannel = this.activity.getChannelData().getViewPayChannel();
                // A channel with a null name counts as not selected.
                if (payChannel.getName() == null) {
                    AppUtils.showToast(this.activity.context, "未选择支付方式");
                } else {
                    // The amount is sent as a long in units of one ten-thousandth, for example
                    // 12.5 becomes 125000. The result is rounded to the nearest unit.
                    PlatformApi.updateShippingFee(this.activity.getValue(), Math.round(value * 10000), new SupplementFreightSuccessCallback(this));
                }

            }
        }
    }
}
