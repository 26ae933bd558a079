/*
 * Clear handler for the search screen's delete icon: it empties the search_et field's text in
 * place through the activity's view cache, then hides the clicked view.
 */
package com.jalnetia.app.moudle.good;

import android.view.View;
import android.widget.EditText;

import app.resources.id.ResourceIds;
import com.obratra.baselib.view.ViewVisibilityUtils;

import kotlin.jvm.internal.Intrinsics;

final class SearchClearClickListener implements View.OnClickListener {
    final GoodsSearchActiviy activity;

    @Override
    public final void onClick(View v) {
        EditText search_et = (EditText) this.activity._$_findCachedViewById(ResourceIds.search_et);
        // The Kotlin check throws if search_et is not found in the activity's layout.
        Intrinsics.checkExpressionValueIsNotNull(search_et, "search_et");
        search_et.getText().clear();
        // the clicked delete icon hides itself once the text is cleared
        ViewVisibilityUtils.hide(v);
    }

    SearchClearClickListener(GoodsSearchActiviy activity) {
        this.activity = activity;
    }
}
