/*
 * Hosts two shipment tabs, one for the user's own shipments and one for lower-level shipments,
 * switched with a radio group. initView looks up the views. initListener then attaches click
 * listeners to the floating, back and help buttons plus a tab-change listener, and selects the
 * first tab. Each time the screen resumes, loadData requests badge data, with
 * ShipmentBadgeCallback handling the reply. hideFragments hides whichever tab fragments exist, so
 * they can be shown one at a time.
 */
package com.jalnetia.app.moudle.order;

import android.support.v4.app.FragmentTransaction;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import app.http.PlatformApi;
import com.obratra.baselib.view.DragFloatActionButton;

public class ShipmentActivity extends BaseColorActivity {
    /**
     * Null until created elsewhere; hideFragments skips it while it is null.
     */
    MyShipmentFragment myShipmentFragment;
    LowerShipmentFragment agentShipmentFragment;
    FragmentTransaction transaction;
    ImageView tipsImage;
    /**
     * The "value" extra, or null when the Intent lacks it.
     */
    String intentValue;
    private RadioGroup tabGroup;
    private ImageView backButton;
    private TextView rightButton;
    private DragFloatActionButton floatButton;

    @Override
    public void initIntent() {
        this.intentValue = getIntent().getStringExtra("value");
    }

    @Override
    public void initListener() {
        this.floatButton.setOnClickListener(new ShipmentWebClickListener2(this));
        this.backButton.setOnClickListener(new ShipmentBackClick(this));
        this.rightButton.setOnClickListener(new ShipmentHelpClickListener(this));
        this.tabGroup.setOnCheckedChangeListener(new ShipmentCheckedChangeListener(this));
        // Runs after the listener is set, so the tab-change listener also handles this first
        // selection.
        this.tabGroup.check(R.id.rb_my_shipment);
    }

    @Override
    public void initView() {
        this.floatButton = (DragFloatActionButton) getView(R.id.df_towithdraw);
        this.tipsImage = (ImageView) getView(R.id.im_tips);
        this.tabGroup = (RadioGroup) getView(R.id.rdgroup);
        this.backButton = (ImageView) getView(R.id.iv_back);
        this.rightButton = (TextView) getView(R.id.title_right_btn);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the badge on the first show and again on every return to this screen.
        loadData();
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_shipment_layout);
    }

    /**
     * Hides both tab fragments inside the caller's transaction, skipping any that is still null.
     * It does not commit the transaction.
     */
    final void hideFragments(FragmentTransaction fragmentTransaction) {
        MyShipmentFragment myFragment = this.myShipmentFragment;
        if (myFragment != null) {
            fragmentTransaction.hide(myFragment);
        }
        LowerShipmentFragment lowerShipmentFragment = this.agentShipmentFragment;
        if (lowerShipmentFragment != null) {
            fragmentTransaction.hide(lowerShipmentFragment);
        }
    }

    @Override
    public void initData() {
    }

    private void loadData() {
        PlatformApi.getBadge(new ShipmentBadgeCallback(this));
    }
}
