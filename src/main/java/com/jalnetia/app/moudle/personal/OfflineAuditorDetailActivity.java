/*
 * Shows one offline registration for audit and lets the current user approve or reject it.
 * initData shows a transparent dialog and requests the workflow by id with an
 * AuditorDetailCallback. bindData then fills the views from auditorData. Rejecting opens a reason
 * dialog that calls submitAudit with the reason; approving goes through AuditPassClickListener.
 * submitAudit sends the audit with a SubmitCallback.
 */
package com.jalnetia.app.moudle.personal;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.http.PlatformApi;
import app.util.AppUtils;
import app.util.DialogUtil;
import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.personal.OfflineAuditorData;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.dialog.ReasonDialog;

/**
 * @Description：线下代理注册审核详情
 */
public class OfflineAuditorDetailActivity extends BaseColorActivity {

    private QTitleLayout titleLayout;
    private TextView nameText;
    private TextView levelText;
    private ImageView tagImage;
    private TextView cellphoneText;
    private TextView wechatText;
    private TextView identityText;
    private TextView typeText;
    private TextView timeText;
    private TextView tipText;
    private TextView auditorText;
    private TextView statusText;
    private RelativeLayout rejectLayout;
    private TextView rejectReasonText;
    private LinearLayout buttonLayout;
    private TextView rejectButton;
    private TextView agreeButton;

    /**
     * Null until the detail reply is stored, and the reject button does nothing while it is null.
     */
    OfflineAuditorData auditorData;
    /**
     * Read from the intvalue extra; it identifies the workflow that initData loads.
     */
    private long requestId;
    /** INVITER or UPPER: the role the current user audits in. */
    private String requestType;

    @Override
    public void initIntent() {
        // Defaults to 0 when the extra is missing, and that 0 is then sent as the workflow id.
        requestId = getIntent().getLongExtra("intvalue", 0);
        requestType = getIntent().getStringExtra("strValue");
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_offlineauditordetail_layout);
    }

    @Override
    public void initView() {
        titleLayout = (QTitleLayout) getView(R.id.qTitleLayout);
        nameText = (TextView) getView(R.id.tv_requestname);
        levelText = (TextView) getView(R.id.tv_requestagentlevel);
        tagImage = (ImageView) getView(R.id.im_tag);
        cellphoneText = (TextView) getView(R.id.tv_cellphone);
        wechatText = (TextView) getView(R.id.tv_wechat);
        identityText = (TextView) getView(R.id.tv_identity);
        typeText = (TextView) getView(R.id.tv_requestType);
        timeText = (TextView) getView(R.id.tv_requesttime);
        tipText = (TextView) getView(R.id.tv_nametip);
        auditorText = (TextView) getView(R.id.tv_auditor);
        statusText = (TextView) getView(R.id.tv_auditorstatu);
        rejectLayout = (RelativeLayout) getView(R.id.rl_reject);
        rejectReasonText = (TextView) getView(R.id.tv_rejectreson);
        buttonLayout = (LinearLayout) getView(R.id.ll_button);
        rejectButton = (TextView) getView(R.id.tv_reject);
        agreeButton = (TextView) getView(R.id.tv_agree);
    }

    @Override
    public void initData() {
        DialogUtil.showTransparentDialog(context);
        PlatformApi.getAgentWorkflow(requestId, new AuditorDetailCallback(this));
    }

    @Override
    public void initListener() {
        titleLayout.setOnLeftImageViewClickListener(new QTitleLayout.OnLeftClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        agreeButton.setOnClickListener(new AuditPassClickListener(this));
        rejectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (auditorData != null) {
                    showRejectDialog();
                }
            }
        });
    }

    /**
     * Builds a new reason dialog each time it opens; the cancel button only closes it.
     */
    private void showRejectDialog() {
        final ReasonDialog dialog = new ReasonDialog(context);
        dialog.setTitle("是否驳回");
        dialog.setButtons("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                dialog.dismiss();
            }
        }, "确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                // The reason is trimmed, so a reason made only of spaces counts as blank.
                String reason = dialog.getReasonEdit().getText().toString().trim();
                if (AppUtils.isBlank(reason)) {
                    // On a blank reason, the dialog stays open so the user can type one.
                    AppUtils.showToast(context, "拒绝原因不能为空");
                } else {
                    dialog.dismiss();
                    submitAudit(reason);
                }
            }
        });
        dialog.show();
    }

    /**
     * Formats one auditor as name | cellphone | level, leaving the level part empty when the level
     * is missing.
     */
    private static String auditorLine(OfflineAuditorData a) {
        return a.getAuditorName() + " | " + a.getAuditorCellphone() + " | "
                + (a.getAuditorAgentLevelVo() != null ? a.getAuditorAgentLevelVo().getText() : "");
    }

    /**
     * Requires auditorData and its audit status to be non-null.
     */
    final void bindData() {
        OfflineAuditorData d = auditorData;
        nameText.setText(d.getUserName());
        levelText.setText(d.getAgentLevelVo() != null ? d.getAgentLevelVo().getText() : "");
        cellphoneText.setText("手机号：" + d.getCellphone());
        wechatText.setText("微信号：" + d.getWechat());
        identityText.setText("身份证：" + d.getIdentity());
        typeText.setText(d.getWorkflowType() != null ? d.getWorkflowType().getText() : "");
        timeText.setText(AppUtils.formatDateTime(d.getCreateTime()));
        String status = d.getAuditStatus().getName();
        // The approve and reject buttons appear only for a pending request.
        if ("PENDING".equals(status)) {
            ViewVisibilityUtils.show(buttonLayout);
        } else {
            ViewVisibilityUtils.hide(buttonLayout);
        }
        // The reason row is shown only here, for a rejected request, with the memo as the reason.
        if ("REJECTED".equals(status)) {
            ViewVisibilityUtils.show(rejectLayout);
            rejectReasonText.setText(d.getMemo());
        }
        statusText.setText(d.getAuditStatus().getText());
        // By default, the auditor line shows this request's own auditor; the branches below may
        // replace it.
        tipText.setText("审核用户：");
        auditorText.setText(auditorLine(d));
        boolean hasRelation = AppUtils.isNotEmpty(d.getRelationAuditors());
        // Any role other than INVITER gets neither a level tag nor the second-level view.
        if (!"INVITER".equals(requestType)) {
            // The upper auditor sees who recommended the applicant.
            if (hasRelation) {
                tipText.setText("推荐用户：");
                // Only the first relation auditor is shown, labelled as the recommender.
                auditorText.setText(auditorLine(d.getRelationAuditors().get(0)));
            }
            return;
        }
        if (d.getAgentLevelVo() == null) {
            return;
        }
        // Assumes the current user has an agent level. Codes are compared as plain integers.
        int own = MbbAplication.getAppContext().getCurrentUser().getAgentLevel().getCode();
        int code = d.getAgentLevelVo().getCode();
        if (code > own) {
            // Only higher or equal levels get a tag; a lower-level applicant leaves the tag view
            // as the layout has it.
            ViewVisibilityUtils.show(tagImage);
            tagImage.setImageResource(R.drawable.icon_highlevel_recommend);
        } else if (code == own) {
            ViewVisibilityUtils.show(tagImage);
            tagImage.setImageResource(R.drawable.icon_samelevel_recommend);
        }
        // An applicant at or above the inviter's level also needs the upper level's review.
        if (code >= own && "APPROVED".equals(status) && hasRelation) {
            // The first relation auditor is taken as the upper auditor. For example, with an own
            // code of 2 and an applicant at 3, approved here while the upper status is still
            // PENDING, the line shows 二级审核 with the upper auditor and the status reads 待二级审核.
            OfflineAuditorData upper = d.getRelationAuditors().get(0);
            tipText.setText("二级审核：");
            auditorText.setText(auditorLine(upper));
            String upperStatus = upper.getAuditStatus().getName();
            if ("PENDING".equals(upperStatus)) {
                statusText.setText("待二级审核");
            } else if ("APPROVED".equals(upperStatus)) {
                statusText.setText("二级审核通过");
            } else {
                // Any upper status other than PENDING or APPROVED is shown as a rejection, using
                // the upper auditor's memo as the reason.
                ViewVisibilityUtils.show(rejectLayout);
                rejectReasonText.setText(upper.getMemo());
                statusText.setText("二级审核驳回");
            }
        }
    }

    /**
     * A null memo approves; any memo rejects with it as the reason.
     */
    final void submitAudit(String memo) {
        // Needs auditorData to be loaded, since its id names the workflow; a transparent dialog
        // goes up before the request is sent.
        DialogUtil.showTransparentDialog(context);
        PlatformApi.auditAgentWorkflow(auditorData.getId(), memo, new SubmitCallback(this));
    }
}
