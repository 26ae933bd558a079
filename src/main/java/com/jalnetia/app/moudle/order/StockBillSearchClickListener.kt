/*
 * Opens the stock bill search results, passing the filter screen's choices as Intent extras. Times
 * and the product spec are added only when set, and both reason collections are always added. Each
 * text field is added trimmed and only when it is not empty, so a missing key means no filter on
 * that field.
 */
package com.jalnetia.app.moudle.order

import android.content.Intent
import android.view.View
import android.widget.EditText
import app.resources.id.ResourceIds
import app.util.AppUtils
import app.util.PageTracker
import java.io.Serializable

class StockBillSearchClickListener(
    private val filterActivity: StockBillFilterActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        PageTracker.getInstance().trackEvent(filterActivity.context, "1020009")
        val intent = Intent(filterActivity.context, StockBillSearchResultActivity::class.java)
        if (null != filterActivity.startTime) {
            intent.putExtra("startTime", filterActivity.startTime)
        }
        if (null != filterActivity.endTime) {
            intent.putExtra("endTime", filterActivity.endTime)
        }
        if (null != filterActivity.selectedProductSpec) {
            intent.putExtra("spec", filterActivity.selectedProductSpec)
        }

        filterActivity.selectedInReasons.isEmpty()
        // The casts require the reason collections to be Serializable at runtime; otherwise a
        // ClassCastException is thrown before the screen opens.
        intent.putExtra("reasons", filterActivity.selectedInReasons as Serializable)
        filterActivity.selectedOutReasons.isEmpty()
        intent.putExtra("types", filterActivity.selectedOutReasons as Serializable)

        // Each field is read and trimmed twice, once for the emptiness check and once for the
        // value; the extra keys such as nikename are used as they stand and must match the keys
        // the result screen reads.
        if (AppUtils.isNotEmpty(filterActivity.findViewById<EditText>(ResourceIds.et_nickname).text.toString().trim())) {
            //客户昵称
            intent.putExtra("nikename", filterActivity.findViewById<EditText>(ResourceIds.et_nickname).text.toString().trim())
        }
        if (AppUtils.isNotEmpty(filterActivity.findViewById<EditText>(ResourceIds.et_deliveryNickname).text.toString().trim())) {
            // 配送员名称
            intent.putExtra("deliveryname", filterActivity.findViewById<EditText>(ResourceIds.et_deliveryNickname).text.toString().trim())
        }
        if (AppUtils.isNotEmpty(filterActivity.findViewById<EditText>(ResourceIds.et_ll_takePackage).text.toString().trim())) {
            // 配送员子账号
            intent.putExtra("deliveryid", filterActivity.findViewById<EditText>(ResourceIds.et_ll_takePackage).text.toString().trim())
        }
        if (AppUtils.isNotEmpty(filterActivity.findViewById<EditText>(ResourceIds.et_orderId).text.toString().trim())) {
            // 订单号
            intent.putExtra("orderid", filterActivity.findViewById<EditText>(ResourceIds.et_orderId).text.toString().trim())
        }
        filterActivity.startActivity(intent)
    }
}
