/*
 * Shows the detail of one inventory bill. initIntent reads the bill id, initData requests the
 * detail through PlatformApi with a StockBillDetailCallback, and showDetail fills the views from a
 * StockBillDetail. The views are bound in initView, so initView must run before initListener or
 * showDetail touch them. Labels are chosen from the reason code and the sign of the quantity.
 */
package com.jalnetia.app.moudle.order;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.order.StockBillDetail;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.ViewVisibilityUtils;

import app.http.PlatformApi;
import app.util.AppUtils;

public class StockBillDetailActivity extends BaseColorActivity {

	private long billId;
	TextView tv_amount, tv_tip, tv_paymentevent_text, tv_nametip, tv_value, tv_name, tv_sepc, tv_nickname,tv_ordertip;
	TextView tv_createTime;
	QTitleLayout titleView;
	private RelativeLayout rr_orderid;


	@Override
	public void initData() {
		loadDetail();
	}

	@Override
	public void initIntent() {
		// Defaults to -1 when the "value" extra is missing, and loadDetail then sends "-1" as the
		// id.
		billId = getIntent().getLongExtra("value",-1);
	}

	@Override
	public void initListener() {
		tv_value.setOnClickListener(new CopyTextClickListener(this));
		titleView.setOnLeftImageViewClickListener(new TitleBackClickListener(this));
	}

	@Override
	public void initView() {
		titleView = (QTitleLayout) getView(R.id.titleView);
		tv_amount = (TextView) getView(R.id.tv_amount);
		tv_paymentevent_text = (TextView) getView(R.id.tv_paymentevent_text);
		tv_value = (TextView) getView(R.id.tv_value);
		tv_name = (TextView) getView(R.id.tv_name);
		tv_createTime = (TextView) getView(R.id.tv_createTime);
		tv_tip = (TextView) getView(R.id.tv_tip);
		rr_orderid = (RelativeLayout) getView(R.id.rr_orderid);
		tv_nickname = (TextView) getView(R.id.tv_nickname);
		tv_nametip = (TextView) getView(R.id.tv_nametip);
		tv_ordertip = (TextView) getView(R.id.tv_ordertip);
		tv_sepc = (TextView) getView(R.id.tv_sepc);
	}

	@Override
	public void setContentView() {
		setContentView(R.layout.activity_stockbilldetail_layout);
	}
	private void loadDetail(){
		// The id is sent as a string, so 42 becomes "42".
		PlatformApi.getInventoryBookDetail(""+billId, new StockBillDetailCallback(this));
	}

	final void showDetail(StockBillDetail detail) {
		// The order-number row is shown only for a non-blank sale order code. Reason code 2 labels
		// it as a lading number, 8 as a shipment number, and any other code as an order number.
		if (AppUtils.isNotBlank( detail.getSaleOrderCode()) ){
			ViewVisibilityUtils.visible(rr_orderid);
			if (detail.getReason().getCode() == 2){
				tv_ordertip.setText("提货单号");
			}else if (detail.getReason().getCode() == 8) {
				tv_ordertip.setText("发货单号");
			}else {
				tv_ordertip.setText("订单编号");
			}
		}else {
			ViewVisibilityUtils.gone(rr_orderid);
		}
		// The code text is set even when its row is hidden.
		tv_value.setText( detail.getSaleOrderCode());
		tv_createTime.setText(AppUtils.formatDateTime(detail.getCreateTime()));
		tv_tip.setText(detail.getInventoryType().getText());
		// A positive quantity gets an explicit plus sign, so 5 shows "+5". Zero shows "0" and -3
		// shows "-3".
		tv_amount.setText(detail.getQuantity() > 0 ? "+"+detail.getQuantity() : detail.getQuantity()+"");
		tv_name.setText(detail.getProductName());
		tv_sepc.setText(detail.getSize());
		tv_paymentevent_text.setText(detail.getReason().getText());
		tv_nickname.setText(detail.getExtNickname());
		// A quantity above 0 or reason 4 gives the shipper label. Otherwise a negative quantity or
		// reason 2, 6 or 7 gives the agent label. Quantity 0 with reason 1 matches neither, so the
		// label keeps its previous text.
		if(detail.getQuantity() > 0 || detail.getReason().getCode() == 4){
			tv_nametip.setText("发货用户");
		}else if(detail.getQuantity() < 0 ||
				detail.getReason().getCode() == 2 ||
				detail.getReason().getCode() == 6 ||
				detail.getReason().getCode() == 7){
			tv_nametip.setText("代理用户");
		}
		// Reason 5 runs last and overrides either earlier label with the receiver label.
		if (detail.getReason().getCode() == 5){
			tv_nametip.setText("收货用户");
		}
	}

}
