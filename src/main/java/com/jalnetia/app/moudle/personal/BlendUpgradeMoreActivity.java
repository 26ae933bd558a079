/*
 * Detail screen for one agent level's upgrade terms, built from the BlendInviteData passed as the
 * "map" extra and a title suffix passed as "value". initIntent must run before initData, because
 * initData uses both values to fill the product list, title and upgrade hint and to attach the
 * product click handler. The buy button is visible only when this level differs from the current
 * user's level and the remaining quantity is nonzero.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.personal.BlendInviteData;
import com.obratra.baselib.view.QListView;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.ViewVisibilityUtils;

import app.util.AppUtils;

public class BlendUpgradeMoreActivity extends BaseColorActivity {
  private QTitleLayout titleLayout;
  private View divider;
  private TextView inviteButton, levelNameText, memoText;
  private ImageView tagImage;
  private QListView listView;
  private BlendInviteAdapter inviteAdapter;

  private String levelSuffix;
  /**
   * Null until initIntent reads the "map" extra, and initData dereferences it without a check.
   */
  BlendInviteData inviteData;

  @Override public void setContentView() {
    setContentView(R.layout.activity_blendinvitemore_layout);
  }

  @Override public void initIntent() {
    inviteData = (BlendInviteData) getIntent().getSerializableExtra("map");
    levelSuffix = getIntent().getStringExtra("value");
  }

  @Override public void initView() {
    titleLayout = (QTitleLayout) getView(R.id.qTitleLayout);
    divider = getView(R.id.view_tag);
    inviteButton = (TextView) getView(R.id.tv_invite);
    tagImage = (ImageView) getView(R.id.im_tag);
    levelNameText = (TextView) getView(R.id.tv_levelname);
    listView = (QListView) getView(R.id.qlv);
    memoText = (TextView) getView(R.id.tv_memo);
    inviteButton.setText("购买升级");
  }

  @Override public void initListener() {
    titleLayout.setOnLeftImageViewClickListener(new BlendUpgradeBackListener2(this));
    inviteButton.setOnClickListener(new BuyUpgradeClickListener(this));
  }

  @Override public void initData() {
    inviteAdapter =
        new BlendInviteAdapter(context, inviteData.getItems(), R.layout.add_invite_layout);
    listView.setAdapter(inviteAdapter);
    titleLayout.setMidText(inviteData.getAgentLevel().getText() + levelSuffix);
    // When this level matches the current user's own level, the buy button and hint are hidden and
    // the tag image is shown instead.
    if (inviteData.getAgentLevel().getCode()
        == MbbAplication.getApp().getCurrentUser().getAgentLevel().getCode()) {
      ViewVisibilityUtils.hide(inviteButton);
      ViewVisibilityUtils.hide(memoText);
      ViewVisibilityUtils.show(tagImage);
    } else {
      ViewVisibilityUtils.show(inviteButton);
      ViewVisibilityUtils.show(memoText);
      ViewVisibilityUtils.hide(tagImage);
    }
    levelNameText.setText(inviteData.getAgentLevel().getText());
    // The hint rules are checked in order. Quantity 0 hides the button and says the conditions are
    // met. Otherwise option type 2 asks for a quantity, 4 asks for an amount formatted by
    // formatYuan, and 8 asks for both. Any other type leaves the hint text as it was.
    if (inviteData.getQuantity() == 0) {
      ViewVisibilityUtils.hide(inviteButton);
      memoText.setText("你已满足升级条件，请等待自动升级");
    } else if (inviteData.getAgentLevelOptionType().getCode() == 2) {
      memoText.setText("购买" + inviteData.getQuantity() + "件即可升级");
    } else if (inviteData.getAgentLevelOptionType().getCode() == 4) {
      memoText.setText("购买" + AppUtils.formatYuan(inviteData.getAmount()) + "元商品即可升级");
    } else if (inviteData.getAgentLevelOptionType().getCode() == 8) {
      memoText.setText("购买"
          + inviteData.getQuantity()
          + "件／"
          + AppUtils.formatYuan(inviteData.getAmount())
          + "元商品即可升级");
    }
    // Taps on products in the list go to BlendProductClickListener.
    inviteAdapter.setItemClickCallback(new BlendProductClickListener(this));
  }
}
