/*
 * Binds each order in the search list to a row. convert gets a status code from three status
 * values, checks how the current user relates to the order, and shows the matching buttons and
 * product lines. Button clicks call PlatformApi directly. Results reach the host only through
 * three optional listeners, which stay null until set, and the adapter never changes its own list.
 * Paying opens a three-choice dialog whose choice goes to OnOrderActionListener.
 */
package com.jalnetia.app.moudle.order;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.login.BaseResponse;
import com.jalnetia.app.model.order.OrderDetail;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;

import java.util.List;

import app.http.JsonResponseHandler;
import app.http.PlatformApi;
import app.util.AppUtils;

/**
 * Rows of orders in the order search: an unpaid order of one's own can be paid or cancelled, an
 * order to ship can be passed to the upper level.
 */
public class OrderAdapter extends BaseAdapter2<OrderDetail> {

    public interface OnOrderDeleteListener {
        void onOrderDelete(OrderDetail order);
    }

    public interface OnOrderRefreshListener {
        void onRefresh();
    }

    /** action: 1 Alipay, 2 WeChat, 3 QR code. */
    public interface OnOrderActionListener {
        void onAction(int action, OrderDetail order);
    }

    /**
     * Each may stay null; every callback checks before calling.
     */
    private OnOrderDeleteListener deleteListener;
    private OnOrderRefreshListener refreshListener;
    private OnOrderActionListener actionListener;

    public OrderAdapter(Activity activity, List<OrderDetail> orders) {
        super(activity, orders, R.layout.item_order_layout);
    }

    public void setOnOrderDeleteListener(OnOrderDeleteListener listener) {
        this.deleteListener = listener;
    }

    public void setOnOrderRefreshListener(OnOrderRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setOnOrderActionListener(OnOrderActionListener listener) {
        this.actionListener = listener;
    }

    @Override
    public void convert(int position, ViewHolder holder, final OrderDetail order) {
        OrderStatusHelper status = new OrderStatusHelper(order.getShippingStatus(), order.getPaymentStatus(), order.getOrderStatus());
        // The current user id is read on every bind and compared with the order's buyer and its
        // deliveryBy.
        long me = MbbAplication.getAppContext().getCurrentUser().getUserId();
        // A buyer sees the provider's nickname; anyone else sees the buyer's.
        boolean buyer = order.getUserId() == me;
        ((TextView) holder.findViewById(R.id.tv_time)).setText(AppUtils.formatDateTime(order.getCreateTime()));
        ((TextView) holder.findViewById(R.id.tv_oemname)).setText(buyer ? order.getProvider().getNickname() : order.getUser().getNickname());
        ((TextView) holder.findViewById(R.id.tv_state)).setText(status.getStatusText());
        ((TextView) holder.findViewById(R.id.tv_saleOrderAmount)).setText("共" + order.getOrderQuantity() + "件商品 "
                + (status.getStatusCode() == 400 ? "实际应付" : "实际支付") + "：¥" + AppUtils.formatYuan(order.getTotalAmount()));

        // Online means the payment type name is anything but offline, and only online orders get
        // the pay button.
        boolean online = !"offline".equals(order.getPaymentType().getName());
        View pay = holder.findViewById(R.id.tv_pay);
        View delete = holder.findViewById(R.id.tv_delete);
        View deliveryUp = holder.findViewById(R.id.tv_delivery_up);
        // Recycled rows keep the last order's buttons, so each is set for this order.
        setVisible(pay, status.getStatusCode() == 400 && buyer && online);
        setVisible(delete, status.getStatusCode() == 400 && buyer);
        // Passing up needs status 300, the current user as deliveryBy and a forwardable order.
        setVisible(deliveryUp, status.getStatusCode() == 300 && order.getDeliveryBy() == me && order.isForwardable());
        // Listeners are set on every bind, even for hidden buttons, so each click acts on this
        // row's order and not on a recycled row's.
        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePayWay(order);
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlatformApi.cancelOrder(order.getOrderId(), new JsonResponseHandler<BaseResponse>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResponse response) {
                        // On an OK reply the deleteListener gets the order; the adapter itself
                        // does not remove it from the list.
                        if (response != null && response.isOk() && deleteListener != null) {
                            deleteListener.onOrderDelete(order);
                        }
                    }
                });
            }
        });
        deliveryUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlatformApi.forwardOrderToUpper(order.getOrderId(), new JsonResponseHandler<BaseResponse>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResponse response) {
                        // An OK forward reply only asks the host to refresh; a non-OK reply does
                        // nothing here.
                        if (response != null && response.isOk() && refreshListener != null) {
                            refreshListener.onRefresh();
                        }
                    }
                });
            }
        });

        LinearLayout products = (LinearLayout) holder.findViewById(R.id.ll_add);
        // Product lines from a recycled row are removed before this order's items are added.
        products.removeAllViews();
        for (OrderDetail.ItemsBean item : order.getItems()) {
            View row = getContext().getLayoutInflater().inflate(R.layout.add_order_layout, null);
            // Delivery count, unit tip and price are hidden, leaving name, quantity, spec and
            // image.
            ViewVisibilityUtils.gone(row.findViewById(R.id.tv_deliverynum));
            ViewVisibilityUtils.gone(row.findViewById(R.id.tv_unitips));
            ViewVisibilityUtils.gone(row.findViewById(R.id.tv_price));
            ((TextView) row.findViewById(R.id.tv_productName)).setText(item.getProductName());
            ((TextView) row.findViewById(R.id.tv_quantity)).setText("x" + item.getQuantity());
            ((TextView) row.findViewById(R.id.tv_spec)).setText(item.getSize());
            ImageLoader.getInstance().displayImage(item.getProductImage(), (ImageView) row.findViewById(R.id.iv_logo),
                    AppUtils.buildDisplayOptions(R.drawable.default_app));
            products.addView(row);
        }
    }

    private void setVisible(View view, boolean visible) {
        if (visible) {
            ViewVisibilityUtils.visible(view);
        } else {
            ViewVisibilityUtils.gone(view);
        }
    }

    private void choosePayWay(final OrderDetail order) {
        new AlertDialog.Builder(getContext())
                .setItems(new String[]{"支付宝支付", "微信支付", "二维码支付"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (actionListener != null) {
                            // The list index 0 to 2 becomes action 1 to 3. For example, tapping
                            // the WeChat item at index 1 sends 2.
                            actionListener.onAction(which + 1, order);
                        }
                    }
                }).show();
    }
}
