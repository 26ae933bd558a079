/*
 * Checks the host activity's cash-voucher form in a fixed order and copies each value into the
 * activity's params map. The first empty or invalid field shows a toast and stops the click;
 * otherwise submitRedPacket sends the filled map. The activity, its params map, the selected
 * product list and the date-view tags are shared state that other code must prepare beforehand.
 */
package com.jalnetia.app.moudle.redpacket

import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import app.resources.id.ResourceIds
import app.util.AppUtils
import com.jalnetia.app.R
import com.obratra.baselib.view.SwitchButton

internal class SubmitClickListener(private val activity: AddConsunmerRPActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.run {
            focusInput()

            val evName = findViewById<EditText>(ResourceIds.ev_name)
            // Each failed check returns at once, so params keeps values written earlier in this
            // click and in earlier clicks; for example, a name is stored even when the product
            // check then fails.
            if (evName.text.toString().isEmpty()) {
                AppUtils.showToast(context, "请输入现金券名称")
                return
            }
            params["name"] = findViewById<EditText>(ResourceIds.ev_name).text.toString()
            params["productScope"] = "SPECIFIED"
            // productIds must already be in params as an ArrayList; a missing key or an empty list
            // stops submission here.
            if (params["productIds"] == null || (params["productIds"] as ArrayList<*>).size == 0) {
                AppUtils.showToast(context, "请选择商品")
                return
            }

            val evAmount = findViewById<EditText>(ResourceIds.ev_amount)
            if (evAmount.text.toString().isEmpty()) {
                AppUtils.showToast(context, "请输入现金券金额")
                return
            }
            // The later `as Long` casts need formatmMoney to have produced a Long for both amount
            // and threshold.
            params["amount"] = AppUtils.formatmMoney(findViewById<EditText>(ResourceIds.ev_amount).text.toString())

            val evThreshold = findViewById<EditText>(ResourceIds.ev_threshold)
            if (evThreshold.text.toString().isEmpty()) {
                AppUtils.showToast(context, "请输入现金券门槛金额")
                return
            }
            params["threshold"] = AppUtils.formatmMoney(findViewById<EditText>(ResourceIds.ev_threshold).text.toString())
            // The threshold must be strictly greater than the amount; for example, amount 10 with
            // threshold 10 is rejected. This branch does not return, and the else branch holds the
            // rest of the flow.
            if (params["threshold"] as Long <= params["amount"] as Long) {
                AppUtils.showToast(context, "使用门槛应高于现金券金额")
            } else {
                val rgDay = findViewById<RadioGroup>(ResourceIds.rg_day)
                if (rgDay.checkedRadioButtonId == R.id.btn_fixation_date) {
                    // Start and end times are read from the views' tags, not their displayed text,
                    // so an empty tag blocks submission.
                    if (findViewById<TextView>(ResourceIds.tv_start_time).tag.toString().isEmpty()) {
                        AppUtils.showToast(context, "请输入开始时间")
                        return
                    }
                    params["startTime"] = findViewById<TextView>(ResourceIds.tv_start_time).tag.toString()
                    if (findViewById<TextView>(ResourceIds.tv_end_time).tag.toString().isEmpty()) {
                        AppUtils.showToast(context, "请输入结束时间")
                        return
                    }
                    params["endTime"] = findViewById<TextView>(ResourceIds.tv_end_time).tag.toString()
                    params["validType"] = "SPECIFIED_TIME"
                }
                val rgDay1 = findViewById<RadioGroup>(ResourceIds.rg_day)
                // When neither button is checked, neither branch runs and validType is not written
                // in this click.
                if (rgDay1.checkedRadioButtonId == R.id.btn_start_date) {
                    val etNumberDay = findViewById<EditText>(ResourceIds.et_number_day)
                    if (etNumberDay.text.toString().isEmpty()) {
                        AppUtils.showToast(context, "请输入有效天数")
                        return
                    }

                    params["validDays"] = findViewById<EditText>(ResourceIds.et_number_day).text.toString()
                    params["validType"] = "VALID_DAYS"
                }
                params["description"] = "11"
                params["userScope"] = "ALL"
                params["sponsorType"] = "AGENT"
                // The switch state is stored as 1 or 0, not as a boolean.
                params["enabled"] = if (findViewById<SwitchButton>(ResourceIds.my_toggle_btn).isChecked) 1 else 0
                // This is reached only after every check above has passed.
                AddConsunmerRPActivity.submitRedPacket(this)
            }
        }
    }
}
