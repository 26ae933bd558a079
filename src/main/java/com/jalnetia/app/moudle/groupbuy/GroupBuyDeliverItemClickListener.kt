/*
 * Makes the tapped row the single selection in GroupBuyOrderDeliverActivity: it clears the old
 * selection, checks the row's checkbox, and stores a fixed marker and the keeper's userId.
 */
package com.jalnetia.app.moudle.groupbuy

import android.view.View
import android.widget.CheckBox
import app.resources.id.ResourceIds
import com.jalnetia.app.R
import com.jalnetia.app.model.order.ExchangeData
import com.obratra.baselib.view.QListView
import com.obratra.baselib.view.adapter.ItemClickCallback

class GroupBuyDeliverItemClickListener constructor(private val activity : GroupBuyOrderDeliverActivity) : ItemClickCallback<ExchangeData>(){
    override fun onItemClick(t: ExchangeData?, id: Int, position: Int) {
        super.onItemClick(t, id, position)
        activity.clearSelection()
        // getChildAt counts only visible rows, so position 12 with first visible position 10 gives
        // child 2.
        activity.selectedBox =
                (activity.findViewById<QListView>(ResourceIds.qlistview).getChildAt(position - activity.findViewById<QListView>(ResourceIds.qlistview).firstVisiblePosition).findViewById<View>(R.id.checkbox) as CheckBox)
        activity.selectedBox?.isChecked = true
        activity.selectedUpper = "toVirtual"
        // The !! throws if t, keeper or userId is null, after the checkbox has already been
        // checked.
        activity.selectedId = t?.keeper?.userId!!
    }
}
