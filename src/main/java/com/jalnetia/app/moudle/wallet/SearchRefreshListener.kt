package com.jalnetia.app.moudle.wallet

import android.widget.EditText
import app.resources.id.ResourceIds
import com.scwang.smartrefresh.layout.a.h_2
import com.scwang.smartrefresh.layout.e.c_2

internal class SearchRefreshListener(private val activity: SelectAgentActivity) : c_2 {
    override fun a(refreshLayout: h_2) {
        // Reset to the first page and clear the list, so a refresh replaces the results instead of
        // appending to them.
        activity.pageNum = 1
        activity.userList.clear()
        val searchContent = activity.findViewById<EditText>(ResourceIds.search_et).text.toString()
        activity.keyword = searchContent.trim()
        activity.loadAgents()
    }
}
