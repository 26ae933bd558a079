/*
 * Lists invite levels, each with a requirement line and a product list that can be collapsed to
 * three entries. Expansion is kept per position in expandedStates; ExpandToggleListener flips an
 * entry and calls notifyDataSetChanged, so convert rebuilds the row. Tapping the invite text goes
 * to the adapter's item callback, and tapping a product opens its detail page.
 */
package com.jalnetia.app.moudle.personal;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.AppUtils;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;
import com.jalnetia.app.R;
import com.jalnetia.app.model.personal.BlendInviteData;

import java.util.List;

public class BlendInviteAdapter3 extends BaseAdapter2<BlendInviteData> {
    /**
     * One flag per row, indexed by adapter position and sized from the list given to the
     * constructor; true means every product is shown.
     */
    boolean[] expandedStates;

    public BlendInviteAdapter3(Activity activity, List<BlendInviteData> list, int i) {
        super(activity, list, i);
        this.expandedStates = new boolean[list.size()];
    }

    /**
     * With only one row, its full product list is always shown and the toggle stays hidden.
     */
    private boolean isSingleItem() {
        return getCount() == 1;
    }

    @Override
    public void convert(int i, ViewHolder viewHolder, BlendInviteData blendInviteData) {
        TextView memoText = (TextView) viewHolder.findView(R.id.tv_memo);
        TextView inviteText = (TextView) viewHolder.findView(R.id.tv_invite);
        TextView moreText = (TextView) viewHolder.findView(R.id.tv_more);
        LinearLayout addLayout = (LinearLayout) viewHolder.findView(R.id.ll_add);
        viewHolder.findView(R.id.tv_levelname, TextView.class).setText(blendInviteData.getAgentLevel().getText());
        // Option code 2 shows a quantity target, 4 an amount in yuan, and 8 both; any other code
        // leaves the memo text unchanged.
        if (blendInviteData.getAgentLevelOptionType().getCode() == 2) {
            memoText.setText("购买满" + blendInviteData.getQuantity() + "件");
        } else if (blendInviteData.getAgentLevelOptionType().getCode() == 4) {
            memoText.setText("购买满" + AppUtils.formatYuan(blendInviteData.getAmount()) + "元商品");
        } else if (blendInviteData.getAgentLevelOptionType().getCode() == 8) {
            memoText.setText("购买满" + blendInviteData.getQuantity() + "件／" + AppUtils.formatYuan(blendInviteData.getAmount()) + "元商品");
        }
        // The toggle is shown only when there are more than three products and more than one row;
        // for example, 5 products across 2 rows shows it.
        if (blendInviteData.getItems().size() <= 3 || isSingleItem()) {
            ViewVisibilityUtils.hide(moreText);
        } else {
            ViewVisibilityUtils.show(moreText);
        }
        // Held views are reused between binds, so old product rows must be cleared first or they
        // would pile up on each rebind.
        addLayout.removeAllViews();
        // ExpandToggleListener reads this tag to know which expandedStates entry to flip.
        moreText.setTag(Integer.valueOf(i));
        if (this.expandedStates[i]) {
            addItemViews(addLayout, blendInviteData, blendInviteData.getItems().size());
            moreText.setText("收起 ↑");
        } else {
            moreText.setText("展开 ↓");
            if (blendInviteData.getItems().size() <= 3 || isSingleItem()) {
                addItemViews(addLayout, blendInviteData, blendInviteData.getItems().size());
            } else {
                // Collapsed with more than three products: for example, 5 products show the first
                // 3 with the label 展开 ↓.
                addItemViews(addLayout, blendInviteData, 3);
            }
        }
        moreText.setOnClickListener(new ExpandToggleListener(this));
        inviteText.setOnClickListener(new InviteClickListener3(this, blendInviteData, i));
    }

    /**
     * Inflates one product row per index from 0 to i-1, so i must not exceed the number of items.
     */
    private void addItemViews(LinearLayout linearLayout, BlendInviteData blendInviteData, int i) {
        for (int index = 0; index < i; index++) {
            View itemView = getActivity().getLayoutInflater().inflate(R.layout.add_invite_layout, (ViewGroup) null);
            ImageView productImage = (ImageView) itemView.findViewById(R.id.iv_product);
            TextView productNameText = (TextView) itemView.findViewById(R.id.tv_productName);
            TextView agentPriceText = (TextView) itemView.findViewById(R.id.tv_agentprice);
            TextView salePriceText = (TextView) itemView.findViewById(R.id.tv_salePrice);
            TextView costPriceText = (TextView) itemView.findViewById(R.id.tv_costprice);
            TextView bundleTag = (TextView) itemView.findViewById(R.id.bundle_tag);
            View dividerView = itemView.findViewById(R.id.view_driver);
            // The cost price is hidden on every product row.
            ViewVisibilityUtils.hide(costPriceText);
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(blendInviteData.getItems().get(index).getProductImage(), productImage, AppUtils.buildDisplayOptions(R.drawable.default_app));
            productNameText.setText(blendInviteData.getItems().get(index).getProductName());
            agentPriceText.setText("代理价：¥" + AppUtils.formatYuan(blendInviteData.getItems().get(index).getPrice()));
            salePriceText.setText("销售价：¥" + AppUtils.formatYuan(blendInviteData.getItems().get(index).getSalePrice()));
            AppUtils.setStrikeThrough(salePriceText);
            // Only the last added row hides its divider; with a count of 3, index 2 hides it.
            if (index == i - 1) {
                ViewVisibilityUtils.hide(dividerView);
            }
            if (blendInviteData.getItems().get(index).getIsBundle()) {
                ViewVisibilityUtils.show(bundleTag);
            } else {
                ViewVisibilityUtils.hide(bundleTag);
            }
            // index is the product's place in this level's items, not the adapter position.
            itemView.setOnClickListener(new InviteItemClickListener3(this, blendInviteData, index));
            linearLayout.addView(itemView);
        }
    }
}
