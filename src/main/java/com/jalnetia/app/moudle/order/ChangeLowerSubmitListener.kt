/*
 * Submits a transfer of the chosen inventories: on click it appends one ExChangeRequest per chosen
 * inventory to the activity's exchangeRequests, then sends that whole list with a
 * LowerStockTransferCallback.
 */
package com.jalnetia.app.moudle.order

import android.view.View
import app.http.PlatformApi
import com.jalnetia.app.model.order.ExChangeRequest

class ChangeLowerSubmitListener(val activity: ChangeLowerStockActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        val array = activity.inventories.filter { it.isChoose }
        for(inventory in array){
            activity.exchangeRequests.add(ExChangeRequest(inventory.ownerId,inventory.productSpecId,inventory.quantity))
        }
        PlatformApi.exchangeSubordinateInventories(activity.productSpecId, activity.keeper.userId,activity.exchangeRequests.toTypedArray(), LowerStockTransferCallback(this))
    }

}
