/*
 * Watches one row's quantity input and records each non-empty value in the adapter's quantities,
 * keyed by that row's position.
 */
package com.jalnetia.app.moudle.gift;

import com.jalnetia.app.moudle.wst.GiftQuantityAdapter;
import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;
import app.util.LogUtils;

public final class QuantityTextWatcher implements TextWatcher {

    final GiftQuantityAdapter adapter;
    /**
     * Fixed at construction, so the watcher keeps writing under this position for as long as it
     * stays attached.
     */
    final int position;

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        LogUtils.logDebug("------" + editable);
        // Empty text is skipped, which leaves the last stored value for this position in place;
        // "5" stores 5.
        if (!Intrinsics.areEqual(editable != null ? editable.toString() : null, "")) {
            adapter.getQuantities().put(position, Integer.parseInt(String.valueOf(editable)));
        }

    }

    public QuantityTextWatcher(GiftQuantityAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
