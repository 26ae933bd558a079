/*
 * Fills a home dashboard with profit and balance figures, inventory counts, a team order list, and
 * an agent-level pie chart with a matching legend list. initViews looks up every view and builds
 * both adapters over two lists that the fragment owns. initListeners gives each tile its own
 * listener object holding the fragment. initData resets the lists and starts the PlatformApi
 * request with a callback that also holds the fragment. The companion functions let such outside
 * objects reach the private display methods, and all of these need initViews to have run first,
 * because the views and adapters are lateinit.
 */
package com.jalnetia.app.moudle.homedata

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import com.jalnetia.app.R
import com.jalnetia.app.model.homedata.HomeDataBean
import com.jalnetia.app.model.user.Common
import com.obratra.baselib.view.BaseFragment
import com.obratra.baselib.view.QListView
import com.obratra.baselib.view.ViewVisibilityUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import app.http.PlatformApi
import app.util.AppUtils
import app.util.DialogUtil
import app.util.TitleBarHelper

class HomeDataFragment : BaseFragment() {
    lateinit var titleBar: TextView
    lateinit var scrollView: ScrollView
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the fragment.
     */
    private val handler = Handler()
    lateinit var teamAdapter: TeamOrderAdapter
    lateinit var exampleAdapter: TeamLevelAdapter
    lateinit var teamListView: QListView
    lateinit var smartRefreshLayout: SmartRefreshLayout
    lateinit var exampleListView: RollListView
    lateinit var pieView: PieView
    lateinit var noDataText: TextView
    lateinit var noDataListText: TextView
    lateinit var morePersonText: TextView
    lateinit var moreAchievementText: TextView
    lateinit var advLayout: RelativeLayout
    lateinit var lowerPeopleIcon: ImageView
    lateinit var lowerAchievementIcon: ImageView
    lateinit var totalProfitLayout: RelativeLayout
    lateinit var balanceLayout: RelativeLayout
    lateinit var totalProfitText: TextView
    lateinit var balanceText: TextView
    lateinit var monthProfitText: TextView
    lateinit var monthProfitIcon: ImageView
    lateinit var monthAchievementText: TextView
    lateinit var lowerPeopleText: TextView
    lateinit var lowerAchievementText: TextView
    lateinit var achievementIcon: ImageView
    lateinit var newAddPeopleIcon: ImageView
    lateinit var entityInventoryText: TextView
    lateinit var virtualInventoryText: TextView
    lateinit var lowerInventoryText: TextView
    lateinit var inventoryTipsLayout: RelativeLayout

    /**
     * The two adapters are built over these exact instances, so rows change only by editing these
     * lists in place and then notifying the adapter.
     */
    private val teamOrderList = ArrayList<HomeDataBean.TeamOrderAchievement>()
    private val agentLevelList = ArrayList<HomeDataBean.TeamAgentLevel>()

    /**
     * attachToRoot is false because the fragment framework adds the returned view to the container
     * itself.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_home_data, container, false)
    }

    override fun initViews(view: View?) {
        titleBar = getView(R.id.titleView1)
        TitleBarHelper.bind(fatherActivity, titleBar)
        teamListView = getView(R.id.listview)
        smartRefreshLayout = getView(R.id.smartrefresh)
        exampleListView = getView(R.id.example_list)
        pieView = getView(R.id.pie_chart)
        noDataText = getView(R.id.tv_no_data)
        noDataListText = getView(R.id.tv_no_data_list)
        morePersonText = getView(R.id.tv_more_person)
        moreAchievementText = getView(R.id.tv_more_achievement)
        advLayout = getView(R.id.layout_data_adv)
        lowerPeopleIcon = getView(R.id.icon_this_month_add_lower_people)
        lowerAchievementIcon = getView(R.id.icon_this_month_add_lower_achievement)
        monthProfitIcon = getView(R.id.icon_this_month_profit)
        achievementIcon = getView(R.id.icon_this_achievement)
        newAddPeopleIcon = getView(R.id.icon_this_month_new_add_people)

        totalProfitLayout = getView(R.id.rl_total_sell_profit)
        balanceLayout = getView(R.id.rl_account_balance)
        totalProfitText = getView(R.id.tv_total_sell_profit)
        balanceText = getView(R.id.tv_account_balance)
        monthProfitText = getView(R.id.tv_this_month_profit)
        monthAchievementText = getView(R.id.tv_this_month_achievement)
        lowerPeopleText = getView(R.id.tv_this_month_add_lower_people)
        lowerAchievementText = getView(R.id.tv_this_month_add_lower_achievement)

        entityInventoryText = getView(R.id.tv_inventory_entity)
        virtualInventoryText = getView(R.id.tv_inventory_virtual)
        lowerInventoryText = getView(R.id.tv_inventory_lower)
        inventoryTipsLayout = getView(R.id.layout_inventory_tips)

        scrollView = getView(R.id.scrollView)
        // Posted rather than run inline, so the runnable runs on a later turn of the looper, after
        // initViews has returned.
        handler.post(ScrollToTopRunnable(this))
        // Both adapters receive the fragment's own backing lists, and the show methods refill
        // those same lists.
        teamAdapter = TeamOrderAdapter(fatherActivity, teamOrderList, R.layout.item_home_data)
        exampleAdapter = TeamLevelAdapter(fatherActivity, agentLevelList, R.layout.item_home_example, true)
        teamListView.setAdapter(teamAdapter)
        exampleListView.setAdapter(exampleAdapter)
    }

    override fun initListeners() {
        smartRefreshLayout.setOnRefreshListener(RefreshListener(this))
        totalProfitLayout.setOnClickListener(ProfitClickListener(this))
        balanceLayout.setOnClickListener(WalletClickListener(this))
        // These ids are the same views already held as monthProfitText and monthAchievementText,
        // looked up again here.
        getView<View>(R.id.tv_this_month_profit).setOnClickListener(ProfitOrderClickListener(this))
        getView<View>(R.id.tv_this_month_achievement).setOnClickListener(ProfitIndexClickListener(this))
        morePersonText.setOnClickListener(TeamManageClickListener(this))
        moreAchievementText.setOnClickListener(GroupSortClickListener(this))
        advLayout.setOnClickListener(DataStatisticsClickListener(this))

        teamAdapter.setOnItemClickListener(TeamAchievementItemClick(this))
        lowerPeopleIcon.setOnClickListener(DirectSubordinateClickListener(this))
        lowerAchievementIcon.setOnClickListener(TeamOrderClickListener(this))
        monthProfitIcon.setOnClickListener(CommissionProfitTipListener(this))
        achievementIcon.setOnClickListener(PerformanceTipListener(this))
        newAddPeopleIcon.setOnClickListener(TeamTipListener(this))

        (entityInventoryText.parent as LinearLayout).setOnClickListener(PhysicalInventoryClickListener(this)) // 实体库存
        (virtualInventoryText.parent as LinearLayout).setOnClickListener(UnitedInventoryClickListener(this)) // 联合库存
        (lowerInventoryText.parent as LinearLayout).setOnClickListener(ToDeliverClickListener(this)) // 下级库存总数

        // This tips row is shown or hidden in showData, so its listener only fires while it is
        // visible.
        inventoryTipsLayout.setOnClickListener(MyInventoryClickListener(this))
    }

    override fun initData() {
        // Both lists are emptied before each load.
        teamOrderList.clear()
        agentLevelList.clear()
        // The balance tile is hidden whenever offline payment is allowed and shown otherwise; this
        // is checked again on every initData call.
        if (AppUtils.canOfflinePay()) {
            ViewVisibilityUtils.hide(balanceLayout)
        } else {
            ViewVisibilityUtils.show(balanceLayout)
        }
        loadHomeData()
    }

    private fun loadHomeData() {
        // The transparent dialog is shown before the request goes out.
        DialogUtil.showTransparentDialog(fatherActivity)
        PlatformApi.getHomeData(HomeDataCallback(this))
    }

    /**
     * A null bean changes nothing, so the previous values stay on screen. Each nullable money
     * field falls back to 0 before formatting; for example, a null monthProfit is shown as
     * formatYuan(0).
     */
    private fun showData(homeDataBean: HomeDataBean?) {
        if (homeDataBean != null) {
            totalProfitText.text = AppUtils.formatYuan(homeDataBean.totalProfit ?: 0)
            balanceText.text = AppUtils.formatYuan(homeDataBean.balance ?: 0)
            monthProfitText.text = AppUtils.formatYuan(homeDataBean.monthProfit ?: 0)
            monthAchievementText.text = AppUtils.formatYuan(homeDataBean.monthAchievement ?: 0)
            lowerPeopleText.text = (homeDataBean.directLowerNewNum ?: 0).toString()
            lowerAchievementText.text = AppUtils.formatYuan(homeDataBean.directLowerAchievement ?: 0)
            // Only the united and lower inventory rows depend on this flag; the physical inventory
            // row stays as it is.
            if (homeDataBean.unitedInventoryNeeded) {
                ViewVisibilityUtils.show(virtualInventoryText.parent as LinearLayout)
                ViewVisibilityUtils.show(lowerInventoryText.parent as LinearLayout)
            } else {
                ViewVisibilityUtils.gone(virtualInventoryText.parent as LinearLayout)
                ViewVisibilityUtils.gone(lowerInventoryText.parent as LinearLayout)
            }
            // The tips row follows unitedQtyNotEnough on every bind, so it disappears again once a
            // later response clears the flag.
            if (homeDataBean.unitedQtyNotEnough) {
                ViewVisibilityUtils.show(inventoryTipsLayout)
            } else {
                ViewVisibilityUtils.hide(inventoryTipsLayout)
            }
            entityInventoryText.text = homeDataBean.totalPhysicalQty.toString()
            virtualInventoryText.text = homeDataBean.totalUnitedQty.toString()
            lowerInventoryText.text = homeDataBean.totalLowerQty.toString()
        }
    }

    private fun showTeamOrders(teamOrders: ArrayList<HomeDataBean.TeamOrderAchievement>?) {
        // With a null or empty list, only visibility changes; teamOrderList and the adapter keep
        // whatever they held before.
        if (teamOrders == null || teamOrders.size == 0) {
            ViewVisibilityUtils.hide(teamListView)
            ViewVisibilityUtils.show(noDataListText)
        } else {
            ViewVisibilityUtils.show(teamListView)
            ViewVisibilityUtils.hide(noDataListText)
            teamOrderList.clear()
            teamOrderList.addAll(teamOrders)
            teamAdapter.notifyDataSetChanged()
            // The page scrolls back to the top after new rows are bound, because the list refresh
            // can leave it part way down.
            scrollView.smoothScrollTo(0, 0)
        }
    }

    /**
     * The pie gets one slice per level, and the legend list gets one extra leading row. For
     * example, levels with memberCount 3, null and 5 give slices [3, 0, 5], while agentLevelList
     * holds four rows: the total row followed by the three levels.
     */
    private fun showAgentLevels(teamLevels: ArrayList<HomeDataBean.TeamAgentLevel>?, totalAgentCount: Int) {
        if (teamLevels == null || teamLevels.size == 0) {
            ViewVisibilityUtils.show(noDataText)
            ViewVisibilityUtils.hide(exampleListView)
            ViewVisibilityUtils.hide(pieView)
        } else {
            ViewVisibilityUtils.hide(noDataText)
            ViewVisibilityUtils.show(exampleListView)
            ViewVisibilityUtils.show(pieView)
            // The slice array is sized to the incoming list, and a null memberCount becomes a zero
            // slice, so indexes stay aligned with the level rows.
            val ints = IntArray(teamLevels.size)
            var i = 0
            for (teamLevel in teamLevels) {
                ints[i++] = teamLevel.memberCount ?: 0
            }
            pieView.setData(ints)
            agentLevelList.clear()
            // leading row carrying the total count
            val all = HomeDataBean.TeamAgentLevel(Common(0, "", "\u603b\u4eba\u6570"), totalAgentCount, "")
            agentLevelList.add(all)
            agentLevelList.addAll(teamLevels)
            exampleAdapter.notifyDataSetChanged()
        }
    }

    /**
     * These static entry points are the only route for outside objects holding the fragment to
     * reach the private load and show methods.
     */
    companion object {
        @JvmStatic
        fun bindHomeData(fragment: HomeDataFragment, homeDataBean: HomeDataBean?) {
            fragment.showData(homeDataBean)
        }

        @JvmStatic
        fun loadData(fragment: HomeDataFragment) {
            fragment.loadHomeData()
        }

        @JvmStatic
        fun bindTeamOrders(fragment: HomeDataFragment, teamOrders: ArrayList<HomeDataBean.TeamOrderAchievement>?) {
            fragment.showTeamOrders(teamOrders)
        }

        @JvmStatic
        fun bindAgentLevels(fragment: HomeDataFragment, teamLevels: ArrayList<HomeDataBean.TeamAgentLevel>?, totalAgentCount: Int) {
            fragment.showAgentLevels(teamLevels, totalAgentCount)
        }
    }
}
