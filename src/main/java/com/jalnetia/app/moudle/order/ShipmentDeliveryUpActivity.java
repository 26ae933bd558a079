/*
 * Lets the user pass shipping of an order to another agent. initIntent reads the OrderDetail from
 * the "map" extra, and initView creates the agent list adapter over shipmentList. initData then
 * inflates one summary row per order item into addContainer and requests the users the order can
 * be forwarded to, with ShipmentDeliveryCallback handling the reply. updateButtons sets the tip
 * and button text from agentId: while it is -1 it shows a restock prompt and records a tracking
 * event, and otherwise it shows the confirm-forwarding text. initListener uses the adapter, so it
 * relies on initView having run first.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import app.http.PlatformApi;
import com.jalnetia.app.model.order.OrderDetail;
import com.jalnetia.app.model.order.ShipmentDeliveryBean;
import app.util.AppUtils;
import app.util.PageTracker;
import com.obratra.baselib.view.QListView;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ShipmentDeliveryUpActivity extends BaseColorActivity {
    TextView sureButton;
    OrderDetail orderDetail;
    ShipmentDeliveryAdapter adapter;
    /**
     * -1 is the sentinel that updateButtons checks.
     */
    long agentId = -1;
    /**
     * This list object is passed to the adapter in initView.
     */
    List<ShipmentDeliveryBean> shipmentList = new ArrayList();
    private TextView tipsText;
    private QListView listView;
    private QTitleLayout titleLayout;
    private LinearLayout addContainer;

    @Override
    public void initData() {
        // An empty item list adds no rows, but the agent request below still runs. A null
        // orderDetail throws here.
        for (int i = 0; i < this.orderDetail.getItems().size(); i++) {
            View inflate = getLayoutInflater().inflate(R.layout.add_shipment_layout, (ViewGroup) null);
            ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_logo);
            TextView nameText = (TextView) inflate.findViewById(R.id.tv_productName);
            TextView quantityText = (TextView) inflate.findViewById(R.id.tv_quantity);
            TextView specText = (TextView) inflate.findViewById(R.id.tv_spec);
            View divider = inflate.findViewById(R.id.v_dliver);
            // Loads the product image with display options built around the default_app drawable.
            ImageLoader.getInstance().displayImage(this.orderDetail.getItems().get(i).getProductImage(), imageView, AppUtils.buildDisplayOptions(R.drawable.default_app));
            nameText.setText(this.orderDetail.getItems().get(i).getProductName());
            // Prefixes the count with "x", so a quantity of 3 shows as "x3".
            quantityText.setText("x" + this.orderDetail.getItems().get(i).getQuantity());
            specText.setText(this.orderDetail.getItems().get(i).getSize());
            // The last item has no divider below it
            if (i == this.orderDetail.getItems().size() - 1) {
                ViewVisibilityUtils.hide(divider);
            }
            this.addContainer.addView(inflate);
        }
        // Runs after all rows are added, once per initData call.
        loadAgents();
    }

    @Override
    public void initIntent() {
        // Stays null when the extra is missing, which makes initData throw.
        this.orderDetail = (OrderDetail) getIntent().getSerializableExtra("map");
    }

    @Override
    public void initListener() {
        this.adapter.setOnItemClickListener(new ShipmentDeliveryItemClickListener(this));
        this.titleLayout.setOnLeftImageViewClickListener(new ShipmentDeliveryBackListener(this));
        this.sureButton.setOnClickListener(new ShipmentDeliveryUpClickListener(this));
    }

    @Override
    public void initView() {
        this.sureButton = (TextView) getView(R.id.tv_sure);
        this.tipsText = (TextView) getView(R.id.tv_tips);
        this.listView = (QListView) getView(R.id.qlistview);
        this.titleLayout = (QTitleLayout) getView(R.id.qTitleLayout);
        this.addContainer = (LinearLayout) getView(R.id.ll_add);
        this.adapter = new ShipmentDeliveryAdapter(this.context, this.shipmentList, R.layout.item_shipagent_layout);
        this.listView.setAdapter(this.adapter);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_shipmentdeliveryup_layout);
    }

    private void loadAgents() {
        PlatformApi.getForwardableUsers(this.orderDetail.getOrderId(), new ShipmentDeliveryCallback(this));
    }

    /**
     * Only ever compares agentId with -1; any other value, including 0, gets the confirm text.
     */
    final void updateButtons() {
        if (this.agentId == -1) {
            this.tipsText.setText("很抱歉，虚拟库存不足，无法转保管人发货！您可以补足提货单商品数量的虚拟库存后，要求转保管人发货!");
            this.sureButton.setText("去补货");
            // Records the tracking event each time the restock state is shown.
            PageTracker.Companion.getInstance().trackEvent(this.context, "1023_05001", new String[]{"1023_05"});
            return;
        }
        this.tipsText.setText("您可以选以下代理代您发货");
        this.sureButton.setText("确认转发货");
    }
}
