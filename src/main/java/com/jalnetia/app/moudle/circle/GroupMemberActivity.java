/*
 * Shows a group's members as stored in ChatMemberDatabase. The owner sits in a list header with
 * avatar, nickname and level tag, and the rest fill displayMembers behind GroupMemberAdapter.
 * initIntent reads the group id and queries the members, initView builds the header and adapter,
 * and initData splits off the owner. initListener offers the delete toggle only to the owner.
 * removeMember sends the removal to the server, and a RefreshGroupMember event drops the matching
 * user from the displayed list. hideHeader slides the root view up 48dp, with
 * OpenSearchAnimationListener on the animation, and any activity result slides it back.
 */
package com.jalnetia.app.moudle.circle;

import android.content.Intent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.circle.ChatGroupUser;
import com.jalnetia.app.model.enetbus.RefreshGroupMember;
import com.obratra.baselib.view.CircleImageView;
import com.obratra.baselib.view.DensityUtils;
import com.obratra.baselib.view.QTitleLayout;
import app.http.PlatformApi;
import app.util.AppUtils;
import app.util.ChatMemberDatabase;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberActivity extends BaseColorActivity {
    QTitleLayout titleLayout;
    private ListView listView;
    View headerView;
    RelativeLayout searchLayout;
    private CircleImageView ownerAvatar;
    RelativeLayout ownerLayout;
    private TextView ownerNameView;
    private TextView ownerTagView;
    View rootView;
    GroupMemberAdapter memberAdapter;
    private List<ChatGroupUser> allMembers;
    ChatGroupUser owner;
    String groupId;
    boolean selectMode = false;
    List<ChatGroupUser> displayMembers = new ArrayList<>();

    @Override
    public void initData() {
        // With a null or empty query result, both the list and the header stay empty.
        if (AppUtils.isNotEmpty(allMembers)) {
            for (ChatGroupUser u : allMembers) {
                if (u.isOwner()) {
                    owner = u;
                    break;
                }
            }
            // If no member is flagged as owner, owner is still null at this point and the header
            // fields below are left unset.
            allMembers.remove(owner);
            displayMembers.addAll(allMembers);
            memberAdapter.notifyDataSetChanged();
            if (owner != null) {
                com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(owner.getPhoto(), ownerAvatar, AppUtils.getImageOptions(R.drawable.default_icon_person));
                ownerNameView.setText(owner.getUserNickname());
                ownerTagView.setText(owner.getAgentLevel().getText());
                AppUtils.styleLevelTag(ownerTagView);
            }
        }
    }

    @Override
    public void initIntent() {
        groupId = getIntent().getStringExtra("value");
        allMembers = ChatMemberDatabase.getInstance().queryGroupMembers(groupId);
    }

    @Override
    public void initListener() {
        searchLayout.setOnClickListener(new GroupMemberAddClickListener(this));
        memberAdapter.setItemClickCallback(new GroupMemberItemClickListener(this));
        titleLayout.setOnLeftImageViewClickListener(new GroupMemberBackListener(this));
        ownerLayout.setOnClickListener(new GroupMemberChatClickListener(this));
        // Relies on initData having already set owner. Ids are compared as strings, so a user id
        // 42 becomes "42". Non-owners get a null right-side listener.
        if (owner != null && owner.getUserId().equals(MbbAplication.getInstance().getCurrentUser().getUserId() + "")) {
            titleLayout.setRightText("删除");
            titleLayout.setOnRightImageViewClickListener(new GroupMemberEditToggleListener(this));
        } else {
            titleLayout.setOnRightImageViewClickListener(null);
        }
    }

    @Override
    public void initView() {
        titleLayout = (QTitleLayout) getView(R.id.titleView);
        listView = (ListView) getView(R.id.ld_listview);
        headerView = this.getLayoutInflater().inflate(R.layout.header_member_layout, null);
        // The search box and the owner row are inside the inflated header, so they scroll with the
        // list.
        searchLayout = (RelativeLayout) headerView.findViewById(R.id.rlSearchFrameDelete);
        listView.addHeaderView(headerView);
        memberAdapter = new GroupMemberAdapter(listView, context, displayMembers, R.layout.item_groupmember_layout);
        listView.setAdapter(memberAdapter);
        ownerAvatar = (CircleImageView) headerView.findViewById(R.id.iv_member);
        ownerNameView = (TextView) headerView.findViewById(R.id.tv_membername);
        ownerTagView = (TextView) headerView.findViewById(R.id.iv_member_tag);
        ownerLayout = (RelativeLayout) headerView.findViewById(R.id.owner_rl);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reverses hideHeader by starting 48dp above and sliding to 0 over 400ms, then resetting
        // the root view to fill its frame.
        TranslateAnimation mHiddenAction = new TranslateAnimation(0,
                0, -DensityUtils.dip2px(context, 48), 0);
        mHiddenAction.setDuration(400);
        mHiddenAction.setFillAfter(true);
        rootView.startAnimation(mHiddenAction);
        rootView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onEvent(RefreshGroupMember member) {
        for (int i = 0; i < this.displayMembers.size(); i++) {
            if (this.displayMembers.get(i).getUserId().equals(member.getChatGroupUser().getUserId())) {
                this.displayMembers.remove(i);
                memberAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setContentView() {
        // rootView is kept in a field so the header animations can move the whole screen.
        rootView = View.inflate(this, R.layout.activity_publiclistview_layout, null);
        setContentView(rootView);
    }

    public void removeMember(ChatGroupUser chatGroupUser) {
        // Uses the member's own chat group id rather than this activity's groupId;
        // RemoveMemberCallback also receives the user being removed.
        PlatformApi.removeChatGroupUser(chatGroupUser.getChatGroupId(), chatGroupUser.getUserId(), new RemoveMemberCallback(this, chatGroupUser));
    }


    /**
     * fillAfter keeps the root view at -48dp after the 400ms slide until onActivityResult plays
     * the reverse.
     */
    final void hideHeader() {
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                0, 0, 0, -DensityUtils.dip2px(context, 48));
        mHiddenAction.setDuration(400);
        mHiddenAction.setFillAfter(true);
        mHiddenAction.setAnimationListener(new OpenSearchAnimationListener(this));
        rootView.startAnimation(mHiddenAction);
    }

}
