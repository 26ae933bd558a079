/*
 * Shows a menu of image buttons that open the goods screen, one of two web pages, or the invite
 * code screen, or close the menu. onCreate registers the activity with ActivityStackManager and
 * the default EventBus, and onDestroy removes it from both, so neither holds it past its lifetime.
 * Besides the exit button, a posted RegisterFinishEvent also closes it.
 */
package com.jalnetia.app.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import de.greenrobot.event.EventBus;

import com.jalnetia.app.R;
import app.util.IntentHelper;
import com.jalnetia.app.model.enetbus.RegisterFinishEvent;
import com.jalnetia.app.moudle.good.GoodsActivity;
import com.jalnetia.app.moudle.webview.ActivityWebview;
import com.obratra.baselib.view.ActivityStackManager;

public class WelcomeNoAgentActivity extends Activity implements View.OnClickListener {
    private ImageView newUserView;
    private ImageView saleView;
    private ImageView marketView;
    private ImageView agentView;
    private ImageView exitView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noagent_layout);

        // Matched by the remove call in onDestroy.
        ActivityStackManager.getInstance().add(this);
        // Paired with EventBus.getDefault().unregister(this) in onDestroy.
        EventBus.getDefault().register(this);
        initViews();
    }

    private void initViews() {
        // Each lookup assumes the id exists in activity_noagent_layout; a missing view would fail
        // at its setOnClickListener call below.
        marketView = (ImageView) findViewById(R.id.im_market);
        newUserView = (ImageView) findViewById(R.id.im_newuser);
        saleView = (ImageView) findViewById(R.id.im_sale);
        agentView = (ImageView) findViewById(R.id.im_agent);
        exitView = (ImageView) findViewById(R.id.im_exit);

        marketView.setOnClickListener(this);
        newUserView.setOnClickListener(this);
        saleView.setOnClickListener(this);
        agentView.setOnClickListener(this);
        exitView.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // One listener serves all five images and dispatches on the view id; an unmatched id does
        // nothing. The two web entries pass a page address along with ActivityWebview, while the
        // others pass only the target activity class.
        switch (v.getId()) {
            case R.id.im_market:
                IntentHelper.open(this, GoodsActivity.class);
                break;
            case R.id.im_newuser:
                IntentHelper.open(this, "https://www.app.example/mobile/joinus.html", ActivityWebview.class);
                break;
            case R.id.im_sale:
                IntentHelper.open(this, "https://www.app.example/mobile/rank.html", ActivityWebview.class);
                break;
            case R.id.im_agent:
                IntentHelper.open(this, InviteCodeActivity.class);
                break;
            case R.id.im_exit:
                finish();
                break;
        }
    }

    // Delivered by the event bus once registration has finished
    public void onEvent(RegisterFinishEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery to this instance before it is dropped from the stack manager.
        EventBus.getDefault().unregister(this);
        ActivityStackManager.getInstance().remove(this);
    }
}
