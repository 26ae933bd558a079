/*
 * A popup at the bottom of the screen that wraps a DateSelectorView with its day column shown.
 * Confirming passes selectedDate to dateListener and dismisses, while cancel only dismisses.
 * selectedDate starts as the selector's current date in year-month-day form, and selector change
 * events go to a DateFormatAction built with this popup.
 */
package com.jalnetia.app.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.jalnetia.app.R
import app.ui.popup.PopupBase

/**
 * @描述 日期选择选择框
 */
class DatePopup(context: Context) : PopupBase(context) {

    lateinit var btnAffirm: TextView
        private set
    lateinit var btnCancel: TextView
        private set
    private lateinit var dateSelector: DateSelectorView
    /**
     * Defaults to a no-op until setDateListener replaces it.
     */
    private var dateListener: (date: String) -> Unit = {}
    /**
     * Public and mutable, so the listener receives whatever value it holds at the moment confirm
     * is tapped.
     */
    var selectedDate: String = ""

    init {
        val inflate = LayoutInflater.from(context).inflate(R.layout.date_pop_layout, null)
        contentView = inflate

        btnCancel = inflate.findViewById<View>(R.id.btn_cancel) as TextView
        btnAffirm = inflate.findViewById<View>(R.id.btn_affirm) as TextView
        dateSelector = inflate.findViewById<View>(R.id.dateselect) as DateSelectorView
        btnCancel.setOnClickListener {
            dismiss()
        }
        btnAffirm.setOnClickListener {
            dateListener(selectedDate)
            dismiss()
        }


        dateSelector.setDayVisible(true)
        // DateFormatAction receives this popup and is cast to the three-Int callback that
        // setOnChangeValue takes.
        @Suppress("UNCHECKED_CAST")
        dateSelector.setOnChangeValue(DateFormatAction(this) as (Int, Int, Int) -> Unit)

        // Month and day below 10 get a leading zero, so month 3 and day 12 give "-03-12".
        selectedDate = "${dateSelector.currenYear}-${if (dateSelector.currenMonth < 10) "0${dateSelector.currenMonth}" else dateSelector.currenMonth}-${if (dateSelector.currenDay < 10) "0${dateSelector.currenDay}" else dateSelector.currenDay}"
    }

    /**
     * 在底部显示弹窗
     */
    fun showAtBottom(view: View): DatePopup {
        showAtLocation(view, Gravity.BOTTOM, 0, 0)
        // Returns the popup so calls can be chained.
        return this
    }

    fun setDateListener(dateListener: (date: String) -> Unit) {
        this.dateListener = dateListener
    }

    companion object {
        /**
         * Exposes the private listener to Java callers.
         */
        @JvmStatic
        fun getDateListener(popup: DatePopup) = popup.dateListener
    }
}
