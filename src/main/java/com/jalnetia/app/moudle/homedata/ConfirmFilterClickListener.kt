/*
 * Packs the filter choices held on HomeInventoryFilterActivity into that activity's own intent and
 * opens HomeInventoryFilterResultActivity with it.
 */
package com.jalnetia.app.moudle.homedata

import android.view.View
import java.io.Serializable

class ConfirmFilterClickListener(private val activity: HomeInventoryFilterActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (activity.endDate != null) {
            activity.intent.putExtra("startTime", activity.endDate);
        }

        if (activity.selectedTime != null) {
            activity.intent.putExtra("endTime", activity.selectedTime);
        }

        if (activity.selectedProducts.isEmpty()) {
        }
        // Added even when empty, because the result screen casts this extra without a null check
        // and turns an empty list into a null filter.
        activity.intent.putExtra("types", activity.selectedProducts as Serializable)

        if (activity.selectedSpecs.isEmpty()) {
        }
        activity.intent.putExtra("spces", activity.selectedSpecs as Serializable)
        // Reusing the current intent carries any extras it already holds to the result screen too.
        activity.intent.setClass(activity.context, HomeInventoryFilterResultActivity::class.java)
        activity.startActivity(activity.intent)
    }
}
