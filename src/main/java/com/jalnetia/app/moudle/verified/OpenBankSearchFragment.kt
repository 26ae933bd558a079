/*
 * Lets the user pick a province, city and opening bank, then queries bank numbers for the combined
 * bank and city name. initViews must run before initListeners, because the listeners attach to the
 * lateinit views that initViews binds. The province and city rows share one AreaPickerPopup, whose
 * callback is given this fragment. The bank row opens a CitySelectPopup whose selection fills
 * tvOpenBank. The ensure button gets a SearchClickListener holding this fragment. submit validates
 * the bank and city and sends the name built by getBankFullName to PlatformApi.queryBankNumbers,
 * and showSearchDialog offers a switch to keyword search.
 */
package com.jalnetia.app.moudle.verified

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.jalnetia.app.R
import com.jalnetia.app.view.AreaPickerPopup
import com.obratra.baselib.view.BaseFragment
import com.obratra.baselib.view.dialog.IosDialog
import app.http.PlatformApi
import app.util.AppUtils
import app.util.DialogUtil

class OpenBankSearchFragment : BaseFragment() {

    lateinit var llProvince: LinearLayout
    lateinit var llCity: LinearLayout
    lateinit var llOpenBank: LinearLayout
    lateinit var tvProvince: TextView
    lateinit var tvCity: TextView
    lateinit var tvOpenBank: TextView
    lateinit var btnEnsure: TextView

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup,
        bundle: Bundle?
    ): View {
        // The layout is inflated with a null parent, so its root layout params are not resolved
        // against the container.
        val view = inflater.inflate(R.layout.fragment_open_bank_fast_search, null)
        return view
    }

    override fun initData() {

    }

    override fun initViews(currentView: View) {
        llProvince = getView(R.id.layput_bank_to_province) as LinearLayout
        llCity = getView(R.id.layput_bank_to_city) as LinearLayout
        llOpenBank = getView(R.id.layput_open_bank) as LinearLayout
        tvProvince = getView(R.id.tv_bank_province) as TextView
        tvCity = getView(R.id.tv_bank_city) as TextView
        tvOpenBank = getView(R.id.et_open_bank) as TextView
        btnEnsure = getView(R.id.btn_ensure) as TextView

    }

    override fun initListeners() {
        // Both popups are created each time listeners are set up and are kept alive only by the
        // click listeners that hold them.
        val popup = AreaPickerPopup(activity)
        val popup1 = CitySelectPopup(activity)

        // The province and city rows drive the same popup, through ToggleOffClickListener and
        // ToggleOnClickListener respectively.
        llProvince.setOnClickListener(ToggleOffClickListener(popup))
        llCity.setOnClickListener(ToggleOnClickListener(popup))
        popup.setCallback(ProvinceCityTextSetter(this))
        llOpenBank.setOnClickListener(PickerClickListener(popup1))
        popup1.setOnCitySelectListener { bank -> tvOpenBank.text = bank }
        btnEnsure.setOnClickListener(SearchClickListener(this))
    }

    fun submit() {
        // The bank is checked before the city, so with both empty only the bank toast appears. The
        // province is not checked here.
        if (TextUtils.isEmpty(tvOpenBank.text.toString())) {
            AppUtils.showToast(activity, "请选择银行")
        } else if (TextUtils.isEmpty(tvCity.text.toString())) {
            AppUtils.showToast(activity, "请选择城市")
        } else {
            uploadVoucher(getBankFullName())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Builds the name as bank, a space, then city with one trailing 市 removed; bank 工商银行 and city
     * 杭州市 give "工商银行 杭州". The city text must be non-empty, which submit checks before calling.
     */
    fun getBankFullName(): String {
        var docs = tvOpenBank.text.toString() + " "
        var city = tvCity.text.toString()
        if (city.last().toString() == "市") {
            city = city.substring(0, city.length -1)
        }
        docs = docs + city
        return docs
    }


    private fun uploadVoucher(bankName: String) {
        DialogUtil.showTransparentDialog(context)
        // The callback receives both this fragment and the same name that was queried.
        PlatformApi.queryBankNumbers(bankName, 0, OpenBankListCallback2(this, bankName))
    }

    fun getProvinceView():TextView{
        return tvProvince
    }

    fun getCityView():TextView{
        return tvCity
    }

    fun getOpenBankView():TextView{
        return tvOpenBank
    }

    /**
     * The left button uses the shared DismissClickListener.INSTANCE and the right one a
     * TabSwitchClickListener holding this fragment.
     */
    fun showSearchDialog(){
        val dialog = IosDialog(activity)
        dialog.setButtons("返回", DismissClickListener.INSTANCE, "关键字搜索", TabSwitchClickListener(this))
        dialog.setContent("很抱歉，未查到该银行信息，您可以转关键字进行检索，或者更换其他银行信息")
        dialog.show()
    }

}
