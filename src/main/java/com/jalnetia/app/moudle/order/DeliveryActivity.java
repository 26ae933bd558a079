/*
 * Sets the shipment layout and, in initView, hides the floating action button, which it finds
 * through a per-id view cache; the other init hooks are empty.
 */
package com.jalnetia.app.moudle.order;

import android.support.v4.app.Fragment;
import android.view.View;

import com.jalnetia.app.R;
import app.resources.id.ResourceIds;
import com.jalnetia.app.activity.BaseActivity;
import com.obratra.baselib.view.DragFloatActionButton;
import com.obratra.baselib.view.ViewVisibilityUtils;

import java.util.ArrayList;
import java.util.HashMap;

public final class DeliveryActivity extends BaseActivity
{

    public DeliveryActivity()
    {
        titles = (new String[] {
            "\u5168\u90e8", "\u5f85\u53d1\u8d27", "\u5df2\u53d1\u8d27", "\u5df2\u8f6c\u53d1"
        });
        fragments = new ArrayList<>();
        filter = "";
    }

    /**
     * Looks the id up in a lazily created map and falls back to findViewById, storing the result.
     * A null result is stored too, but get then returns null again, so that id is looked up afresh
     * on the next call.
     */
    public View _$_findCachedViewById(int i)
    {
        if(viewCache == null)
            viewCache = new HashMap();
        View obj = (View)viewCache.get(Integer.valueOf(i));
        if(obj == null)
        {
            obj = findViewById(i);
            viewCache.put(Integer.valueOf(i), obj);
        }
        return obj;
    }

    @Override
    public void initData()
    {
    }

    @Override
    public void initIntent()
    {
    }

    @Override
    public void initListener()
    {
    }

    @Override
    public void initView()
    {
        ViewVisibilityUtils.gone((DragFloatActionButton)_$_findCachedViewById(ResourceIds.df_towithdraw));
    }

    @Override
    public void setContentView()
    {
        setContentView(R.layout.activity_shipment_layout);
    }

    private HashMap viewCache;
    private final String titles[];
    private ArrayList<Fragment> fragments;
    private String filter;
}
