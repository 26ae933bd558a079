/*
 * Shows one group-buy order in detail. The promotion id, item id and group order code arrive as
 * intent extras. initData attaches a GroupOrderAdapter over groupOrders to the list view and then
 * requests the detail. OrderDetailsCallback passes the reply to bindDetail through showDetail.
 * bindDetail fills the product image, title, price, group size, order code and state, shows
 * organizer rows only for consumer groups, then appends the reply's group orders and redraws the
 * list.
 */
package com.jalnetia.app.moudle.groupbuy;

import android.app.Activity;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.groupbuy.GroupBuyActivityBean;
import com.jalnetia.app.model.groupbuy.GroupBuyState;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.ViewVisibilityUtils;

import app.resources.id.ResourceIds;
import app.http.PlatformApi;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class GroupBuyOrderDetailsActivity extends BaseColorActivity {
    /**
     * Set in initData. bindDetail throws if it runs before then.
     */
    public GroupOrderAdapter adapter;
    private HashMap _$_findViewCache;
    /**
     * The adapter is given this same list object, so adding to it and notifying is how rows
     * appear.
     */
    private ArrayList<GroupBuyActivityBean.GroupOrder> groupOrders = new ArrayList<>();
    private long groupOrderCode;
    private long promotionId;
    private long promotionItemId;

    /**
     * Static entry for other classes, since bindDetail is private.
     */
    public static final void showDetail(GroupBuyOrderDetailsActivity activity, GroupBuyActivityBean groupBuyActivityBean) {
        activity.bindDetail(groupBuyActivityBean);
    }

    /**
     * Caches each looked-up view by id; a null result is stored but still counts as a miss next
     * time.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        view = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), view);
        return view;
    }

    private final void bindDetail(GroupBuyActivityBean groupBuyActivityBean) {
        GroupBuyActivityBean.Product product;
        String productImage;
        // Text values are reached through null-checked chains, so a missing product leaves the
        // image path and title null instead of failing.
        if (groupBuyActivityBean != null && (product = groupBuyActivityBean.getProduct()) != null) {
            productImage = product.getProductImage();
        } else {
            productImage = null;
        }
        // R.drawable.default_app is passed as the fallback image for this load.
        AppUtils.loadImageWithOptions(productImage, (ImageView) _$_findCachedViewById(ResourceIds.iv_commodity_pic), R.drawable.default_app);
        TextView textView = (TextView) _$_findCachedViewById(ResourceIds.tv_groupbuy_count);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(textView, "tv_groupbuy_count");
        StringBuilder stringBuilder = new StringBuilder();
        // The group size is the minimum purchase quantity inside fixed text: for 3 the label is
        // '[' then 3 then a fixed suffix ending in ']'.
        stringBuilder.append('[').append((groupBuyActivityBean != null ? Integer.valueOf(groupBuyActivityBean.getMinPurchaseQuantity()) : null).intValue()).append("\u4eba\u6210\u56e2]");
        textView.setText(stringBuilder.toString());
        textView = (TextView) _$_findCachedViewById(ResourceIds.tv_commodity_title);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(textView, "tv_commodity_title");
        String productName;
        if (groupBuyActivityBean != null && (product = groupBuyActivityBean.getProduct()) != null) {
            productName = product.getProductName();
        } else {
            productName = null;
        }
        textView.setText(productName);
        TextView priceView = (TextView) _$_findCachedViewById(ResourceIds.tv_commodity_price);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(priceView, "tv_commodity_price");
        StringBuilder append = new StringBuilder().append("\u62fc\u56e2\u4ef7\uff1a\u00a5");
        List<GroupBuyActivityBean.Product.ProductSpecs> productSpecs;
        GroupBuyActivityBean.Product.ProductSpecs specs;
        Long salePrice;
        // Only the first spec's sale price is used. With no product, no specs, an empty spec list
        // or a null first spec, only the fixed prefix is shown.
        if (groupBuyActivityBean != null && (product = groupBuyActivityBean.getProduct()) != null
                && (productSpecs = product.getProductSpecs()) != null && !productSpecs.isEmpty() && (specs = productSpecs.get(0)) != null) {
            salePrice = specs.getSalePrice();
        } else {
            salePrice = null;
        }
        // formatYuan receives the raw long price as stored in the spec.
        priceView.setText(append.append(salePrice != null ? AppUtils.formatYuan(salePrice.longValue()) : "").toString());
        textView = (TextView) _$_findCachedViewById(ResourceIds.tv_groupbuy_num);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(textView, "tv_groupbuy_num");
        // The order code shown comes from the intent extra, not from the reply.
        textView.setText("\u62fc\u56e2\u7f16\u53f7\uff1a" + this.groupOrderCode);
        TextView stateView = (TextView) _$_findCachedViewById(ResourceIds.tv_groupbuy_state);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(stateView, "tv_groupbuy_state");
        GroupBuyState groupBuyState;
        String groupOrderStatus;
        if (groupBuyActivityBean != null && (groupBuyState = groupBuyActivityBean.getGroupOrderStatus()) != null) {
            groupOrderStatus = groupBuyState.getText();
        } else {
            groupOrderStatus = null;
        }
        stateView.setText(groupOrderStatus);
        // Organizer name and phone are shown only for consumer groups; otherwise both rows are
        // hidden.
        if (groupBuyActivityBean.isConsumerGroup()) {
            ViewVisibilityUtils.show((TextView) _$_findCachedViewById(ResourceIds.tv_groupbuy_person));
            ViewVisibilityUtils.show((TextView) _$_findCachedViewById(ResourceIds.tv_groupbuy_collphone));
            TextView organizerView = (TextView) _$_findCachedViewById(ResourceIds.tv_groupbuy_person);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(organizerView, "tv_groupbuy_person");
            StringBuilder organizerText = new StringBuilder().append("\u7ec4\u56e2\u4eba\uff1a");
            // The same fixed placeholder stands in for a missing nickname and a missing phone.
            String cellphoneText = "\u6682\u65e0";
            String personName;
            if (groupBuyActivityBean == null || (personName = groupBuyActivityBean.getNickname()) == null) {
                personName = "\u6682\u65e0";
            }
            organizerView.setText(organizerText.append(personName).toString());
            organizerView = (TextView) _$_findCachedViewById(ResourceIds.tv_groupbuy_collphone);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(organizerView, "tv_groupbuy_collphone");
            organizerText = new StringBuilder().append("\u7ec4\u56e2\u4eba\u624b\u673a\u53f7\uff1a");
            if (groupBuyActivityBean != null) {
                String cellphone = groupBuyActivityBean.getCellphone();
                if (cellphone != null) {
                    cellphoneText = cellphone;
                }
            }
            organizerView.setText(organizerText.append(cellphoneText).toString());
        } else {
            ViewVisibilityUtils.hide((TextView) _$_findCachedViewById(ResourceIds.tv_groupbuy_person));
            ViewVisibilityUtils.hide((TextView) _$_findCachedViewById(ResourceIds.tv_groupbuy_collphone));
        }
        // Orders are appended to whatever the list already holds. If bindDetail runs twice, the
        // rows appear twice.
        this.groupOrders.addAll(groupBuyActivityBean != null ? groupBuyActivityBean.getGroupOrders() : null);
        BaseAdapter baseAdapter = this.adapter;
        if (baseAdapter != null) {
            baseAdapter.notifyDataSetChanged();
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    /**
     * The response is handled by OrderDetailsCallback, which calls bindDetail through
     * showDetail.
     */
    private final void loadDetail() {
        PlatformApi.getGroupBuyDetail(this.promotionId, this.promotionItemId, this.groupOrderCode, new OrderDetailsCallback(this));
    }

    /**
     * The adapter is attached before loadDetail, because bindDetail calls notifyDataSetChanged on
     * it when the reply arrives.
     */
    public void initData() {
        Activity activity = this.context;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(activity, "context");
        ArrayList<GroupBuyActivityBean.GroupOrder> orders = this.groupOrders;
        this.adapter = new GroupOrderAdapter(activity, orders, R.layout.item_groupbuy_order_details);
        ListView listView = (ListView) _$_findCachedViewById(ResourceIds.listview);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(listView, "listview");
        GroupOrderAdapter groupOrderAdapter = this.adapter;
        if (groupOrderAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        listView.setAdapter(groupOrderAdapter);
        loadDetail();
    }

    public void initIntent() {
        // A missing extra gives 0, and that value is sent in the detail request as is.
        this.groupOrderCode = getIntent().getLongExtra("groupOrderCode", 0);
        this.promotionId = getIntent().getLongExtra("promotionId", 0);
        this.promotionItemId = getIntent().getLongExtra("promotionItemId", 0);
    }

    public void initListener() {
        ((QTitleLayout) _$_findCachedViewById(ResourceIds.titleView)).setOnLeftImageViewClickListener(new TitleBackClickListener(this));
    }

    public void initView() {
    }

    public void setContentView() {
        setContentView(R.layout.activity_group_buy_order_details);
    }
}
