/*
 * A compound LinearLayout that inflates surplus_time_view into itself and shows a remaining time
 * as days, hours, minutes and seconds. Each of the three constructors calls initViews, so the text
 * views are bound before setMinuteSecond can use them. setMinuteSecond splits a millisecond count
 * into those four fields, pads each one to two digits, and hides the day views when the day count
 * is zero.
 */
package com.jalnetia.app.moudle.groupbuy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.jalnetia.app.R

class SurplusTimeView : LinearLayout {

    lateinit var dayTxt: TextView
    lateinit var dayTv: TextView
    lateinit var hourTv: TextView
    lateinit var minuteTv: TextView
    lateinit var secondTv: TextView

    lateinit var strDay: String
    lateinit var strHour: String
    lateinit var strMinute: String
    lateinit var strSecond: String

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    /**
     * 初始化视图组件
     */
    private fun initViews() {
        LayoutInflater.from(context).inflate(R.layout.surplus_time_view, this)
        dayTv = findViewById(R.id.dayTv) as TextView
        dayTxt = findViewById(R.id.dayTxt) as TextView
        hourTv = findViewById(R.id.hourTv) as TextView
        minuteTv = findViewById(R.id.minuteTv) as TextView
        secondTv = findViewById(R.id.secondTv) as TextView
    }

    fun setMinuteSecond(ms: Long) {
        val everyDay = 1000 * 60 * 60 * 24L
        val everyHour = 1000 * 60 * 60L
        val everyMinute = 1000 * 60L
        val everySecond = 1000L

        // Each field takes what is left after the larger units: 90061000 ms gives day 1, hour 1,
        // minute 1 and second 1, shown as 01 01 01 01. Any part below one second is dropped.
        var day = ms / everyDay
        var hour = (ms - day * everyDay) / everyHour
        var minute = (ms - day * everyDay - hour * everyHour) / everyMinute
        var second = (ms - day * everyDay - hour * everyHour - minute * everyMinute) / everySecond

        // Days below ten are padded, so 3 becomes "03". Larger counts stay as they are, so 12
        // stays "12" and 100 stays "100". Zero days gives an empty string.
        strDay = if (day != 0L) run {
            StringBuilder().apply {
                if (day < 10)
                    append('0')
                else
                    append("")
            }.append(day).toString()
        } else run {
            ""
        }
        strHour = StringBuilder().apply {
            if (hour < 10)
                append('0')
            else
                append("")
        }.append(hour).toString()
        strMinute = StringBuilder().apply {
            if (minute < 10)
                append('0')
            else
                append("")
        }.append(minute).toString()
        strSecond = StringBuilder().apply {
            if (second < 10)
                append('0')
            else
                append("")
        }.append(second).toString()
        // Under one day, both the day number and its label are hidden. setMinuteSecond(0)
        // therefore shows only 00 00 00.
        if (day == 0L) {
            dayTv!!.visibility = View.GONE
            dayTxt!!.visibility = View.GONE
        } else {
            dayTv!!.visibility = View.VISIBLE
            dayTxt!!.visibility = View.VISIBLE
            dayTv!!.text = strDay
        }
        hourTv!!.text = strHour
        minuteTv!!.text = strMinute
        secondTv!!.text = strSecond
    }

}
