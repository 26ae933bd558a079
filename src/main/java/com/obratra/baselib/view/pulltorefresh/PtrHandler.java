package com.obratra.baselib.view.pulltorefresh;

import android.view.View;

/** Decides whether a pull may start and is told when a refresh begins. */
public interface PtrHandler {
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    void onRefreshBegin(PtrFrameLayout frame);
}
