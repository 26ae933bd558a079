/*
 * Screen shown when verification is finished, using the activity_finishverification_layout layout.
 * tv_use gets VerifiedFinishHomeClickListener and the title's left image gets
 * VerifiedFinishBackListener, both holding this activity. The other hooks are empty.
 */
package com.jalnetia.app.moudle.verified;

import android.view.View;
import android.widget.TextView;

import app.resources.id.ResourceIds;
import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.obratra.baselib.view.QTitleLayout;

import java.util.HashMap;

public final class VerifiedFinishActivity extends BaseColorActivity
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
        ((TextView)_$_findCachedViewById(ResourceIds.tv_use)).setOnClickListener(new VerifiedFinishHomeClickListener(this));
        ((QTitleLayout)this._$_findCachedViewById(ResourceIds.titleView)).setOnLeftImageViewClickListener(new VerifiedFinishBackListener(this));
    }

    @Override
    public void initView()
    {
    }

    @Override
    public void setContentView()
    {
        this.setContentView(R.layout.activity_finishverification_layout);
    }

    /**
     * Views are cached by id after their first findViewById. Null results are looked up again each
     * time.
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
