/*
 * Looks up the second proof image view, R.id.iv_img2, in a row's ViewHolder when invoked, as a
 * no-argument Kotlin function.
 */
package com.jalnetia.app.moudle.verified;

import android.widget.ImageView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ProofImage2Getter extends Lambda<ImageView> implements Function0<ImageView> {
    final ViewHolder viewFinder;

    ProofImage2Getter(ViewHolder viewHolder) {
        super(0);
        this.viewFinder = viewHolder;
    }

    @Override
    public final ImageView invoke() {
        return (ImageView) this.viewFinder.findView(R.id.iv_img2);
    }
}
