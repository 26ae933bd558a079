/*
 * Binds each offline registration row: applicant name, level, workflow type, audit status and
 * creation time, with empty text when the level, type or status is missing. The recommend tag and
 * the voucher link are set per row. A voucher click goes to a CheckVoucherClickListener holding
 * that row's data. setUserType changes the role that decides whether tags are drawn, and rows
 * already drawn change only when the list redraws.
 */
package com.jalnetia.app.moudle.personal;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.AppUtils;
import com.jalnetia.app.R;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.personal.OfflineAuditorData;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;

import java.util.List;

/**
 * Offline agent registrations to audit. For the INVITER role the applicant's level is marked
 * against the user's own, as on the detail screens.
 */
public class OfflineAuditorAdapter extends BaseAdapter2<OfflineAuditorData> {
    private String userType;

    public OfflineAuditorAdapter(Activity activity, List<OfflineAuditorData> list, int layoutId, String userType) {
        super(activity, list, layoutId);
        this.userType = userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    @Override
    public void convert(int position, ViewHolder holder, OfflineAuditorData data) {
        ((TextView) holder.getView(R.id.tv_name)).setText(data.getUserName());
        ((TextView) holder.getView(R.id.tv_level)).setText(data.getAgentLevelVo() != null ? data.getAgentLevelVo().getText() : "");
        ((TextView) holder.getView(R.id.tv_type)).setText(data.getWorkflowType() != null ? data.getWorkflowType().getText() : "");
        ((TextView) holder.getView(R.id.tv_status)).setText(data.getAuditStatus() != null ? data.getAuditStatus().getText() : "");
        ((TextView) holder.getView(R.id.tv_time)).setText(AppUtils.formatDateTime(data.getCreateTime()));
        ImageView tag = (ImageView) holder.getView(R.id.im_tag);
        // The tag is hidden first because rows are recycled; otherwise a reused view would keep
        // the tag of an earlier row.
        ViewVisibilityUtils.hide(tag);
        if ("INVITER".equals(userType) && data.getAgentLevelVo() != null) {
            // Assumes the current user has an agent level. With an own code of 2, an applicant at
            // 3 gets the high-level icon, one at 2 gets the same-level icon, and one at 1 gets no
            // tag.
            int own = MbbAplication.getAppContext().getCurrentUser().getAgentLevel().getCode();
            if (data.getAgentLevelVo().getCode() > own) {
                ViewVisibilityUtils.show(tag);
                tag.setImageResource(R.drawable.icon_highlevel_recommend);
            } else if (data.getAgentLevelVo().getCode() == own) {
                ViewVisibilityUtils.show(tag);
                tag.setImageResource(R.drawable.icon_samelevel_recommend);
            }
        }
        TextView voucher = (TextView) holder.getView(R.id.tv_voucher);
        // The voucher link shows only when payment proofs are uploaded. Otherwise the view is
        // hidden, so a listener left over from a recycled row cannot be clicked.
        if (data.isDirectPaymentProofsUploaded()) {
            ViewVisibilityUtils.show(voucher);
            voucher.setOnClickListener(new CheckVoucherClickListener(this, data));
        } else {
            ViewVisibilityUtils.hide(voucher);
        }
    }
}
