/*
 * Shows one team member's profile. initData requests the user named by the "value" extra, and on
 * an OK reply with data it keeps the result in user and fills the views through bindUser.
 * initListener binds the back button, the superior line and the team line to their listeners. It
 * depends on initView having looked those views up first.
 */
package com.jalnetia.app.moudle.personal;

import android.widget.TextView;

import app.http.JsonResponseHandler;
import app.http.PlatformApi;
import app.util.AppUtils;
import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.user.User;
import com.obratra.baselib.view.CircleImageView;
import com.obratra.baselib.view.QTitleLayout;

/**
 * 团队成员资料：按 "value" 传入的用户 id 显示
 */
public class MyInfoActivity extends BaseColorActivity {

    private QTitleLayout titleLayout;
    private CircleImageView photoView;
    private TextView nameText;
    private TextView levelText;
    private TextView cellphoneText;
    private TextView wechatText;
    private TextView timeText;
    private TextView superiorText;
    private TextView teamText;

    private String userId;
    /**
     * Null until the first OK reply arrives, so anything that reads it before then has to allow
     * for null.
     */
    User user;

    @Override
    public void initIntent() {
        userId = getIntent().getStringExtra("value");
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_myinfo_layout);
    }

    @Override
    public void initView() {
        titleLayout = (QTitleLayout) getView(R.id.qTitleLayout);
        photoView = (CircleImageView) getView(R.id.ci_photo);
        nameText = (TextView) getView(R.id.tv_name);
        levelText = (TextView) getView(R.id.iv_tag);
        cellphoneText = (TextView) getView(R.id.tv_cellphone);
        wechatText = (TextView) getView(R.id.tv_wechat);
        timeText = (TextView) getView(R.id.tv_time);
        superiorText = (TextView) getView(R.id.tv_superior);
        teamText = (TextView) getView(R.id.tv_team);
    }

    @Override
    public void initData() {
        // A missing id (see TeamAchievementItemClick) has nothing to show.
        if (AppUtils.isBlank(userId)) {
            return;
        }
        PlatformApi.getUser(userId, new JsonResponseHandler<SuperRequest<User>>() {
            @Override
            public void onSuccess(int code, SuperRequest<User> body) {
                // A failed or empty reply leaves every view showing whatever the layout defines.
                if (body != null && body.isOk() && body.getData() != null) {
                    user = body.getData();
                    bindUser();
                }
            }
        });
    }

    @Override
    public void initListener() {
        titleLayout.setOnLeftImageViewClickListener(new MyInfoBackListener(this));
        superiorText.setOnClickListener(new MyInfoSuperiorClickListener(this));
        teamText.setOnClickListener(new MyTeamClickListener(this));
    }

    private void bindUser() {
        nameText.setText(user.getNickname());
        // Without an agent level, the tag view keeps its layout text and background.
        if (user.getAgentLevel() != null) {
            levelText.setText(user.getAgentLevel().getText());
            AppUtils.setLevelBackground(levelText);
        }
        // Glide loads the photo as a bitmap and shows the default person icon if loading fails.
        com.bumptech.glide.BitmapTypeRequest request = com.bumptech.glide.Glide.with(context).load(user.getPhoto()).asBitmap();
        request.error(R.drawable.default_icon_person);
        request.into(photoView);
        cellphoneText.setText("手机号：" + user.getCellphone());
        // A null wechat value shows as an empty value instead of the text null, and a missing
        // superior shows 无 in the superior line.
        wechatText.setText("微信号：" + (user.getWechat() == null ? "" : user.getWechat()));
        timeText.setText(AppUtils.formatDateTime(user.getCreateTime()) + "加入");
        superiorText.setText("上级：" + (user.getSuperior() == null ? "无" : user.getSuperior().getNickname()));
        // The team size is written as a plain count: for example, a size of 5 gives 直属团队：5人.
        teamText.setText("直属团队：" + user.getDirectTeamSize() + "人");
    }
}
