/*
 * Screen for creating a consumer red packet, whose request fields build up in the params map until
 * submit sends them with saveConsumerRedPacket. The listener classes wired in initListener receive
 * this activity. The companion exposes the private adjustRange and submit to them. A
 * product-picker result stores the chosen productIds and triggers a reminder lookup for them. The
 * threshold and unitAmount fields feed adjustRange, which clamps a pair of entered values.
 */
package com.jalnetia.app.moudle.redpacket

import android.content.Intent
import android.widget.RelativeLayout
import com.jalnetia.app.R
import com.jalnetia.app.activity.BaseColorActivity
import com.jalnetia.app.view.DatePickerPopup
import app.http.PlatformApi
import kotlinx.android.synthetic.main.activity_add_consunmer_rp.*

class AddConsunmerRPActivity : BaseColorActivity() {
    // The key productIds is written only in onActivityResult, as an ArrayList<Long>;
    // loadProductInfo reads it back with that cast.
    val params = HashMap<String, Any>()
    var amountMode = true;
    var threshold = 0f
    var unitAmount = 0f;
    lateinit var timePop: DatePickerPopup

    // In focusInput, 0 selects ev_amount and any other value selects ev_threshold.
    var focusTarget = 0;

    override fun setContentView() {
        setContentView(R.layout.activity_add_consunmer_rp)
    }

    override fun initData() {
        // initListener sets a callback on timePop, so this must run before it or the lateinit
        // access throws.
        timePop = DatePickerPopup(this)
        timePop.setTimeHidden(false)
        timePop.setFormat("yyyy-MM-dd HH:mm")
        timePop.refresh()
    }

    override fun initView() {
    }

    override fun initListener() {
        title_layout.setOnLeftImageViewClickListener(AddRpTitleBackListener(this))

        tv_start_time.setOnClickListener(StartTimeClickListener(this))

        tv_end_time.setOnClickListener(EndTimeClickListener(this))

        timePop.setCallback(TimePickCallback(this)::onTimePicked)

        //选择产品
        val goProductCallback = SelectProductClickListener(this)
        tv_select_pruduct.parent.let {
            (it as RelativeLayout).setOnClickListener(goProductCallback)
        }
        rg_day.setOnCheckedChangeListener(ValidTypeCheckedListener(this))
        ev_amount.setOnFocusChangeListener(AmountFocusListener(this))
        ev_threshold.setOnFocusChangeListener(ThresholdFocusListener(this))
        btn_affirm.setOnClickListener(SubmitClickListener(this))
    }

    override fun initIntent() {
    }


    private fun loadProductInfo() {
        // Only called from onActivityResult, right after productIds has been stored.
        val productIds = params["productIds"] as ArrayList<Long>
        PlatformApi.getRedPacketAmountReminder(productIds, ReminderCallback(this))
    }

    companion object {
        @JvmStatic
        fun adjustRangeFor(activity: AddConsunmerRPActivity, a: Float, b: Float, type: String): Array<Float> {
            return activity.adjustRange(a, b, type)
        }

        @JvmStatic
        fun submitRedPacket(activity: AddConsunmerRPActivity) {
            activity.submit()
        }

    }

    private fun submit() {
        PlatformApi.saveConsumerRedPacket(params, CreateRpCallback(this))
    }

    fun focusInput() {
        if (focusTarget == 0) {
            // Focus is cleared first so that requestFocus causes a fresh focus change even when
            // the field already had focus.
            ev_amount.clearFocus()
            ev_amount.requestFocus()
        } else {
            ev_threshold.clearFocus()
            ev_threshold.requestFocus()
        }
    }

    // 根据 threshold 与 unitAmount 调整输入的两个值
    private fun adjustRange(a: Float, b: Float, type: String): Array<Float> {
        var ret = arrayOf(0f, 0f)

        // When both limits are zero, no constraint applies and the inputs come back unchanged.
        if (threshold == 0f && unitAmount == 0f) {
            ret[0] = a
            ret[1] = b
            return ret
        }

        // Any type other than AMOUNT or THRESHOLD falls through and returns [0, 0].
        when (type) {
            "AMOUNT" -> {
                ret[0] = a
                ret[1] = b
                if (a > threshold) {
                    // Example: threshold 10, unitAmount 5, a = 23, b = 3 gives m = ceil(4.6) = 5;
                    // since 3 < 5 the result is [23, 5].
                    val m = Math.ceil(a.div(unitAmount).toDouble())
                    if (b < m) {
                        ret[0] = a
                        ret[1] = m.toFloat()
                    }
                }
            }
            "THRESHOLD" -> {
                // An a of -1 is replaced by threshold itself.
                if (a == -1f) {
                    ret[0] = threshold
                    ret[1] = b
                } else {
                    ret[0] = a
                    ret[1] = b
                    if (a > threshold) {
                        // Example: threshold 10, unitAmount 5, a = 40, b = 6 gives m = 30; since
                        // 40 > 30 the result is [30, 6].
                        val m = Math.ceil(unitAmount.times(b).toDouble())
                        if (a > m) {
                            ret[0] = m.toFloat()
                            ret[1] = b
                        }
                    }
                }
            }
        }

        return ret
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 102 with data is handled. The returned list replaces any earlier
        // productIds, and the label shows its size.
        if (resultCode == 102 && data != null) {
            val productIds = data.getSerializableExtra("selectList") as ArrayList<Long>
            params["productIds"] = productIds
            tv_select_pruduct.text = "${productIds.size}件商品"

            loadProductInfo()
        }
    }
}
