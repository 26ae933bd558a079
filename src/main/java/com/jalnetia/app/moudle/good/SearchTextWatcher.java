package com.jalnetia.app.moudle.good;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import app.resources.id.ResourceIds;
import com.obratra.baselib.view.ViewVisibilityUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the delete icon of the search box in step with its content.
 */
public final class SearchTextWatcher implements TextWatcher {
    final GoodsSearchActiviy activity;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        Intrinsics.checkParameterIsNotNull(s, "s");
        boolean hasText = true;
        // Visibility follows the length of kotlin.text.StringsKt.trim(s), not of s itself. Zero length hides the
        // icon.
        if (kotlin.text.StringsKt.trim(s).length() <= 0) {
            hasText = false;
        }
        // the delete icon is only shown while there is something to clear
        if (hasText) {
            ViewVisibilityUtils.show((ImageView) this.activity._$_findCachedViewById(ResourceIds.iv_delete_key));
        } else {
            ViewVisibilityUtils.hide((ImageView) this.activity._$_findCachedViewById(ResourceIds.iv_delete_key));
        }
    }

    SearchTextWatcher(GoodsSearchActiviy activity) {
        this.activity = activity;
    }
}
