/*
 * Shows the products of one invite package and its purchase target. initIntent reads the package,
 * a title suffix and an offline flag from the intent. initData needs those values and the views
 * from initView, and fills the list, title, level name and memo.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;
import android.widget.TextView;

import app.util.AppUtils;
import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.personal.BlendInviteData;
import com.obratra.baselib.view.QListView;
import com.obratra.baselib.view.QTitleLayout;

public class BlendInviteMoreActivity extends BaseColorActivity {
    /**
     * Package-private, like isOffline, so that BlendInviteShareClickListener can read them.
     */
    BlendInviteData inviteData;
    private TextView levelNameText;
    private TextView inviteButton;
    private QListView listView;
    private BlendInviteAdapter adapter;
    private QTitleLayout titleLayout;
    boolean isOffline;
    private TextView memoText;
    private View tagView;
    private String value;

    @Override
    public void initIntent() {
        inviteData = (BlendInviteData) getIntent().getSerializableExtra("map");
        value = getIntent().getStringExtra("value");
        // Defaults to false when the extra is absent.
        isOffline = getIntent().getBooleanExtra("isboolean", false);
    }

    @Override
    public void initData() {
        adapter = new BlendInviteAdapter(context, inviteData.getItems(), R.layout.add_invite_layout);
        listView.setAdapter(adapter);
        // A null value is appended as the text "null".
        titleLayout.setMidText(inviteData.getAgentLevel().getText() + value);
        levelNameText.setText(inviteData.getAgentLevel().getText());
        // Option type 2 shows a quantity, 4 an amount, and 8 both. Any other code leaves the memo
        // as the layout set it. For example, code 2 with quantity 5 shows 5 inside the fixed
        // wording.
        if (inviteData.getAgentLevelOptionType().getCode() == 2) {
            memoText.setText("累计购满" + inviteData.getQuantity() + "件");
        } else if (inviteData.getAgentLevelOptionType().getCode() == 4) {
            memoText.setText("累计购满" + AppUtils.formatYuan(inviteData.getAmount()) + "元商品");
        } else if (inviteData.getAgentLevelOptionType().getCode() == 8) {
            memoText.setText("累计购满" + inviteData.getQuantity() + "件／" + AppUtils.formatYuan(inviteData.getAmount()) + "元商品");
        }
        adapter.setOnItemClickListener(new BlendInviteMoreItemClickListener(this));

    }

    @Override
    public void initListener() {
        titleLayout.setOnLeftImageViewClickListener(new BlendInviteMoreBackListener(this));
        inviteButton.setOnClickListener(new BlendInviteShareClickListener(this));
    }

    @Override
    public void initView() {
        titleLayout = getView(R.id.qTitleLayout);
        tagView = getView(R.id.view_tag);
        inviteButton = getView(R.id.tv_invite);
        levelNameText = getView(R.id.tv_levelname);
        listView = getView(R.id.qlv);
        memoText = getView(R.id.tv_memo);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_blendinvitemore_layout);
    }
}
