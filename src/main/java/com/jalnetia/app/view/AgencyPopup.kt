/*
 * A popup at the bottom of the screen that lets the user pick one entry of a key/value map from a
 * wheel. setOptions stores the map and fills the wheel with its values in map iteration order.
 * Confirming looks up the key for the selected text, passes the key and the text to
 * selectListener, then dismisses. The wheel shows only values, so equal values under different
 * keys resolve to the first key in iteration order.
 */
package com.jalnetia.app.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.jalnetia.app.R
import com.obratra.baselib.view.WheelView
import app.ui.popup.PopupBase

class AgencyPopup(context: Context) : PopupBase(context) {
    lateinit var btnAffirm: TextView
    lateinit var btnCancel: TextView
    lateinit var wheelView: WheelView
    /**
     * Must be set through setOptions before confirm is tapped, because findKeyByValue reads it.
     */
    private lateinit var options: Map<String, String>
    /**
     * Defaults to a no-op, so confirming without setSelectListener only dismisses.
     */
    private var selectListener: (choseKey: String, choseValue: String) -> Unit = { _, _ -> }

    init {
        initView()
    }

    private fun initView() {
        val inflate = LayoutInflater.from(context).inflate(R.layout.pop_agency, null)
        contentView = inflate
        btnCancel = inflate.findViewById<View>(R.id.btn_cancel) as TextView
        btnAffirm = inflate.findViewById<View>(R.id.btn_affirm) as TextView
        wheelView = inflate.findViewById<View>(R.id.wheelView) as WheelView

        btnCancel.setOnClickListener {
            dismiss()
        }
        btnAffirm.setOnClickListener {
            // If no map value equals the selected text, an empty key is passed along with the
            // text.
            selectListener(findKeyByValue(wheelView.getSelectedText()), wheelView.getSelectedText())
            dismiss()
        }
    }

    fun setOptions(options: Map<String,String>) {
        this.options = options
        val dataList = ArrayList<String>()
        for ((_, value) in options) {
            dataList.add(value)
        }
        // An empty map leaves the wheel's previous data unchanged. Otherwise the first entry is
        // preselected.
        if (dataList.size > 0) {
            wheelView!!.setData(dataList)
            wheelView!!.setDefault(0)
        }
    }

    /**
     * 根据指定的value找到第一个匹配的key
     * @param value 要查找的值
     * @return 找到的key，未找到返回空字符串
     */
    private fun findKeyByValue(value: String): String {
        if (options == null || options!!.isEmpty()) {
            return ""
        }
        // Linear scan that returns the first match. With {"a"→"x", "b"→"x"} in that order, "x"
        // gives "a".
        for ((key, value1) in options!!) {
            if (value == value1) {
                return key
            }
        }
        return ""
    }

    /**
     * 在底部显示弹窗
     */
    fun showAtBottom(view: View) {
        showAtLocation(view, Gravity.BOTTOM, 0, 0)
    }

    fun setSelectListener(selectListener: (choseKey: String, choseValue: String) -> Unit) {
        this.selectListener = selectListener
    }

    /**
     * Static accessors expose the private listener and key lookup to Java callers.
     */
    companion object {
        @JvmStatic
        fun getSelectListener(popup: AgencyPopup) = popup.selectListener

        @JvmStatic
        fun findKey(popup: AgencyPopup, value: String) = popup.findKeyByValue(value)
    }
}
