/*
 * Paged list of invited users for one type, filled in by InviteListCallback2. Loading starts only
 * when a LoadDataEvent arrives: onEvent stores its agent level, clears the list and requests from
 * offset zero. Later loads pass the current list size as the offset. The callback reads and writes
 * refreshLayout, tipLayout, inviteList, type and adapter directly, which is why they are
 * package-visible.
 */
package com.jalnetia.app.moudle.personal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.personal.InviteData;
import com.jalnetia.app.model.personal.LoadDataEvent;
import com.obratra.baselib.view.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.http.PlatformApi;

import java.util.ArrayList;
import java.util.List;

public class InviteListFragment extends BaseFragment {




    SmartRefreshLayout refreshLayout;

    private ListView listView;

    InviteAdapter adapter;

    List<InviteData> inviteList=new ArrayList<>();

    /**
     * Read from the arguments that newInstance writes. It is sent to the server and also carried
     * in the ChangeDataEvent.
     */
    int type;
    /**
     * Stays null until the first LoadDataEvent arrives, and is replaced by every later one.
     */
    private String agentLevel;

    LinearLayout tipLayout;

    private TextView tipView;
    private boolean loaded=false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        type=getArguments().getInt("type");


    }



    /**
     * Each event restarts the list from the first page using the event's agent level, whether or
     * not an event has come before.
     */
    public void onEvent(LoadDataEvent fmEvent){
        if (!loaded){
            loaded=true;


        }

        agentLevel = fmEvent.getAgentLevel();
        inviteList.clear();
        loadInvites();
    }


    public static InviteListFragment newInstance(int type) {
        InviteListFragment fragment = new InviteListFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    void loadInvites() {

        // The offset is the number of rows already held. It is 0 on a fresh load and, for example,
        // 20 after a first page of 20 rows.
        PlatformApi.getInvitedUsersByLevel(inviteList.size(),type, agentLevel,new InviteListCallback2(this));
    }


    @Override
    public View createView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.public_loadlist_layout,null);
    }

    @Override
    public void initViews(View parent) {
        refreshLayout=(SmartRefreshLayout)findView(R.id.smartrefresh);
        listView=(ListView)findView(R.id.listview);
        tipLayout=(LinearLayout)findView(R.id.order_tip);
        tipView=(TextView)findView(R.id.tv_tip);
        tipView.setText("暂时没有相关的邀请人");
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshLoadMoreListener(new RefreshListener2(this));


        // The adapter is built in initData, so initData must run before this or the callback is
        // set on a null adapter.
        adapter.setItemClickCallback(new InviteItemClickListener2(this));
    }




    @Override
    public void initData() {
        adapter=new InviteAdapter(fatherActivity,inviteList, R.layout.item_myinvite_layout);
        listView.setAdapter(adapter);
    }
}
