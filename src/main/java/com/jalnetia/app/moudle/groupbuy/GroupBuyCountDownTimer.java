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
     * One timer per bound holder; millisInFuture and countDownInterval are passed straight to
     * CountDownTimer.
     */
    GroupBuyCountDownTimer(GroupBuyAdapter adapter, GroupBuyAdapter.GroupBuyViewHolder viewHolder, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    /**
     * Runs once per countDownInterval and rewrites the remaining time. A missing holder or view
     * skips only that tick.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        SurplusTimeView surplusTimeView;
        GroupBuyAdapter.GroupBuyViewHolder groupBuyViewHolder = viewHolder;
        if (groupBuyViewHolder != null && (surplusTimeView = groupBuyViewHolder.getSurplusTimeView()) != null) {
            surplusTimeView.setMinuteSecond(millisUntilFinished);
        }
    }


    /**
     * Runs once the countdown has ended, after the last tick.
     */
    @Override
    public void onFinish() {

        Resources resources;
        ImageView endGroupBuyImage;
        SurplusTimeView surplusTimeView;
        TextView buyTxt;
        Integer color;
        TextView shareBtn;
        Integer num;
        TextView shareBtn2;
        // The last tick can fire with time still left, so the display is set to zero here.
        GroupBuyAdapter.GroupBuyViewHolder groupBuyViewHolder5 = viewHolder;
        if (!(groupBuyViewHolder5 == null || (surplusTimeView = groupBuyViewHolder5.getSurplusTimeView()) == null)) {
            surplusTimeView.setMinuteSecond(0);
        }
        // Shows the ended marker image on the item.
        GroupBuyAdapter.GroupBuyViewHolder groupBuyViewHolder6 = viewHolder;
        if (!(groupBuyViewHolder6 == null || (endGroupBuyImage = groupBuyViewHolder6.getEndGroupBuyImage()) == null)) {
            endGroupBuyImage.setVisibility(View.VISIBLE);
        }
        // The share button is disabled here and recoloured in the two steps below. Each step looks
        // the button up again and skips if it is missing.
        GroupBuyAdapter.GroupBuyViewHolder groupBuyViewHolder7 = viewHolder;
        if (!(groupBuyViewHolder7 == null || (buyTxt = groupBuyViewHolder7.getShareBtn()) == null)) {
            buyTxt.setEnabled(false);
        }
        // The background colour comes from R.color.line_view_color in the adapter's activity
        // resources.
        GroupBuyAdapter.GroupBuyViewHolder groupBuyViewHolder8 = viewHolder;
        if (!(groupBuyViewHolder8 == null || (shareBtn2 = groupBuyViewHolder8.getShareBtn()) == null)) {
            GroupBuyAdapter groupBuyAdapter = adapter;
            Activity activity = groupBuyAdapter.getActivity();
            if (!(activity == null || (resources = activity.getResources()) == null)) {
                color = Integer.valueOf(resources.getColor(R.color.line_view_color));
            } else {
                color = null;
            }
            shareBtn2.setBackgroundColor(color.intValue());
        }
        // The text colour comes from R.color.app_color_gray_4, so the disabled button reads as
        // inactive.
        GroupBuyAdapter.GroupBuyViewHolder groupBuyViewHolder9 = viewHolder;
        if (!(groupBuyViewHolder9 == null || (shareBtn = groupBuyViewHolder9.getShareBtn()) == null)) {
            GroupBuyAdapter groupBuyAdapter2 = adapter;
            Activity activity2 = groupBuyAdapter2.getActivity();
            if (!(activity2 == null || (resources = activity2.getResources()) == null)) {
                num = Integer.valueOf(resources.getColor(R.color.app_color_gray_4));
            } else {
                num = null;
            }
            shareBtn.setTextColor(num.intValue());
        }
    }
}
