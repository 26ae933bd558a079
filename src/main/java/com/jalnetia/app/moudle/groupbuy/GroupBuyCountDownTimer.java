/*
 * Drives the countdown of one group-buy row. Each tick writes the remaining milliseconds into the
 * holder's SurplusTimeView. On finish the row takes its ended look: the display reads zero, the
 * end image shows, and the share button is disabled and recoloured. The recolouring uses colours
 * read from the adapter's activity resources. Each step reads the holder and its view again and
 * checks both for null before using them.
 */
package com.jalnetia.app.moudle.groupbuy;

import android.app.Activity;
import android.content.res.Resources;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnetia.app.R;

/**
 * 计时器
 */

public final class GroupBuyCountDownTimer extends CountDownTimer {

    /** 适配器 */
    final GroupBuyAdapter adapter;

    /** 持有者 */
    final GroupBuyAdapter.GroupBuyViewHolder viewHolder;

    /**
     * Both timing values go straight to CountDownTimer. Nothing in this class calls start(), so
     * the countdown begins only when the caller starts it.
     */
    GroupBuyCountDownTimer(GroupBuyAdapter adapter, GroupBuyAdapter.GroupBuyViewHolder viewHolder, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        SurplusTimeView surplusTimeView;
        GroupBuyAdapter.GroupBuyViewHolder groupBuyViewHolder = viewHolder;
        // A null holder or time view turns the tick into a no-op. The view gets the raw remaining
        // milliseconds, for example 65000 when one minute five seconds are left.
        if (groupBuyViewHolder != null && (surplusTimeView = groupBuyViewHolder.getSurplusTimeView()) != null) {
            surplusTimeView.setMinuteSecond(millisUntilFinished);
        }
    }


    @Override
    public void onFinish() {

        Resources resources;
        ImageView endGroupBuyImage;
        SurplusTimeView surplusTimeView;
        TextView buyTxt;
        Integer color;
        TextView shareBtn;
        Integer num;
        TextView backgroundShareBtn;
        GroupBuyAdapter.GroupBuyViewHolder timeHolder = viewHolder;
        if (!(timeHolder == null || (surplusTimeView = timeHolder.getSurplusTimeView()) == null)) {
            // Forces the display to zero, because the last onTick call can report a value above
            // zero.
            surplusTimeView.setMinuteSecond(0);
        }
        GroupBuyAdapter.GroupBuyViewHolder endImageHolder = viewHolder;
        if (!(endImageHolder == null || (endGroupBuyImage = endImageHolder.getEndGroupBuyImage()) == null)) {
            endGroupBuyImage.setVisibility(View.VISIBLE);
        }
        GroupBuyAdapter.GroupBuyViewHolder enableHolder = viewHolder;
        if (!(enableHolder == null || (buyTxt = enableHolder.getShareBtn()) == null)) {
            // Disabling the share button stops further clicks on this row once its countdown is
            // over.
            buyTxt.setEnabled(false);
        }
        GroupBuyAdapter.GroupBuyViewHolder backgroundHolder = viewHolder;
        if (!(backgroundHolder == null || (backgroundShareBtn = backgroundHolder.getShareBtn()) == null)) {
            GroupBuyAdapter groupBuyAdapter = adapter;
            Activity activity = groupBuyAdapter.getActivity();
            // The background colour comes from R.color.line_view_color, resolved through the
            // activity the adapter holds.
            if (!(activity == null || (resources = activity.getResources()) == null)) {
                color = Integer.valueOf(resources.getColor(R.color.line_view_color));
            } else {
                color = null;
            }
            backgroundShareBtn.setBackgroundColor(color.intValue());
        }
        GroupBuyAdapter.GroupBuyViewHolder textColorHolder = viewHolder;
        // The text colour is resolved the same way in its own step, from R.color.app_color_gray_4.
        if (!(textColorHolder == null || (shareBtn = textColorHolder.getShareBtn()) == null)) {
            GroupBuyAdapter groupBuyAdapter = adapter;
            Activity activity = groupBuyAdapter.getActivity();
            if (!(activity == null || (resources = activity.getResources()) == null)) {
                num = Integer.valueOf(resources.getColor(R.color.app_color_gray_4));
            } else {
                num = null;
            }
            shareBtn.setTextColor(num.intValue());
        }
    }
}
