/*
 * Searches the user's invitees and shows the matches in a load-more list that also supports
 * pull-to-refresh. Separate listeners bound to this screen handle typing, clearing, refreshing,
 * loading more and row taps. The list, page offset, reported total and keyword are kept as
 * package-visible fields next to the adapter. Every request goes through loadSearchResult, and
 * InviteListCallback handles its reply.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;
import android.widget.EditText;

import app.http.PlatformApi;
import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.personal.InviteData;
import com.obratra.baselib.view.LoadMoreListView;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.pulltorefresh.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索我的邀请人
 */
public class MyInviteSearchActivity extends BaseColorActivity {

    private QTitleLayout titleLayout;
    EditText searchEditText;
    View clearButton;
    PtrClassicFrameLayout refreshLayout;
    LoadMoreListView listView;
    InviteAdapter inviteAdapter;
    List<InviteData> inviteList = new ArrayList<>();
    /** Offset of the next page. */
    int pageIndex = 0;
    /** Total reported by the last response. */
    int pageSize = 0;
    String keyword = "";

    @Override
    public void initIntent() {
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_myinvitesearch_layout);
    }

    @Override
    public void initView() {
        titleLayout = (QTitleLayout) getView(R.id.qTitleLayout);
        searchEditText = (EditText) getView(R.id.et_search);
        clearButton = getView(R.id.iv_delete);
        refreshLayout = (PtrClassicFrameLayout) getView(R.id.pf_all);
        listView = (LoadMoreListView) getView(R.id.lv_item);
    }

    @Override
    public void initData() {
        // The adapter is created here rather than in initView. initListener registers the item
        // click callback on it, so this method must run before initListener.
        inviteAdapter = new InviteAdapter(context, inviteList, R.layout.item_myinvite_layout);
        listView.setAdapter(inviteAdapter);
    }

    @Override
    public void initListener() {
        titleLayout.setOnLeftImageViewClickListener(new InviteSearchBackListener(this));
        searchEditText.addTextChangedListener(new MyInviteSearchTextWatcher(this));
        clearButton.setOnClickListener(new ClearSearchClickListener(this));
        refreshLayout.setPtrHandler(new InviteSearchRefreshListener(this));
        listView.setOnLoadMoreListener(new InviteSearchLoadMoreListener(this));
        inviteAdapter.setItemClickCallback(new InviteItemClickListener(this));
    }

    /**
     * The page comes from the pageIndex field, so callers set the offset before calling, for
     * example 0 for a fresh search. The keyword sent is this argument, not the keyword field.
     */
    final void loadSearchResult(String keyword) {
        PlatformApi.getInvitedUsers(pageIndex, keyword, new InviteListCallback(this));
    }
}
