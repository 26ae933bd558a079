/*
 * Receives the X5 web core's initialization callbacks and logs once the core has loaded
 * successfully.
 */
package com.jalnetia.app.app;

import com.tencent.smtt.sdk.QbSdk;

import app.util.LogUtils;

class X5InitListener implements QbSdk.PreInitCallback{

    final MbbAplication app;
    X5InitListener(MbbAplication app){
        this.app = app;
    }

    /**
     * Nothing happens when core setup finishes. Only view init is handled.
     */
    @Override
    public void onCoreInitFinished() {
    }

    @Override
    public void onViewInitFinished(boolean arg0) {
        //x5內核初始化完成的回调，为true表示x5内核加载成功.
        if(arg0){
            LogUtils.log("加载成功X5Web");
        }
    }
}
