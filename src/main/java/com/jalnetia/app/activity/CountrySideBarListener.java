/*
 * Scrolls the country list to match the letter currently touched on the side bar.
 */
package com.jalnetia.app.activity;

import android.widget.ListView;

import app.resources.id.ResourceIds;
import com.obratra.baselib.view.country.SideBar;
import kotlin.jvm.internal.Intrinsics;

final class CountrySideBarListener implements SideBar.OnTouchingLetterChangedListener {
    final CountryActivity activity;

    CountrySideBarListener(CountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLetterChanged(String letter) {
        int position;
        // The 热门 entry is not a letter, so it jumps straight to row 0, the top of the list.
        if (Intrinsics.areEqual(letter, "热门")) {
            position = 0;
            ((ListView) this.activity._$_findCachedViewById(ResourceIds.country_lv_list)).setSelection(position);
        } else {
            // Only the first character is looked up as a section; for example, touching B selects
            // the first row the adapter gives for B. A result of -1 means no position, and the
            // list stays where it is.
            position = this.activity.getAdapter().getPositionForSection(letter.charAt(0));
            if (position != -1) {
                ((ListView) this.activity._$_findCachedViewById(ResourceIds.country_lv_list)).setSelection(position);
            }

        }
    }
}
