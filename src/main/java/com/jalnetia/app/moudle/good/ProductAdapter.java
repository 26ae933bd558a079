/*
 * RecyclerView adapter that shows a growing list of agent products as cards with image, name, sale
 * and purchase price, sale start time, and bundle and gift markers. Callers add pages through
 * appendProducts or appendProductsAndRefresh. Each bind reads the product at that position, fills
 * the views the holder looked up when it was created, and wires a row click that gets the product
 * id as text. The first product spec supplies both prices, so every product needs at least one
 * spec.
 */
package com.jalnetia.app.moudle.good;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.agent.Product;
import com.obratra.baselib.view.ViewVisibilityUtils;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {

    /**
     * Used for Glide loads in onBindViewHolder; the constructor rejects null.
     */
    private Context context;
    /**
     * Created empty in the constructor and only grown by the append methods; getProducts returns
     * this same list, so changes made through it bypass the adapter's notifications.
     */
    private ArrayList<Product> products;

    public ProductAdapter(Context context) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        this.products = new ArrayList<Product>();
    }

    public final Context getContext() {
        return context;
    }

    public final ArrayList<Product> getProducts() {
        return products;
    }

    @Override
    public int getItemCount() {
        return  products != null ? products.size() : 0;
    }

    /**
     * Appends a page and reports only the inserted range, so existing rows are not rebound: with
     * 10 products and a 5-item list, positions 10 to 14 are reported.
     */
    public final void appendProducts(ArrayList<Product> list) {
        Intrinsics.checkParameterIsNotNull(list, "list");
        // The size must be taken before addAll, since it is the index where the new range starts.
        int oldSize = products.size();
        products.addAll(list);
        notifyItemRangeInserted(oldSize, list.size());
    }

    /**
     * Appends like appendProducts but rebinds every visible row; an empty list still triggers a
     * full refresh.
     */
    public final void appendProductsAndRefresh(ArrayList<Product> list) {
        Intrinsics.checkParameterIsNotNull(list, "list");
        products.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View productView = LayoutInflater.from(parent != null ? parent.getContext() : null)
                .inflate(R.layout.item_new_supplierstore, parent, false);
        return new ProductViewHolder(productView);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        Product header = products.get(position);
        // load the product image, default_app as its stand-in drawable
        com.bumptech.glide.DrawableTypeRequest imageRequest = com.bumptech.glide.Glide.with(context).load(header.getProductImage());
        // error() shows default_app only when the load fails; no placeholder is set on this
        // request.
        imageRequest.error(R.drawable.default_app);
        imageRequest.into(holder != null ? holder.getPicView() : null);
        if (holder != null) {
            TextView nameView = holder.getNameView();
            if (nameView != null) {
                nameView.setText(header.getProductName());
            }
        }
        if (holder != null) {
            TextView priceView = holder.getSellPriceView();
            if (priceView != null) {
                // Sale price comes from the first spec; an empty spec list makes get(0) fail.
                Product.ProductSpec sepc = header.getProductSpecs().get(0);
                Intrinsics.checkExpressionValueIsNotNull(sepc, "productSpecs[0]");
                priceView.setText("售价:" + AppUtils.formatYuan(sepc.getSalePrice()));
            }
        }
        if (holder != null) {
            TextView coseView = holder.getPurchasePriceView();
            if (coseView != null) {
                Product.ProductSpec sepc = header.getProductSpecs().get(0);
                Intrinsics.checkExpressionValueIsNotNull(sepc, "productSpecs[0]");
                // The purchase line uses the same first spec but puts a yuan sign before the
                // formatted cost, which the sale line's label lacks.
                coseView.setText("进货价: ￥" + AppUtils.formatYuan(sepc.getCostPrice()));
            }

        }
        // Only a status equal to AUDITED hides the sale block; any other value, null included,
        // shows it and fills the formatted start time.
        if (Intrinsics.areEqual("AUDITED", header.getProductStatus())) {
            ViewVisibilityUtils.hide(holder != null ? holder.getSaleLayout() : null);
        } else {
            ViewVisibilityUtils.show(holder != null ? holder.getSaleLayout() : null);
            if (holder != null) {
                TextView timeView = holder.getTimeView();
                if (timeView != null) {
                    timeView.setText(AppUtils.formatDateTime(header.getStartTime()));
                }
            }
        }
        // Each marker is set in both branches because rows are recycled; showing without hiding
        // would leave a marker from an earlier product.
        if (header.isBundle()) {
            ViewVisibilityUtils.show(holder != null ? holder.getDiscountView() : null);
        } else {
            ViewVisibilityUtils.hide(holder != null ? holder.getDiscountView() : null);
        }
        if (header.isHasGift()) {
            ViewVisibilityUtils.show(holder != null ? holder.getHasGiftView() : null);
        } else {
            ViewVisibilityUtils.hide(holder != null ? holder.getHasGiftView() : null);
        }
        if (holder != null) {
            // The id goes in as text, so id 42 becomes "42"; a new listener is set on every bind,
            // so a recycled row opens its current product.
            holder.bindClickListener(String.valueOf(header.getProductId()));
        }
    }


    /**
     * Holds the eight views of one row, looked up once when the holder is built so binding needs
     * no lookups.
     */
    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        final ProductAdapter adapter = ProductAdapter.this;

        public ProductViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView,"itemView");
            // bindViews throws as soon as an id is missing from the layout, so after construction
            // every field is set.
            bindViews();
        }

        /**
         * Each found view is cast to its widget type; a layout with a different widget type fails
         * here rather than at bind time.
         */
        private final void bindViews(){
            View view = itemView.findViewById(R.id.iv_good_pic);
            Intrinsics.checkExpressionValueIsNotNull(view,"itemView.findViewById(R.id.iv_good_pic)");
            this.picView = (ImageView) view;
            View nameTextView = itemView.findViewById(R.id.tv_good_name);
            Intrinsics.checkExpressionValueIsNotNull(nameTextView,"itemView.findViewById(R.id.tv_good_name)");
            this.nameView = (TextView) nameTextView;
            View purchasePriceTextView = itemView.findViewById(R.id.tv_good_purchase_price);
            Intrinsics.checkExpressionValueIsNotNull(purchasePriceTextView,"itemView.findViewById(R.id.tv_good_purchase_price)");
            this.purchasePriceView = (TextView) purchasePriceTextView;
            View sellPriceTextView = itemView.findViewById(R.id.tv_good_sell_price);
            Intrinsics.checkExpressionValueIsNotNull(sellPriceTextView,"itemView.findViewById(R.id.tv_good_sell_price)");
            this.sellPriceView = (TextView) sellPriceTextView;
            View saleLayoutView = itemView.findViewById(R.id.rl_sale);
            Intrinsics.checkExpressionValueIsNotNull(saleLayoutView,"itemView.findViewById(R.id.rl_sale)");
            this.saleLayout = (RelativeLayout) saleLayoutView;
            View timeTextView = itemView.findViewById(R.id.tv_time);
            Intrinsics.checkExpressionValueIsNotNull(timeTextView,"itemView.findViewById(R.id.tv_time)");
            this.timeView = (TextView) timeTextView;
            View hasGiftTextView = itemView.findViewById(R.id.tv_hasgift);
            Intrinsics.checkExpressionValueIsNotNull(hasGiftTextView,"itemView.findViewById(R.id.tv_hasgift)");
            this.hasGiftView = (TextView) hasGiftTextView;
            View discountImageView = itemView.findViewById(R.id.im_discount);
            Intrinsics.checkExpressionValueIsNotNull(discountImageView,"itemView.findViewById(R.id.im_discount)");
            this.discountView = (ImageView) discountImageView;
        }

        public ImageView picView;
        public TextView nameView;
        public TextView purchasePriceView;
        public TextView sellPriceView;
        public RelativeLayout saleLayout;
        public TextView timeView;
        public TextView hasGiftView;
        public ImageView discountView;

        /**
         * Each getter throws an uninitialized-property exception naming the view id when its field
         * is null, instead of returning null.
         */
        public final ImageView getDiscountView() {
            if (discountView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("im_discount");
            }
            return discountView;
        }

        public final ImageView getPicView() {
            if (picView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("iv_good_pic");
            }
            return picView;
        }

        public final RelativeLayout getSaleLayout() {
            if (saleLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rl_sale");
            }
            return saleLayout;
        }

        public final TextView getNameView() {
            if (nameView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tv_good_name");
            }
            return nameView;
        }

        public final TextView getPurchasePriceView() {
            if (purchasePriceView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tv_good_purchase_price");
            }
            return purchasePriceView;
        }

        public final TextView getSellPriceView(){
            if (sellPriceView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tv_good_sell_price");
            }
            return sellPriceView;
        }

        public final TextView getHasGiftView() {
            if (hasGiftView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tv_hasgift");
            }
            return hasGiftView;
        }

        public final TextView getTimeView() {
            if (timeView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tv_time");
            }
            return timeView;
        }

        /**
         * Replaces any earlier click listener on the whole row; BuyWebViewOpenListener gets this
         * holder and the id string.
         */
        public final void bindClickListener(final String productId) {
            Intrinsics.checkParameterIsNotNull(productId, "productId");
            itemView.setOnClickListener(new BuyWebViewOpenListener(this, productId));
        }

    }
}
