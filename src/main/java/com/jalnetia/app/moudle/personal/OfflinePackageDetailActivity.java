/*
 * Shows one offline agent application with its ordered products, payment proof and audit state,
 * and lets the viewer approve or reject it. initIntent reads the workflow id and the request type.
 * initData loads the workflow, and the loaded data in detailData drives bindDetail. Which parts
 * appear depends on three things: whether the request type is INVITER, how the applicant's agent
 * level compares with the current user's, and the audit status of the application and of its first
 * relation auditor. audit sends a decision for the loaded workflow.
 */
package com.jalnetia.app.moudle.personal;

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
import com.jalnetia.app.model.order.OrderDetail;
import com.jalnetia.app.moudle.good.QviewGroupPic;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.ViewVisibilityUtils;

/**
 * @Description：线下申请代理详情
 */
public class OfflinePackageDetailActivity extends BaseColorActivity {

    private QTitleLayout titleLayout;
    private TextView nameText;
    private TextView levelText;
    private TextView timeText;
    private TextView tipText;
    private TextView auditorText;
    private TextView statusText;
    private ImageView tagImage;
    private TextView typeText;

    private TextView rejectButton;
    private TextView agreeButton;

    private LinearLayout productLayout;
    private LinearLayout buttonLayout;
    private TextView sumText;

    private QviewGroupPic picView;
    private TextView brandTimeText;
    private TextView descriptionText;

    private TextView rejectReasonText;
    private RelativeLayout rejectLayout;
    /**
     * Not assigned in this class; bindDetail and audit both require it to be non-null.
     */
    OfflineAuditorData detailData;

    /**
     * Workflow id from the "intvalue" extra; 0 when the extra is absent.
     */
    private long requestId;
    /**
     * Request type from the "strValue" extra; bindDetail calls equals on it, so the extra must be
     * present.
     */
    private String requestType;

    @Override
    public void initIntent() {
        requestId = getIntent().getLongExtra("intvalue", 0);
        requestType = getIntent().getStringExtra("strValue");
    }

    @Override
    public void initData() {
        loadDetail();
    }

    @Override
    public void initListener() {
        titleLayout.setOnLeftImageViewClickListener(new OfflinePackageBackListener(this));
        rejectButton.setOnClickListener(new OfflineProofRejectClickListener(this));
        agreeButton.setOnClickListener(new ApproveClickListener(this));
    }

    /**
     * initListener needs titleLayout, rejectButton and agreeButton from here.
     */
    @Override
    public void initView() {
        descriptionText = (TextView) getView(R.id.tv_description);
        brandTimeText = (TextView) getView(R.id.tv_brandtime);
        nameText = (TextView) getView(R.id.tv_requestname);
        productLayout = (LinearLayout) getView(R.id.ll_add);
        picView = (QviewGroupPic) getView(R.id.qpic);
        sumText = (TextView) getView(R.id.tv_sumamount);
        titleLayout = (QTitleLayout) getView(R.id.qTitleLayout);
        levelText = (TextView) getView(R.id.tv_requestagentlevel);
        timeText = (TextView) getView(R.id.tv_requesttime);
        tipText = (TextView) getView(R.id.tv_nametip);
        auditorText = (TextView) getView(R.id.tv_auditor);
        statusText = (TextView) getView(R.id.tv_auditorstatu);
        tagImage = (ImageView) getView(R.id.im_tag);
        rejectReasonText = (TextView) getView(R.id.tv_rejectreson);
        typeText = (TextView) getView(R.id.tv_requestType);
        rejectButton = (TextView) getView(R.id.tv_reject);
        agreeButton = (TextView) getView(R.id.tv_agree);
        rejectLayout = (RelativeLayout) getView(R.id.rl_reject);
        buttonLayout = (LinearLayout) getView(R.id.ll_button);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_offlinepackagedetail_layout);
    }

    /**
     * @Description 详情
     */
    final void bindDetail() {
        // Fills the header fields first; the level text is skipped when the agent level is null.
        nameText.setText(detailData.getUserName());
        if (detailData.getAgentLevelVo() != null) {
            levelText.setText(detailData.getAgentLevelVo().getText());
        }
        timeText.setText(AppUtils.formatDateTime(detailData.getCreateTime()));
        tipText.setText("审核用户：");
        // getWorkflowType must be non-null here, unlike the agent level, which is null-checked
        // above.
        typeText.setText(detailData.getWorkflowType().getText());
        // Old rows are cleared so that rebinding does not duplicate products.
        productLayout.removeAllViews();
        // Running total of each product's sale order amount; e.g. amounts 1200 and 800 give 2000,
        // which formatYuan renders in the total line.
        long sum = 0;
        if (AppUtils.isNotEmpty(detailData.getOrderProductInfos())) {
            for (int i = 0; i < detailData.getOrderProductInfos().size(); i++) {
                OrderDetail.ItemsBean productInfos = detailData.getOrderProductInfos().get(i);
                View childView = getLayoutInflater().inflate(R.layout.add_order_layout, null);
                ImageView logo = (ImageView) childView.findViewById(R.id.iv_logo);
                TextView name = (TextView) childView.findViewById(R.id.tv_productName);
                TextView price = (TextView) childView.findViewById(R.id.tv_price);
                TextView quantity = (TextView) childView.findViewById(R.id.tv_quantity);
                TextView spec = (TextView) childView.findViewById(R.id.tv_spec);
                View diliver = childView.findViewById(R.id.v_dliver);
                sum = sum + productInfos.getSaleOrderAmount();
                // Product images load through Universal Image Loader with options built around the
                // default_app drawable.
                com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(productInfos.getProductImage(), logo,
                        AppUtils.buildDisplayOptions(R.drawable.default_app));
                name.setText(productInfos.getProductName());
                quantity.setText("x" + productInfos.getQuantity());
                spec.setText(productInfos.getSize());
                price.setText(AppUtils.formatYuan(productInfos.getSalePrice()));
                // The divider under the last row is hidden, so with three products only the first
                // two show one.
                if (i == detailData.getOrderProductInfos().size() - 1) {
                    ViewVisibilityUtils.hide(diliver);
                }
                productLayout.addView(childView);
            }
        }
        sumText.setText("总价：¥" + AppUtils.formatYuan(sum));
        // Only the first payment proof is shown, and only when it has pictures. Otherwise the
        // picture view is emptied, and the proof date and memo keep their earlier text.
        if (AppUtils.isNotEmpty(detailData.getOrderPaymentProofs()) && AppUtils.isNotEmpty(detailData.getOrderPaymentProofs().get(0).getPictures())) {
            picView.setPictures(context, detailData.getOrderPaymentProofs().get(0).getPictures(), true);
            brandTimeText.setText(AppUtils.formatDateTime(detailData.getOrderPaymentProofs().get(0).getCreateTime()));
            descriptionText.setText(detailData.getOrderPaymentProofs().get(0).getMemo());
            picView.setOnItemClickListener(new OfflinePackagePicClickListener(this));
        } else {
            picView.removeAllViews();
        }
        // INVITER branch: the applicant's level is judged against the viewer's. If the agent level
        // is null, no tag, status, auditor or buttons are filled in.
        if (requestType.equals("INVITER")) {
            if (detailData.getAgentLevelVo() != null) {
                // Compares codes with the current user's agent level. A higher applicant code
                // shows the high-level tag, an equal code shows the same-level tag, and a lower
                // one shows no tag.
                if (detailData.getAgentLevelVo().getCode() > MbbAplication.getAppContext().getCurrentUser().getAgentLevel().getCode()) {
                    ViewVisibilityUtils.show(tagImage);
                    tagImage.setImageResource(R.drawable.icon_highlevel_recommend);
                } else if (detailData.getAgentLevelVo().getCode() == MbbAplication.getAppContext().getCurrentUser().getAgentLevel().getCode()) {
                    ViewVisibilityUtils.show(tagImage);
                    tagImage.setImageResource(R.drawable.icon_samelevel_recommend);
                }
                // Applicant below the viewer: the viewer's own audit is shown. The approve and
                // reject buttons appear while PENDING, and the reject reason appears when
                // REJECTED.
                if (detailData.getAgentLevelVo().getCode() < MbbAplication.getAppContext().getCurrentUser().getAgentLevel().getCode()) {
                    tipText.setText("审核用户：");
                    // Status names are compared exactly, so case must match.
                    if (detailData.getAuditStatus().getName().equals("PENDING")) {
                        ViewVisibilityUtils.show(buttonLayout);
                    }
                    if (detailData.getAuditStatus().getName().equals("REJECTED")) {
                        ViewVisibilityUtils.show(rejectLayout);
                        rejectReasonText.setText(detailData.getMemo());
                    }
                    statusText.setText(detailData.getAuditStatus().getText());
                    // getAuditorAgentLevelVo must be non-null wherever the auditor line is built.
                    auditorText.setText(detailData.getAuditorName() + " | " + detailData.getAuditorCellphone() + " | " + detailData.getAuditorAgentLevelVo().getText());
                } else {
                    // Applicant at or above the viewer: once APPROVED, the first relation
                    // auditor's second-level audit takes over the auditor line and the status.
                    if (detailData.getAuditStatus().getName().equals("APPROVED")) {
                        if (AppUtils.isNotEmpty(detailData.getRelationAuditors())) {
                            tipText.setText("二级审核：");
                            auditorText.setText(detailData.getRelationAuditors().get(0).getAuditorName() + " | " + detailData.getRelationAuditors().get(0).getAuditorCellphone() + " | "
                                    + detailData.getRelationAuditors().get(0).getAuditorAgentLevelVo().getText());
                            // Maps the second-level status: PENDING to awaiting, APPROVED to
                            // passed, and any other name to rejected, with that auditor's memo
                            // shown.
                            if (detailData.getRelationAuditors().get(0).getAuditStatus().getName().equals("PENDING")) {
                                statusText.setText("待二级审核");
                            } else if (detailData.getRelationAuditors().get(0).getAuditStatus().getName().equals("APPROVED")) {
                                statusText.setText("二级审核通过");
                            } else {
                                ViewVisibilityUtils.show(rejectLayout);
                                rejectReasonText.setText(detailData.getRelationAuditors().get(0).getMemo());
                                statusText.setText("二级审核驳回");
                            }
                        } else {
                            // Approved with no relation auditors falls back to the application's
                            // own auditor and status.
                            tipText.setText("审核用户：");
                            statusText.setText(detailData.getAuditStatus().getText());
                            auditorText.setText(detailData.getAuditorName() + " | " + detailData.getAuditorCellphone() + " | " + detailData.getAuditorAgentLevelVo().getText());
                        }
                    } else {
                        // Not yet approved: shows the auditor, the reject reason if REJECTED and
                        // the buttons if PENDING.
                        tipText.setText("审核用户：");
                        auditorText.setText(detailData.getAuditorName() + " | " + detailData.getAuditorCellphone() + " | " + detailData.getAuditorAgentLevelVo().getText());
                        if (detailData.getAuditStatus().getName().equals("REJECTED")) {
                            ViewVisibilityUtils.show(rejectLayout);
                            rejectReasonText.setText(detailData.getMemo());
                        }
                        if (detailData.getAuditStatus().getName().equals("PENDING")) {
                            ViewVisibilityUtils.show(buttonLayout);
                        }
                        statusText.setText(detailData.getAuditStatus().getText());
                    }
                }
            }
        } else {
            // Non-INVITER branch: the label reads as recommender and the first relation auditor is
            // shown, so at least one relation auditor must be present.
            if (detailData.getAuditStatus().getName().equals("PENDING")) {
                ViewVisibilityUtils.show(buttonLayout);
            }
            if (detailData.getAuditStatus().getName().equals("REJECTED")) {
                ViewVisibilityUtils.show(rejectLayout);
                rejectReasonText.setText(detailData.getMemo());
            }
            tipText.setText("推荐用户：");
            auditorText.setText(detailData.getRelationAuditors().get(0).getAuditorName() + " | " + detailData.getRelationAuditors().get(0).getAuditorCellphone()
                    + " | " + detailData.getRelationAuditors().get(0).getAuditorAgentLevelVo().getText());
            statusText.setText(detailData.getAuditStatus().getText());
        }
    }

    /**
     * @Description 获取详情
     */
    private void loadDetail() {
        // Shows the transparent dialog before requesting the workflow by requestId; the response
        // goes to OfflineAuditorCallback2.
        DialogUtil.showTransparentDialog(context);
        PlatformApi.getAgentWorkflow(requestId, new OfflineAuditorCallback2(this));
    }

    /**
     * @Description 审批
     */
    final void audit(String status) {
        // Passes status unchanged to auditAgentWorkflow with the loaded workflow's id, so the
        // detail must be loaded first; the result goes to OfflineSubmitCallback.
        DialogUtil.showTransparentDialog(context);
        PlatformApi.auditAgentWorkflow(detailData.getId(),
                status, new OfflineSubmitCallback(this));
    }
}
