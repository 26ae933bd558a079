/*
 * Binds country rows and implements SectionIndexer, where a section is the character code of an
 * item's first sortLetters character. convert asks getSectionForPosition for a row's section, then
 * asks getPositionForSection for the first row in that section. It shows the catalog letter only
 * when the two positions match, which gives one header per letter group.
 */
package com.jalnetia.app.activity

import android.app.Activity
import android.widget.SectionIndexer
import android.widget.TextView
import com.jalnetia.app.R
import com.obratra.baselib.view.adapter.BaseAdapter2
import com.obratra.baselib.view.adapter.ViewHolder
import com.obratra.baselib.view.country.CountrySortModel
import com.obratra.baselib.view.ViewVisibilityUtils
import java.util.Locale

class CountryAdapter(context: Activity, mDataList: List<CountrySortModel>, layoutId: Int) : BaseAdapter2<CountrySortModel>(context, mDataList, layoutId), SectionIndexer {

    override fun getSections(): Array<Any>? {
        return null
    }

    /**
     * Scans rows in order and returns the first row whose uppercased first sort letter has this
     * code, or -1 if no row does; e.g. for sort letters A, A, B and code 66 it returns 2.
     */
    override fun getPositionForSection(sectionIndex: Int): Int {
        if (sectionIndex == 42 ) {
            // 专供 * 使用
            return 0
        }
        for (i in 0 until count ) {
            val sortStr = data[i].sortLetters
            val firstChar = sortStr.toUpperCase(Locale.CHINESE)[0]
            if (firstChar.toInt() == sectionIndex) {
                return i
            }
        }
        return -1
    }

    override fun getSectionForPosition(position: Int): Int {
        // Needs non-empty sortLetters, since index 0 is read.
        return data[position].sortLetters[0].toInt()
    }

    override fun convert(position: Int, viewHolder: ViewHolder, item: CountrySortModel) {
        val tvCatalog = viewHolder.getView<TextView>(R.id.country_catalog)
        val tvName = viewHolder.getView<TextView>(R.id.country_name)
        val tvNumber = viewHolder.getView<TextView>(R.id.country_number)

        val section = getSectionForPosition(position)
        if(position == getPositionForSection(section)){
            ViewVisibilityUtils.show(tvCatalog)
            tvCatalog.text = item.sortLetters
        }else {
            ViewVisibilityUtils.hide(tvCatalog)
        }
        tvName.text = item.name
        tvNumber.text = item.phone
    }
}
