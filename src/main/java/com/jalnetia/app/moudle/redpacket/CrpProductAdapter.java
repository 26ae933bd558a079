/*
 * Displays CrpProductBean products in a RecyclerView, optionally with a check box per row, and
 * forwards row taps to a replaceable three-argument callback. Each bind fills the image, name,
 * stock and the first spec's cost and sale prices. It also marks the check box from selectedIds,
 * which callers replace through setSelectedIds. The check box is made non-clickable, so its state
 * follows selectedIds. Row taps go through ProductItemClickListener to itemClickListener, which
 * does nothing until setItemClickListener replaces it.
 */
package com.jalnetia.app.moudle.redpacket;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.AppUtils;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.jalnetia.app.R;
import com.jalnetia.app.model.redpacket.CrpProductBean;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CrpProductAdapter extends RecyclerView.Adapter<CrpProductAdapter.ViewHolder> {
    /**
     * Held by reference; getItemCount reads its size on each call, so a caller that appends to
     * this list must notify the adapter.
     */
    private ArrayList<CrpProductBean> products;
    private int layoutId;
    private boolean checkable;
    /**
     * Ids of the products whose rows show checked; filled only through setSelectedIds.
     */
    private ArrayList<Long> selectedIds;
    /**
     * Defaults to the shared no-op instance, so a tap before setItemClickListener invokes nothing
     * instead of dereferencing null.
     */
    private Function3<? super CrpProductBean, ? super Integer, ? super View, Unit> itemClickListener = NoOpItemClickAction.instance;

    /**
     * Copies the given ids into the adapter's own list, so later changes to the caller's list are
     * not seen; a null list throws in addAll. Every row is then rebound.
     */
    public final void setSelectedIds(ArrayList<Long> list) {
        selectedIds.clear();
        selectedIds.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Visibility is set on every bind because holders are recycled between rows.
        if (checkable) {
            ViewVisibilityUtils.visible(holder.getCheckBox());
        } else {
            ViewVisibilityUtils.gone(holder.getCheckBox());
        }

        CrpProductBean bean = products.get(position);
        AppUtils.loadAppIcon(bean.getProductImage(), holder.getProductImage());
        TextView textView = holder.getProductName();
        textView.setText((CharSequence) bean.getProductName());
        String stock;
        // When both quantities are zero the inventory view is made invisible, so it still keeps
        // its space in the layout.
        if (bean.getPhysicalQuantity() == 0 && bean.getUnitedQuantity() == 0) {
            ViewVisibilityUtils.invisible(holder.getProductInventory());
        } else {
            ViewVisibilityUtils.visible(holder.getProductInventory());
            stock = "库存：";
            if (bean.getPhysicalQuantity() > 0) {
                stock = "库存：实" + bean.getPhysicalQuantity();
            }

            if (bean.getUnitedQuantity() > 0) {
                stock = stock + "虚" + bean.getPhysicalQuantity();
            }

            textView = holder.getProductInventory();
            textView.setText((CharSequence) stock);
        }

        // Writes both quantities into the inventory view; for example, physical 5 and united 0
        // gives "库存：实5 虚0".
        textView = holder.getProductInventory();
        textView.setText((CharSequence) ("库存：实" + bean.getPhysicalQuantity() + " 虚" + bean.getUnitedQuantity()));
        TextView priceView = holder.getPurchasePrice();
        // Reads only the first spec, so a product with an empty spec list throws
        // IndexOutOfBoundsException here.
        priceView.setText((CharSequence) ("进货价：¥" + AppUtils.formatYuan(bean.getProductSpecs().get(0).getCostPrice())));
        priceView = holder.getProductPrice();
        priceView.setText((CharSequence) ("售价：¥" + AppUtils.formatYuan(bean.getProductSpecs().get(0).getSalePrice())));
        // A new listener is attached on each bind, capturing this bind's bean and position.
        holder.getItemView().setOnClickListener(new ProductItemClickListener(bean, this, holder, position));
        CheckBox checkBox = holder.getCheckBox();
        // The check box does not take clicks itself; its checked state comes from the lookup in
        // selectedIds below.
        checkBox.setClickable(false);
        checkBox = holder.getCheckBox();
        checkBox.setChecked(this.selectedIds.contains(bean.getProductId()));
    }

    @Override
    public int getItemCount() {
        return this.products.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to parent, since RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent != null ? parent.getContext() : null).inflate(this.layoutId, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Unchecked cast that narrows the stored wildcard type for callers such as
     * ProductItemClickListener.
     */
    public final Function3<CrpProductBean, Integer, View, Unit> getItemClickListener() {
        return (Function3<CrpProductBean, Integer, View, Unit>) this.itemClickListener;
    }

    public final void setItemClickListener(Function3<? super CrpProductBean, ? super Integer, ? super View, Unit> listener) {
        this.itemClickListener = listener;
    }

    /**
     * Kotlin default-argument constructor: bit 4 of {@code mask} makes {@code checkable} default to true.
     */
    public CrpProductAdapter(ArrayList list, int layoutId, boolean checkable, int mask, DefaultConstructorMarker marker) {
        // For example, mask 4 makes checkable true whatever is passed, while mask 0 passes the
        // argument through.
        this(list, layoutId, (mask & 4) != 0 ? true : checkable);
    }

    public CrpProductAdapter(ArrayList<CrpProductBean> mDatas, int layoutId, boolean checkable) {
        super();
        this.products = mDatas;
        this.layoutId = layoutId;
        this.checkable = checkable;
        // Starts empty, so no row is checked until setSelectedIds is called.
        this.selectedIds = new ArrayList();
    }

    /**
     * Looks up each row's views once when the row is inflated; the inflated layout must contain
     * all six ids.
     */
    public static final class ViewHolder extends android.support.v7.widget.RecyclerView.ViewHolder {
        private CheckBox checkBox;
        private ImageView productImage;
        private TextView productInventory;
        private TextView productName;
        private TextView productPrice;
        private TextView purchasePrice;
        private View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.checkBox = (CheckBox) itemView.findViewById(R.id.check_box);
            this.productImage = (ImageView) itemView.findViewById(R.id.product_img);
            this.productName = (TextView) itemView.findViewById(R.id.product_name);
            this.productInventory = (TextView) itemView.findViewById(R.id.product_inventory);
            this.purchasePrice = (TextView) itemView.findViewById(R.id.product_purchase_price);
            this.productPrice = (TextView) itemView.findViewById(R.id.product_price);
        }

        public final CheckBox getCheckBox() {
            return this.checkBox;
        }

        public final ImageView getProductImage() {
            return this.productImage;
        }

        public final TextView getProductInventory() {
            return this.productInventory;
        }

        public final TextView getProductName() {
            return this.productName;
        }

        public final TextView getProductPrice() {
            return this.productPrice;
        }

        public final TextView getPurchasePrice() {
            return this.purchasePrice;
        }

        public final View getItemView() {
            return this.itemView;
        }
    }
}
