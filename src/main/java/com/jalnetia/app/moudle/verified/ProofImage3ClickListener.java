/*
 * Passes a tap on a proof row's third image to the adapter's itemClickCallback, with the proof,
 * that image's view id and index 2.
 */
package com.jalnetia.app.moudle.verified;

import android.view.View;
import android.widget.ImageView;

import com.jalnetia.app.model.verified.DirectPaymentProofs;
import com.obratra.baselib.view.adapter.ItemClickCallback;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

final class ProofImage3ClickListener implements View.OnClickListener {
    final DirectPaymentProofs proof;
    final DirectPaymentProofsAdapter fragment;
    final Lazy imageHolder;
    final KProperty proofHolder;

    @Override
    public final void onClick(View v) {
        ItemClickCallback itemClickCallback = this.fragment.itemClickCallback;
        ImageView image = (ImageView) this.imageHolder.getValue();
        Intrinsics.checkExpressionValueIsNotNull(image, "iv_img3");
        // The image is resolved through the lazy holder on first use; the index is 2 here and 1
        // for the second image, and itemClickCallback must be set before any click.
        itemClickCallback.onItemClick(this.proof, image.getId(), 2);
    }

    ProofImage3ClickListener(DirectPaymentProofsAdapter fragment, DirectPaymentProofs proof, Lazy imageHolder, KProperty proofHolder) {
        this.fragment = fragment;
        this.proof = proof;
        this.imageHolder = imageHolder;
        this.proofHolder = proofHolder;
    }
}
