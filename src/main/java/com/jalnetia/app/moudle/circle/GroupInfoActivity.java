/*
 * Shows one chat group's details: name, member count, photo, a switch, the owner's avatar followed
 * by up to five member avatars, and an exit button. The exit button's label and visibility depend
 * on the group type and on whether the current user owns the group. The group arrives as a
 * Serializable extra under "map". bindData fills the views from it and requests the member list
 * with GroupMembersCallback, while onMembersLoaded takes a loaded list, picks out the owner and
 * builds the avatar row. The activity registers with EventBus in onCreate and unregisters in
 * onDestroy. Its onEvent handlers apply renames and reload members on refresh and invite events.
 */
package com.jalnetia.app.moudle.circle;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.circle.ChatGroup;
import com.jalnetia.app.model.circle.ChatGroupUser;
import com.jalnetia.app.model.circle.NOgroupinfo;
import com.jalnetia.app.model.enetbus.EditGroupEventbus;
import com.jalnetia.app.model.enetbus.InviteMemEvent;
import com.jalnetia.app.model.enetbus.RefreshGroupInfoEvent;
import com.obratra.baselib.view.ActivityStackManager;
import com.obratra.baselib.view.CircleImageView;
import com.obratra.baselib.view.DensityUtils;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.SwitchButton;
import com.obratra.baselib.view.ViewVisibilityUtils;
import app.http.PlatformApi;
import app.util.AppUtils;
import app.util.ObjectFileStore;

import java.util.ArrayList;
import java.util.List;

public class GroupInfoActivity extends Activity {

    private QTitleLayout titleLayout;
    private LinearLayout memberLayout;
    private TextView groupNameView;
    private CircleImageView groupPhoto;
    private RelativeLayout editLayout;
    private SwitchButton toggleButton;
    private TextView exitGroupView;
    LinearLayout addMemberLayout;
    ChatGroup chatGroup;
    TextView groupNumberView;
    private ChatGroupUser owner;
    /**
     * Non-owner members once onMembersLoaded has removed the owner; only the first five are drawn.
     */
    List<ChatGroupUser> members = new ArrayList<>();
    /**
     * Set to 1 when the current user owns a group whose type code is not 20 and to 2 for any
     * non-owner; the owner of a type-20 group leaves it at the default 0.
     */
    int memberRole;

    @Override
    public Resources getResources() {
        // Resets the configuration so the system font size does not scale the layout
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());

        return res;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Feature id 1 is Window.FEATURE_NO_TITLE; it has to be requested before setContentView,
        // or the platform throws.
        requestWindowFeature(1);
        // On API 21 and above the content is drawn behind transparent system bars, and findViews
        // pushes the title down by the status-bar height so it is not covered.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }

        setContentView(R.layout.activity_groupinfo_layoout);
        ActivityStackManager.getInstance().push(this);
        de.greenrobot.event.EventBus.getDefault().register(this);
        // findViews must run before bindData, which writes to those views and attaches listeners
        // to them.
        findViews();
        bindData();
        setupTitleListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        de.greenrobot.event.EventBus.getDefault().unregister(this);
    }

    /**
     * Updates both the shown name and the in-memory ChatGroup, so later handlers that read
     * chatGroup see the new name.
     */
    public void onEvent(EditGroupEventbus eventbus) {
        groupNameView.setText(eventbus.getName());
        chatGroup.setName(eventbus.getName());
    }

    private void bindData() {
        // The launching intent must carry the group under "map", because every following step
        // dereferences chatGroup.
        chatGroup = (ChatGroup) getIntent().getSerializableExtra("map");

        // The per-group record is keyed by the IM group id. The switch is checked when no record
        // exists or when its isShow is false.
        NOgroupinfo nogroup = (NOgroupinfo) ObjectFileStore.readObjectFile(chatGroup.getImGroupId(), NOgroupinfo.class);

        if (nogroup != null) {

            toggleButton.setChecked(!nogroup.isShow());
        } else {

            toggleButton.setChecked(true);
        }
        groupNumberView.setText(chatGroup.getUserCount() + "人");
        groupNameView.setText(chatGroup.getName());
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(chatGroup.getPhoto(), groupPhoto, AppUtils.getImageOptions(R.drawable.default_icon_person));
        loadMembers();
        editLayout.setOnClickListener(new GroupInfoEditNameClickListener(this));

        // For type code 20 the owner gets no exit button at all. For other types the owner gets
        // the dissolve-and-exit label and role 1. Ids are compared as strings, so a numeric user
        // id 42 must match an owner id of "42".
        if (chatGroup.getType().getCode() != 20) {
            if (chatGroup.getOwnerId().equals(MbbAplication.getInstance().getCurrentUser().getUserId() + ""))
            {
                memberRole = 1;
                exitGroupView.setText("解散群组并退出");
            } else {
                memberRole = 2;
            }
        } else {
            if(chatGroup.getOwnerId().equals(MbbAplication.getInstance().getCurrentUser().getUserId() + "")){
                ViewVisibilityUtils.gone(exitGroupView);
            }else {
                memberRole = 2;
            }
        }

        exitGroupView.setOnClickListener(new QuitGroupClickListener(this));
    }

    private void setupTitleListener() {
        titleLayout.setOnLeftImageViewClickListener(new GroupInfoBackListener(this));
    }

    private void findViews() {
        groupNameView = (TextView) findViewById(R.id.group_name);
        groupNumberView = (TextView) findViewById(R.id.group_number);
        memberLayout = (LinearLayout) findViewById(R.id.ll_member);
        groupPhoto = (CircleImageView) findViewById(R.id.group_photo);
        addMemberLayout = (LinearLayout) findViewById(R.id.ll_add);
        titleLayout = (QTitleLayout) findViewById(R.id.head_view);
        toggleButton = (SwitchButton) findViewById(R.id.my_toggle_btn);
        editLayout = (RelativeLayout) findViewById(R.id.edit_rl);
        exitGroupView = (TextView) findViewById(R.id.exit_group);
        if (Build.VERSION.SDK_INT >= 21) {
            LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 48));
            titleParams.setMargins(0, DensityUtils.getStatusBarHeight(this), 0, 0);
            titleLayout.setLayoutParams(titleParams);
        }
    }

    /**
     * Appends to addMemberLayout the owner avatar, a thin divider, and then the first min(5,
     * members.size()) member avatars. Each avatar is a square of AppUtils.getItemWidth pixels with
     * a 15dp left margin. The owner must already be set.
     */
    private void addMemberAvatars() {
        int imageWidth = AppUtils.getItemWidth(this);
        int marginItem = DensityUtils.dip2px(this, 15);

        ImageView ownerAvatar = new CircleImageView(this);
        LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(imageWidth, imageWidth);

        para.setMargins(marginItem, 0, 0, 0);

        ownerAvatar.setLayoutParams(para);

        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(owner.getPhoto(), ownerAvatar, AppUtils.getImageOptions(R.drawable.default_icon_person));

        addMemberLayout.addView(ownerAvatar);

        View view = new View(this);
        view.setBackgroundColor(getResources().getColor(R.color.app_bg_gray));
        // The divider is 2px wide and two thirds of an avatar tall. For example, a 90px avatar
        // gives 90*2/3 = 60px.
        LinearLayout.LayoutParams paraV = new LinearLayout.LayoutParams(2, imageWidth * 2 / 3);

        paraV.setMargins(marginItem, 0, 0, 0);
        view.setLayoutParams(paraV);
        addMemberLayout.addView(view);

        // Both branches build identical avatars. With seven members, the else branch draws indices
        // 0 to 4 and the last two are not shown.
        if (members.size() < 5) {
            for (int i = 0; i < members.size(); i++) {

                ImageView iv = new CircleImageView(this);
                LinearLayout.LayoutParams marlp = new LinearLayout.LayoutParams(imageWidth, imageWidth);
                com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(members.get(i).getPhoto(), iv, AppUtils.getImageOptions(R.drawable.default_icon_person));
                marlp.setMargins(marginItem, 0, 0, 0);

                iv.setLayoutParams(marlp);

                addMemberLayout.addView(iv);
            }
        } else {
            for (int i = 0; i < 5; i++) {

                ImageView iv = new CircleImageView(this);
                LinearLayout.LayoutParams marlp = new LinearLayout.LayoutParams(imageWidth, imageWidth);
                com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(members.get(i).getPhoto(), iv, AppUtils.getImageOptions(R.drawable.default_icon_person));
                marlp.setMargins(marginItem, 0, 0, 0);

                iv.setLayoutParams(marlp);

                addMemberLayout.addView(iv);

            }

        }

        memberLayout.setOnClickListener(new GroupMemberClickListener(this));
        // The switch listener is attached only here, after bindData has already called setChecked,
        // so that initial state is applied while no listener is set.
        toggleButton.setOnCheckedChangeListener(new GroupMuteCheckedListener(this));
    }

    private void loadMembers() {
        PlatformApi.getChatGroupUsers(chatGroup.getId(), new GroupMembersCallback(this));
    }

    /**
     * runOnUiThread runs the task at once when called on the main thread and otherwise queues it
     * there.
     */
    public void onEvent(RefreshGroupInfoEvent event) {
        this.runOnUiThread(new GroupMembersRefreshTask(this));
    }

    /**
     * Adds the whole list to members, then moves the first user flagged as owner into owner and
     * builds the avatar row. For example, [A, B(owner), C] leaves owner B and members [A, C]. With
     * a null or empty list, or with no owner flag, nothing is drawn and the member-row and switch
     * listeners stay unset.
     */
    final void onMembersLoaded(List<ChatGroupUser> list) {
        if (AppUtils.isNotEmpty(list)) {
            members.addAll(list);
            for (ChatGroupUser member : list) {
                if (member.isOwner()) {
                    owner = member;
                    members.remove(member);
                    addMemberAvatars();
                    break;
                }
            }
        }
    }

    public void onEvent(InviteMemEvent event) {
        // Invites reload members through GroupMembersRefreshCallback rather than the callback used
        // for the first load.
        PlatformApi.getChatGroupUsers(chatGroup.getId(), new GroupMembersRefreshCallback(this));
    }
}
