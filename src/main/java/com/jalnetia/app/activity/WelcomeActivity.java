/*
 * Splash screen that asks for the phone state, storage, location, camera and audio permissions,
 * handing the result to WelcomePermissionCallback. It also offers a skip label wired to
 * WelcomeSkipClick. A three-second countdown updates that label each second and, when it ends,
 * posts message 0 to WelcomeHandler and hides the label. onDestroy cancels all HTTP requests, the
 * countdown and any queued handler messages 0, 1 and 2, so none arrive after the screen is gone.
 */
package com.jalnetia.app.activity;

import android.Manifest;
import android.os.CountDownTimer;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.DensityUtils;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.dialog.MessageDialog;
import com.obratra.baselib.view.permission.RxPermissions;

import app.http.ApiClient;

public class WelcomeActivity extends BaseColorActivity {


    ImageView im_welcome;
    RxPermissions rxPermission;

    private TextView tv_time;

    SkipCountDownTimer time = new SkipCountDownTimer(3000, 1000);

    String[] permissions = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE
            , Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};


    MessageDialog alertDialog;
    /**
     * While this is false, every onResume requests the permissions again, including the first
     * onResume after onCreate.
     */
    boolean isShow = false;


    Handler handler = new WelcomeHandler(this);

    @Override
    public void setContentView() {
        setColor(android.R.color.transparent);
        setContentView(R.layout.activity_welcome_layout);
        DensityUtils.setCustomDensity(context);

    }

    @Override
    public void initIntent() {

    }

    @Override
    public void initView() {
        im_welcome = getView(R.id.im_welcome);
        tv_time = getView(R.id.tv_time);
        alertDialog = new MessageDialog(this);

    }

    @Override
    public void initData() {
        rxPermission = new RxPermissions(this);
        requestPermission();
    }

    @Override
    public void initListener() {
        tv_time.setOnClickListener(new WelcomeSkipClick(this));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiClient.getHttpClient().cancelAllRequests(true);
        time.cancel();
        handler.removeMessages(1);
        handler.removeMessages(0);
        handler.removeMessages(2);

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isShow) {
            requestPermission();
        }
    }

    public void requestPermission() {
        // The requested set is the fixed permissions array; WelcomePermissionCallback receives the
        // result stream.
        rxPermission
                .request(permissions)
                .subscribe(new WelcomePermissionCallback(this));
    }


    class SkipCountDownTimer extends CountDownTimer {

        public SkipCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            handler.sendEmptyMessage(0);
            ViewVisibilityUtils.hide(tv_time);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            ViewVisibilityUtils.show(tv_time);
            // Example: with 2500 ms left the label reads 跳过 (2), since integer division drops the
            // remainder.
            tv_time.setText("跳过 (" + millisUntilFinished / 1000 + ")");
        }
    }


}
