/*
 * Base screen for picking items to send into a chat. It sets a transparent color and the shared
 * chat-select layout, enables load-more on the list, and wires the close icon and the search box.
 * Subclasses supply loadSearchResults, which SearchEditorActionListener calls. Views are looked up
 * through findCachedViewById, which the listeners and callbacks in this package also use.
 */
package com.jalnetia.app.moudle.circle;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.resources.id.ResourceIds;
import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseActivity;
import com.obratra.baselib.view.LoadMoreListView;

import java.util.HashMap;

public abstract class ChatSelectBaseActivity extends BaseActivity
{


    /**
     * Maps a view id to its view; it is created on the first lookup, not in the constructor.
     */
    private HashMap viewCache;

    public ChatSelectBaseActivity()
    {
    }

    protected abstract void loadSearchResults(int i);

    @Override
    public void finish()
    {
        super.finish();
        // The exit animation is applied after finish, so closing through ChatSelectCloseListener
        // or ProductSelectClickListener also animates.
        overridePendingTransition(R.anim.left_in, R.anim.push_buttom_out);
    }

    /**
     * Clears focus from the search box before wiring the close icon and the search action.
     */
    @Override
    public void initListener()
    {
        ((EditText)findCachedViewById(ResourceIds.et_search)).clearFocus();
        ((ImageView)findCachedViewById(ResourceIds.im_close)).setOnClickListener(new ChatSelectCloseListener(this));
        ((EditText)findCachedViewById(ResourceIds.et_search)).setOnEditorActionListener(new SearchEditorActionListener(this));
    }

    @Override
    public void initView()
    {
        ((LoadMoreListView)findCachedViewById(ResourceIds.lm_list)).setCanload(true);
    }

    @Override
    public void setContentView()
    {
        setColor(R.color.transparent);
        setContentView(R.layout.public_chatselect_layout);
    }

    public View findCachedViewById(int i)
    {
        if(viewCache == null)
            viewCache = new HashMap();
        View view;
        view = (View)viewCache.get(Integer.valueOf(i));
        // A miss calls findViewById once and stores the result, so later calls for the same id
        // return the stored view without searching the tree.
        if(view == null)
        {
            view = findViewById(i);
            viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
