/*
 * Screen for choosing a verification type, using the activity_verified_type layout. The back image
 * of title_layout, iv_personage_verified and iv_company_verified each get a listener holding this
 * activity, and the personal and company images lead through separate listeners. The remaining
 * hooks are empty.
 */
package com.jalnetia.app.moudle.verified;

import android.view.View;
import android.widget.ImageView;

import app.resources.id.ResourceIds;
import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.obratra.baselib.view.QTitleLayout;

import java.util.HashMap;

public final class VerifiedTypeActivity extends BaseColorActivity
{
    private HashMap _$_findViewCache;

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
        ((QTitleLayout)_$_findCachedViewById(ResourceIds.title_layout)).setOnLeftImageViewClickListener(new VerifiedTypeBackListener(this));
        ((ImageView)this._$_findCachedViewById(ResourceIds.iv_personage_verified)).setOnClickListener(new VerifiedTypeAccountClickListener(this));
        ((ImageView)this._$_findCachedViewById(ResourceIds.iv_company_verified)).setOnClickListener(new VerifiedTypeCompanyClickListener(this));
    }

    @Override
    public void initView()
    {
    }

    @Override
    public void setContentView()
    {
        this.setContentView(R.layout.activity_verified_type);
    }

    /**
     * The first call creates the map. A found view is reused afterwards, and a missing one is
     * looked up again.
     */
    public View _$_findCachedViewById(int id)
    {
        if (this._$_findViewCache == null)
        {
            this._$_findViewCache = new HashMap();
        }

        View cached = (View)this._$_findViewCache.get(id);
        View view = cached;
        if (cached == null)
        {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }
}
