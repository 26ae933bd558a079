/*
 * Pays a supplementary freight amount through the channels provided by PayChooseBaseActivity. When
 * a channel is chosen, the amount typed in et_account is scaled by 10000 and checked against
 * timeStamp. Users without a pay password are offered bank verification, and the others go to
 * CheckPswActivity. A CheckPaypswEvent of type 0 then pays with type 4. onPayResponse branches on
 * the channel to show a QR code, open WeChat or a mini-program, open a bank page, or close the
 * screen. Most success paths that close the screen post an UpgradeEvent carrying value.
 */
package com.jalnetia.app.moudle.order

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.jalnetia.app.R
import com.jalnetia.app.app.MbbAplication
import com.jalnetia.app.model.SuperRequest
import com.jalnetia.app.model.login.BaseResponse
import com.jalnetia.app.model.order.DirBankResultData
import com.jalnetia.app.model.order.UpgradeEvent
import com.jalnetia.app.model.pay.BankDirPayEvent
import com.jalnetia.app.model.pay.ChannelData
import com.jalnetia.app.model.pay.MiniWeChatEvent
import com.jalnetia.app.model.pay.PayEvent
import com.jalnetia.app.model.good.PayResult
import com.jalnetia.app.model.pay.Qrdata
import com.jalnetia.app.model.pay.WeChatMiniPayBean
import com.jalnetia.app.model.pay.WxapppayBean
import com.jalnetia.app.model.wallet.CheckPaypswEvent
import com.jalnetia.app.moudle.good.PayChooseBaseActivity
import com.jalnetia.app.moudle.verified.BankVerifiedActivity
import com.jalnetia.app.moudle.wallet.CheckPswActivity
import com.jalnetia.app.wxapi.WXEntryActivity
import com.obratra.baselib.view.QTitleLayout
import com.obratra.baselib.view.dialog.IosDialog
import app.util.AppUtils
import app.util.IntentHelper
import de.greenrobot.event.EventBus
import kotlinx.android.synthetic.main.activity_freight_layout.*

class SupplementFreightActivity : PayChooseBaseActivity() {
    // Taken from the "value" extra, defaulting to 0, and sent in every UpgradeEvent posted here.
    var value = 0L



    // Acts only on a successful response. A null or failed response leaves the screen open and
    // shows nothing.
    override fun onPayResponse(response: BaseResponse?) {
        if (response != null) {
            if (response.isOk()) {
                AppUtils.showToast(context, getString(R.string.pay_successfull))
                EventBus.getDefault().post(UpgradeEvent(value))
                this.finish()
            }
        }
    }


    override fun <T : BaseResponse?> onPayResponse(payType: String, response: T?) {
        when (payType) {
            "ALI_QR" -> {
                if (response != null && response.isOk()) {
                    val superRequest = response as SuperRequest<*>
                    val data = superRequest.data as Qrdata
                    val url = data.codeurl
                    val d = 10000.00
                    val content = et_account.text.toString()
                    val finalPayMoney = content.trim().toDouble()
                    onPayCompleted(url, (finalPayMoney * d).toLong())
                } else {
                    // On failure, a PayEvent with code 1 and the server message is posted.
                    EventBus.getDefault().post(PayEvent(1, response?.message))
                }
                // ALI_QR closes the screen whether the payment succeeded or not, and posts no
                // UpgradeEvent.
                this.finish()
            }

            "WX_PUB", "WX_QR", "WX_PUB_DIRBANKPAY" -> {
                if (response != null) {
                    if (response.isOk()) {
                        // 微信公众号支付/微信扫码支付
                        val superRequest = response as SuperRequest<*>
                        val data = superRequest.data as Qrdata
                        val url = data.codeurl
                        val d = 10000.00
                        val content = et_account.text.toString()
                        val finalPayMoney = content.trim().toDouble()
                        // WX_QR goes through onPayPrepared, while the public-account variants show
                        // the order QR dialog. Nothing happens on failure.
                        if (payType == "WX_QR") {
                            onPayPrepared(context, url, (finalPayMoney * d).toLong())
                        } else if (payType == "WX_PUB"||payType == "WX_PUB_DIRBANKPAY") {
                            showOrderQrDialog(url, (finalPayMoney * d).toLong())
                        }
                    }
                }
            }
            "BALANCE" -> {
                if (response != null) {
                    if (response.isOk()) {
                        AppUtils.showToast(context, "支付成功")
                        EventBus.getDefault().post(UpgradeEvent(value))
                        this.finish()
                    }
                }

            }
            "WX_APP" -> {
                if (response != null && response.isOk()) {
                    val superRequest = response as SuperRequest<*>
                    // The bean is stored and the pending-resume flag is set before control passes
                    // to WeChat.
                    wxPayBean = superRequest.data as WxapppayBean
                    setPendingResume(true)
                    WXEntryActivity.pay(context, superRequest.data as WxapppayBean?)
                }

            }
            "WX_MINI" ->{
                if(response != null && response.isOk){
                    val superRequest = response as SuperRequest<*>
                    val weChatMiniPayBean = superRequest.data as WeChatMiniPayBean
                    // A null codeurl means the channel is unavailable, so the user sees a toast
                    // and nothing is launched.
                    if(weChatMiniPayBean.codeurl == null){
                        AppUtils.showToast(context,"该功能暂未开通")
                        return
                    }
                    AppUtils.launchMiniProgram(weChatMiniPayBean.codeurl, channel.payChannel)
                }

            }
            "DIR_BANK_PAY"->{
                if(response != null && response.isOk){
                    val superRequest = response as SuperRequest<*>
                    val dirBankResultData = superRequest.data as DirBankResultData
                    if(dirBankResultData.result==null){
                        AppUtils.showToast(context,"该功能暂未开通")
                        return
                    }
                    // The returned result is combined with the cashier URL by appendUrl and opened
                    // in PayWebViewActivity.
                    IntentHelper.startActivityWithString(context,dirBankResultData.result.appendUrl("https://cash.yeepay.com/cashier/std?"),
                            PayWebViewActivity::class.java)
                }else{
                    EventBus.getDefault().post(PayEvent(1,response?.message))
                }
            }
        }
    }



    // Cancelling does nothing, so the screen stays open.
    override fun onPayCancelled() {
    }

    override fun initView2() {
        qlv.adapter = adapter
    }
    // No payment starts here. It waits for the password check, whose CheckPaypswEvent calls
    // payByType. For example, 12.5 becomes 125000, and if that exceeds timeStamp the
    // insufficient-balance toast appears.
    override fun onPayChannelSelected() {
        val d = 10000.00
        val content = et_account.text.toString()
        val finalPayMoney = content.trim().toDouble()

        if ((finalPayMoney * d).toLong() > timeStamp) {
            AppUtils.showToast(context, "当前余额不足以支付订单金额")
            return

        } else {
            // Requires a logged-in user, because the !! throws if currentUser is null.
            val user = MbbAplication.getInstance().currentUser!!
            if (!user.isPaypwdSet) {
                val dialog = IosDialog(context)
                dialog.setTitle("未设置支付密码")
                dialog.setContent("如需设置，请先绑定银行卡")
                // Choosing "否" only closes the dialog, while "是" opens bank verification.
                dialog.setButtons("否", DialogInterface.OnClickListener { _, _ ->
                    dialog.dismiss()
                }, "是", DialogInterface.OnClickListener { _, _ ->
                    dialog.dismiss()
                    IntentHelper.startActivity(context, BankVerifiedActivity::class.java)
                })
                dialog.show()

            } else {//设置了支付密码
                IntentHelper.startActivity(context, CheckPswActivity::class.java)
            }
        }
    }

    // Only type 0 proceeds to payment with type 4. Any other type is ignored.
    fun onEvent(e: CheckPaypswEvent) {
        if (e.type == 0) {
            payByType(4)
        }
    }


    fun onEvent(e: MiniWeChatEvent) {
        // Only the exact string "paySuccess" counts as success. Anything else shows a failure
        // toast and the screen stays open.
        if (e.result == "paySuccess") {
            EventBus.getDefault().post(UpgradeEvent(value))
            finish()
        } else {
            AppUtils.showToast(context, "支付失败")
        }
    }
    fun onEvent(event :BankDirPayEvent){
        // A failed bank payment does nothing here.
        if(event.isSuccessFull){
            EventBus.getDefault().post(UpgradeEvent(value))
            this.finish()
        }
    }

    override fun initIntent() {
        value = intent.getLongExtra("value", 0)
    }

    override fun initListener() {
        // Back simply closes the screen without posting an event.
        head_view.setOnLeftImageViewClickListener(QTitleLayout.OnLeftClickListener { finish() })
        // Submitting is delegated to a listener object that receives this activity.
        bt_pay.setOnClickListener(SupplementFreightSubmitClickListener(this))
    }

    override fun initView() {
    }
    override fun initListener2() {
        // Queries the order status once during the second listener setup, with false as its flag.
        queryOrderStatus(false)
    }

    override fun setContentView() {
        setContentView(R.layout.activity_freight_layout)
    }

    // For SupplementFreightSubmitClickListener and its callback: the freight order id, then pay.
    fun getChannelData(): ChannelData = channel

    // Only stores the id in orderId. The payment itself starts through runCheck.
    fun dispatchPay(id: String) {
        orderId = id
    }

    fun runCheck() {
        submitPay()
    }
    // The no-argument Handler binds to the looper of the thread that builds this activity.
    @SuppressLint("HandlerLeak")
    private val mHandler = object : Handler() {

        override fun handleMessage(msg: Message) {
            // msg.obj must be a Map<String, String>, or the cast throws.
            val payResult = PayResult(msg.obj as Map<String, String>)
            val resultInfo = payResult.result// 同步返回需要验证的信息
            val resultStatus = payResult.resultStatus
            // resultStatus 为“9000”代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // A 9000 status shows a toast, posts an UpgradeEvent and closes the screen.
                Toast.makeText(context, "支付成功", Toast.LENGTH_SHORT).show()
                EventBus.getDefault().post(UpgradeEvent(value))
                this@SupplementFreightActivity.finish()
            } else {
                // “8000”代表支付结果还在等待确认
                if (TextUtils.equals(resultStatus, "8000")) {
                    // A pending result only shows a toast, and the screen stays open.
                    Toast.makeText(context, "支付结果确认中", Toast.LENGTH_SHORT).show()

                } else {
                    // 其他值为支付失败，包括用户主动取消支付
                    AppUtils.showToast(context, "支付失败")
                }
            }
        }

    }

}
