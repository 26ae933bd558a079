/*
 * Filters the country list as the user types. On each change it reads the search box and replaces
 * the contents of the activity's filteredCountries with either the pinyinHelper matches or the
 * full countries list. It then notifies the activity's adapter and scrolls the list back to the
 * top.
 */
package com.jalnetia.app.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ListView
import app.resources.id.ResourceIds
import com.obratra.baselib.view.ViewVisibilityUtils
import com.obratra.baselib.view.country.CountrySortModel

class CountrySearchWatcher(private val activity: CountryActivity) : TextWatcher {

    override  fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Reads the text from the view itself rather than from s.
        val  inputSearch = activity.findViewById<View>(ResourceIds.country_edt_search) as EditText
        val inputStr = inputSearch.text.toString()
        // A non-empty query hides the header view; clearing the box shows the header again and
        // restores every country.
        if (inputStr.length > 0) {
            ViewVisibilityUtils.hide(activity.headerView)
            val filterList = activity.pinyinHelper.search(inputStr, activity.countries) as ArrayList<CountrySortModel>
            activity.filteredCountries.clear()
            activity.filteredCountries.addAll(filterList)
            activity.adapter.notifyDataSetChanged()
        } else {
            ViewVisibilityUtils.show(activity.headerView)
            activity.filteredCountries.clear()
            activity.filteredCountries.addAll(activity.countries)
            activity.adapter.notifyDataSetChanged()
        }
        val countryListService = activity.findViewById<View>(ResourceIds.country_lv_list) as ListView
        // Runs after both branches, so each edit returns the list to its first row.
        countryListService.setSelection(0)
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun afterTextChanged(s: Editable?) {}
}
