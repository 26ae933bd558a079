/*
 * Picks friends to invite into an existing group. initIntent takes the group from the "map" extra
 * and its current members from ChatMemberDatabase. initData requests the first page of agents from
 * a fixed path, and onFriendsLoaded appends them to candidates, leaving out anyone already in the
 * group. inviteMembers turns selectedFriends into an id array and sends it with the group id, with
 * InviteMemberCallback handling the reply.
 */
package com.jalnetia.app.moudle.circle;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseActivity;
import com.jalnetia.app.model.circle.ChatGroup;
import com.jalnetia.app.model.circle.ChatGroupUser;
import com.jalnetia.app.model.circle.CircleFriendBean;
import com.obratra.baselib.view.QTitleLayout;
import app.http.PlatformApi;
import app.util.AppUtils;
import app.util.ChatMemberDatabase;
import app.util.LogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Deprecated
public class InviteGroupMemActivity extends BaseActivity {
    QTitleLayout titleLayout;
    EditText searchEdit;
    RelativeLayout searchLayout;
    RelativeLayout topLayout;
    private ListView listView;
    CircleFriendAdapter memberAdapter;
    private List<CircleFriendBean> candidates = new ArrayList<>();
    List<CircleFriendBean> selectedFriends = new ArrayList<>();
    private List<ChatGroupUser> existingMembers;
    ChatGroup group;

    @Override
    public void initData() {
        memberAdapter = new CircleFriendAdapter(context, candidates, R.layout.item_creatmember_layout);
        this.listView.setAdapter(memberAdapter);
        loadFriends("/platform/productAgent/myPagedAgents");
    }

    @Override
    public void initIntent() {
        group = (ChatGroup) this.getIntent().getSerializableExtra("map");
        existingMembers = ChatMemberDatabase.getInstance().queryGroupMembers(group.getId());
    }


    @Override
    public void initListener() {
        this.searchLayout.setOnClickListener(new InviteSearchBoxClickListener(this));
        this.searchEdit.addTextChangedListener(new InviteSearchWatcher(this));
        this.titleLayout.setOnLeftImageViewClickListener(new InviteMemBackListener(this));
        this.listView.setOnItemClickListener(new InviteMemberItemClickListener(this));
    }

    @Override
    public void initView() {
        searchLayout = (RelativeLayout) getView(R.id.rlSearchFrameDelete);
        topLayout = (RelativeLayout) getView(R.id.top);
        listView = (ListView) getView(R.id.listview);
        searchEdit = (EditText) getView(R.id.ed_search);
        titleLayout = (QTitleLayout) getView(R.id.titleView);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_invitemember_layout);
    }

    final void inviteMembers() {
        PlatformApi.addChatGroupUsers(getSelectedUserIds(), group.getId(), new InviteMemberCallback(this));
    }

    /**
     * Keeps selection order; an empty selection yields an empty array.
     */
    private String[] getSelectedUserIds() {
        String[] selectedIds = new String[this.selectedFriends.size()];
        for (int i = 0; i < selectedFriends.size(); i++) {
            selectedIds[i] = selectedFriends.get(i).getUserId();
        }
        return selectedIds;
    }

    private void loadFriends(String url) {
        // Requests page 0, and the loaded page is handled by AgentListCallback.
        PlatformApi.getPagedAgents(url, 0, new AgentListCallback(this), 2);
    }

    /**
     * friends must not be null, because addAll runs before the emptiness check. The filter walks
     * all of candidates, not only the new batch. For example, existing ids {7, 9} and friends 5, 7
     * and 8 leave candidates 5 and 8.
     */
    final void onFriendsLoaded(List<CircleFriendBean> friends) {
        candidates.addAll(friends);
        List<String> existIds = new ArrayList<>();
        for (ChatGroupUser user : existingMembers) {
            existIds.add(user.getUserId());
        }
        if (AppUtils.isNotEmpty(friends)) {
            // Iterator.remove lets entries be dropped during the walk without a
            // ConcurrentModificationException.
            Iterator<CircleFriendBean> iter = candidates.iterator();
            while (iter.hasNext()) {
                CircleFriendBean user = iter.next();
                if (existIds.contains(user.getUserId())) {
                    iter.remove();
                    if (LogUtils.isDebugEnabled()) {
                        LogUtils.logDebug("移除：" + user.toString());
                    }
                }
            }

        }
        memberAdapter.clearChecked();
        memberAdapter.notifyDataSetChanged();
    }

}
