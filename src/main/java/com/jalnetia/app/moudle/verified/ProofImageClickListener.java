package com.jalnetia.app.moudle.verified;

import android.view.View;
import android.widget.ImageView;

import h.c.b.i_2;
import h.c_2;
import h.e.g_2;

import com.jalnetia.app.model.verified.DirectPaymentProofs;
import com.obratra.baselib.view.adapter.ItemClickCallback;

final class ProofImageClickListener implements View.OnClickListener {
    final c_2 imageAccessor;
    final g_2 itemReader;
    final DirectPaymentProofs memo;
    final DirectPaymentProofsAdapter owner;

    /**
     * The image is fetched only on click. itemViewType carries the tapped ImageView's id, and
     * position is fixed at 0, which ProofItemClickListener uses as the preview start index.
     */
    @Override
    public final void onClick(View view) {
        ItemClickCallback itemClickCallback = this.owner.itemClickCallback;
        DirectPaymentProofs proofs = this.memo;
        c_2 imageLazy = this.imageAccessor;
        g_2 property = this.itemReader;
        ImageView image = (ImageView) imageLazy.getValue();
        i_2.a(image, "iv_img1");
        itemClickCallback.onItemClick(proofs, image.getId(), 0);
    }

    ProofImageClickListener(DirectPaymentProofsAdapter owner, DirectPaymentProofs proofs, c_2 handler, g_2 sender) {
        this.owner = owner;
        this.memo = proofs;
        this.imageAccessor = handler;
        this.itemReader = sender;
    }
}
