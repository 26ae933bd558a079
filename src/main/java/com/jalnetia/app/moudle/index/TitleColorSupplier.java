package com.jalnetia.app.moudle.index;

import android.support.v4.content.ContextCompat;

import com.jalnetia.app.R;

import h.c.a.a_2;
import h.c.b.j;

/**
 * c() boxes the masked title color so callers of a_2 receive an Integer.
 */
final class TitleColorSupplier extends j implements a_2 {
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
    public Object c() {
        return Integer.valueOf(getTitleColor());
    }
}
