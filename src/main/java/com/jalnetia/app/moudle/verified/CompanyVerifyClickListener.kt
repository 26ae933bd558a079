/*
 * Checks the company bank verification form on click: company name, bank card number, a selected
 * bank, then the license URL, in that order. The first failing check shows a toast and returns.
 * Only when all pass does it hand off to the activity's validateBankCardNumber.
 */
package com.jalnetia.app.moudle.verified

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.jalnetia.app.R
import app.util.AppUtils

class CompanyVerifyClickListener (val activity: CompanyBankVerifiedAcitivity): View.OnClickListener {

    override fun onClick(view: View) {
        val text = activity.findViewById<EditText>(R.id.tv_company_name)
        val companyName = text.text.toString()
        // Trimming first means a name of only spaces fails: "  " becomes "" and the toast shows.
        if (TextUtils.isEmpty(companyName.trim())) {
            AppUtils.showToast(activity.context, "公司主体不能为空")
            return
        }
        val text1 = activity.findViewById<EditText>(R.id.tv_bank_card)
        val bankCard = text1.text.toString()
        if (TextUtils.isEmpty(bankCard.trim())) {
            AppUtils.showToast(activity.context, "银行卡号不能为空")
            return
        }
        if (activity.getSelectedBank() == null) {
            AppUtils.showToast(activity.context, "请选择开户行")
            return
        }
        // TextUtils.isEmpty treats both null and "" as missing.
        if (TextUtils.isEmpty(activity.licenseUrl)) {
            AppUtils.showToast(activity.context, "请上传开户许可证")
            return
        }
        activity.validateBankCardNumber()
    }

}
