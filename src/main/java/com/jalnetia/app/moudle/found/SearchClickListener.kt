/*
 * Starts DiscoverySearchActivity with the filters chosen on DocumentFilterActivity, adding an
 * extra only for each condition that is set: times, product, nickname, keyword, selected tags and
 * the document status checkboxes. filterConditionExist records whether any of these was added. If
 * none was, the search is not launched and a toast saying there are no filter conditions appears
 * instead.
 */
package com.jalnetia.app.moudle.found

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import app.util.AppUtils
import com.jalnetia.app.R
import java.io.Serializable

internal class SearchClickListener(private val activity: DocumentFilterActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        val intent = Intent(activity.context, DiscoverySearchActivity::class.java)
        var filterConditionExist = false

        if (activity.startTime != null) {
            intent.putExtra("startTime", activity.startTime)
            filterConditionExist = true
        }

        if (activity.endTime != null) {
            intent.putExtra("endTime", activity.endTime)
            filterConditionExist = true
        }

        if (activity.product != null) {
            intent.putExtra("product", activity.product)
            filterConditionExist = true
        }
        val nicknamelayout = activity.findViewById<EditText>(R.id.et_nickname)
        if(AppUtils.isNotBlank(nicknamelayout.text.toString())){
            val nickname = activity.findViewById<EditText>(R.id.et_nickname)
            intent.putExtra("nickname",nickname.text.toString())
            filterConditionExist = true
        }
        val keywordlayout= activity.findViewById<EditText>(R.id.et_key)
        if(AppUtils.isNotBlank(keywordlayout.text.toString())){
            val key = activity.findViewById<EditText>(R.id.et_key)
            intent.putExtra("key",key.text.toString())
            filterConditionExist = true
        }


        if (AppUtils.isNotEmpty(activity.selectedTags)) {
            // The cast makes putExtra pick its Serializable overload for the tag list.
            intent.putExtra("taglist", activity.selectedTags as Serializable)
            filterConditionExist = true
        }


        // type is always sent but does not set filterConditionExist, so on its own it never
        // launches the search.
        intent.putExtra("type", activity.value)

        val cb_normal = activity.findViewById<CheckBox>(R.id.cb_normal)
        if(cb_normal.isChecked){
            intent.putExtra("viewDocumentStatus", "NORMAL")
            filterConditionExist = true
        }
        val cb_sift = activity.findViewById<CheckBox>(R.id.cb_sift)
        // Both checkboxes write the same key, so when both are checked the later RECOMMEND value
        // replaces NORMAL.
        if(cb_sift.isChecked){
            intent.putExtra("viewDocumentStatus", "RECOMMEND")
            filterConditionExist = true
        }

        if (filterConditionExist) {
            activity.startActivity(intent)
        } else {
            AppUtils.showToast(activity.context,"暂无筛选条件")
        }
    }
}
