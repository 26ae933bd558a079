/*
 * Searches the members of one group. initIntent loads the members from ChatMemberDatabase using
 * the "value" extra and reads a "type" flag. initData binds a result list that starts hidden, and
 * switches its adapter to delete mode when that flag is true. Typing, clearing, closing and item
 * clicks are handled by separate listener classes that receive this activity. removeMember sends
 * the removal to the server with GroupSearchRemoveCallback, which also receives the user being
 * removed.
 */
package com.jalnetia.app.moudle.circle;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.circle.ChatGroupUser;
import com.obratra.baselib.view.ViewVisibilityUtils;
import app.http.PlatformApi;
import app.util.ChatMemberDatabase;

import java.util.ArrayList;
import java.util.List;

public class GroupSearchActivity extends BaseColorActivity {
    EditText searchEdit;
    ListView resultList;
    ImageView deleteIcon;
    private TextView backButton;
    GroupMemberAdapter resultAdapter;
    List<ChatGroupUser> initialMembers;
    private boolean selectable;
    List<ChatGroupUser> searchResults = new ArrayList<>();

    /**
     * Needs resultList from initView and selectable from initIntent, and must run before
     * initListener, which uses resultAdapter.
     */
    @Override
    public void initData() {
        resultAdapter = new GroupMemberAdapter(resultList, context, searchResults, R.layout.item_groupmember_layout);
        resultList.setAdapter(resultAdapter);
        // The list stays hidden until another class makes it visible.
        ViewVisibilityUtils.gone(resultList);
        if (selectable) {
            resultAdapter.setDeleteMode(true);
        }
    }

    @Override
    public void initIntent() {
        String groupId = getIntent().getStringExtra("value");
        initialMembers = ChatMemberDatabase.getInstance().queryGroupMembers(groupId);
        // Defaults to false, so a launch without the extra shows results without delete mode.
        selectable = getIntent().getBooleanExtra("type", false);
    }

    @Override
    public void initListener() {
        searchEdit.addTextChangedListener(new SearchTextWatcher(this));
        deleteIcon.setOnClickListener(new ClearSearchClickListener(this));
        backButton.setOnClickListener(new SearchCloseClickListener(this));
        resultAdapter.setItemClickCallback(new GroupSearchItemListener(this));
    }

    @Override
    public void initView() {
        deleteIcon = (ImageView) getView(R.id.iv_delete);
        backButton = (TextView) getView(R.id.btn_back);
        searchEdit = (EditText) getView(R.id.et_search);
        resultList = (ListView) getView(R.id.ld_listview);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_search_member);
    }

    public void removeMember(ChatGroupUser user) {
        PlatformApi.removeChatGroupUser(user.getChatGroupId(), user.getUserId(), new GroupSearchRemoveCallback(this, user));
    }

}
