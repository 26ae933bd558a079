/*
 * Screen for picking an agent from a paged list of lower-level users, with keyword search.
 * initData builds the adapter over userList and loads the first page. loadAgents shows a
 * transparent dialog and requests page pageNum filtered by keyword, handing the results to
 * AgentListCallback. The back, search-key, item-click, refresh and load-more listeners each
 * receive this activity, and can reach keyword, pageNum and loadAgents through its public members.
 * Views are looked up by id once and cached in a map.
 */
package com.jalnetia.app.moudle.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.user.User;
import com.obratra.baselib.view.QTitleLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import app.resources.id.ResourceIds;
import app.util.DialogUtil;
import app.http.PlatformApi;

import java.util.ArrayList;
import java.util.HashMap;

public final class SelectAgentActivity extends BaseColorActivity{

    /**
     * Backing list shared with the adapter; getUserList returns this same instance.
     */
    private ArrayList<User> userList = new ArrayList();
    public AgentUserAdapter adapter;
    /**
     * Page number for the next request; it starts at 1.
     */
    private int pageNum = 1;
    private HashMap _$_findViewCache;

    public final AgentUserAdapter getAdapter() {
        return this.adapter;
    }

    public final ArrayList<User> getUserList() {
        return this.userList;
    }

    public final int getPageNum() {
        return this.pageNum;
    }

    public final void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public final void loadAgents() {
        DialogUtil.showTransparentDialog(this.context);
        PlatformApi.getLowerUsers(this.pageNum, this.keyword, new AgentListCallback(this));
    }

    public void initData() {
        Object propertyRefs = AgentUserAdapter.agentPropertyRefs;
        AgentUserAdapter adapter = new AgentUserAdapter(this.context, this.userList, R.layout.item_select_agent);
        this.adapter = adapter;
        ListView listView = (ListView)this._$_findCachedViewById(ResourceIds.listview);
        listView.setAdapter(adapter);
        this.loadAgents();
    }

    public void initView() {
    }

    public void initListener() {
        ((QTitleLayout)this._$_findCachedViewById(ResourceIds.titleView)).setOnLeftImageViewClickListener(new AgentBackListener(this));
        ((EditText)this._$_findCachedViewById(ResourceIds.search_et)).setOnKeyListener(new SearchKeyListener(this));
        // Only initData assigns adapter, so initData must run before initListener or the next call
        // throws a NullPointerException.
        AgentUserAdapter adapter = this.adapter;

        adapter.setOnItemClickListener(new AgentItemClickListener(this));
        ((SmartRefreshLayout)this._$_findCachedViewById(ResourceIds.refreshLayout)).setOnRefreshListener(new SearchRefreshListener(this));
        ((SmartRefreshLayout)this._$_findCachedViewById(ResourceIds.refreshLayout)).setOnLoadMoreListener(new AgentLoadMoreListener(this));
    }

    public void initIntent() {
    }

    public void setContentView() {
        this.setContentView(R.layout.activity_select_agent);
    }

    /**
     * The keyword starts empty, so the first request made from initData passes an empty keyword.
     */
    String keyword = "";

    public final void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Memoizes findViewById for each id: the first call for an id looks the view up and stores it,
     * and later calls return the stored view. A null result is stored too, but a stored null reads
     * back as null, so the lookup repeats on the next call.
     */
    public View _$_findCachedViewById(int id) {
        if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
        if(view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

}
