/*
 * Click handler for a proof image in DirectPaymentProofsAdapter that forwards the tap to the
 * adapter's item callback.
 */
package com.jalnetia.app.moudle.verified;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.reflect.KProperty;

import com.jalnetia.app.model.verified.DirectPaymentProofs;
import com.obratra.baselib.view.adapter.ItemClickCallback;

final class ProofImageClickListener implements View.OnClickListener {
    final Lazy imageAccessor;
    final KProperty itemReader;
    final DirectPaymentProofs memo;
    final DirectPaymentProofsAdapter owner;

    @Override
    public final void onClick(View view) {
        // The adapter's callback is read at click time, so it must be set before the user taps.
        // The memo item is reported with the image view's id as the item type and a position of 0.
        ItemClickCallback itemClickCallback = this.owner.itemClickCallback;
        DirectPaymentProofs proofs = this.memo;
        Lazy imageLazy = this.imageAccessor;
        KProperty property = this.itemReader;
        // The lazy holder resolves the image view on first click and reuses it afterwards.
        ImageView image = (ImageView) imageLazy.getValue();
        Intrinsics.checkExpressionValueIsNotNull(image, "iv_img1");
        itemClickCallback.onItemClick(proofs, image.getId(), 0);
    }

    ProofImageClickListener(DirectPaymentProofsAdapter owner, DirectPaymentProofs proofs, Lazy handler, KProperty sender) {
        this.owner = owner;
        this.memo = proofs;
        this.imageAccessor = handler;
        this.itemReader = sender;
    }
}
