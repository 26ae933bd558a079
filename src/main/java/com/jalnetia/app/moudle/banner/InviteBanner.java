/*
 * Shows one product per banner page. createItemView builds each page from the data item at its
 * position: it inflates a fresh layout and loads the product image through the shared ImageLoader,
 * falling back to a default drawable. It then fills in the name, size and a formatted sale price.
 */
package com.jalnetia.app.moudle.banner;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.jalnetia.app.R;
import app.util.AppUtils;
import com.jalnetia.app.model.personal.InviteBean;
import com.obratra.baselib.view.banner.BaseBanner;

public class InviteBanner extends BaseBanner<InviteBean.AgentLevelRuleProductsBean,InviteBanner> {

    /**
     * The shorter constructors pass null attributes and style 0 down to the three-argument one, so
     * setup happens only in the base class.
     */
    public InviteBanner(Context context) {
        this(context, null, 0);
    }

    public InviteBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InviteBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    public View createItemView(int position) {
        // dataList is inherited from BaseBanner, and position must be a valid index into it.
        final InviteBean.AgentLevelRuleProductsBean item = dataList.get(position);
        View view = View.inflate(context, R.layout.public_invite_good, null);
        ImageView avator = (ImageView) view.findViewById(R.id.iv_item);
        TextView       textView   = (TextView) view.findViewById(R.id.tv_promotionWord);
        TextView  content= (TextView) view.findViewById(R.id.tv_item_name);
        TextView  tv_salePrice= (TextView) view.findViewById(R.id.tv_salePrice);
        ImageLoader.getInstance().displayImage(item.getProductImage(), avator, AppUtils.getImageOptions(R.drawable.default_app));
        content.setText(item.getProductName());
        // The formatted price is inserted into HTML markup, so Html.fromHtml renders the label
        // plain and the amount bold in orange.
        tv_salePrice.setText(Html.fromHtml("售价: <font color = '#FF7518'><b>￥" + AppUtils.formatPrice(item.getSalePrice()) + "</b></font>"));
        // The product size goes into the view whose id refers to a promotion word.
        textView.setText(item.getSize());
        return view;
    }
}
