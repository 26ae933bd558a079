/*
 * Lets the user spread a product's quantity over its specs with minus, plus and typed input.
 * initData asks exchangeUnitedInventoryV2 for the specs. bindData turns them into ChangeItem
 * entries and stores their sum in total, and renderItems inflates one row view per entry. Every
 * edit goes through step or input, which change the entry's quantity and call refreshTotal so the
 * adjusted sum stays on screen. The rows, refreshTotal and the public getters all share the one
 * changeList.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseActivity;
import com.jalnetia.app.model.order.ChangeData;
import com.jalnetia.app.model.order.NewChangeData;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.ViewVisibilityUtils;

import java.util.ArrayList;
import java.util.List;

import app.http.PlatformApi;

/**
 * Re-splits a united-stock quantity across the product's specs (exchangev2). The adjusted
 * quantities must add up to the original total before they are sent.
 */
public class NewChangeProductActivity extends BaseActivity {

    /**
     * One spec row: its id, label, stock from the server and the quantity being set.
     */
    public static class ChangeItem {
        private final long productSpecId;
        private final String size;
        private final int stock;
        private final boolean exchangeable;
        private long quantity;

        ChangeItem(ChangeData.ProductSpecsBean spec) {
            this.productSpecId = spec.getProductSpecId();
            this.size = spec.getSize();
            // stock and quantity both start from the spec's server quantity. stock stays fixed for
            // the label, while quantity follows the user's edits.
            this.stock = spec.getQuantity();
            // Decides in renderItems whether the row's buttons and field are enabled.
            this.exchangeable = spec.isExchangeable();
            this.quantity = spec.getQuantity();
        }

        public long getProductSpecId() {
            return productSpecId;
        }

        public long getQuantity() {
            return quantity;
        }

        public void setQuantity(long quantity) {
            this.quantity = quantity;
        }
    }

    private final List<ChangeItem> changeList = new ArrayList<>();
    /**
     * True only while setQuantityText writes a field, so text-change listeners can tell code edits
     * from typing.
     */
    private boolean updatingText;
    /**
     * Sum of the server quantities from bindData. Edits never change it, unlike the sum that
     * refreshTotal shows.
     */
    private long total;
    private long orderId;
    private long productId;
    private QTitleLayout titleLayout;
    private LinearLayout addLayout;
    private TextView sureChangeView;
    private TextView changeTotalView;
    private TextView totalQuantityView;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_changeproduct_layout);
    }

    @Override
    public void initIntent() {
        // A missing extra leaves the id at 0.
        orderId = getIntent().getLongExtra("orderId", 0);
        productId = getIntent().getLongExtra("productId", 0);
    }

    @Override
    public void initView() {
        titleLayout = getView(R.id.qTitleLayout);
        addLayout = getView(R.id.ll_add);
        sureChangeView = getView(R.id.sure_change);
        changeTotalView = getView(R.id.tv_change);
        totalQuantityView = getView(R.id.tv_quantity);
    }

    @Override
    public void initData() {
        // Same two ids, in the same order, as ChangeProductSubmitClick sends back.
        PlatformApi.exchangeUnitedInventoryV2(String.valueOf(orderId), String.valueOf(productId), new NewChangeCallback(this));
    }

    @Override
    public void initListener() {
        titleLayout.setOnLeftImageViewClickListener(new NewChangeBackListener(this));
        sureChangeView.setOnClickListener(new ChangeProductSubmitClick(this));
    }

    /**
     * Replaces the entries and recounts total from zero, so a repeated call does not double it;
     * for example, specs of 3 and 5 give 8. A null spec list gives no entries and a total of 0. It
     * does not draw the rows.
     */
    void bindData(NewChangeData data) {
        changeList.clear();
        total = 0;
        if (data.getProductSpecs() != null) {
            for (ChangeData.ProductSpecsBean spec : data.getProductSpecs()) {
                changeList.add(new ChangeItem(spec));
                total += spec.getQuantity();
            }
        }
        totalQuantityView.setText("总计数量：" + total);
    }

    /**
     * One row per spec. The first row and the others get their own listeners; both end in the
     * same quantity handling below.
     */
    void renderItems() {
        // Old rows are removed first, so a second render does not append duplicates.
        addLayout.removeAllViews();
        for (int i = 0; i < changeList.size(); i++) {
            ChangeItem item = changeList.get(i);
            View view = getLayoutInflater().inflate(R.layout.item_changeproduct_layout, null);
            ((TextView) view.findViewById(R.id.tv_spec)).setText("规格" + (i + 1) + ":" + item.size);
            ((TextView) view.findViewById(R.id.stock_num)).setText("目前库存： " + item.stock);
            TextView tagView = (TextView) view.findViewById(R.id.tv_tag);
            View divider = view.findViewById(R.id.v_dliver);
            // The last row hides its divider and every other row shows it.
            if (i == changeList.size() - 1) {
                ViewVisibilityUtils.gone(divider);
            } else {
                ViewVisibilityUtils.visible(divider);
            }
            Button reduceButton = (Button) view.findViewById(R.id.reduction_button);
            Button addButton = (Button) view.findViewById(R.id.add_button);
            EditText input = (EditText) view.findViewById(R.id.number_edittext);
            // Each row starts at its entry's current quantity, so a re-render keeps the edits made
            // so far.
            setQuantityText(input, item.quantity);
            tagView.setText(item.exchangeable ? "可调换" : "不可调换");
            tagView.setTextColor(getResources().getColor(item.exchangeable ? R.color.app_color : R.color.text_color_gray_1));
            input.setTextColor(getResources().getColor(item.exchangeable ? R.color.text_color_black : R.color.text_color_gray_1));
            // Minus needs an exchangeable row with a quantity above 0. A non-exchangeable row gets
            // all three controls disabled and grey text.
            reduceButton.setEnabled(item.exchangeable && item.quantity > 0);
            addButton.setEnabled(item.exchangeable);
            input.setEnabled(item.exchangeable);
            if (i == 0) {
                reduceButton.setOnClickListener(new ProductChangeClickListener(this, reduceButton, input));
                addButton.setOnClickListener(new ProductSelectClickListener(this, reduceButton, input));
                input.addTextChangedListener(new ProductPriceWatcher(this, reduceButton, input));
            } else {
                reduceButton.setOnClickListener(new ChangeProductClickListener2(item, reduceButton, input, this));
                addButton.setOnClickListener(new ChangeProductConfirmListener(item, reduceButton, input, this));
                input.addTextChangedListener(new ProductQuantityWatcher(item, reduceButton, input, this));
            }
            addLayout.addView(view);
        }
        // The adjusted sum is shown once all rows exist, before any edit.
        refreshTotal();
    }

    private void setQuantityText(EditText input, long quantity) {
        // The watchers skip edits made here.
        updatingText = true;
        input.setText(String.valueOf(quantity));
        // Moves the cursor to the end of the new text.
        input.setSelection(input.getText().length());
        updatingText = false;
    }

    private void refreshTotal() {
        long sum = 0;
        for (ChangeItem item : changeList) {
            sum += item.quantity;
        }
        changeTotalView.setText("调整后总计：" + sum);
    }

    /** Minus/plus on a row: the quantity stays at 0 or above. */
    private void step(ChangeItem item, int delta, TextView reduceButton, EditText input) {
        // Clamped at 0: at quantity 0, a minus gives max(0, -1) = 0, and the minus button then
        // turns off. There is no upper bound.
        item.quantity = Math.max(0, item.quantity + delta);
        setQuantityText(input, item.quantity);
        reduceButton.setEnabled(item.quantity > 0);
        refreshTotal();
    }

    /** Typed quantity; an empty field counts as 0. */
    private void input(ChangeItem item, String text, TextView reduceButton) {
        long quantity = 0;
        try {
            // Blank or spaces-only text counts as 0. For example, an empty field gives 0 and " 12
            // " gives 12.
            quantity = text.trim().isEmpty() ? 0 : Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            // Text that does not parse as a long, such as a number past Long.MAX_VALUE, keeps the
            // previous quantity while the field still shows what was typed.
            quantity = item.quantity;
        }
        item.quantity = quantity;
        // Unlike step, this leaves the field text as typed.
        reduceButton.setEnabled(quantity > 0);
        refreshTotal();
    }

    // Row handlers; `first` marks the first row's listeners, which are handled the same way.
    static void handleChange(NewChangeProductActivity activity, ChangeItem item, TextView reduceButton, EditText input, boolean first) {
        // Both minus handlers step by -1; for example, a row at 2 goes to 1.
        activity.step(item, -1, reduceButton, input);
    }

    static void changeProduct(NewChangeProductActivity activity, ChangeItem item, TextView reduceButton, EditText input, boolean first) {
        activity.step(item, -1, reduceButton, input);
    }

    static void handleConfirm(NewChangeProductActivity activity, ChangeItem item, TextView reduceButton, EditText input) {
        // Both plus handlers step by +1, with no cap against the stock.
        activity.step(item, 1, reduceButton, input);
    }

    static void selectProduct(NewChangeProductActivity activity, ChangeItem item, TextView reduceButton, EditText input) {
        activity.step(item, 1, reduceButton, input);
    }

    static void onQuantityInput(NewChangeProductActivity activity, ChangeItem item, String text, TextView reduceButton, EditText input, boolean first) {
        // Both text handlers pass the field's new text to input.
        activity.input(item, text, reduceButton);
    }

    static void updateItem(NewChangeProductActivity activity, ChangeItem item, String text, TextView reduceButton, EditText input, boolean first) {
        activity.input(item, text, reduceButton);
    }

    /**
     * Both getters return the live list, not a copy, so callers see and can change the same
     * quantities the rows edit.
     */
    public List<ChangeItem> getChangeList() {
        return changeList;
    }

    public List<ChangeItem> getChangeItems() {
        return changeList;
    }

    /**
     * The server total from bindData, not the adjusted sum.
     */
    public long getTotal() {
        return total;
    }

    public long getOrderId() {
        return orderId;
    }

    public long getProductId() {
        return productId;
    }

    public boolean isUpdatingText() {
        return updatingText;
    }

    public boolean getUpdatingText() {
        return updatingText;
    }

    public void setUpdatingText(boolean updatingText) {
        this.updatingText = updatingText;
    }
}
