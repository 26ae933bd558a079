/*
 * Handles a tap on a keeper row and keeps only one keeper selected, storing the choice in the
 * fields of ExchangeDeleveryActivity.
 */
package com.jalnetia.app.moudle.order

import android.view.View
import android.widget.CheckBox
import com.jalnetia.app.R
import com.jalnetia.app.model.order.ExchangeData
import com.obratra.baselib.view.adapter.ItemClickCallback
import kotlinx.android.synthetic.main.activity_exchangedelevery_layout.*

class ExchangeItemClickListener(private val activity: ExchangeDeleveryActivity) : ItemClickCallback<ExchangeData>() {
    override fun onItemClick(item: ExchangeData, id: Int, position: Int) {
        super.onItemClick(item, id, position)
        // getChildAt counts only visible rows, so position 7 with firstVisiblePosition 5 gives
        // child 2.
        val view = activity.qlistview.getChildAt(position - activity.qlistview.firstVisiblePosition)
        val checkbox = view.findViewById<View>(R.id.checkbox) as CheckBox
        // The previous checkbox is always unchecked first; if it is the tapped one, the branch
        // below leaves it unchecked.
        activity.selectedCheckBox?.isChecked = false
        // tapping the already selected keeper clears the selection
        if (activity.selectedCheckBox == checkbox) {
            activity.selectedCheckBox = null
            activity.selectedKeeperId = null
        } else {
            // The keeper id is kept as a string.
            activity.selectedKeeperId = item.keeper.userId.toString()
            activity.selectedCheckBox = checkbox
            checkbox.isChecked = true
        }
    }
}
