/*
 * Binds group members into list rows showing nickname, level tag, avatar and a delete icon, and
 * tracks the list's scroll state. Avatars are skipped while the list scrolls. When it goes idle,
 * the whole list is redrawn so that rows bound mid-scroll get their images. In delete mode the
 * icon shows for every member except the owner, and its click goes through the adapter's item
 * click callback.
 */
package com.jalnetia.app.moudle.circle;

import android.app.Activity;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.circle.ChatGroupUser;
import com.obratra.baselib.view.CircleImageView;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import app.util.AppUtils;

public class GroupMemberAdapter extends BaseAdapter2<ChatGroupUser> implements AbsListView.OnScrollListener {
	
	/**
	 * When true, non-owner rows show the delete icon; it is changed through setDeleteMode.
	 */
	private boolean deleteMode;
	
	/**
	 * True from any non-idle scroll state until the list reports idle again.
	 */
	private boolean scrolling;
	
	public GroupMemberAdapter(AbsListView listView, Activity context, List<ChatGroupUser> items, int itemRes) {
		super(context, items, itemRes);
		// The adapter registers itself as the list's scroll listener, replacing any listener set
		// earlier.
		listView.setOnScrollListener(this);
	}

	@Override
	public void convert(int position, ViewHolder holder, ChatGroupUser item) {
		CircleImageView iv_member = (CircleImageView) holder.getView(R.id.iv_member);
		TextView tv_membername = holder.getView(R.id.tv_membername, TextView.class);
		tv_membername.setText(item.getUserNickname());
		TextView iv_member_tag = (TextView) holder.getView(R.id.iv_member_tag);
		// avatars are only loaded while the list is idle
		if (!scrolling) {
			try {
				// Any exception from the image loader is swallowed, leaving the row without a new
				// avatar.
				ImageLoader.getInstance().displayImage(item.getPhoto(), iv_member, AppUtils.buildDisplayOptions(R.drawable.default_icon_person));
			} catch (Exception e) {

			}
		}
		iv_member_tag.setText(item.getAgentLevel().getText());
		AppUtils.setLevelBackground(iv_member_tag);
		ImageView ic_delete = (ImageView) holder.getView(R.id.ic_delete);
		if (deleteMode) {
			if (!item.isOwner()) {
				ViewVisibilityUtils.show(ic_delete);
			} else {
				ViewVisibilityUtils.hide(ic_delete);
			}
		} else {
			ViewVisibilityUtils.hide(ic_delete);
		}
		// A new listener is set on every bind, so a recycled row reports its current member and
		// position.
		ic_delete.setOnClickListener(new MemberDeleteClickListener(this, item, position));
	}

	public void setDeleteMode(boolean deleteMode) {
		this.deleteMode = deleteMode;
		notifyDataSetChanged();
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == SCROLL_STATE_IDLE) {
			scrolling = false;
			notifyDataSetChanged();
		} else {
			scrolling = true;
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
	
}
