/*
 * Builds home-screen shortcut lists from a catalogue of icon beans keyed by display name, loaded
 * once from three parallel string arrays. buildMainIcons picks the default home set by
 * system-config flags and writes it to a per-user file. getIndexIcons returns either that default
 * or the file's contents. The team, stock and wallet builders pick their groups the same way,
 * deep-copy the beans and flag those already on the home set through markSelected. withAllEntry
 * appends an "all" tile, and getTabIndex maps a name to a tab number.
 */
package app.util;

import com.jalnetia.app.R;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.index.IndexIconBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IndexIconRepository {

    /**
     * Filled by the second static block. Its beans go straight into the home list, while the group
     * builders work on deep copies.
     */
    static Map<String,IndexIconBean> iconsByName = null;

    /**
     * Tab numbers by display name. The values are not consecutive (for example 22 and 100), so
     * they serve as identifiers, not list positions.
     */
    static Map<String, Integer> indexByName = new HashMap<>();

    static {
        indexByName.put("订货下单", 0);
        indexByName.put("我的订单", 1);
        indexByName.put("下级订单", 2);
        indexByName.put("我的库存", 3);
        indexByName.put("提货管理", 4);
        indexByName.put("分享销售", 5);
        indexByName.put("团员管理", 6);
        indexByName.put("团队业绩", 7);
        indexByName.put("我的邀请", 8);
        indexByName.put("注册审核", 9);
        indexByName.put("邀请代理", 10);
        indexByName.put("我的钱包", 11);
        indexByName.put("收支流水", 12);
        indexByName.put("奖励收入", 13);
        indexByName.put("奖励支出", 14);
        indexByName.put("提现管理", 15);
        indexByName.put("发票管理", 22);
        indexByName.put("条码查询", 17);
        indexByName.put("合伙人奖励", 18);
        indexByName.put("为代理充值", 19);
        indexByName.put("聊天消息", 20);
        indexByName.put("商学院", 21);
        indexByName.put("全部", 100);
    }

    static {
        iconsByName = new HashMap<>();
        // Runs at class loading through MbbAplication.getApp(), so the application object must
        // already exist. Element i of each array describes one icon, so mIcons and mLargeIcons
        // need at least as many entries as mInfos, or the loop throws
        // ArrayIndexOutOfBoundsException.
        String[] mInfos = MbbAplication.getApp().getResources().getStringArray(R.array.saler_index);
        String[] mIcons = MbbAplication.getApp().getResources().getStringArray(R.array.saler_images);
        String[] mLargeIcons = MbbAplication.getApp().getResources().getStringArray(R.array.saler_largeimages);
        for (int i = 0; i < mInfos.length; i++) {
            IndexIconBean iconBean = new IndexIconBean();
            iconBean.setIconName(mIcons[i]);
            iconBean.setLargeiconName(mLargeIcons[i]);
            iconBean.setName(mInfos[i]);
            iconBean.setSelect(false);
            // A repeated name in mInfos keeps only the last bean.
            iconsByName.put(mInfos[i],iconBean);
        }
    }

    public static List<IndexIconBean> buildMainIcons() {

        List<IndexIconBean> indexList = new ArrayList<>();
        // The order of the add calls is the display order. get returns null for a name not in the
        // arrays, and that null is added to the list.
        indexList.add(iconsByName.get("邀请代理"));

        indexList.add(iconsByName.get("订货下单"));
        indexList.add(iconsByName.get("我的订单"));
        indexList.add(iconsByName.get("下级订单"));
        // The empty branch leaves sharing out whenever supplier settlement or the mini mall is on.
        if (AppUtils.getSystemConfig2().isSupplierSettlement() || AppUtils.getSystemConfig2().isMiniMallEnabled()) {

        } else {
            indexList.add(iconsByName.get("分享销售"));
        }

        indexList.add(iconsByName.get("团员管理"));
        indexList.add(iconsByName.get("我的库存"));
        if (AppUtils.getSystemConfig2().isUnitedInventoryNeeded() ) {
            indexList.add(iconsByName.get("提货管理"));
        }
        indexList.add(iconsByName.get("我的邀请"));
        if (!AppUtils.canOfflinePay()) {
            indexList.add(iconsByName.get("我的钱包"));
        }
        indexList.add(iconsByName.get("聊天消息"));

        // Saves the list under the user's cellphone plus "indexbean", overwriting whatever was
        // stored there. getCurrentUser() must not be null at this point.
        ObjectFileStore.writeObjectFile(MbbAplication.getApp().getCurrentUser().getCellphone() + "indexbean", indexList);

        return indexList;
    }

    /**
     * 获取首页工具
     */
    public static List<IndexIconBean> getIndexIcons() {

        List<IndexIconBean> ress = (List<IndexIconBean>) ObjectFileStore.readObjectFile(MbbAplication.getApp().getCurrentUser().getCellphone() + "indexbean",new IndexIconListType().getType());
        // The flag defaults to true, so until false is stored for this cellphone the default set
        // is rebuilt, and the file rewritten, on every call.
        boolean change = PrefsHelper.getBoolean2("change_default_" + AppUtils.getCellphone2(),true);

        if(change){
            List<IndexIconBean> indexList = new ArrayList<>();
            indexList.addAll(buildMainIcons());
            return indexList;
        }
        // With the flag false, an absent or empty file also falls back to the default set;
        // otherwise the stored list is returned as read.
        if (ress == null || ress.size() == 0) {
            List<IndexIconBean> indexList = new ArrayList<>();
            indexList.addAll(buildMainIcons());
            return indexList;
        }
        return ress;
    }

    public static List<IndexIconBean> buildTeamIcons() {

        List<IndexIconBean> icons = new ArrayList<>();
        icons.add(iconsByName.get("团员管理"));
        icons.add(iconsByName.get("团队业绩"));
        icons.add(iconsByName.get("我的邀请"));
        if (MbbAplication.getApp().getCurrentUser().getSystemConfig() != null && MbbAplication.getApp().getCurrentUser().getSystemConfig().isSupplierHaveInviteAllowed()) {
            icons.add(iconsByName.get("注册审核"));
        }
        icons.add(iconsByName.get("邀请代理"));
        icons.add(iconsByName.get("聊天消息"));
        if (AppUtils.canUseBusinessSchool()) {
            icons.add(iconsByName.get("商学院"));
        }
        // The deep copy means setSelect in markSelected changes only these beans, not the
        // catalogue entries the home list reuses.
        List<IndexIconBean> teamBeans = AppUtils.deepCopyList(icons);
        markSelected(teamBeans);
        return teamBeans;
    }

    public static List<IndexIconBean> buildStockIcons() {

        List<IndexIconBean> icons = new ArrayList<>();
        icons.add(iconsByName.get("订货下单"));
        icons.add(iconsByName.get("我的订单"));
        icons.add(iconsByName.get("下级订单"));
        icons.add(iconsByName.get("我的库存"));
        if (AppUtils.getSystemConfig2().isUnitedInventoryNeeded() ) {
            icons.add(iconsByName.get("提货管理"));
        }

        if (AppUtils.getSystemConfig2().isSupplierSettlement() || AppUtils.getSystemConfig2().isMiniMallEnabled()) {

        } else {
            icons.add(iconsByName.get("分享销售"));
        }
        if (AppUtils.getSystemConfig2().isProductSnTrackFlag()) {
            icons.add(iconsByName.get("条码查询"));
        }
        List<IndexIconBean> stockBeans = AppUtils.deepCopyList(icons);
        markSelected(stockBeans);
        return stockBeans;
    }

    public static List<IndexIconBean> buildWalletIcons() {

        List<IndexIconBean> icons = new ArrayList<>();
        if (!MbbAplication.getApp().getCurrentUser().getSystemConfig().isOfflinePayment()) {
            icons.add(iconsByName.get("我的钱包"));
        }
        icons.add(iconsByName.get("收支流水"));
        icons.add(iconsByName.get("奖励收入"));
        icons.add(iconsByName.get("奖励支出"));
        if (AppUtils.getSystemConfig2().isEnableInvoiceMgt()) {
            icons.add(iconsByName.get("发票管理"));
        }
        if (!AppUtils.canOfflinePay()) {
            icons.add(iconsByName.get("提现管理"));
        }
        if (MbbAplication.getApp().getCurrentUser() != null && MbbAplication.getApp().getCurrentUser().isAreaPartner()) {
            icons.add(iconsByName.get("合伙人奖励"));
        }
        if (!AppUtils.canOfflinePay() && AppUtils.canAgentRechargeForLower()) {
            icons.add(iconsByName.get("为代理充值"));
        }
        List<IndexIconBean> walletBeans = AppUtils.deepCopyList(icons);
        markSelected(walletBeans);
        return walletBeans;
    }

    /**
     * 标记已选择的首页工具
     */

    public static List<IndexIconBean> markSelected(List<IndexIconBean> allIndexs) {

        // getIndexIcons may rebuild and rewrite the home set first. Matching relies on
        // IndexIconBean.equals: each home bean flags the first equal bean in the group. For
        // example, if the home set holds 我的订单 and the stock group has it at position 1, that copy
        // gets select = true.
        List<IndexIconBean> selectedIndex = getIndexIcons();
        if (AppUtils.isNotEmpty(selectedIndex)) {
            for (IndexIconBean bean : selectedIndex) {
                if (allIndexs.contains(bean)) {
                    allIndexs.get(allIndexs.indexOf(bean)).setSelect(true);
                }
            }
        }
        return allIndexs;
    }

    public static List<IndexIconBean> withAllEntry(List<IndexIconBean> icons) {

        List<IndexIconBean> allIcons = new ArrayList<>();
        // When isNotEmpty is false the result is an empty list with no "all" tile; otherwise the
        // input is copied and the tile is appended last.
        if (AppUtils.isNotEmpty(icons)) {
            allIcons.addAll(icons);

            IndexIconBean allIcon = new IndexIconBean();
            allIcon.setName("全部");
            allIcon.setIconName("icon_all");
            allIcons.add(allIcon);
        }

        return allIcons;
    }

    public static int getTabIndex(IndexIconBean toolBean) {

        // The name must be a key of indexByName. For example, "我的钱包" gives 11 and the "all" tile's
        // name gives 100.
        return indexByName.get(toolBean.getName());
    }

}
