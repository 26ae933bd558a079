package com.jalnetia.app.moudle.index;

import android.support.v4.content.ContextCompat;

import com.jalnetia.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * invoke() boxes the masked title color so callers of Function0 receive an Integer.
 */
final class TitleColorSupplier extends Lambda implements Function0 {
    final ShareSaleActivity activity;

    /** Title color as RGB, with the alpha channel dropped. */
    public final int getTitleColor() {
        // For example, 0xFF3A3A3A becomes 0x3A3A3A.
        return (ContextCompat.getColor(this.activity.getApplicationContext(), R.color.two_title_color) & 0xffffff);
    }

    TitleColorSupplier(ShareSaleActivity shareSaleActivity) {
        super(0);
        this.activity = shareSaleActivity;
    }

    @Override
    public Object invoke() {
        return Integer.valueOf(getTitleColor());
    }
}
