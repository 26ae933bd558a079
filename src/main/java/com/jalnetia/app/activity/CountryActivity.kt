/*
 * Shows a country dial-code list built from a string resource, sorted by a first letter, with a
 * header of four fixed regions, a search box and a letter sidebar. initView creates the adapter
 * and the header rows, so it must run before initData and initListener, which both use them.
 * initData parses every entry into a CountrySortModel, sorts countries and copies it into
 * filteredCountries, the list the adapter was built with. The search box, sidebar, adapter item
 * clicks and the four header rows each get a listener built with this activity.
 */
package com.jalnetia.app.activity

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import com.jalnetia.app.R
import com.obratra.baselib.view.QTitleLayout
import com.obratra.baselib.view.country.CountryComparator
import com.obratra.baselib.view.country.CountryFilter
import com.obratra.baselib.view.country.CountryNameConverter
import com.obratra.baselib.view.country.CountrySortModel
import com.obratra.baselib.view.country.SideBar
import java.util.Collections

class CountryActivity : BaseColorActivity() {
    /**
     * Created in initView; using it before then throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: CountryAdapter
    /**
     * countries keeps every parsed entry in sorted order, while filteredCountries is the list
     * given to the adapter.
     */
    val countries = ArrayList<CountrySortModel>()
    val filteredCountries = ArrayList<CountrySortModel>()
    private val comparator = CountryComparator()
    val pinyinHelper = CountryFilter()
    private val nameConverter = CountryNameConverter()

    private lateinit var headerRoot: View
    lateinit var headerView: LinearLayout
    private lateinit var rlHotChina: RelativeLayout
    private lateinit var rlHotHongkong: RelativeLayout
    private lateinit var rlHotMacao: RelativeLayout
    private lateinit var rlHotTw: RelativeLayout

    override fun setContentView() {
        setContentView(R.layout.activity_country_layout)
    }

    override fun initData() {
        val countryCodeArr = resources.getStringArray(R.array.country_code_list_ch)
        for (code in countryCodeArr) {
            // Each entry is split on a literal '*' into name and number; dropLastWhile removes
            // trailing empty pieces, so "A*1*" gives ["A", "1"], and an entry without '*' throws
            // at country[1].
            val country = code.split("\\*".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val name = country[0]
            val number = country[1]
            // This code shadows the loop variable and holds the converted name, not the raw entry.
            val code = nameConverter.convert(name)
            val sortModel = CountrySortModel(name, number, code)

            //Get the first letter of the pinyin filter to filter
            var letter: String? = pinyinHelper.getSortLetter(code)
            // When the converted name gives no sort letter, the original name is used instead.
            if (letter == null) {
                letter = pinyinHelper.getSortLetter(name)
            }
            sortModel.sortLetters = letter

            countries.add(sortModel)
        }

        // Sorting before the copy means filteredCountries starts out ordered by the comparator.
        Collections.sort(countries, comparator)
        // The adapter's list is emptied and refilled with every country, so the list starts
        // unfiltered.
        filteredCountries.clear()
        filteredCountries.addAll(countries)
        adapter.notifyDataSetChanged()
    }

    override fun initListener() {
        // A character changes when monitoring is typed
        (findViewById(R.id.country_edt_search) as EditText).addTextChangedListener(CountrySearchWatcher(this))
        (findViewById(R.id.qTitleLayout) as QTitleLayout).setOnLeftImageViewClickListener(CountryBackListener(this))
        (findViewById(R.id.country_sidebar) as SideBar).setOnTouchingLetterChangedListener(CountrySideBarListener(this))
        // Item taps go through the adapter's callback rather than the ListView.
        adapter.setItemClickCallback(CountryItemClickListener(this))
        // Each of the four header rows gets its own click handler.
        rlHotChina.setOnClickListener(CountryChinaClick(this))
        rlHotHongkong.setOnClickListener(CountryHongKongClick(this))
        rlHotMacao.setOnClickListener(CountryMacauClick(this))
        rlHotTw.setOnClickListener(CountryTaiwanClick(this))
    }

    override fun initIntent() {

    }

    override fun initView() {
        (findViewById(R.id.country_sidebar) as SideBar).setTextView(findViewById(R.id.country_dialog) as TextView)
        // The header is inflated without a parent, so its rows are found inside headerRoot and not
        // in the activity layout.
        headerRoot = layoutInflater.inflate(R.layout.header_country_layout, null)
        headerView = headerRoot.findViewById(R.id.headerView) as LinearLayout
        rlHotChina = headerRoot.findViewById(R.id.rl_hot_china) as RelativeLayout
        rlHotHongkong = headerRoot.findViewById(R.id.rl_hot_hongkong) as RelativeLayout
        rlHotMacao = headerRoot.findViewById(R.id.rl_hot_macao) as RelativeLayout
        rlHotTw = headerRoot.findViewById(R.id.rl_hot_tw) as RelativeLayout

        val lvCountry = findViewById(R.id.country_lv_list) as ListView
        // The header is added before the adapter is set, an order that older Android ListView
        // versions require.
        lvCountry.addHeaderView(headerRoot)
        adapter = CountryAdapter(this, filteredCountries, R.layout.coogame_country_item)
        (findViewById(R.id.country_lv_list) as ListView).adapter = adapter
    }

}
