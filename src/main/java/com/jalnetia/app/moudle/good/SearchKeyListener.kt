/*
 * Starts a new search when Enter is pressed in the search field. A blank or whitespace-only
 * keyword shows a toast; otherwise the current product list is cleared and the activity searches
 * again.
 */
package com.jalnetia.app.moudle.good

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.jalnetia.app.R
import app.util.AppUtils

internal class SearchKeyListener(private val activity: GoodsSearchActiviy) : View.OnKeyListener {
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent): Boolean {
        // Key-up is skipped, so one Enter press triggers a single search on key-down. False is
        // returned in every case, which leaves the event to other handlers.
        if (event.action == KeyEvent.ACTION_UP) {
            return false
        }
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            val edittext = activity.findViewById<EditText>(R.id.search_et)
            val keyword = edittext.text.toString()
            val text = keyword.trim()
            if (TextUtils.isEmpty(text.toString())) {
                AppUtils.showToast(activity.context, "请输入搜索关键词")
            } else {
                activity.products.clear()
                GoodsSearchActiviy.retrySearch(activity)
            }
        }
        return false
    }
}
