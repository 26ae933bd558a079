/*
 * Shows what is left after a shipment that did not send every item. It reads the unsent count, the
 * order id and a united-inventory flag from the intent, and states the count in a sentence. It
 * wires tv_next and tv_all to their handlers, with tv_all visible only when the flag allows. Views
 * are found through a small cache that maps each id to its view.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.ViewVisibilityUtils;

import java.util.HashMap;

/**
 * 弹出发货接口返回值页面
 */


public final class ShippingResultActivity extends BaseColorActivity {
    private int remainingCount;
    private long orderId;
    private boolean allowUnitedInventory;
    private HashMap _$_findViewCache;

    /**
     * Public so listener objects holding this activity can read the order id.
     */
    public final long getOrderId() {
        return this.orderId;
    }

    @Override
    public void initIntent() {
        // Missing extras fall back to 0, 0 and false.
        this.remainingCount = this.getIntent().getIntExtra("value1", 0);
        this.orderId = this.getIntent().getLongExtra("value2", 0);
        this.allowUnitedInventory = this.getIntent().getBooleanExtra("allowedToUnitedInventory", false);
    }

    @Override
    public void initData() {
        if (this.allowUnitedInventory) {
            ViewVisibilityUtils.visible((TextView) this._$_findCachedViewById(R.id.tv_all));
        } else {
            ViewVisibilityUtils.gone((TextView) this._$_findCachedViewById(R.id.tv_all));
        }

    }

    @Override
    public void initListener() {

        ((QTitleLayout) this._$_findCachedViewById(R.id.qTitleLayout)).setOnLeftImageViewClickListener(new QTitleLayout.OnLeftClickListener() {
            public void onClick() {
                ShippingResultActivity.this.finish();
            }
        });
        ((TextView) this._$_findCachedViewById(R.id.tv_next)).setOnClickListener(new ShippingResultTrackClick(this));
        ((TextView) this._$_findCachedViewById(R.id.tv_all)).setOnClickListener(new VirtualStockConfirmClickListener(this));
    }

    @Override
    public void initView() {


        TextView amountText = (TextView) this._$_findCachedViewById(R.id.tv_amount);
        // Relies on initIntent having filled remainingCount; before that it would read 0.
        amountText.setText("您还剩余" + this.remainingCount + "件商品未发货，请选择处理方式");
    }

    @Override
    public void setContentView() {
        this.setContentView(R.layout.activity_shippingresult_layout);
    }

    /**
     * Creates the map on first use, then returns the cached view for an id or calls findViewById
     * once and stores the result. A null lookup is stored too, but because it reads back as null
     * it is looked up again on the next call.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }


}
