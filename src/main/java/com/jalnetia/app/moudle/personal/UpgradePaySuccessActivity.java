/*
 * Screen that reports a successful level upgrade. The BaseColorActivity hooks set the layout, look
 * up the title bar and two text views, and read the level name from the "value" extra. They then
 * show a congratulation text with that name and attach BackToMainClickListener to the title bar's
 * left button and GoMainClickListener to the im_tip view.
 */
package com.jalnetia.app.moudle.personal;

import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.obratra.baselib.view.QTitleLayout;

public class UpgradePaySuccessActivity extends BaseColorActivity {
    private QTitleLayout titleLayout;
    private TextView tipImage;
    private TextView tipText;
    private String levelName;

    @Override
    public void initData() {
        // Relies on initIntent having run first; a missing extra leaves levelName null, and string
        // concatenation then appends the text "null".
        tipText.setText("恭喜您已经成功晋级"+levelName);
    }

    @Override
    public void initIntent() {
        levelName= getIntent().getStringExtra("value");
    }

    @Override
    public void initListener() {
        titleLayout.setOnLeftImageViewClickListener(new BackToMainClickListener(this));
        tipImage.setOnClickListener(new GoMainClickListener(this));
    }

    @Override
    public void initView() {
        titleLayout= (QTitleLayout) getView(R.id.qTitleLayout);
        tipImage=(TextView) getView(R.id.im_tip);
        tipText=(TextView) getView(R.id.tv_tip);

    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_paysuccess_layout);
    }
}
