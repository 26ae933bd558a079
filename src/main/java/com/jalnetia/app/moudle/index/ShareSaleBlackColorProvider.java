/*
 * Supplies the app's black colour without its alpha channel, as a Kotlin Function0 bound to the
 * share-sale activity.
 */
package com.jalnetia.app.moudle.index;

import android.support.v4.content.ContextCompat;

import com.jalnetia.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ShareSaleBlackColorProvider extends Lambda implements Function0 {
    final ShareSaleActivity activity;

    @Override
    public Object invoke() {
        // The int is boxed to fit the Object return type of Function0.
        return getBlackColor();
    }

    public final int getBlackColor() {
        // Masking with 0xffffff keeps only the RGB bits. For example, 0xFF333333 becomes 0x333333.
        return ContextCompat.getColor(this.activity.getApplicationContext(), R.color.app_black_color) & 0xffffff;
    }

    ShareSaleBlackColorProvider(ShareSaleActivity shareSaleActivity) {
        super(0);
        this.activity = shareSaleActivity;
    }
}
