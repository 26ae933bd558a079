/*
 * Lists the user's chat groups in two lists. Groups with type code 20 go to specialGroups, shown
 * under a header that becomes visible once there is at least one of them, and every other group
 * goes to groupList. initData binds both adapters, shows a transparent dialog and requests the
 * groups. onGroupsLoaded splits a loaded list and redraws, or shows the tips view when nothing
 * came back. EditGroupEventbus, RefreshGruopListEvent and RefreshGroupInfoEvent each call
 * loadGroups. Item clicks in the two lists go to different listeners.
 */
package com.jalnetia.app.moudle.circle;

import android.widget.ScrollView;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.circle.ChatGroup;
import com.jalnetia.app.model.enetbus.EditGroupEventbus;
import com.jalnetia.app.model.enetbus.RefreshGroupInfoEvent;
import com.jalnetia.app.model.enetbus.RefreshGruopListEvent;
import com.obratra.baselib.view.QListView;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.TipsView;
import com.obratra.baselib.view.ViewVisibilityUtils;
import app.http.PlatformApi;
import app.util.AppUtils;
import app.util.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class GroupListActivity extends BaseColorActivity {
    private QTitleLayout titleLayout;
    private QListView groupListView;
    private QListView productListView;
    private TextView productView;
    private GroupListAdapter groupAdapter;
    private GroupListAdapter specialGroupAdapter;
    private ScrollView scrollView;
    private TipsView tipsView;
    List<ChatGroup> groupList = new ArrayList<>();
    List<ChatGroup> specialGroups = new ArrayList<>();

    /**
     * Depends on initView having set the list views, and initListener depends on the adapters
     * created here.
     */
    @Override
    public void initData() {
        groupAdapter = new GroupListAdapter(context, groupList, R.layout.item_group_layout);
        specialGroupAdapter = new GroupListAdapter(context, specialGroups, R.layout.item_group_layout);
        this.groupListView.setAdapter(groupAdapter);
        this.productListView.setAdapter(specialGroupAdapter);
        DialogUtil.showTransparentDialog(context);
        // The first load is handled by GroupListCallback, while later reloads through loadGroups
        // use GroupListLoadCallback.
        PlatformApi.getChatGroups(new GroupListCallback(this));
    }

    @Override
    public void initIntent() {

    }

    @Override
    public void initListener() {
        this.titleLayout.setOnLeftImageViewClickListener(new GroupListBackListener(this));
        groupAdapter.setItemClickCallback(new GroupListItemClickListener(this));
        specialGroupAdapter.setItemClickCallback(new GroupChatOpenListener(this));
    }

    @Override
    public void initView() {
        this.titleLayout = (QTitleLayout) getView(R.id.head_view);
        this.groupListView = (QListView) getView(R.id.ld_listview);
        this.productListView = (QListView) getView(R.id.product_listview);
        this.productView = (TextView) getView(R.id.tv_product);
        this.scrollView = (ScrollView) getView(R.id.scrollView);
        this.tipsView = (TipsView) getView(R.id.tipsView);
    }

    public void onEvent(EditGroupEventbus eventbus) {
        loadGroups();
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_grouplist_layout);
    }

    /**
     * Appends to both lists without clearing them. For example, codes 20, 10 and 20 add two
     * special groups and one normal group, and the header becomes visible. Nothing here hides that
     * header again.
     */
    final void onGroupsLoaded(List<ChatGroup> list) {
        if (AppUtils.isNotEmpty(list)) {
            for (ChatGroup iterator : list) {
                if (iterator.getType().getCode() == 20) {
                    specialGroups.add(iterator);
                } else {
                    groupList.add(iterator);
                }
            }
            if (specialGroups.size() > 0) {
                ViewVisibilityUtils.visible(productView);
            }
            groupAdapter.notifyDataSetChanged();
            specialGroupAdapter.notifyDataSetChanged();
            // Returns the scroll view to the top once both lists have been redrawn.
            this.scrollView.smoothScrollTo(0, 0);
        } else {
            this.tipsView.show();
        }
    }

    public void onEvent(RefreshGruopListEvent event) {
        loadGroups();
    }

    public void loadGroups() {
        PlatformApi.getChatGroups(new GroupListLoadCallback(this));
    }

    public void onEvent(RefreshGroupInfoEvent event) {
        loadGroups();
    }
}
