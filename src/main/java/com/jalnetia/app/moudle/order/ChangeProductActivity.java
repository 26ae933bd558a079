/*
 * Lets the user spread a stock item's quantity across its specs. initIntent reads the stock item,
 * and initData shows its image and name and requests the spec data. bindSpecs copies each spec's
 * id and quantity into productSpecs, records the original total and builds one editable row per
 * spec, whose buttons and text field get listeners given the spec index. refreshTotal re-sums
 * productSpecs into the adjusted total and sets changed. The request callback and the per-row,
 * back and confirm listeners are all given this activity and reach its package-visible fields.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseActivity;
import app.http.PlatformApi;
import com.jalnetia.app.model.order.ChangeData;
import com.jalnetia.app.model.order.ProductSpecs;
import com.jalnetia.app.model.order.StockItem;
import app.util.AppUtils;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

@Deprecated
public class ChangeProductActivity extends BaseActivity
{

    public ChangeProductActivity()
    {
        specQuantities = new HashMap<>();
        changed = false;
    }

    /**
     * Does nothing unless AppUtils reports the spec list as non-empty. For specs with quantities 3
     * and 5, productSpecs gets two entries and totalQuantity grows by 8.
     */
    final void bindSpecs(ChangeData changedata)
    {
        if(AppUtils.isNotEmpty((Collection)changedata.getProductSpecs()))
        {
            ProductSpecs aproductspecs[] = new ProductSpecs[changedata.getProductSpecs().size()];
            productSpecs = aproductspecs;
            for(int i = 0; i < changedata.getProductSpecs().size(); i++)
            {
                // Adds onto totalQuantity's current value; the field starts at zero.
                totalQuantity = totalQuantity + changedata.getProductSpecs().get(i).getQuantity();
                productSpecs[i] = new ProductSpecs(changedata.getProductSpecs().get(i).getProductSpecId(), changedata.getProductSpecs().get(i).getQuantity());
            }

            // Both totals start equal, since nothing has been adjusted yet.
            totalQuantityView.setText((new StringBuilder()).append("\u603b\u8ba1\u6570\u91cf\uff1a").append(totalQuantity).toString());
            changeTotalView.setText((new StringBuilder()).append("\u8c03\u6574\u540e\u603b\u8ba1\uff1a").append(totalQuantity).toString());
            // Clearing the container first keeps a rebind from duplicating rows.
            addLayout.removeAllViews();
            for(int j = 0; j < changedata.getProductSpecs().size(); j++)
            {
                ChangeData.ProductSpecsBean productspecsbean = changedata.getProductSpecs().get(j);
                View view = getLayoutInflater().inflate(R.layout.item_changeproduct_layout, null);
                TextView textview = (TextView)view.findViewById(R.id.tv_spec);
                TextView stockNumView = (TextView)view.findViewById(R.id.stock_num);
                TextView exchangeTagView = (TextView)view.findViewById(R.id.tv_tag);
                StringBuilder stringbuilder = (new StringBuilder()).append("\u89c4\u683c");
                int specNumber = j + 1;
                textview.setText(stringbuilder.append(specNumber).append(":").append(productspecsbean.getSize()).toString());
                stockNumView.setText((new StringBuilder()).append("\u76ee\u524d\u5e93\u5b58\uff1a ").append(productspecsbean.getQuantity()).toString());
                // A quantity is seeded from the server value only for an index with no entry yet,
                // so values already in specQuantities survive a rebind.
                if(specQuantities.get(Integer.valueOf(j)) == null)
                {
                    Map<Integer, Integer> map = specQuantities;
                    Integer integer = Integer.valueOf(j);
                    int k = productspecsbean.getQuantity();
                    map.put(integer, Integer.valueOf(k));
                }
                // After the loop this holds the last spec's entry.
                selectedQuantity = specQuantities.get(Integer.valueOf(j)).intValue();
                View dividerView = view.findViewById(R.id.v_dliver);
                // The divider is hidden under the last row only.
                if(j == -1 + changedata.getProductSpecs().size())
                    ViewVisibilityUtils.gone(dividerView);
                else
                    ViewVisibilityUtils.visible(dividerView);
                Button button = (Button)view.findViewById(R.id.reduction_button);
                Button addButton = (Button)view.findViewById(R.id.add_button);
                EditText edittext = (EditText)view.findViewById(R.id.number_edittext);
                StringBuilder quantityBuilder = (new StringBuilder()).append("");
                int l = productspecsbean.getQuantity();
                // The field shows the server quantity, not the specQuantities entry.
                edittext.setText(quantityBuilder.append(l).toString());
                // Specs that cannot be exchanged get grey text and a disabled minus button, plus
                // button and field, so the user can change only exchangeable specs.
                if(productspecsbean.isExchangeable())
                {
                    exchangeTagView.setText("\u53ef\u8c03\u6362");
                    exchangeTagView.setTextColor(context.getResources().getColor(R.color.app_color));
                    edittext.setTextColor(context.getResources().getColor(R.color.text_color_black));
                    button.setEnabled(true);
                    addButton.setEnabled(true);
                    edittext.setEnabled(true);
                } else
                {
                    exchangeTagView.setText("\u4e0d\u53ef\u8c03\u6362");
                    exchangeTagView.setTextColor(context.getResources().getColor(R.color.text_color_gray_1));
                    edittext.setTextColor(context.getResources().getColor(R.color.text_color_gray_1));
                    button.setEnabled(false);
                    addButton.setEnabled(false);
                    edittext.setEnabled(false);
                }
                // Each listener is given the row's index j and the row's own views.
                button.setOnClickListener(new QuantityMinusClickListener(this, j, button, addButton, edittext));
                addButton.setOnClickListener(new QuantityIncreaseListener(this, j, button, edittext));
                edittext.addTextChangedListener(new ProductSpecTextWatcher(this, j, productspecsbean, button, addButton, edittext));
                addLayout.addView(view);
            }

        }
    }

    /**
     * Sums the quantities in productSpecs, shows the sum as the adjusted total and sets changed to
     * true exactly when the sum equals the original total. For example, 3 and 5 moved to 4 and 4
     * still sum to 8, so changed is true. bindSpecs must have filled productSpecs first.
     */
    final void refreshTotal()
    {
        int i = 0;
        for(int j = 0; j < productSpecs.length; j++)
            i += productSpecs[j].getQuantity();

        changeTotalView.setText((new StringBuilder()).append("\u8c03\u6574\u540e\u603b\u8ba1\uff1a").append(i).toString());
        if(i != totalQuantity)
            changed = false;
        else
            changed = true;
    }

    @Override
    public void initData()
    {
        // Needs stockItem from initIntent and the views from initView.
        ImageLoader.getInstance().displayImage(stockItem.getProductImage(), productImageView, AppUtils.buildDisplayOptions(R.drawable.default_app));
        productNameView.setText(stockItem.getProductName());
        // The result arrives in ChangeProductCallback, which is given this activity.
        PlatformApi.exchangeUnitedInventory(stockItem.getProductId(), stockItem.getKeeperId(), new ChangeProductCallback(this));
    }

    @Override
    public void initIntent()
    {
        // The stock item is read from the serializable extra under the key map; a missing extra
        // leaves it null.
        stockItem = (StockItem)getIntent().getSerializableExtra("map");
    }

    @Override
    public void initListener()
    {
        titleLayout.setOnLeftImageViewClickListener(new ChangeProductBackListener(this));
        sureChangeView.setOnClickListener(new ChangeProductClickListener(this));
    }

    @Override
    public void initView()
    {
        titleLayout = (QTitleLayout)getView(R.id.qTitleLayout);
        addLayout = (LinearLayout)getView(R.id.ll_add);
        sureChangeView = (TextView)getView(R.id.sure_change);
        changeTotalView = (TextView)getView(R.id.tv_change);
        totalQuantityView = (TextView)getView(R.id.tv_quantity);
        productImageView = (ImageView)getView(R.id.im_product);
        productNameView = (TextView)getView(R.id.tv_productName);
    }

    @Override
    public void setContentView()
    {
        setContentView(R.layout.activity_changeproduct_layout);
    }

    private TextView changeTotalView;
    boolean changed;
    private LinearLayout addLayout;
    private ImageView productImageView;
    private TextView productNameView;
    ProductSpecs productSpecs[];
    private TextView sureChangeView;
    int selectedQuantity;
    /**
     * Per-spec quantities keyed by spec index, seeded in bindSpecs.
     */
    Map<Integer, Integer> specQuantities;
    private QTitleLayout titleLayout;
    StockItem stockItem;
    private TextView totalQuantityView;
    private int totalQuantity;
}
