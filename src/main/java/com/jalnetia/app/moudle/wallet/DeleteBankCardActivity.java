/*
 * Shows one bank card, with its bank name, the tail of its number and a red or blue icon, above a
 * bottom panel offering delete or cancel. The card and its list position come from the intent
 * extras "object" and "position". initData and initListener use views that initView finds, so
 * initView has to run first. Delete hides the panel and opens PayPswActivity with the card, cancel
 * plays the slide-out animation handled by HideAnimationListener, and the title bar's right image
 * goes to DeleteBankCardToggleListener.
 */
package com.jalnetia.app.moudle.wallet;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.AppUtils;
import app.util.IntentHelper;
import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseActivity;
import com.jalnetia.app.model.wallet.BankCardBean;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.ViewVisibilityUtils;

@Deprecated
public class DeleteBankCardActivity extends BaseActivity implements View.OnClickListener {

    QTitleLayout titleLayout;
    TextView bankNumberView;
    TextView bankNameView;
    RelativeLayout deleteLayout;
    TextView deleteView;
    TextView cancelView;
    private BankCardBean bankCard;
    ImageView iconView;
    private int position;

    @Override
    public void initData() {
        this.bankNameView.setText(this.bankCard.getBankName());
        // The tail digits from AppUtils.getCardTail are wrapped in the "(尾号…)" label.
        this.bankNumberView.setText("(尾号" + AppUtils.getCardTail(this.bankCard) + ")");
        // The icon colour alternates by list position: even positions such as 0 and 2 get red, and
        // odd positions get blue.
        if (this.position % 2 == 0) {
            this.iconView.setImageResource(R.drawable.bank_icon_red);
        } else {
            this.iconView.setImageResource(R.drawable.bank_icon_blue);
        }
    }

    @Override
    public void initIntent() {
        this.bankCard = (BankCardBean) getIntent().getSerializableExtra("object");
        // A missing "position" extra gives 0, so the icon is red.
        this.position = getIntent().getIntExtra("position", 0);
    }

    @Override
    public void initListener() {
        this.titleLayout.setOnLeftImageViewClickListener(new DeleteBankCardBackListener(this));
        this.titleLayout.setOnRightImageViewClickListener(new DeleteBankCardToggleListener(this));
        this.cancelView.setOnClickListener(this);
        this.deleteView.setOnClickListener(this);
    }


    @Override
    public void initView() {
        this.titleLayout = (QTitleLayout) getView(R.id.titleView);
        this.deleteLayout = (RelativeLayout) getView(R.id.rt_delete);
        this.deleteView = (TextView) getView(R.id.delete_tv);
        this.cancelView = (TextView) getView(R.id.cancle_tv);
        this.bankNumberView = (TextView) getView(R.id.tv_Num);
        this.bankNameView = (TextView) getView(R.id.tv_bankName);
        this.iconView = (ImageView) getView(R.id.icon_bank);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancle_tv:
                slideOut();
                return;
            case R.id.delete_tv:
                // The panel is hidden at once, without the slide-out animation that cancel uses.
                ViewVisibilityUtils.hide(this.deleteLayout);
                IntentHelper.startActivityWithObjectExtra(this.context, PayPswActivity.class, this.bankCard);
                return;
            default:
                return;
        }
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_deletecard_layout);
    }

    /**
     * Plays the slide-up animation on the same panel that slideOut animates away.
     */
    final void slideIn() {
        Animation animation = AnimationUtils.loadAnimation(this.context, R.anim.push_bottom_in);
        this.deleteLayout.startAnimation(animation);
    }

    private void slideOut() {
        Animation animation = AnimationUtils.loadAnimation(this.context, R.anim.push_buttom_out);
        this.deleteLayout.startAnimation(animation);
        // HideAnimationListener receives this slide-out animation's callbacks.
        animation.setAnimationListener(new HideAnimationListener(this));
    }
}
