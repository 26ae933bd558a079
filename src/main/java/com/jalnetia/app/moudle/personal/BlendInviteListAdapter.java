/*
 * Binds each BlendInviteData row to a level card. The card shows the level name, an upgrade
 * condition text, a buy button and a list of product rows built by addItems. Long product lists
 * collapse to three rows. A per-position boolean array holds the expanded state that
 * TagToggleListener flips from the toggle view. Buy and product clicks go to InviteClickListener
 * and ProductDetailClickListener.
 */
package com.jalnetia.app.moudle.personal;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.personal.BlendInviteData;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import app.util.AppUtils;

import java.util.List;

public class BlendInviteListAdapter extends BaseAdapter2<BlendInviteData> {

    // expanded state of each position
    boolean[] expanded;

    public BlendInviteListAdapter(Activity context, List<BlendInviteData> mDatas,
                               int mCellLayoutResId) {
        super(context, mDatas, mCellLayoutResId);
        // The array is sized once from the list length at construction, so its indexes match
        // positions of that list.
        expanded = new boolean[mDatas.size()];
    }

    @Override
    public void convert(final int position, ViewHolder viewHolder,
                        final BlendInviteData item) {
        TextView memo = (TextView) viewHolder.getView(R.id.tv_memo);
        TextView buy = (TextView) viewHolder.getView(R.id.tv_invite);
        ImageView img = (ImageView) viewHolder.getView(R.id.im_tag);
        TextView tv_more = (TextView) viewHolder.getView(R.id.tv_more);
        LinearLayout addView = (LinearLayout) viewHolder.getView(R.id.ll_add);
        viewHolder.getViewAs(R.id.tv_levelname, TextView.class).setText(item.getAgentLevel().getText());
        buy.setText("购买升级");

        // The row for the current user's own level shows the tag image instead of the buy button
        // and memo.
        if (item.getAgentLevel().getCode() == MbbAplication.getApp().getCurrentUser().getAgentLevel().getCode()) {
            ViewVisibilityUtils.hide(buy);
            ViewVisibilityUtils.hide(memo);
            ViewVisibilityUtils.show(img);
        } else {
            ViewVisibilityUtils.show(buy);
            ViewVisibilityUtils.show(memo);
            ViewVisibilityUtils.hide(img);
        }

        // Option code 2 reads only quantity, 4 only amount, and 8 both. A zero remaining value
        // hides buy again after the level check above, so this block must stay after it.
        if (item.getAgentLevelOptionType().getCode() == 2) {
            if (item.getQuantity() == 0) {
                ViewVisibilityUtils.hide(buy);
                memo.setText("你已满足升级条件，请等待自动升级");
            } else {
                memo.setText("购买" + item.getQuantity() + "件即可升级");
            }

        } else if (item.getAgentLevelOptionType().getCode() == 4) {
            if (item.getAmount() == 0) {
                ViewVisibilityUtils.hide(buy);
                memo.setText("你已满足升级条件，请等待自动升级");
            } else {
                memo.setText("购买" + AppUtils.formatPrice(item.getAmount()) + "元商品即可升级");
            }
        } else if (item.getAgentLevelOptionType().getCode() == 8) {

            // For code 8, either value at zero counts as satisfied: quantity 0 with amount 500
            // still hides buy.
            if (item.getAmount() == 0 || item.getQuantity() == 0) {
                ViewVisibilityUtils.hide(buy);
                memo.setText("你已满足升级条件，请等待自动升级");
            } else {
                memo.setText("购买" + item.getQuantity() + "件／" + AppUtils.formatPrice(item.getAmount()) + "元商品即可升级");
            }
        }

        // The row position is stored as the view's tag because TagToggleListener is built with
        // only the adapter.
        tv_more.setTag(Integer.valueOf(position));
        // The toggle appears only when there are more than three products and the adapter holds
        // more than one row.
        if (item.getItems().size() > 3&&!isSingleItem()) {
            ViewVisibilityUtils.show(tv_more);
        } else {
            ViewVisibilityUtils.hide(tv_more);
        }

        // Recycled rows still hold product views from an earlier binding, so they are cleared
        // first or the rows would pile up.
        addView.removeAllViews();

        // Example: five products in a two-row adapter show three rows while collapsed and five
        // when expanded. In a one-row adapter all five show and the toggle is hidden.
        if (expanded[position]) {
            addItems(addView, item, item.getItems().size());
            tv_more.setText("收起 ↑");
        } else {
            tv_more.setText("展开 ↓");
            if (item.getItems().size() > 3&&!isSingleItem())
                addItems(addView, item, 3);
            else addItems(addView, item, item.getItems().size());
        }


        tv_more.setOnClickListener(new TagToggleListener(this));

        buy.setOnClickListener(new InviteClickListener(this, item, position));
    }

    /**
     * Inflates one product row for each index from 0 to size-1, so size must not exceed the item's
     * product count. The divider is hidden on the last row added, which is the third row when
     * collapsed.
     */
    private void addItems(LinearLayout addView, BlendInviteData item, int
            size) {
        for (int i = 0; i < size; i++) {
            View rootview = getActivity().getLayoutInflater().inflate(R.layout.add_invite_layout, null);
            ImageView img_p = (ImageView) rootview.findViewById(R.id.iv_product);
            TextView tv_name = (TextView) rootview.findViewById(R.id.tv_productName);
            TextView tv_agentprice = (TextView) rootview.findViewById(R.id.tv_agentprice);
            TextView tv_price = (TextView) rootview.findViewById(R.id.tv_salePrice);
            TextView live = (TextView) rootview.findViewById(R.id.tv_costprice);
            View line = rootview.findViewById(R.id.view_driver);
            // The cost price view is hidden on every product row.
            ViewVisibilityUtils.hide(live);
            ImageLoader.getInstance().displayImage(item.getItems().get(i).getProductImage(), img_p, AppUtils.getImageOptions(R.drawable.default_app));
            tv_name.setText(item.getItems().get(i).getProductName());

            String agenPrice = "代理价：¥" + AppUtils.formatPrice(item.getItems().get(i).getPrice());
            tv_agentprice.setText(agenPrice);

            String salePrice = "销售价：¥" + AppUtils.formatPrice(item.getItems().get(i).getSalePrice());
            tv_price.setText(salePrice);
            AppUtils.styleSalePrice(tv_price);

            if (i == size - 1) ViewVisibilityUtils.hide(line);
            rootview.setOnClickListener(new ProductDetailClickListener(this, item, i));
            addView.addView(rootview);
        }
    }

    private boolean isSingleItem() {
        return getCount() == 1;
    }
}
