/*
 * On pull-to-refresh, reloads agents from page 1 with an emptied list. The keyword is the current
 * trimmed text of the search box, the same reset SearchKeyListener does on Enter.
 */
package com.jalnetia.app.moudle.wallet

import android.widget.EditText
import app.resources.id.ResourceIds
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

internal class SearchRefreshListener(private val activity: SelectAgentActivity) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.pageNum = 1
        activity.userList.clear()
        val searchContent = activity.findViewById<EditText>(ResourceIds.search_et).text.toString()
        activity.keyword = searchContent.trim()
        activity.loadAgents()
    }
}
