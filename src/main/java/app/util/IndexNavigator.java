/*
 * Sends a tapped home or menu icon to its screen. IndexIconRepository.getTabIndex turns the icon
 * into a case number; the matching case records a PageTracker event and then starts a native
 * activity through IntentHelper or a web page built from a configured URL plus the login token.
 * The event id depends on which screen hosts the icon, so one icon logs different ids on order,
 * team, wallet and other screens. Several cases first call needsKycOrPaypwd and show the real-name
 * dialog instead. The stock icon reads cachedUnShipedData and, when it is empty, fetches it
 * through UnShipedCallback, which fills the cache and opens the page.
 */
package app.util;

import android.app.Activity;

import app.http.PlatformApi;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.index.IndexIconBean;
import com.jalnetia.app.model.order.UnShipedData;
import com.jalnetia.app.moudle.circle.CircleActivity;
import com.jalnetia.app.moudle.good.MyStoreActivity;
import com.jalnetia.app.moudle.index.IndexFunctionActivity;
import com.jalnetia.app.moudle.index.ShareSaleActivity;
import com.jalnetia.app.moudle.index.WeChatClassroomActivity;
import com.jalnetia.app.moudle.order.MyStockActivity;
import com.jalnetia.app.moudle.order.OrderListActivity;
import com.jalnetia.app.moudle.order.OrderManageActivity;
import com.jalnetia.app.moudle.order.ScanSearchActivity;
import com.jalnetia.app.moudle.order.ShipmentActivity;
import com.jalnetia.app.moudle.order.StockActivity;
import com.jalnetia.app.moudle.personal.BlendInviteFirendActivity;
import com.jalnetia.app.moudle.personal.MyInviteActivity;
import com.jalnetia.app.moudle.personal.OfflineAuditorActivity;
import com.jalnetia.app.moudle.personal.OfflineInviteActivity;
import com.jalnetia.app.moudle.team.TeamManageActivity;
import com.jalnetia.app.moudle.wallet.AgentChargeActivity;
import com.jalnetia.app.moudle.wallet.BankCardActivity;
import com.jalnetia.app.moudle.wallet.BillActivity;
import com.jalnetia.app.moudle.wallet.MyWalletActivity;
import com.jalnetia.app.moudle.wallet.WealthManageActivity;
import com.jalnetia.app.moudle.webview.AwardIncomeWebview;
import com.jalnetia.app.moudle.webview.BaseWebview;
import com.jalnetia.app.moudle.webview.H5WebHelpActivity;
import com.jalnetia.app.moudle.webview.H5WebWithdrawActivity;
import com.jalnetia.app.moudle.webview.InvoiceWebActivity;

public class IndexNavigator {

    /**
     * Shared with UnShipedCallback, which fills it after a successful fetch; while it is null,
     * each stock tap makes a network request.
     */
    static UnShipedData cachedUnShipedData;

    /**
     * Setting null makes the next stock tap fetch the status again.
     */
    public static void setCachedUnShipedData(UnShipedData data) {
        cachedUnShipedData = data;
    }

    /**
     * A case number with no matching case, for example 23, does nothing: no event and no screen.
     */
    public static void navigateIndexIcon(IndexIconBean indexIconBean, Activity activity) {
        switch (IndexIconRepository.getTabIndex(indexIconBean)) {
            case 0:
                // Taps on OrderManageActivity log a 1023 id; the same icon elsewhere logs a 1022
                // id.
                if (activity instanceof OrderManageActivity) {
                    PageTracker.Companion.getInstance().trackEvent(activity, "1023001", new String[]{"1023"});
                } else {
                    PageTracker.Companion.getInstance().trackEvent(activity, "1022013", new String[]{"1022"});
                }
                IntentHelper.startActivity(activity, MyStoreActivity.class);
                break;
            case 1:
                if (activity instanceof OrderManageActivity) {
                    PageTracker.Companion.getInstance().trackEvent(activity, "1023002", new String[]{"1023"});
                } else {
                    PageTracker.Companion.getInstance().trackEvent(activity, "1022014", new String[]{"1022"});
                }
                IntentHelper.startActivity(activity, OrderListActivity.class);
                break;
            case 2:
                if (activity instanceof OrderManageActivity) {
                    PageTracker.Companion.getInstance().trackEvent(activity, "1023003", new String[]{"1023"});
                } else {
                    PageTracker.Companion.getInstance().trackEvent(activity, "1022006", new String[]{"1022"});
                }
                // Opens the same activity as case 1 but passes false through
                // startActivityWithBoolean.
                IntentHelper.startActivityWithBoolean(activity, false, OrderListActivity.class);
                break;
            case 3:
                if (activity instanceof OrderManageActivity) {
                    PageTracker.Companion.getInstance().trackEvent(activity, "1023004", new String[]{"1023"});
                } else {
                    PageTracker.Companion.getInstance().trackEvent(activity, "1022020", new String[]{"1022"});
                }
                // The first tap fetches asynchronously and opens the page when the reply arrives;
                // later taps open at once from the cache.
                if (cachedUnShipedData == null) {
                    loadUnShipedThenOpen(activity);
                } else {
                    openStockPage(cachedUnShipedData, activity);
                }
                break;
            case 4:
                if (activity instanceof OrderManageActivity) {
                    PageTracker.Companion.getInstance().trackEvent(activity, "1023005", new String[]{"1023"});
                } else {
                    PageTracker.Companion.getInstance().trackEvent(activity, "1022021", new String[]{"1022"});
                }
                // Passes the fixed string LADING_BILL to the shipment screen.
                IntentHelper.startActivityWithString(activity, "LADING_BILL", ShipmentActivity.class);
                break;
            case 5:
                if (activity instanceof OrderManageActivity) {
                    PageTracker.Companion.getInstance().trackEvent(activity, "1023006", new String[]{"1023"});
                } else {
                    PageTracker.Companion.getInstance().trackEvent(activity, "1022021", new String[]{"1022"});
                }
                // The event is logged before this check, so a blocked tap is still counted.
                if (needsKycOrPaypwd()) {
                    AppUtils.showRealNameDialog(activity);
                    break;
                } else {
                    IntentHelper.startActivity(activity, ShareSaleActivity.class);
                    break;
                }
            case 6:
                // Taps on TeamManageActivity log a 1024 id; elsewhere a 1022 id.
                if (activity instanceof TeamManageActivity) {
                    PageTracker.Companion.getInstance().trackEvent(activity, "1024001", new String[]{"1024"});
                } else {
                    PageTracker.Companion.getInstance().trackEvent(activity, "1022007", new String[]{"1022"});
                }
                // The token is appended right after the configured URL, so that URL must already
                // end in "?" or "&"; a missing token gives "token=" with nothing after it.
                IntentHelper.startActivityWithString(activity, MbbAplication.getApp().getCurrentUser().getSystemConfig().getMyTeamManageUrl() + "token=" + PrefsHelper.getString2("token", ""), H5WebHelpActivity.class);
                break;
            case 7:
                // Logs the team-screen id whatever screen hosts the icon.
                PageTracker.Companion.getInstance().trackEvent(activity, "1024002", new String[]{"1024"});
                IntentHelper.startActivityWithString(activity, MbbAplication.getApp().getCurrentUser().getSystemConfig().getMyGroupSortUrl() + "token=" + PrefsHelper.getString2("token", ""), H5WebHelpActivity.class);
                break;
            case 8:
                if (activity instanceof TeamManageActivity) {
                    PageTracker.Companion.getInstance().trackEvent(activity, "1024003", new String[]{"1024"});
                } else {
                    PageTracker.Companion.getInstance().trackEvent(activity, "1022023", new String[]{"1022"});
                }
                IntentHelper.startActivity(activity, MyInviteActivity.class);
                break;
            case 9:
                PageTracker.Companion.getInstance().trackEvent(activity, "1024004", new String[]{"1024"});
                IntentHelper.startActivity(activity, OfflineAuditorActivity.class);
                break;
            case 10:
                // Here the check comes before tracking, so a blocked tap logs nothing.
                if (needsKycOrPaypwd()) {
                    AppUtils.showRealNameDialog(activity);
                    break;
                } else {
                    if (activity instanceof TeamManageActivity) {
                        PageTracker.Companion.getInstance().trackEvent(activity, "1024005", new String[]{"1024"});
                    } else {
                        PageTracker.Companion.getInstance().trackEvent(activity, "1022012", new String[]{"1022"});
                    }
                    // Only users with a non-zero supplier id get a screen; with id 0 the event is
                    // logged and nothing opens. When the system config is null the mixed invite
                    // screen is used.
                    if (0L != MbbAplication.getApp().getCurrentUser().getSupplierId()) {
                        //是否允许线下邀请站长或供应商
                        if (MbbAplication.getApp().getCurrentUser().getSystemConfig() != null && MbbAplication.getApp().getCurrentUser().getSystemConfig().isSupplierHaveInviteAllowed()) {
                            IntentHelper.startActivity(activity, OfflineInviteActivity.class);
                        } else {
                            IntentHelper.startActivity(activity, BlendInviteFirendActivity.class);
                        }
                    }
                    break;
                }

            case 11:
                if (needsKycOrPaypwd()) {
                    AppUtils.showRealNameDialog(activity);
                    break;
                } else {
                    // Taps on WealthManageActivity log a 1025 id; elsewhere a 1022 id.
                    if (activity instanceof WealthManageActivity) {
                        PageTracker.Companion.getInstance().trackEvent(activity, "1025001", new String[]{"1025"});
                    } else {
                        PageTracker.Companion.getInstance().trackEvent(activity, "1022005", new String[]{"1022"});
                    }
                    IntentHelper.startActivity(activity, MyWalletActivity.class);
                    break;
                }

            case 12:
                PageTracker.Companion.getInstance().trackEvent(activity, "1025002", new String[]{"1025"});
                IntentHelper.startActivity(activity, BillActivity.class);
                break;
            case 13:
                PageTracker.Companion.getInstance().trackEvent(activity, "1025003", new String[]{"1025"});
                // Cases 13 and 14 share the reward URL and differ only in type=income or type=out
                // and in the web view class.
                IntentHelper.startActivityWithString(activity, MbbAplication.getApp().getCurrentUser().getSystemConfig().getMyRewardUrlV2() + "type=income&token=" + PrefsHelper.getString2("token", ""), AwardIncomeWebview.class);
                break;
            case 14:
                PageTracker.Companion.getInstance().trackEvent(activity, "1025004", new String[]{"1025"});
                IntentHelper.startActivityWithString(activity, MbbAplication.getApp().getCurrentUser().getSystemConfig().getMyRewardUrlV2() + "type=out&token=" + PrefsHelper.getString2("token", ""), BaseWebview.class);
                break;
            case 15:
                PageTracker.Companion.getInstance().trackEvent(activity, "1025005", new String[]{"1025"});
                // Unlike cases 6, 7, 13 and 14, the token comes from AppUtils.getToken instead of
                // PrefsHelper.
                IntentHelper.startActivityWithString(activity, MbbAplication.getApp().getCurrentUser().getSystemConfig().getWithdrawAppUrl() + "token=" + AppUtils.getToken(), H5WebWithdrawActivity.class);
                break;
            case 16:
                // No event is logged for this icon, whether or not the gate passes.
                if (needsKycOrPaypwd()) {
                    AppUtils.showRealNameDialog(activity);
                    break;
                } else {
                    IntentHelper.startActivity(activity, BankCardActivity.class);
                    break;
                }
            case 17:
                PageTracker.Companion.getInstance().trackEvent(activity, "1023007", new String[]{"1023"});
                IntentHelper.startActivity(activity, ScanSearchActivity.class);
                break;
            case 18:
                // No tracking event is logged for this icon.
                IntentHelper.startActivityWithString(activity, AppUtils.getSystemConfig2().getAreaPartnerAward() + "token=" + AppUtils.getToken(), BaseWebview.class);
                break;
            case 19:
                // As with the bank card icon, no event is logged here.
                if (needsKycOrPaypwd()) {
                    AppUtils.showRealNameDialog(activity);
                    break;
                } else {
                    IntentHelper.startActivity(activity, AgentChargeActivity.class);
                    break;
                }
            case 20:
                if (activity instanceof TeamManageActivity) {
                    PageTracker.Companion.getInstance().trackEvent(activity, "1024006", new String[]{"1024"});
                } else {
                    PageTracker.Companion.getInstance().trackEvent(activity, "1022015", new String[]{"1022"});
                }
                IntentHelper.startActivity(activity, CircleActivity.class);
                break;
            case 21:
                PageTracker.Companion.getInstance().trackEvent(activity, "1024007", new String[]{"1024"});
                IntentHelper.startActivity(activity, WeChatClassroomActivity.class);
                break;
            case 22:
                // Adds the current user's id after the token.
                IntentHelper.startActivityWithString(activity, AppUtils.getSystemConfig2().getInvoiceManageUrl() + "token=" + AppUtils.getToken() + "&userId=" + AppUtils.getCurrentUser().getUserId(), InvoiceWebActivity.class);
                break;
            // Case 100 lies outside the 0 to 22 range and logs the same 1022 id on every screen.
            case 100:
                PageTracker.Companion.getInstance().trackEvent(activity, "1022010", new String[]{"1022"});
                IntentHelper.startActivity(activity, IndexFunctionActivity.class);
                break;
        }
    }

    /**
     * Returns false, meaning no gate, when offline payment is on in the system config, or when
     * both KYC statuses are named CERTIFIED, case ignored, and a pay password is set. Any other
     * state returns true, and so does any exception, for example a null user, config or status, so
     * missing data blocks the feature rather than opening it.
     */
    public static boolean needsKycOrPaypwd() {
        try {
            if (MbbAplication.getApp().getCurrentUser().getSystemConfig().isOfflinePayment()) {
                return false;
            }
            if (MbbAplication.getApp().getCurrentUser().getKycStatus().getName().equalsIgnoreCase("CERTIFIED")
                    && MbbAplication.getApp().getCurrentUser().getBankCardKycStatus().getName().equalsIgnoreCase("CERTIFIED")
                    && MbbAplication.getApp().getCurrentUser().isPaypwdSet()) {
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Either inventory flag sends the data on to MyStockActivity; with neither, StockActivity
     * opens without data.
     */
    static void openStockPage(UnShipedData data, Activity activity) {
        if (data.isHadToDeliverInventory() || data.isHadUnitedInventory()) {
            IntentHelper.startActivityWithObject(activity, data, MyStockActivity.class);
        } else {
            IntentHelper.startActivity(activity, StockActivity.class);
        }
    }

    /**
     * Returns at once; the page opens only if UnShipedCallback gets an ok reply.
     */
    private static void loadUnShipedThenOpen(Activity activity) {
        PlatformApi.getUnShippedStatus(new UnShipedCallback(activity));
    }
}
