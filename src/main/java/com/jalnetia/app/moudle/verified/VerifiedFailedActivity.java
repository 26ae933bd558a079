/*
 * Screen for a failed verification, using the activity_verified_failed layout. initListener wires
 * the title's back image, again_btn and tv_customer_phone to listeners, and each listener is given
 * this activity. The data, intent and view hooks do nothing.
 */
package com.jalnetia.app.moudle.verified;

import android.view.View;
import android.widget.TextView;

import app.resources.id.ResourceIds;
import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.obratra.baselib.view.QTitleLayout;

import java.util.HashMap;

public final class VerifiedFailedActivity extends BaseColorActivity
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
        ((QTitleLayout)_$_findCachedViewById(ResourceIds.titleView)).setOnLeftImageViewClickListener(new VerifiedFailedBackListener(this));
        ((TextView)this._$_findCachedViewById(ResourceIds.again_btn)).setOnClickListener(new VerifiedFailedAccountClickListener(this));
        ((TextView)this._$_findCachedViewById(ResourceIds.tv_customer_phone)).setOnClickListener(new VerifiedFailedServiceClickListener(this));
    }

    @Override
    public void initView()
    {
    }

    @Override
    public void setContentView()
    {
        this.setContentView(R.layout.activity_verified_failed);
    }

    /**
     * Lazily creates the id-to-view map, then serves repeat lookups from it. A null findViewById
     * result is stored, yet it is treated as a miss on the next call.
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
