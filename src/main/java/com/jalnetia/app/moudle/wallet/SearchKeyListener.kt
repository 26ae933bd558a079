/*
 * Starts a fresh agent search when Enter is pressed in the search box. It resets paging and
 * empties the list before loading with the trimmed text.
 */
package com.jalnetia.app.moudle.wallet

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import app.resources.id.ResourceIds

internal class SearchKeyListener(private val activity: SelectAgentActivity) : View.OnKeyListener {

    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        // Only non-up events count, so one Enter press triggers one search rather than one per
        // down and up.
        if (event.action != KeyEvent.ACTION_UP) {
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                activity.userList.clear()
                activity.pageNum = 1
                val searchContent = activity.findViewById<EditText>(ResourceIds.search_et).text.toString()
                activity.keyword = searchContent.trim()
                activity.loadAgents()
            }
        }
        // Returning false leaves the key event unconsumed, so the EditText still handles it.
        return false
    }
}
