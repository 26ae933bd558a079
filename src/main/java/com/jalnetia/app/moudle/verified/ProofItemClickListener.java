/*
 * Handler for proof items that opens SimplePreviewActivity with the tapped item's memo, its
 * picture URIs and the starting index.
 */
package com.jalnetia.app.moudle.verified;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import com.jalnetia.app.activity.SimplePreviewActivity;
import com.jalnetia.app.model.verified.DirectPaymentProofs;
import com.jalnetia.app.model.verified.Pictures;
import com.obratra.baselib.view.adapter.ItemClickCallback;

import java.util.ArrayList;
import java.util.List;

public final class ProofItemClickListener extends ItemClickCallback<DirectPaymentProofs> {
    final CheckVoucherActivity activity;

    @Override
    public void onItemClick(DirectPaymentProofs data, int itemViewType, int position) {
        Intent intent = new Intent(this.activity, SimplePreviewActivity.class);
        // The adapter position becomes the preview's starting index.
        intent.putExtra("index", position);
        DirectPaymentProofs directPaymentProofs = data;
        // A null item throws NullPointerException here, before any extras are added.
        if (directPaymentProofs == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        intent.putExtra("memo", directPaymentProofs.getMemo());
        List<Pictures> array = directPaymentProofs.getPictures();
        // The URIs are copied into an ArrayList in picture order. For example, pictures [a, b]
        // with position 1 give urls [a, b] and index 1. An empty pictures list gives an empty urls
        // list.
        ArrayList list = new ArrayList();
        for (Pictures p : array) {
            Intrinsics.checkExpressionValueIsNotNull(p, "p");
            list.add(p.getPictureUri());
        }
        intent.putExtra("urls", list);
        this.activity.startActivity(intent);
    }

    ProofItemClickListener(CheckVoucherActivity activity) {
        this.activity = activity;
    }
}
