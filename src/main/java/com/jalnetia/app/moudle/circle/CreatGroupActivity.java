/*
 * Builds a chat group from the user's agents. initData loads agents into a CircleFriendAdapter
 * list. Clicks handled by CreatGroupItemClickListener toggle each friend in selected and add or
 * remove an avatar in the horizontal strip, and the confirm button calls createGroup.
 * viewsByUserId maps a numeric user id to its avatar view, so deselecting can remove that avatar.
 * createGroup shows a transparent dialog and sends the selected ids with a name built from the
 * current user's nickname.
 */
package com.jalnetia.app.moudle.circle;

import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseActivity;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.circle.CircleFriendBean;
import com.obratra.baselib.view.DensityUtils;
import com.obratra.baselib.view.QTitleLayout;

import app.util.AppUtils;
import app.util.DialogUtil;
import app.http.PlatformApi;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class CreatGroupActivity extends BaseActivity{
    HorizontalScrollView scrollView;
    LinearLayout addContainer;
    EditText searchEdit;
    CircleFriendAdapter adapter;
    private ListView listView;
    QTitleLayout titleLayout;

    /**
     * The adapter is built over this same instance, so it backs the visible list.
     */
    List<CircleFriendBean> members=new ArrayList<CircleFriendBean>();
    /**
     * Keeps click order, and getSelectedUserIds sends ids in that order.
     */
    List<CircleFriendBean> selected=new ArrayList<CircleFriendBean>();
    /**
     * Keyed by the user id parsed as an int, so the ids must be numeric strings.
     */
    SparseArray<View> viewsByUserId=new SparseArray<View>();

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_creatgroup_layout);
    }

    @Override
    public void initIntent() {

    }

    @Override
    public void initView() {
        scrollView= (HorizontalScrollView) getView(R.id.hs_listview);
        addContainer= (LinearLayout) getView(R.id.ll_add);
        searchEdit= (EditText) getView(R.id.search_et);
        titleLayout= (QTitleLayout) getView(R.id.titleView);

        // Scrolls once here; each later avatar is followed by a delayed ScrollToBottomTask.
        scrollView.fullScroll(View.FOCUS_RIGHT);
        listView=(ListView)getView(R.id.ld_listview);
    }

    @Override
    public void initData() {

        adapter = new CircleFriendAdapter(context, members,
                R.layout.item_creatmember_layout);
        listView.setAdapter(adapter);
        loadMembers("/platform/productAgent/myPagedAgents");
    }

    @Override
    public void initListener() {
        titleLayout.setOnLeftImageViewClickListener(new CreatGroupBackClickListener(CreatGroupActivity.this));
        listView.setOnItemClickListener(new CreatGroupItemClickListener(CreatGroupActivity.this));
        searchEdit.addTextChangedListener(new CreatGroupSearchWatcher(CreatGroupActivity.this));
    }

    //获取当前选择的用户
    private String[] getSelectedUserIds(){
        // An empty selection gives an empty array; the title bar has no confirm listener in that
        // state.
        String[] userIds = new String[selected.size()];
        for (int index = 0; index < selected.size(); index++) {
            userIds[index] = selected.get(index).getUserId();
        }
        return userIds;

    }
    final void addAvatar(int userId, String photo) {
        // A 45 dp square converted to pixels for the screen density; the margins below are raw
        // pixels.
        int width = DensityUtils.dpToPx(context, 45);
        int height = DensityUtils.dpToPx(context, 45);

        ImageView im = new com.obratra.baselib.view.CircleImageView(context);
        im.setBackgroundResource(R.drawable.default_icon_person);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                width, height);
        layoutParams.setMargins(15, 15, 15, 15);
        im.setLayoutParams(layoutParams);
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(photo, im,
                AppUtils.createImageOptions(R.drawable.default_icon_person));

        addContainer.addView(im);

        // Stored so a later deselect can find and remove exactly this view.
        viewsByUserId.put(userId, im);
        scrollView.postDelayed(new ScrollToBottomTask(CreatGroupActivity.this), 50);
    }
    private void loadMembers(String url) {
        // Always requests page 0, so only the first page of agents is loaded.
        PlatformApi.getPagedAgents(url, 0, new CreateGroupAgentsCallback(CreatGroupActivity.this), 2);
    }

    final void createGroup() {
        DialogUtil.showTransparentDialog(context);
        // The group name is the current user's nickname plus a fixed suffix, which requires a
        // logged-in user.
        PlatformApi.createChatGroup(getSelectedUserIds(), MbbAplication
                        .getApp().getCurrentUser().getNickname() + "的品牌商群组",
                new CreateGroupResultCallback(CreatGroupActivity.this));

    }
}
