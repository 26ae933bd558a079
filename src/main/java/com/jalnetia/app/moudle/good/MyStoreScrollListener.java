/*
 * Drives MyStoreActivity's title bar from the NestedScrollView's vertical position. While the
 * stored scroll offset is below the activity's threshold, it recomputes scrollAlpha and uses it to
 * tint the toolbar and three icons, shift the supplier background and fade in the button bar. It
 * then shows the title past offset 0 and darkens the status bar past 10. The new scrollY is stored
 * last, so each check sees the previous event's position.
 */
package com.jalnetia.app.moudle.good;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.ButtonBarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources.id.ResourceIds;
import app.util.LogUtils;
import app.util.TitleBarHelper;
import com.obratra.baselib.view.ViewVisibilityUtils;
import kotlin.jvm.internal.Intrinsics;

final class MyStoreScrollListener implements NestedScrollView.OnScrollChangeListener {
    final MyStoreActivity store;

    MyStoreScrollListener(MyStoreActivity myStoreActivity) {
        this.store = myStoreActivity;
    }

    @Override // android.support.v4.widget.NestedScrollView.OnScrollChangeListener
    public final void onScrollChange(NestedScrollView nestedScrollView, int i, final int i2, int i3, int i4) {
        ImageView imageView;
        LinearLayout linearLayout;
        LogUtils.logDebugWithTag("tom", "scrollY:" + i2);
        // Once a stored offset reaches the threshold, the tint stays at its last value until an
        // event arrives with the stored offset back below it.
        if (MyStoreActivity.getScrollOffset(this.store) < MyStoreActivity.getScrollThreshold(this.store)) {
            // Example: a threshold of 200 and a scrollY of 300 give a scrollAlpha of 200.
            int min = Math.min(MyStoreActivity.getScrollThreshold(this.store), i2);
            MyStoreActivity myStoreActivity = this.store;
            int scrollAlpha = min;
            if (min > MyStoreActivity.getScrollThreshold(this.store)) {
                scrollAlpha = MyStoreActivity.getScrollThreshold(this.store);
            }
            // The colors below put scrollAlpha*255/threshold in the top byte: threshold 200 and
            // scrollAlpha 100 give 127, or 0x7F000000, ORed with the title or black color.
            MyStoreActivity.setScrollAlpha(myStoreActivity, scrollAlpha);
            ((Toolbar) this.store._$_findCachedViewById(ResourceIds.toolbar)).setBackgroundColor((MyStoreActivity.getScrollAlpha(this.store) * 255 / MyStoreActivity.getScrollThreshold(this.store) << 24) | MyStoreActivity.getTitleColor(this.store));
            ((ImageView) this.store._$_findCachedViewById(ResourceIds.iv_right_chat)).setColorFilter((MyStoreActivity.getScrollAlpha(this.store) * 255 / MyStoreActivity.getScrollThreshold(this.store) << 24) | MyStoreActivity.getBlackColor(this.store));
            ((ImageView) this.store._$_findCachedViewById(ResourceIds.iv_right_search)).setColorFilter((MyStoreActivity.getScrollAlpha(this.store) * 255 / MyStoreActivity.getScrollThreshold(this.store) << 24) | MyStoreActivity.getBlackColor(this.store));
            ((ImageView) this.store._$_findCachedViewById(ResourceIds.left_img)).setColorFilter((MyStoreActivity.getScrollAlpha(this.store) * 255 / MyStoreActivity.getScrollThreshold(this.store) << 24) | MyStoreActivity.getBlackColor(this.store));
            imageView = (ImageView) this.store._$_findCachedViewById(ResourceIds.iv_supplier_bg);
            Intrinsics.checkExpressionValueIsNotNull(imageView, "iv_supplier_bg");
            // Subtracting scrollAlpha moves the background up as the page scrolls, against the
            // half-pull offset that the header listener stores in scrollY.
            imageView.setTranslationY((float) (MyStoreActivity.getScrollY(this.store) - MyStoreActivity.getScrollAlpha(this.store)));
            linearLayout = (ButtonBarLayout) this.store._$_findCachedViewById(ResourceIds.buttonBarLayout);
            Intrinsics.checkExpressionValueIsNotNull(linearLayout, "buttonBarLayout");
            // Multiplying by 1.0f keeps the fraction: a scrollAlpha of 100 with a threshold of 200
            // gives an alpha of 0.5.
            linearLayout.setAlpha((MyStoreActivity.getScrollAlpha(this.store) * 1.0f) / MyStoreActivity.getScrollThreshold(this.store));
        }
        // Uses the offset stored by the previous event, not i2.
        if (MyStoreActivity.getScrollOffset(this.store) > 0) {
            ViewVisibilityUtils.show((TextView) this.store._$_findCachedViewById(ResourceIds.titlename));
        } else {
            ViewVisibilityUtils.hide((TextView) this.store._$_findCachedViewById(ResourceIds.titlename));
        }
        if (MyStoreActivity.getScrollOffset(this.store) > 10) {
            TitleBarHelper.setStatusBarDarkMode(this.store, true);
        } else {
            TitleBarHelper.setStatusBarDarkMode(this.store, false);
        }
        // Stored last so that the next event's checks compare against this position.
        MyStoreActivity.setScrollOffset(this.store, i2);
    }
}
