/*
 * Moves MyStoreActivity's header area while the refresh header is pulled or released, with the
 * same steps in both callbacks. Half the pull offset is stored as the activity's scrollY, and the
 * supplier background is shifted by scrollY minus scrollAlpha. The toolbar fades as the pull
 * percent grows, and the status bar is switched out of dark mode.
 */
package com.jalnetia.app.moudle.good;

import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import app.resources.id.ResourceIds;
import app.util.LogUtils;
import app.util.TitleBarHelper;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import kotlin.jvm.internal.Intrinsics;

public final class MyStoreHeaderListener extends SimpleMultiPurposeListener {
    final MyStoreActivity store;

    MyStoreHeaderListener(MyStoreActivity myStoreActivity) {
        this.store = myStoreActivity;
    }

    @Override // com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
    public void onHeaderPulling(RefreshHeader refreshHeader, float f, int offset,
                  int headerHeight, int extendHeight) {
        // Integer halving makes the background trail the pull: an offset of 101 stores 50, and
        // with scrollAlpha 0 the background moves down 50 pixels.
        MyStoreActivity.setScrollY(this.store, offset / 2);
        ImageView storeBg = (ImageView) this.store._$_findCachedViewById(ResourceIds.iv_supplier_bg);
        // Throws if the cached background view is missing, before any translation is applied.
        Intrinsics.checkExpressionValueIsNotNull(storeBg, "iv_supplier_bg");
        storeBg.setTranslationY((float) (MyStoreActivity.getScrollY(this.store) - MyStoreActivity.getScrollAlpha(this.store)));
        Toolbar toolbar = (Toolbar) this.store._$_findCachedViewById(ResourceIds.toolbar);
        Intrinsics.checkExpressionValueIsNotNull(toolbar, "toolbar");
        // The percent is clamped at 1: 0.4 gives alpha 0.6, and any pull past the full header
        // height gives 0.
        toolbar.setAlpha(1 - Math.min(f, 1.0f));
        LogUtils.logDebugWithTag("tom", "offset:" + offset);
        TitleBarHelper.setStatusBarDarkMode(this.store, false);
    }

    @Override // com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
    public void onHeaderReleasing(RefreshHeader refreshHeader, float f, int offset,
                  int headerHeight, int extendHeight) {
        // Same steps as onHeaderPulling, so the views keep tracking the header while it returns.
        MyStoreActivity.setScrollY(this.store, offset / 2);
        ImageView store_bg = (ImageView) this.store._$_findCachedViewById(ResourceIds.iv_supplier_bg);
        Intrinsics.checkExpressionValueIsNotNull(store_bg, "iv_supplier_bg");
        store_bg.setTranslationY((float) (MyStoreActivity.getScrollY(this.store) - MyStoreActivity.getScrollAlpha(this.store)));
        Toolbar toolbar = (Toolbar) this.store._$_findCachedViewById(ResourceIds.toolbar);
        Intrinsics.checkExpressionValueIsNotNull(toolbar, "toolbar");
        toolbar.setAlpha(1 - Math.min(f, 1.0f));
        LogUtils.logDebugWithTag("tom", "offset:" + offset);
        TitleBarHelper.setStatusBarDarkMode(this.store, false);
    }
}
