/*
 * Picks a product from the expandable list: a child click marks the row's select icon, returns the
 * adapter's child at that group and child position as the "data" extra with RESULT_OK, and
 * finishes the activity.
 */
package com.jalnetia.app.moudle.order

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ExpandableListView
import android.widget.ImageView
import com.jalnetia.app.R

class SelectProductClickListener3(private val activity: SelectExpandProductActivity) : ExpandableListView.OnChildClickListener {
    override fun onChildClick(parent: ExpandableListView?, v: View?, groupPosition: Int, childPosition: Int, id: Long): Boolean {
        var v = v?.findViewById<ImageView>(R.id.im_select)
        v!!.setImageResource(R.drawable.icon_select_right)
        val intent = Intent()
        intent.putExtra("data", activity.adapter.getChild(groupPosition, childPosition))
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
        return true
    }
}
