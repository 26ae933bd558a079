/*
 * Shows instructions after an offline payment order is submitted, explaining how to upload a
 * transfer voucher, as HTML-formatted text with coloured links. It reads the order id from the
 * intent and wires the confirm button, the image tip and the title's back arrow to listeners that
 * each receive this activity.
 */
package com.jalnetia.app.moudle.good;

import android.text.Html;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.order.UpgradeEvent;
import com.obratra.baselib.view.QTitleLayout;

public class OfflinePAySuccessActivity extends BaseColorActivity {
    private TextView confirmButton;
    private TextView imageTip;
    long orderId;
    private TextView tipsText;
    private QTitleLayout titleLayout;

    @Override
    public void initData() {
        this.tipsText.setText(Html.fromHtml("请转账给卖家后截图留下转账凭证，在本页面<br>点击<font color = '#0CB76C'>上传凭证</font>进行上传或者进入<font color = '#0CB76C'>订单管理-待<br>付款订单</font>列表中选择本订单添加凭证，卖家确<br>认收款后即支付成功"));
        // An order id of 0 is the default when the intent has no "value" extra, and in that case
        // the confirm button gets an acknowledgement label instead of its layout text.
        if (this.orderId == 0) {
            this.confirmButton.setText("知道了");
        }
    }

    @Override
    public void initIntent() {
        this.orderId = getIntent().getLongExtra("value", 0);
    }

    @Override
    public void initListener() {
        this.confirmButton.setOnClickListener(new OrderDetailClickListener(this));
        this.imageTip.setOnClickListener(new OfflinePayFinishClickListener(this));
        this.titleLayout.setOnLeftImageViewClickListener(new TitleBackListener(this));
    }

    @Override
    public void initView() {
        this.confirmButton = (TextView) getView(R.id.tv_tip);
        this.imageTip = (TextView) getView(R.id.im_tip);
        this.tipsText = (TextView) getView(R.id.tv_tips);
        this.titleLayout = (QTitleLayout) getView(R.id.qTitleLayout);
    }

    /**
     * Any UpgradeEvent passed here simply closes this screen.
     */
    public void onEvent(UpgradeEvent event) {
        finish();
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_offlinepaysuccess_layout);
    }
}
