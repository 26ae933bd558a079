/*
 * Maps each platform operation the app needs to one HTTP call. A static method picks the endpoint
 * path and gathers its arguments into a ParamsBuilder, then hands the path, the parameters and the
 * caller's JsonResponseHandler to an ApiClient method, which sends the request and reports to that
 * handler. Query values are gathered with add and read back with getParams for the get calls. Body
 * values are gathered with putExtra and read back with getExtras for the map-taking calls. The
 * class keeps no state of its own, though some methods read the current user, the device id or the
 * stored push client id at call time. The methods after the older-names marker mostly forward to
 * the methods above, with a few further endpoints among them.
 */
package app.http;

import android.text.TextUtils;

import com.loopj.android.http.RequestParams;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.SuperItems;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.agent.Product;
import com.jalnetia.app.model.authorization.AuthorizationData;
import com.jalnetia.app.model.circle.AgentBean;
import com.jalnetia.app.model.circle.ChatBean;
import com.jalnetia.app.model.circle.ChatGroup;
import com.jalnetia.app.model.circle.ChatGroupUser;
import com.jalnetia.app.model.circle.ChatLogData;
import com.jalnetia.app.model.circle.ChatUserBean;
import com.jalnetia.app.model.circle.CircleFriendBean;
import com.jalnetia.app.model.circle.SourceAgentBean;
import com.jalnetia.app.model.good.PayCharge;
import com.jalnetia.app.model.index.DaySaleByoffset;
import com.jalnetia.app.model.index.DayTeamCommission;
import com.jalnetia.app.model.order.TodeliverData;
import com.jalnetia.app.model.personal.InviteBean;
import com.jalnetia.app.model.wallet.PaymentBookData;
import com.jalnetia.app.model.circle.GroupChatData;
import com.jalnetia.app.model.circle.SendChatRequest;
import com.jalnetia.app.model.found.AdAttractData;
import com.jalnetia.app.model.found.ArticleData;
import com.jalnetia.app.model.found.NotificationData;
import com.jalnetia.app.model.found.Picture;
import com.jalnetia.app.model.found.TagList;
import com.jalnetia.app.model.found.newarticle.FindArticleBean;
import com.jalnetia.app.model.good.BizeofCentralBean;
import com.jalnetia.app.model.good.CategoryResponse;
import com.jalnetia.app.model.good.CentralBean;
import com.jalnetia.app.model.good.HisStoreData;
import com.jalnetia.app.model.good.ItemData;
import com.jalnetia.app.model.good.PayResult;
import com.jalnetia.app.model.good.StoreInfo;
import com.jalnetia.app.model.good.SuperiorData;
import com.jalnetia.app.model.groupbuy.GroupBuyActivityBean;
import com.jalnetia.app.model.groupbuy.GroupBuyShareBean;
import com.jalnetia.app.model.homedata.HomeDataBean;
import com.jalnetia.app.model.homedata.HomeInventory;
import com.jalnetia.app.model.homedata.HomeInventoryDetailData;
import com.jalnetia.app.model.homedata.HomeStatistsDetailData;
import com.jalnetia.app.model.homedata.StatisticsRecordData;
import com.jalnetia.app.model.index.Article;
import com.jalnetia.app.model.index.BadgeVo;
import com.jalnetia.app.model.index.DataStatsBean;
import com.jalnetia.app.model.index.NativeHomeBean;
import com.jalnetia.app.model.index.WelcomeBean;
import com.jalnetia.app.model.live.LiveBroadcastBean;
import com.jalnetia.app.model.login.BaseResponse;
import com.jalnetia.app.model.login.LoginData;
import com.jalnetia.app.model.order.AllSaleOrderData;
import com.jalnetia.app.model.order.BizeofExchangeData;
import com.jalnetia.app.model.order.ChangeData;
import com.jalnetia.app.model.order.ChangeLowerData;
import com.jalnetia.app.model.order.ChangePackData;
import com.jalnetia.app.model.order.DirBankResultData;
import com.jalnetia.app.model.order.ExChangeRequest;
import com.jalnetia.app.model.order.FrozenStockData;
import com.jalnetia.app.model.order.InventoryRecordTypeData;
import com.jalnetia.app.model.order.KeeperData;
import com.jalnetia.app.model.order.ManageBean;
import com.jalnetia.app.model.order.NewChangeData;
import com.jalnetia.app.model.order.NewStockData;
import com.jalnetia.app.model.order.OrderAuditorStatu;
import com.jalnetia.app.model.order.OrderDetail;
import com.jalnetia.app.model.order.OrderStatu;
import com.jalnetia.app.model.order.ProductSpecs;
import com.jalnetia.app.model.order.ScanSearchData;
import com.jalnetia.app.model.order.ShipResult;
import com.jalnetia.app.model.order.ShipmentDeliveryBean;
import com.jalnetia.app.model.order.ShippingCompanyBean;
import com.jalnetia.app.model.order.Shippings;
import com.jalnetia.app.model.order.SnDetailData;
import com.jalnetia.app.model.order.StockBillData;
import com.jalnetia.app.model.order.StockBillDetail;
import com.jalnetia.app.model.order.StockData;
import com.jalnetia.app.model.order.TodeliverDetailData;
import com.jalnetia.app.model.order.UnShipedData;
import com.jalnetia.app.model.pay.ChannelData;
import com.jalnetia.app.model.pay.Qrdata;
import com.jalnetia.app.model.pay.WeChatMiniPayBean;
import com.jalnetia.app.model.pay.WxapppayBean;
import com.jalnetia.app.model.personal.AreaData;
import com.jalnetia.app.model.personal.BizOfPointBean;
import com.jalnetia.app.model.personal.BizOfPointRuleBean;
import com.jalnetia.app.model.personal.BizeOfOfflineAuditor;
import com.jalnetia.app.model.personal.BizofAreaData;
import com.jalnetia.app.model.personal.BizofBlendBean;
import com.jalnetia.app.model.personal.ContractData;
import com.jalnetia.app.model.personal.InviteData;
import com.jalnetia.app.model.personal.InviteUpgradeDetail;
import com.jalnetia.app.model.personal.InviteUserStatus;
import com.jalnetia.app.model.personal.InviteeData;
import com.jalnetia.app.model.personal.OfflineAuditorData;
import com.jalnetia.app.model.personal.PersonalityData;
import com.jalnetia.app.model.personal.UpdateInfo;
import com.jalnetia.app.model.redpacket.ConsumerRpBean;
import com.jalnetia.app.model.redpacket.ConsumerRpUserBean;
import com.jalnetia.app.model.redpacket.CrpProductBean;
import com.jalnetia.app.model.redpacket.ReminderBean;
import com.jalnetia.app.model.redpacket.UnclaimedRp;
import com.jalnetia.app.model.user.Common;
import com.jalnetia.app.model.user.MultiUserData;
import com.jalnetia.app.model.user.UploadImageResponse;
import com.jalnetia.app.model.user.User;
import com.jalnetia.app.model.verified.BankData;
import com.jalnetia.app.model.verified.UserInvitation;
import com.jalnetia.app.model.wallet.BankCardBean;
import com.jalnetia.app.model.wallet.BillSearchData;
import com.jalnetia.app.model.wallet.BilltypeCommon;
import com.jalnetia.app.model.wallet.BizofPaymentBookData;
import com.jalnetia.app.model.wallet.CheckBankCardResponse;
import com.jalnetia.app.model.wallet.OpenBeanItemData;
import com.jalnetia.app.model.wallet.PaymentBook;
import com.jalnetia.app.model.wallet.RechargeBackData;
import com.jalnetia.app.model.wallet.RechargeCreatData;
import com.jalnetia.app.model.wallet.RechargeFormatData;
import com.jalnetia.app.model.wallet.UnWithDrawBean;
import com.jalnetia.app.model.wallet.WalletChartData;
import com.jalnetia.app.model.wallet.WalletData;
import com.jalnetia.app.model.wallet.WillArriveBeanData;
import com.jalnetia.app.model.wallet.WithDrawBeanData;
import com.jalnetia.app.model.wallet.WithdrawData;
import com.jalnetia.app.model.wechat.MiniProgramQRData;
import com.jalnetia.app.model.wst.RegisterStatus;

import app.util.PrefsHelper;
import app.util.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Holds only static methods and no fields, so each call builds its own parameters from scratch and
 * nothing carries over between calls.
 */
public class PlatformApi {

    public static void getStoreHeader(JsonResponseHandler<SuperRequest<StoreInfo>> jsonResponseHandler) {
        ApiClient.getWithCheck("/platform/store/header", null, jsonResponseHandler);
    }

    /**
     * Unlike the other wallet lists here, this search posts offset 0 and limit 100 as a map body
     * through postMapWithCheck instead of as query parameters. One call therefore returns at most
     * the first 100 entries, and no offset argument exists for paging further.
     */
    public static void getUnWithdrawBalance(JsonResponseHandler<SuperRequest<UnWithDrawBean>> jsonResponseHandler) {
        ParamsBuilder rp = ParamsBuilder.create();
        rp.putExtra("offset", 0);
        rp.putExtra("limit", 100);
        ApiClient.postMapWithCheck("/platform/myPocketStats/unWithdrawBalance/search", rp.getExtras(), jsonResponseHandler);

    }

    /**
     * An empty builder is created and its getParams result is sent, where other parameterless
     * calls pass null. getHomeData, getRegisterStatus, getPersonality, getHomeStats and
     * getBankKeywords do the same.
     */
    public static void getUnclaimedRpReminder(JsonResponseHandler<SuperRequest<UnclaimedRp>> jsonResponseHandler) {
        ParamsBuilder rp = ParamsBuilder.create();
        ApiClient.getWithCheck("/platform/redpacket/unclaimed/reminder", rp.getParams(), jsonResponseHandler);

    }

    /**
     * Sends the running build to the version check. platform is the fixed string "0"; vc is the
     * version code and channel the distribution channel, both read through AppUtils from the
     * application context at call time.
     */
    public static void checkAppVersion(JsonResponseHandler<SuperRequest<UpdateInfo>> jsonResponseHandler) {
        ParamsBuilder rp = ParamsBuilder.create();
        rp.add("platform", "0");
        rp.add("vc", AppUtils.getVersionCode(MbbAplication.getApp()));
        rp.add("channel", AppUtils.getUmengChannel(MbbAplication.getApp()));
        ApiClient.getWithCheck("/platform/app/version/check", rp.getParams(), jsonResponseHandler);
    }

    /**
     * 废弃 用户协议
     *
     * @deprecated
     */
    @Deprecated
    public static void getUserAgreement(JsonResponseHandler<SuperRequest<Article>> jsonResponseHandler) {
        ApiClient.getWithCheck("/platform/article/userAgreement", null, jsonResponseHandler);
    }

    public static void getProfile(JsonResponseHandler<SuperRequest<User>> jsonResponseHandler) {
        ApiClient.getWithCheck("/platform/profile", null, jsonResponseHandler);
    }


    /**
     * Takes no parameters; the wallet summary and the search lists below share the
     * /platform/myPocketStats prefix.
     */
    public static void getWalletData(JsonResponseHandler<SuperRequest<WalletData>> jsonResponseHandler) {
        ApiClient.getWithCheck("/platform/myPocketStats", null, jsonResponseHandler);
    }

    /**
     * 即将到账
     */

    public static void getTrustPayments(JsonResponseHandler<SuperRequest<WillArriveBeanData>> jsonResponseHandler) {
        // Asks for limit 1000 from offset 0, so one call fetches up to 1000 pending entries and
        // the method offers no way to page. getFrozenCash below uses 100 instead.
        ParamsBuilder rp = ParamsBuilder.create();
        rp.add("offset", 0);
        rp.add("limit", 1000);
        ApiClient.getWithCheck("/platform/myPocketStats/trustPayment/search", rp.getParams(), jsonResponseHandler);
    }

    /**
     * Same shape as getTrustPayments, capped at 100 entries from offset 0, but sent as query
     * parameters, unlike getUnWithdrawBalance's posted body.
     */
    public static void getFrozenCash(JsonResponseHandler<SuperRequest<WithDrawBeanData>> jsonResponseHandler) {
        ParamsBuilder rp = ParamsBuilder.create();
        rp.add("offset", 0);
        rp.add("limit", 100);
        ApiClient.getWithCheck("/platform/myPocketStats/frozenCash/search", rp.getParams(), jsonResponseHandler);

    }

    public static void getWxAppPaySignature(JsonResponseHandler<SuperRequest<WxapppayBean>> jsonResponseHandler) {
        ApiClient.getWithCheck("/platform/wxapppay/signature2", null, jsonResponseHandler);
    }

    /**
     * getAuthorizations, getAuthorization and getAgencyInfo near the end all forward here, so
     * changing this path or its response type changes all four.
     */
    public static void getParsedAuthorizationLetters(JsonResponseHandler<SuperRequest<List<AuthorizationData>>> jsonResponseHandler) {
        ApiClient.getWithCheck("/platform/authorizationLetter/parsedLetters", null, jsonResponseHandler);
    }

    /**
     * Sends an empty builder's params, like getUnclaimedRpReminder.
     */
    public static void getHomeData(JsonResponseHandler<SuperRequest<HomeDataBean>> jsonResponseHandler) {
        ParamsBuilder rp = ParamsBuilder.create();
        ApiClient.getWithCheck("/platform/home/data", rp.getParams(), jsonResponseHandler);
    }


    public static void pointsLogin(JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ApiClient.getWithCheck("/platform/points/login", null, jsonResponseHandler);
    }

    /**
     * 获取邀请信息
     */
    public static void getUserInvitation(JsonResponseHandler<SuperRequest<UserInvitation>> jsonResponseHandler) {
        ApiClient.getWithCheck("/platform/v3/agentworkflow/userInvitation", null, jsonResponseHandler);
    }

    /**
     * 不同意合作协议
     */
    public static void getDisagreedCooperationAgreements(JsonResponseHandler<SuperRequest<List<Article>>> jsonResponseHandler) {
        ApiClient.getWithCheck("/platform/v3/userCooperationAgreement/disagree", null, jsonResponseHandler);
    }

    /**
     * Asks for page 1 with limit 99 in a single request; agreements past the 99th would need a
     * second page that this method never asks for.
     */
    public static void getCooperationAgreementList(JsonResponseHandler<SuperRequest<SuperItems<Article>>> jsonResponseHandler) {
        ParamsBuilder rp = ParamsBuilder.create();
        rp.add("page", 1);
        rp.add("limit", 99);
        ApiClient.getWithCheck("/platform/v3/userCooperationAgreement/list", rp.getParams(), jsonResponseHandler);
    }

    /**
     * 获取注册状态
     */
    public static void getRegisterStatus(JsonResponseHandler<SuperRequest<RegisterStatus>> jsonResponseHandler) {
        ParamsBuilder rp = ParamsBuilder.create();
        ApiClient.getWithCheck("/platform/v3/agentworkflow/wst/userRegisterStatus", rp.getParams(), jsonResponseHandler);
    }

    /**
     * getMultiUsers forwards here. switchUser below then posts the chosen userId.
     */
    public static void getUserSwitchList(JsonResponseHandler<SuperRequest<ArrayList<MultiUserData>>> jsonResponseHandler) {
        ApiClient.getWithCheck("/platform/user/switchList", null, jsonResponseHandler);
    }

    /**
     * Posts the chosen userId as the only body field. The response type is the same
     * SuperRequest<LoginData> the three login methods use.
     */
    public static void switchUser(String userId, JsonResponseHandler<SuperRequest<LoginData>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("userId", userId);
        ApiClient.postWithCheck("/platform/auth/switch", data.getExtras(), jsonResponseHandler);
    }


    /**
     * The caller builds the whole body; this method adds nothing to the map before posting it.
     */
    public static void registerAccount(Map data, JsonResponseHandler<SuperRequest<LoginData>> jsonResponseHandler) {
        ApiClient.postWithCheck("/platform/account/register", data, jsonResponseHandler);
    }

    /**
     * Same path as getOrderDetail, but sent as a DELETE (deletes the order) and answered with a
     * plain BaseResponse.
     */
    public static void getOrderResponse(long orderId, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ApiClient.postWithCheckMap("/platform/v3/order/" + orderId, null, jsonResponseHandler);
    }

    /**
     * Posts the open id, the access token, the union id and a fixed appId to the same
     * /platform/auth/v2 path as the cellphone and user-id logins. The body fields are all that
     * differ between the three.
     */
    public static void loginWithWechat(String openId, String accessToken, String wechatUnionId, JsonResponseHandler<SuperRequest<LoginData>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("wechatOpenId", openId);
        data.putExtra("accessToken", accessToken);
        data.putExtra("wechatUnionId", wechatUnionId);
        data.putExtra("appId", "YOUR_WECHAT_APP_ID");
        ApiClient.postWithCheck("/platform/auth/v2", data.getExtras(), jsonResponseHandler);
    }

    /**
     * Same path as loginWithWechat; the body carries cellphone and password instead.
     */
    public static void loginWithCellphone(String cellphone, String password, JsonResponseHandler<SuperRequest<LoginData>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("cellphone", cellphone);
        data.putExtra("password", password);
        ApiClient.postWithCheck("/platform/auth/v2", data.getExtras(), jsonResponseHandler);
    }

    /**
     * Same path again, with userId in place of cellphone.
     */
    public static void loginWithUserId(String userId, String password, JsonResponseHandler<SuperRequest<LoginData>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("userId", userId);
        data.putExtra("password", password);
        ApiClient.postWithCheck("/platform/auth/v2", data.getExtras(), jsonResponseHandler);
    }

    /**
     * payType becomes a path segment, e.g. "WX_APP" gives "/platform/pay/WX_APP/sign", and the
     * orderIds array travels in the body. signPayOrdersQr, signWxPayOrders and signDirBankOrders
     * post the same body to the same path and differ only in the response type their handler
     * declares.
     */
    public static void signPayOrders(String[] orderIds, String payType, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("orderIds", orderIds);
        ApiClient.postWithCheck("/platform/pay/" + payType + "/sign", data.getExtras(), jsonResponseHandler);
    }

    /**
     * A PUT carrying both the current and the new password in the body.
     */
    public static void updatePassword(String password, String newPassword, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("password", password);
        data.putExtra("newPassword", newPassword);
        ApiClient.putWithCheck("/platform/account/updatePassword", data.getExtras(), jsonResponseHandler);
    }

    /**
     * The page size is fixed at 10 from the given offset, so a caller loading earlier messages
     * moves offset by 10 per page: 0, 10, 20.
     */
    public static void getChatLog(int offset, String toUser, JsonResponseHandler<SuperRequest<ChatLogData>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("offset", offset);
        data.add("limit", 10);
        data.add("toUser", toUser);
        ApiClient.getWithCheck("/platform/chat", data.getParams(), jsonResponseHandler);
    }

    /**
     * getShipmentOrderDetail forwards here. getOrderForOthers adds a query flag to this path, and
     * getOrderResponse reaches the same path through a different ApiClient call.
     */
    public static void getOrderDetail(long orderId, JsonResponseHandler<SuperRequest<OrderDetail>> jsonResponseHandler) {
        ApiClient.getWithCheck("/platform/v3/order/" + orderId, null, jsonResponseHandler);
    }

    /**
     * orderId is placed in the path and no body is sent. auditOrderCancel posts the decision to
     * /cancelAudit on the same resource family.
     */
    public static void requestOrderCancel(long orderId, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ApiClient.putWithCheck("/platform/inventoryOrder/" + orderId + "/cancelRequest", null, jsonResponseHandler);
    }

    /**
     * getChatMessage forwards here; userId is concatenated into the path as given.
     */
    public static void getChat(String userId, JsonResponseHandler<SuperRequest<ChatBean>> jsonResponseHandler) {
        ApiClient.getWithCheck("/platform/chat/" + userId, null, jsonResponseHandler);
    }

    /**
     * One of several writers to /platform/v3/userFavorite. All send clientType 1, the target id as
     * extId and a favoriteType, and differ in their flag field. Here saved is the string "true"
     * rather than a boolean, and favoriteType is fixed to DOCUMENT.
     */
    public static void favoriteDocument(long documentId, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("clientType", 1);
        data.putExtra("extId", documentId);
        data.putExtra("favoriteType", "DOCUMENT");
        data.putExtra("saved", "true");
        ApiClient.putWithCheck("/platform/v3/userFavorite", data.getExtras(), jsonResponseHandler);

    }


    /**
     * Asks for the state of a payment by its outTradeNo, sent as a query parameter;
     * queryWxPayResult forwards here.
     */
    public static void queryPayStatus(String outTradeNo, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("outTradeNo", outTradeNo);
        ApiClient.getWithCheck("/platform/wxapppay/paystatus2", data.getParams(), jsonResponseHandler);
    }

    /**
     * No body is sent; the order id in the path is the only input.
     */
    public static void forwardOrderToUpper(long orderId, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ApiClient.postWithCheck("/platform/v3/order/" + orderId + "/forwardToUpper", null, jsonResponseHandler);
    }

    /**
     * sn travels as a query parameter through getParams rather than in the path, unlike the id
     * lookups around it.
     */
    public static void getSnDetail(String sn, JsonResponseHandler<SuperRequest<SnDetailData>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("sn", sn);
        ApiClient.getWithCheck("/platform/v3/product/sn/detail", data.getParams(), jsonResponseHandler);

    }

    /**
     * getUserInfo and getChatUser forward here.
     */
    public static void getUserAccount(String userId, JsonResponseHandler<SuperRequest<ChatUserBean>> jsonResponseHandler) {
        ApiClient.getWithCheck("/platform/user/account/" + userId, null, jsonResponseHandler);
    }

    public static void getBankCardList(JsonResponseHandler<SuperRequest<List<BankCardBean>>> jsonResponseHandler) {
        ApiClient.getWithCheck("/platform/v3/userKyc/bankCard/list", null, jsonResponseHandler);
    }

    /**
     * Posts the cellphone in a body. checkContractCode below sends a cellphone by GET to a
     * different path.
     */
    public static void sendPhoneCode(String cellphone, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("cellphone", cellphone);
        ApiClient.postWithCheck("/platform/phoneCode/v2", data.getExtras(), jsonResponseHandler);

    }

    public static void getInvitedUserStats(JsonResponseHandler<SuperRequest<InviteUserStatus>> jsonResponseHandler) {
        ApiClient.getWithCheck("/platform/user/myInvitedUserStats", null, jsonResponseHandler);
    }

    /**
     * payType is a path segment as in the sign methods, e.g. "WX_APP" gives
     * "/platform/pay/WX_APP".
     */
    public static void getPayInfo(String payType, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ApiClient.getWithCheck("/platform/pay/" + payType, null, jsonResponseHandler);
    }

    /**
     * paymentBookId is a String placed in the path as given, with no params.
     */
    public static void getPaymentBook(String paymentBookId, JsonResponseHandler<SuperRequest<PaymentBook>> jsonResponseHandler) {
        ApiClient.getWithCheck("/platform/v3/paymentBook/" + paymentBookId, null, jsonResponseHandler);
    }

    public static void getInventoryBookDetail(String inventoryBookId, JsonResponseHandler<SuperRequest<StockBillDetail>> jsonResponseHandler) {
        ApiClient.getWithCheck("/platform/myInventory/inventoryBook/" + inventoryBookId, null, jsonResponseHandler);
    }

    /**
     * Posts the code in a body rather than in the query string.
     */
    public static void validateInviteCode(String inviteCode, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("inviteCode", inviteCode);
        ApiClient.postWithCheck("/platform/inviteCodeAgent/validate", data.getExtras(), jsonResponseHandler);
    }

    /**
     * Takes no parameters and reads the status summary under /platform/myInventory.
     */
    public static void getUnShippedStatus(JsonResponseHandler<SuperRequest<UnShipedData>> jsonResponseHandler) {
        ApiClient.getWithCheck("/platform/myInventory/status", null, jsonResponseHandler);
    }

    public static void getShippingCompanies(JsonResponseHandler<SuperRequest<List<ShippingCompanyBean>>> jsonResponseHandler) {
        ApiClient.getWithCheck("/platform/shippingCompany/findAll", null, jsonResponseHandler);
    }

    /**
     * productStatus is concatenated into the path as "?productStatus=" plus the value, without
     * encoding, while the other filters go through the params. productName is passed to add
     * without a null check, and the page size is fixed at 15.
     */
    public static void getStoreProducts(int offset, String productStatus, String productName, JsonResponseHandler<SuperRequest<SuperItems<Product>>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("offset", offset);
        data.add("limit", 15);
        data.add("viewProductType", "ALL");
        data.add("productName", productName);
        ApiClient.getWithCheck("/platform/store/product/list" + "?productStatus=" + productStatus, data.getParams(), jsonResponseHandler);
    }

    /**
     * The category name "全部" leaves categoryName out, so the search is not narrowed by category.
     * Any other value, including null, is added as the filter.
     */
    public static void searchProductsByCategory(int offset, String categoryName, JsonResponseHandler<SuperRequest<ItemData>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("offset", offset);
        data.add("limit", 15);
        if (!"全部".equals(categoryName)) {
            data.add("categoryName", categoryName);
        }
        ApiClient.getWithCheck("/platform/product/search", data.getParams(), jsonResponseHandler);
    }

    /**
     * The caller supplies the whole withdrawal body as a map, posted to the v2 path.
     */
    public static void withdraw(Map extra, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ApiClient.postWithCheck("/platform/myPocketStats/withdraw/v2", extra, jsonResponseHandler);
    }

    public static void getDocumentTags(JsonResponseHandler<SuperRequest<List<TagList>>> jsonResponseHandler) {
        ApiClient.getWithCheck("/platform/productDocument/tag", null, jsonResponseHandler);
    }

    /**
     * Same endpoint and page size as searchProductsByCategory, filtered by productName instead of
     * a category.
     */
    public static void searchProductsByName(int offset, String productName, JsonResponseHandler<SuperRequest<ItemData>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("offset", offset);
        data.add("limit", 15);
        data.add("productName", productName);
        ApiClient.getWithCheck("/platform/product/search", data.getParams(), jsonResponseHandler);
    }

    /**
     * getKeepersByProductSpec calls the same path with productSpecId appended in the URL.
     */
    public static void getSuperiorList(JsonResponseHandler<SuperRequest<List<SuperiorData>>> jsonResponseHandler) {
        ApiClient.getWithCheck("/platform/inventoryOrder/superiorList", null, jsonResponseHandler);
    }

    public static void getInviteUpgradeDetail(JsonResponseHandler<SuperRequest<InviteUpgradeDetail>> jsonResponseHandler) {
        ApiClient.getWithCheck("/platform/home/inviteUpgrade/detail", null, jsonResponseHandler);

    }

    /**
     * userId goes into the path without encoding; getProfile is the form that needs no id.
     */
    public static void getUser(String userId, JsonResponseHandler<SuperRequest<User>> jsonResponseHandler) {
        ApiClient.getWithCheck("/platform/user/" + userId, null, jsonResponseHandler);
    }

    /**
     * paymentBookStatus is the only query parameter.
     */
    public static void getPaymentBookPieChart(String paymentBookStatus, JsonResponseHandler<SuperRequest<WalletChartData>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("paymentBookStatus", paymentBookStatus);
        ApiClient.getWithCheck("/platform/v3/paymentBook/pieChart", data.getParams(), jsonResponseHandler);
    }

    public static void getAgentLevels(JsonResponseHandler<SuperRequest<List<Common>>> jsonResponseHandler) {
        ApiClient.getWithCheck("/platform/v3/agentworkflow/agentLevels", null, jsonResponseHandler);
    }

    /**
     * The response is a SuperRequest<String>, so the count arrives as text rather than as a
     * number.
     */
    public static void getAutoCancelledCount(JsonResponseHandler<SuperRequest<String>> jsonResponseHandler) {
        ApiClient.getWithCheck("/platform/v3/order/countAutoCancelled", null, jsonResponseHandler);
    }

    /**
     * Sends an empty builder's params; updatePersonality writes to the same path.
     */
    public static void getPersonality(JsonResponseHandler<SuperRequest<PersonalityData>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        ApiClient.getWithCheck("/platform/profile/personality", data.getParams(), jsonResponseHandler);
    }

    /**
     * Sends only the image URL, not image bytes.
     */
    public static void updateAuthorizationImage(String authorizationImageUrl, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("authorizationImageUrl", authorizationImageUrl);
        ApiClient.postWithCheck("/platform/authorizationLetter/image/update", data.getExtras(), jsonResponseHandler);
    }

    public static void getChatGroups(JsonResponseHandler<SuperRequest<List<ChatGroup>>> jsonResponseHandler) {
        ApiClient.getWithCheck("/platform/chatgroup", null, jsonResponseHandler);
    }

    /**
     * signmentStatus is left out when TextUtils.isEmpty holds, so both null and "" list without
     * that filter. Pages hold 15.
     */
    public static void getContractList(int page, String signmentStatus, JsonResponseHandler<SuperRequest<SuperItems<ContractData>>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("page", page);
        data.add("limit", 15);
        if (!TextUtils.isEmpty(signmentStatus)) {
            data.add("signmentStatus", signmentStatus);
        }
        ApiClient.getWithCheck("/platform/contract/list", data.getParams(), jsonResponseHandler);

    }

    /**
     * getRecentProfit, getRecentNewAgents and getRecentAchievements share one shape: statsTimeType
     * is the only query parameter and the response is a List<ManageBean>. Only the path differs.
     */
    public static void getRecentProfit(String statsTimeType, JsonResponseHandler<SuperRequest<List<ManageBean>>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("statsTimeType", statsTimeType);
        ApiClient.getWithCheck("/platform/user/recentProfit", data.getParams(), jsonResponseHandler);
    }

    /**
     * agent selects the page size: 1 gives limit 20 and any other value gives 3000. url is the
     * complete endpoint path from the caller. getPagedList forwards here, and the handler comes
     * before agent in both signatures.
     */
    public static void getPagedAgents(String url, int offset, JsonResponseHandler<SuperRequest<AgentBean>> jsonResponseHandler, int agent) {
        ParamsBuilder data = ParamsBuilder.create();
        if (agent == 1) {
            data.add("limit", 20);
        } else {
            data.add("limit", 3000);
        }
        data.add("offset", offset);
        ApiClient.getWithCheck(url, data.getParams(), jsonResponseHandler);

    }

    /**
     * isInventory is sent as the raw int, viewProductType is fixed at ALL and the page size at 15.
     * getHisStore forwards here with 0 and a null productName.
     */
    public static void getShareSales(int offset, int isInventory, String productName, JsonResponseHandler<SuperRequest<HisStoreData>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("offset", offset);
        data.add("limit", 15);
        data.add("isInventory", isInventory);
        data.add("viewProductType", "ALL");
        data.add("productName", productName);
        ApiClient.getWithCheck("/platform/store/shareSales", data.getParams(), jsonResponseHandler);
    }

    /**
     * groupId goes into the path and the userIds array into the body; getChatGroupUsers reads the
     * same path with GET.
     */
    public static void addChatGroupUsers(String[] users, String groupId, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("userIds", users);
        ApiClient.postWithCheck("/platform/chatgroup/" + groupId + "/users", data.getExtras(), jsonResponseHandler);
    }

    /**
     * Reads the supplier id from the current user at call time, so getCurrentUser must return a
     * user by then. getAgentRulesByLevel adds agentLevel to the same path, and getDirectAgentRules
     * inserts /direct.
     */
    public static void getAgentRules(JsonResponseHandler<SuperRequest<List<BizofBlendBean>>> jsonResponseHandler) {
        ApiClient.getWithCheck("/platform/v3/agentRule/" + MbbAplication.getApp().getCurrentUser().getSupplierId(), null, jsonResponseHandler);
    }

    /**
     * Same as getStoreProducts without the productName filter; productStatus still rides in the
     * path.
     */
    public static void getStoreProductsByStatus(int offset, String productStatus, JsonResponseHandler<SuperRequest<SuperItems<Product>>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("offset", offset);
        data.add("limit", 15);
        data.add("viewProductType", "ALL");
        ApiClient.getWithCheck("/platform/store/product/list" + "?productStatus=" + productStatus, data.getParams(), jsonResponseHandler);
    }

    /**
     * The handler takes CategoryResponse directly rather than a SuperRequest wrapper.
     */
    public static void getCategories(JsonResponseHandler<CategoryResponse> jsonResponseHandler) {
        ApiClient.getWithCheck("/platform/category/search", null, jsonResponseHandler);
    }

    /**
     * The same group path that addChatGroupUsers posts to, read here with GET.
     */
    public static void getChatGroupUsers(String groupId, JsonResponseHandler<SuperRequest<List<ChatGroupUser>>> jsonResponseHandler) {
        ApiClient.getWithCheck("/platform/chatgroup/" + groupId + "/users", null, jsonResponseHandler);
    }

    public static void getNativeHome(JsonResponseHandler<SuperRequest<NativeHomeBean>> jsonResponseHandler) {
        ApiClient.getWithCheck("/platform/home/native", null, jsonResponseHandler);
    }

    /**
     * The reason list comes from the v2 path, with no parameters.
     */
    public static void getInventoryReasons(JsonResponseHandler<SuperRequest<InventoryRecordTypeData>> jsonResponseHandler) {
        ApiClient.getWithCheck("/platform/myInventory/inventoryReasonList/v2", null, jsonResponseHandler);
    }

    public static void getOldBankCards(JsonResponseHandler<SuperRequest<List<BankData>>> jsonResponseHandler) {
        ApiClient.getWithCheck("/platform/v3/userKyc/myOldBankCards", null, jsonResponseHandler);
    }

    public static void getPointRules(JsonResponseHandler<SuperRequest<BizOfPointRuleBean>> jsonResponseHandler) {
        ApiClient.getWithCheck("/platform/points/rules", null, jsonResponseHandler);
    }

    /**
     * Same as getShareSales without productName.
     */
    public static void getShareSalesByInventory(int offset, int isInventory, JsonResponseHandler<SuperRequest<HisStoreData>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("offset", offset);
        data.add("limit", 15);
        data.add("isInventory", isInventory);
        data.add("viewProductType", "ALL");
        ApiClient.getWithCheck("/platform/store/shareSales", data.getParams(), jsonResponseHandler);

    }

    /**
     * viewType is added as given; pages hold 15.
     */
    public static void getPointLogs(int page, String viewType, JsonResponseHandler<SuperRequest<BizOfPointBean>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("page", page);
        data.add("limit", 15);
        data.add("viewType", viewType);
        ApiClient.getWithCheck("/platform/points/logs", data.getParams(), jsonResponseHandler);
    }

    /**
     * A PUT to the group's own path with the new name in the body. The owner's deletion in
     * getChatGroupForUser addresses the same URL.
     */
    public static void renameChatGroup(String groupId, String name, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("name", name);
        ApiClient.putWithCheck("/platform/chatgroup/" + groupId, data.getExtras(), jsonResponseHandler);
    }

    /**
     * groupOrderStatus must not be null, because equals is called on it. "ALL" leaves the filter
     * out, and any other value is sent as groupOrderStatus.
     */
    public static void getGroupBuyOrders(int page, String groupOrderStatus, JsonResponseHandler<SuperRequest<SuperItems<GroupBuyActivityBean>>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("page", page);
        data.add("limit", 15);
        if (!groupOrderStatus.equals("ALL")) {
            data.add("groupOrderStatus", groupOrderStatus);
        }
        ApiClient.getWithCheck("/platform/v3/grouporder/orders", data.getParams(), jsonResponseHandler);

    }

    /**
     * rechargeAmount is posted as a long; no conversion happens here.
     */
    public static void getRechargeFormat(long rechargeAmount, JsonResponseHandler<SuperRequest<RechargeFormatData>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("rechargeAmount", rechargeAmount);
        ApiClient.postWithCheck("/platform/preorder/recharge/format", data.getExtras(), jsonResponseHandler);
    }

    /**
     * Unlike the other userFavorite writers, this one also sends the current user's id, read from
     * the application at call time. It sends favorited as a boolean true rather than a string.
     */
    public static void favoriteSystemMessage(long extId, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("favorited", true);
        data.putExtra("clientType", 1);
        data.putExtra("userId", MbbAplication.getApp().getCurrentUser().getUserId());
        data.putExtra("favoriteType", "SYSTEM_MESSAGE");
        data.putExtra("extId", extId);
        ApiClient.putWithCheck("/platform/v3/userFavorite", data.getExtras(), jsonResponseHandler);
    }

    /**
     * Both reset calls take a caller-built map and use PUT. setPayPassword below posts its map to
     * the payPassword path itself.
     */
    public static void resetPayPassword(Map data, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ApiClient.putWithCheck("/platform/user/payPassword/reset", data, jsonResponseHandler);
    }

    public static void resetPassword(Map data, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ApiClient.putWithCheck("/platform/account/resetPassword", data, jsonResponseHandler);
    }

    public static void setPayPassword(Map data, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ApiClient.postWithCheck("/platform/user/payPassword", data, jsonResponseHandler);
    }

    /**
     * A null activityStatus leaves the filter out; getLiveList forwards here with null. Pages hold
     * 15.
     */
    public static void getLiveBroadcasts(int offset, String activityStatus, JsonResponseHandler<SuperRequest<LiveBroadcastBean>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("offset", offset);
        data.add("limit", 15);
        if (activityStatus != null) {
            data.add("activityStatus", activityStatus);
        }
        ApiClient.getWithCheck("/platform/v3/broadcast/live/list", data.getParams(), jsonResponseHandler);

    }

    /**
     * updateUserInfo forwards here; the caller's map is posted as the body.
     */
    public static void updateMyInfo(Map data, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ApiClient.postWithCheck("/platform/profile/myInfo", data
                , jsonResponseHandler);
    }

    /**
     * See getRecentProfit: same shape, different path.
     */
    public static void getRecentNewAgents(String statsTimeType, JsonResponseHandler<SuperRequest<List<ManageBean>>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("statsTimeType", statsTimeType);
        ApiClient.getWithCheck("/platform/user/recentNewAgent", data.getParams(), jsonResponseHandler);

    }

    /**
     * A file that cannot be attached reaches the handler's onFailure and then onFinish, as a failed
     * request would.
     */
    private static void reportUnattachedFile(JsonResponseHandler<?> jsonResponseHandler, Exception e) {
        // sendFailureMessage gets status code 0, no headers and no body, so the exception is the
        // only detail a handler can inspect. The stack trace is printed first.
        e.printStackTrace();
        jsonResponseHandler.sendFailureMessage(0, null, null, e);
        jsonResponseHandler.sendFinishMessage();
    }

    /**
     * The file goes under the form field "fileName" to /platform/file/idc; uploadFile uses the
     * same field for /platform/file.
     */
    public static void uploadIdcImage(File file, JsonResponseHandler<UploadImageResponse> jsonResponseHandler) {
        RequestParams param = new RequestParams();
        try {
            // RequestParams.put(String, File) throws FileNotFoundException when the file cannot be
            // opened. Here it is reported to the handler's onFailure, and no request is sent.
            param.put("fileName", file);
        } catch (Exception e) {
            reportUnattachedFile(jsonResponseHandler, e);
            return;
        }
        ApiClient.postParamsWithCheck("/platform/file/idc", param, jsonResponseHandler);
    }

    /**
     * Sends the card id and the pay password as a map through getMapWithCheck, the GET counterpart
     * of the map-taking post calls.
     */
    public static void queryUserBankCard(long userBankCardId, String payPassword, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("userBankCardId", userBankCardId);
        data.putExtra("payPassword", payPassword);
        ApiClient.getMapWithCheck("/platform/userBankCard", data.getExtras(), jsonResponseHandler);
    }

    /**
     * type is the same int that getNotifications sends to pick a notification category.
     */
    public static void updateNotificationReadTime(int type, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("type", type);
        ApiClient.postWithCheck("/platform/notification/readTime", data.getExtras(), jsonResponseHandler);
    }

    /**
     * The same body as signPayOrders, but under /sharepay and answered with a WeChatMiniPayBean.
     */
    public static void signSharePayOrders(String[] orderIds, String payType, JsonResponseHandler<SuperRequest<WeChatMiniPayBean>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("orderIds", orderIds);
        ApiClient.postWithCheck("/platform/pay/" + payType + "/sharepay", data.getExtras(), jsonResponseHandler);
    }

    /**
     * A non-null actionMemo rejects the cancellation: orderStatus CANCEL_REJECTED is sent together
     * with the memo. A null memo approves it with CANCELLED and no memo field, so even an empty
     * string counts as a rejection.
     */
    public static void auditOrderCancel(long orderId, String actionMemo, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("orderId", orderId);
        if (actionMemo != null) {
            data.putExtra("actionMemo", actionMemo);
            data.putExtra("orderStatus", "CANCEL_REJECTED");
        } else {
            data.putExtra("orderStatus", "CANCELLED");
        }
        ApiClient.putWithCheck("/platform/inventoryOrder/cancelAudit", data.getExtras(), jsonResponseHandler);
    }

    /**
     * Offset-based with 15 per page, so the second page starts at offset 15.
     */
    public static void getWithdrawRecords(int offset, JsonResponseHandler<SuperRequest<WithdrawData>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("offset", offset);
        data.add("limit", 15);
        ApiClient.getWithCheck("/platform/paymentBook/search/withdraw", data.getParams(), jsonResponseHandler);
    }

    /**
     * workflowId is placed in the path; auditAgentWorkflow posts the decision using an id.
     */
    public static void getAgentWorkflow(long workflowId, JsonResponseHandler<SuperRequest<OfflineAuditorData>> jsonResponseHandler) {
        ApiClient.getWithCheck("/platform/v3/agentworkflow/" + workflowId, null, jsonResponseHandler);
    }

    /**
     * Sends an empty builder's params, as getHomeData does.
     */
    public static void getHomeStats(JsonResponseHandler<SuperRequest<DataStatsBean>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        ApiClient.getWithCheck("/platform/home/stats", data.getParams(), jsonResponseHandler);
    }

    /**
     * Copies the five fields of SendChatRequest into a fresh body under fixed keys, so a field
     * added to SendChatRequest is not sent until it is copied here too. sendChat forwards here.
     */
    public static void sendChatMessage(SendChatRequest sendChatRequest, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("sendId", sendChatRequest.getSendId());
        data.putExtra("receivers", sendChatRequest.getReceivers());
        data.putExtra("msgType", sendChatRequest.getMsgType());
        data.putExtra("msgContent", sendChatRequest.getMsgContent());
        data.putExtra("extContent", sendChatRequest.getExtContent());
        ApiClient.postWithCheck("/platform/chat", data.getExtras(),
                jsonResponseHandler);
    }

    /**
     * format is appended to the article path as is, e.g. "userAgreement" gives
     * "/platform/article/userAgreement", the path the deprecated getUserAgreement calls directly.
     */
    public static void getArticle(String format, JsonResponseHandler<SuperRequest<Article>> jsonResponseHandler) {
        ApiClient.getWithCheck("/platform/article/" + format, null, jsonResponseHandler);
    }

    /**
     * viewLogType is the only query parameter.
     */
    public static void getInventoryReasonStats(String viewLogType, JsonResponseHandler<SuperRequest<ArrayList<Common>>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("viewLogType", viewLogType);
        ApiClient.getWithCheck("/platform/myInventory/inventoryStats/reasonList", data.getParams(), jsonResponseHandler);

    }

    /**
     * Same path as getAgentRules, with agentLevel added as a query parameter; it also needs the
     * current user set.
     */
    public static void getAgentRulesByLevel(int agentLevel, JsonResponseHandler<SuperRequest<List<BizofBlendBean>>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("agentLevel", agentLevel);
        ApiClient.getWithCheck("/platform/v3/agentRule/" + MbbAplication.getApp().getCurrentUser().getSupplierId(), data.getParams(), jsonResponseHandler);

    }

    /**
     * Page-based with limit 20; keywords is passed to add without a null check.
     */
    public static void getLowerUsers(int page, String keywords, JsonResponseHandler<SuperRequest<SuperItems<User>>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("page", page);
        data.add("limit", 20);
        data.add("keywords", keywords);
        ApiClient.getWithCheck("/platform/myPocketStats/lower/list", data.getParams(), jsonResponseHandler);

    }

    /**
     * Group messages go to one fixed path with the group id in the body, whereas
     * getChatGroupMessages puts the id in the path.
     */
    public static void sendChatGroupMessage(String type, String imGroupId, String content, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("imGroupId", imGroupId);
        data.putExtra("content", content);
        data.putExtra("type", type);
        ApiClient.postWithCheck("/platform/chatgroup/message", data.getExtras(), jsonResponseHandler);
    }

    /**
     * Same request as signPayOrders, read into Qrdata; getQrPayData forwards here with payType
     * WX_QR.
     */
    public static void signPayOrdersQr(String[] orderIds, String payType, JsonResponseHandler<SuperRequest<Qrdata>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("orderIds", orderIds);
        ApiClient.postWithCheck("/platform/pay/" + payType + "/sign", data.getExtras(), jsonResponseHandler);
    }

    /**
     * Offset-based with 15 per page. getInvitedUsersByLevel uses the same path with level filters
     * instead of keywords.
     */
    public static void getInvitedUsers(int offset, String keywords, JsonResponseHandler<SuperRequest<SuperItems<InviteData>>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("offset", offset);
        data.add("limit", 15);
        data.add("keywords", keywords);
        ApiClient.getWithCheck("/platform/user/myInvitedUser", data.getParams(), jsonResponseHandler);
    }

    /**
     * verifyPayPassword below posts the same body to the same path.
     */
    public static void checkPayPassword(String payPassword, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("payPassword", payPassword);
        ApiClient.postWithCheck("/platform/user/payPassword/check", data.getExtras(), jsonResponseHandler);
    }

    /**
     * Reads the supplier id from the current user, as getAgentRules does, under the /direct/
     * sub-path.
     */
    public static void getDirectAgentRules(JsonResponseHandler<SuperRequest<List<BizofBlendBean>>> jsonResponseHandler) {
        ApiClient.getWithCheck("/platform/v3/agentRule/direct/" + MbbAplication.getApp().getCurrentUser().getSupplierId(), null, jsonResponseHandler);

    }

    /**
     * Identical request to checkPayPassword.
     */
    public static void verifyPayPassword(String payPassword, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("payPassword", payPassword);
        ApiClient.postWithCheck("/platform/user/payPassword/check", data.getExtras(), jsonResponseHandler);
    }

    /**
     * productSpecId is written into the URL as a query string, and null is passed as params.
     */
    public static void getKeepersByProductSpec(long productSpecId, JsonResponseHandler<SuperRequest<List<KeeperData>>> jsonResponseHandler) {
        ApiClient.getWithCheck("/platform/inventoryOrder/superiorList?productSpecId=" + productSpecId, null, jsonResponseHandler);
    }

    public static void getRecentAchievements(String statsTimeType, JsonResponseHandler<SuperRequest<List<ManageBean>>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("statsTimeType", statsTimeType);
        ApiClient.getWithCheck("/platform/user/recentAchievement", data.getParams(), jsonResponseHandler);

    }

    /**
     * submitAttestation also PUTs a caller map to this path; this one is typed Map<String,
     * String>, that one Map<String, Object>.
     */
    public static void uploadCorporateKyc(Map<String, String> data, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ApiClient.putWithCheck("/platform/user/corporateKyc/upload",
                data, jsonResponseHandler);
    }

    /**
     * getWxPayParams forwards here with payType WX_APP.
     */
    public static void signWxPayOrders(String[] orderIds, String payType, JsonResponseHandler<SuperRequest<WxapppayBean>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("orderIds", orderIds);
        ApiClient.postWithCheck("/platform/pay/" + payType + "/sign", data.getExtras(), jsonResponseHandler);
    }

    /**
     * Takes no parameters and reads the current user's audit status.
     */
    public static void getUserAuditStatus(JsonResponseHandler<SuperRequest<OrderAuditorStatu>> jsonResponseHandler) {
        ApiClient.getWithCheck("/platform/v3/agentworkflow/userAuditStatus", null, jsonResponseHandler);
    }

    public static void getBillTypeList(JsonResponseHandler<SuperRequest<List<BilltypeCommon>>> jsonResponseHandler) {
        ApiClient.getWithCheck("/platform/v3/paymentBook/eventTypeList", null, jsonResponseHandler);
    }

    /**
     * Puts appId into the caller's map before posting, so the map passed in keeps that entry
     * afterwards.
     */
    public static void unbindWechat(Map data, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        data.put("appId", "YOUR_WECHAT_APP_ID");
        ApiClient.postWithCheck("/platform/account/wechat/unbind", data, jsonResponseHandler);
    }

    /**
     * Offset-based with limit 20; type selects the notification category.
     */
    public static void getNotifications(int offset, int type, JsonResponseHandler<SuperRequest<NotificationData>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("offset", offset);
        data.add("type", type);
        data.add("limit", 20);
        ApiClient.getWithCheck("/platform/notification/search", data.getParams(), jsonResponseHandler);

    }

    //银行直连
    public static void signDirBankOrders(String[] orderIds, String payType, JsonResponseHandler<SuperRequest<DirBankResultData>> jsonResponseHandler) {
        // Same request as signPayOrders, read into DirBankResultData.
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("orderIds", orderIds);
        ApiClient.postWithCheck("/platform/pay/" + payType + "/sign", data.getExtras(), jsonResponseHandler);
    }

    /**
     * A GET with the cellphone as a query parameter; signContract later posts a code together with
     * a contractId.
     */
    public static void checkContractCode(String cellphone, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("cellphone", cellphone);
        ApiClient.getWithCheck("/platform/contract/checkCode", data.getParams(), jsonResponseHandler);
    }


    /**
     * productSpecId is the only query parameter.
     */
    public static void getSkuConvertRules(long productSpecId, JsonResponseHandler<SuperRequest<List<ChangePackData>>> jsonResponseHandler) {

        ParamsBuilder data = ParamsBuilder.create();
        data.add("productSpecId", productSpecId);
        ApiClient.getWithCheck("/platform/v3/skuConvertRule", data.getParams(), jsonResponseHandler);

    }

    /**
     * orderId is sent as a query parameter, not in the path.
     */
    public static void getForwardableUsers(long orderId, JsonResponseHandler<SuperRequest<List<ShipmentDeliveryBean>>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("orderId", orderId);
        ApiClient.getWithCheck("/platform/inventoryOrder/forwardableUsers", data.getParams(), jsonResponseHandler);
    }

    public static void getBankKeywords(JsonResponseHandler<SuperRequest<ArrayList<String>>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        ApiClient.getWithCheck("/platform/v3/bankno/keywords", data.getParams(), jsonResponseHandler);
    }

    /**
     * The signed URL comes back as a SuperRequest<String>.
     */
    public static void getSignedFileUrl(String fileUrl, JsonResponseHandler<SuperRequest<String>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("fileUrl", fileUrl);
        ApiClient.getWithCheck("/platform/file/signedUrl", data.getParams(), jsonResponseHandler);
    }

    /**
     * The v2 endpoint takes orderId and shippingStatus in the body rather than in the path.
     */
    public static void moveOrderToUnitedInventory(long orderId, String shippingStatus, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("orderId", orderId);
        data.putExtra("shippingStatus", shippingStatus);
        ApiClient.postWithCheck("/platform/v3/order/toUnitedInventoryv2", data.getExtras(), jsonResponseHandler);
    }


    /**
     * Uses the same ApiClient call as getOrderResponse, on the member's sub-path /users/{userId}
     * of the group.
     */
    public static void removeChatGroupUser(String groupId, String userId, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ApiClient.postWithCheckMap("/platform/chatgroup/" + groupId + "/users/" + userId, null, jsonResponseHandler);
    }

    /**
     * articleType is always sent. keywords is sent only when non-null, so an empty string is still
     * sent as a filter.
     */
    public static void searchArticles(int offset, String articleType, String keywords, JsonResponseHandler<SuperRequest<ArticleData>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("offset", offset);
        data.add("limit", 20);
        data.add("articleType", articleType);
        if (keywords != null) {
            data.add("keywords", keywords);
        }
        ApiClient.getWithCheck("/platform/article/search", data.getParams(), jsonResponseHandler);
    }

    /**
     * Takes no parameters; the list of welcome entries comes from the promotion path.
     */
    public static void getStartupWelcome(JsonResponseHandler<SuperRequest<List<WelcomeBean>>> jsonResponseHandler) {
        ApiClient.getWithCheck("/platform/promotion/appstartup", null, jsonResponseHandler);
    }

    /**
     * A GET whose path ends in the card id; nothing else is sent.
     */
    public static void certifyBankCard(String userBankCardId, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ApiClient.getWithCheck("/platform/v3/userKyc/bankCard/certification/" + userBankCardId, null, jsonResponseHandler);
    }

    /**
     * Order id in the path, no params; forwardOrder posts to the sibling /forward path.
     */
    public static void getForwardDetail(long orderId, JsonResponseHandler<SuperRequest<BizeofExchangeData>> jsonResponseHandler) {
        ApiClient.getWithCheck("/platform/v3/order/" + orderId + "/forward/detail", null, jsonResponseHandler);
    }

    /**
     * deliveryBy goes in the body and the order id in the path.
     */
    public static void forwardOrder(long orderId, long deliveryBy, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("deliveryBy", deliveryBy);
        ApiClient.postWithCheck("/platform/v3/order/" + orderId + "/forward", data.getExtras(), jsonResponseHandler);
    }

    /**
     * Page-based with 15 per page.
     */
    public static void getUnclaimedRedPackets(int page, JsonResponseHandler<SuperRequest<SuperItems<UnclaimedRp.RedPacket>>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("page", page);
        data.add("limit", 15);
        ApiClient.getWithCheck("/platform/redpacket/unclaimed/list", data.getParams(), jsonResponseHandler);
    }

    public static void getChatGroupForUser(int type, String groupId, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        // type 1 (the owner) deletes the group itself. Any other value deletes the current user's
        // entry under "/users/me" (leaves the group).
        if (type == 1) {
            ApiClient.postWithCheckMap("/platform/chatgroup/" + groupId, null, jsonResponseHandler);
        } else {
            ApiClient.postWithCheckMap("/platform/chatgroup/" + groupId + "/users/me", null, jsonResponseHandler);
        }
    }

    /**
     * Offset-based with 15 per page; getInventoryBookByParams reads the same path with caller-made
     * params.
     */
    public static void getInventoryBook(int offset, JsonResponseHandler<SuperRequest<StockBillData>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("offset", offset);
        data.add("limit", 15);
        ApiClient.getWithCheck("/platform/myInventory/inventoryBook", data.getParams(), jsonResponseHandler);
    }


    /**
     * Both values travel as query parameters on a GET.
     */
    public static void appointInvitation(String invitee, String ruleId, JsonResponseHandler<SuperRequest<InviteeData>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("invitee", invitee);
        data.add("ruleId", ruleId);
        ApiClient.getWithCheck("/platform/account/invitation/appointed", data.getParams(), jsonResponseHandler);
    }

    /**
     * The v2 exchange read takes string ids as query parameters and answers with NewChangeData.
     * exchangeUnitedInventoryBySpecs posts productSpecs to the same v2 path.
     */
    public static void exchangeUnitedInventoryV2(String productSpecId, String keeperId, JsonResponseHandler<SuperRequest<NewChangeData>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("productSpecId", productSpecId);
        data.add("keeperId", keeperId);
        ApiClient.getWithCheck("/platform/myInventory/united/exchangev2", data.getParams(), jsonResponseHandler);

    }

    /**
     * GET form of /united/exchange with long ids; exchangeUnitedInventories posts productSpecs to
     * the same path.
     */
    public static void exchangeUnitedInventory(long productId, long keeperId, JsonResponseHandler<SuperRequest<ChangeData>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("productId", productId);
        data.add("keeperId", keeperId);
        ApiClient.getWithCheck("/platform/myInventory/united/exchange", data.getParams(), jsonResponseHandler);

    }

    /**
     * 获取首页代办
     */
    public static void getBadge(JsonResponseHandler<SuperRequest<BadgeVo>> jsonResponseHandler) {
        ApiClient.getWithCheck("/platform/home/badge", null, jsonResponseHandler);
    }


    /**
     * GET form of /subordinate/exchange; exchangeSubordinateInventories posts inventories to it.
     */
    public static void exchangeSubordinateInventory(long keeperId, long productSpecId, JsonResponseHandler<SuperRequest<ChangeLowerData>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("keeperId", keeperId);
        data.add("productSpecId", productSpecId);
        ApiClient.getWithCheck("/platform/myInventory/subordinate/exchange", data.getParams(), jsonResponseHandler);
    }

    /**
     * Page-based with 15 per page.
     */
    public static void getSnList(int page, JsonResponseHandler<SuperRequest<SuperItems<ScanSearchData>>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("page", page);
        data.add("limit", 15);
        ApiClient.getWithCheck("/platform/v3/product/sn/list", data.getParams(), jsonResponseHandler);
    }

    /**
     * favoriteType comes from the caller and sharedCount is fixed at 1; favoriteSaved sends
     * savedCount 1 in the same way.
     */
    public static void favoriteShare(long extId, String favoriteType, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("extId", extId);
        data.putExtra("clientType", 1);
        data.putExtra("favoriteType", favoriteType);
        data.putExtra("sharedCount", 1);
        ApiClient.putWithCheck("/platform/v3/userFavorite", data.getExtras(), jsonResponseHandler);
    }

    /**
     * url is the full endpoint path. A null viewOrderStatus is left out. Of the keyword varargs
     * only the first is sent as keywords, so extra values are ignored and a call with none sends
     * no keyword filter.
     */
    public static void getOrdersByStatus(int offset, String viewOrderStatus, String url, JsonResponseHandler<SuperRequest<AllSaleOrderData>> jsonResponseHandler, String... keyword) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("offset", offset);
        data.add("limit", 15);
        if (viewOrderStatus != null) {
            data.add("viewOrderStatus", viewOrderStatus);
        }
        if (keyword != null && keyword.length > 0) {
            data.add("keywords", keyword[0]);
        }
        ApiClient.getWithCheck(url, data.getParams(), jsonResponseHandler);

    }

    /**
     * No limit is sent here, only key and page.
     */
    public static void queryBankNumbers(String key, int page, JsonResponseHandler<SuperRequest<SuperItems<OpenBeanItemData>>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("key", key);
        data.add("page", page);
        ApiClient.getWithCheck("/platform/v3/bankno/queryv2", data.getParams(), jsonResponseHandler);
    }

    /**
     * keeperId is the last path segment, with no params.
     */
    public static void getPhysicalInventoryStats(long keeperId, JsonResponseHandler<SuperRequest<ArrayList<HomeStatistsDetailData>>> jsonResponseHandler) {
        ApiClient.getWithCheck("/platform/myInventory/inventoryStats/physical/" + keeperId, null, jsonResponseHandler);
    }

    /**
     * redPacketId is sent both in the path and as a query parameter.
     */
    public static void getConsumerRedPacket(int redPacketId, JsonResponseHandler<SuperRequest<ConsumerRpBean>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("redPacketId", redPacketId);
        ApiClient.getWithCheck("/platform/consumerRedPacket/edit/" + redPacketId, data.getParams(), jsonResponseHandler);
    }

    /**
     * agentLevelCode must not be null, since equalsIgnoreCase is called on it. An agentLevelCode
     * of "0" is replaced by null before it is added.
     */
    public static void getInvitedUsersByLevel(int offset, int enableAgent, String agentLevelCode, JsonResponseHandler<SuperRequest<SuperItems<InviteData>>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        if (agentLevelCode.equalsIgnoreCase("0")) {
            agentLevelCode = null;
        }
        data.add("offset", offset);
        data.add("limit", 15);
        data.add("agentLevelCode", agentLevelCode);
        data.add("enableAgent", enableAgent == 0);
        ApiClient.getWithCheck("/platform/user/myInvitedUser", data.getParams(), jsonResponseHandler);
    }

    /**
     * idNumber is sent as a query parameter on a GET.
     */
    public static void checkIdCard(String idNumber, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("idNumber", idNumber);
        ApiClient.getWithCheck("/platform/user/kyc/idcard/check", data.getParams(), jsonResponseHandler);
    }

    /**
     * Unlike most lists here, the caller sets limit as well as page.
     */
    public static void getPaymentProofOrders(int limit, int page, String viewOrderStatus, JsonResponseHandler<SuperRequest<SuperItems<OrderDetail>>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("page", page);
        data.add("limit", limit);
        data.add("viewOrderStatus", viewOrderStatus);
        ApiClient.getWithCheck("/platform/v3/order/proofOrders", data.getParams(), jsonResponseHandler);
    }

    /**
     * shareToken is read from the current user at call time and sent with the two promotion ids.
     */
    public static void getGroupBuyShare(long promotionId, long promotionItemId, JsonResponseHandler<SuperRequest<GroupBuyShareBean>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("promotionId", promotionId);
        data.add("promotionItemId", promotionItemId);
        data.add("shareToken", MbbAplication.getApp().getCurrentUser().getShareToken());
        ApiClient.getWithCheck("/platform/v3/grouporder/activity/share", data.getParams(), jsonResponseHandler);
    }

    /**
     * redPacketId is concatenated as a Long, so a null id yields the path segment "null".
     */
    public static void getRedPacket(Long redPacketId, JsonResponseHandler<SuperRequest<UnclaimedRp.RedPacket>> jsonResponseHandler) {
        ApiClient.getWithCheck("/platform/redpacket/" + redPacketId, null, jsonResponseHandler);
    }

    /**
     * Copies the form map into a new body. name, threshold, amount, userScope, productScope and
     * validType are sent as strings, and enabled as an Integer parsed from its text, so "1"
     * becomes 1. Each of these keys must be present, because toString is called on every value and
     * a missing key throws NullPointerException.
     */
    public static void saveConsumerRedPacket(Map<String, Object> data, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ParamsBuilder extras = ParamsBuilder.create();

        extras.putExtra("name", data.get("name").toString());
        extras.putExtra("threshold", data.get("threshold").toString());
        extras.putExtra("amount", data.get("amount").toString());
        extras.putExtra("userScope", data.get("userScope").toString());
        extras.putExtra("productScope", data.get("productScope").toString());
        extras.putExtra("validType", data.get("validType").toString());
        extras.putExtra("enabled", Integer.valueOf(data.get("enabled").toString()));

        // validType picks the extra fields: SPECIFIED_TIME adds startTime and endTime, VALID_DAYS
        // adds validDays, and any other value adds neither.
        if (data.get("validType").toString().equals("SPECIFIED_TIME")) {
            extras.putExtra("startTime", data.get("startTime").toString());
            extras.putExtra("endTime", data.get("endTime").toString());
        } else if (data.get("validType").toString().equals("VALID_DAYS")) {
            extras.putExtra("validDays", data.get("validDays").toString());
        }


        // Only a SPECIFIED productScope sends productIds. The map's value must then be an
        // ArrayList, which is turned into an array for the body.
        if (data.get("productScope").toString().equals("SPECIFIED")) {
            List<Integer> list = (ArrayList<Integer>) data.get("productIds");
            extras.putExtra("productIds", list.toArray());
        }

        ApiClient.postWithCheck("/platform/consumerRedPacket", extras.getExtras(), jsonResponseHandler);
    }


    /**
     * inventoryReason is always added; viewOrderStatus only when non-null. Here the handler comes
     * second and the filters last.
     */
    public static void getInventoryOrders(int offset, JsonResponseHandler<SuperRequest<AllSaleOrderData>> jsonResponseHandler,
                                          String viewOrderStatus, String inventoryReason) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("offset", offset);
        data.add("limit", 15);
        data.add("inventoryReason", inventoryReason);
        if (viewOrderStatus != null) {
            data.add("viewOrderStatus", viewOrderStatus);
        }
        ApiClient.getWithCheck("/platform/inventoryOrder/list", data.getParams(), jsonResponseHandler);
    }

    /**
     * Takes no parameters; getAreaDetail reads one area by id under the same path.
     */
    public static void getAreas(JsonResponseHandler<SuperRequest<List<AreaData>>> jsonResponseHandler) {
        ApiClient.getWithCheck("/platform/area", null, jsonResponseHandler);
    }

    /**
     * Counterpart of favoriteShare that sends savedCount 1 instead of sharedCount.
     */
    public static void favoriteSaved(long extId, String favoriteType, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("extId", extId);
        data.putExtra("clientType", 1);
        data.putExtra("favoriteType", favoriteType);
        data.putExtra("savedCount", 1);
        ApiClient.putWithCheck("/platform/v3/userFavorite", data.getExtras(), jsonResponseHandler);
    }

    /**
     * Posts a new proof; updatePaymentProof PUTs the same three fields to the same path.
     */
    public static void submitPaymentProof(long orderId, String[] pictures, String memo, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("orderId", orderId);
        data.putExtra("pictures", pictures);
        data.putExtra("memo", memo);
        ApiClient.postWithCheck("/platform/v3/order/paymentProof", data.getExtras(), jsonResponseHandler);
    }

    /**
     * Fixed to page 1 with limit 8, so at most eight approved proofs come back.
     */
    public static void getApprovedPaymentProofs(Long userId, JsonResponseHandler<SuperRequest<SuperItems<CentralBean.PicturesBean>>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("page", 1);
        data.add("limit", 8);
        data.add("userId", userId);
        ApiClient.getWithCheck("/platform/v3/order/paymentProof/approved", data.getParams(), jsonResponseHandler);
    }

    /**
     * 领取红包
     */
    public static void claimRedPacket(Long id, JsonResponseHandler<SuperRequest<Long>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("redPacketId", id);
        ApiClient.postWithCheck("/platform/redpacket/claim", data.getExtras(), jsonResponseHandler);
    }

    /**
     * Same path as getOrderDetail, with isPayForOthers added as a query parameter.
     */
    public static void getOrderForOthers(long orderId, JsonResponseHandler<SuperRequest<OrderDetail>> jsonResponseHandler, boolean isPayforOthers) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("isPayForOthers", isPayforOthers);
        ApiClient.getWithCheck("/platform/v3/order/" + orderId, data.getParams(), jsonResponseHandler);
    }

    /**
     * A non-null reason rejects, sending auditStatus REJECTED with the reason; null approves with
     * APPROVED. auditOrderCancel and auditAgentWorkflow follow the same pattern.
     */
    public static void auditPaymentProof(long orderId, String reason, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("orderId", orderId);
        if (reason != null) {
            data.putExtra("reason", reason);
            data.putExtra("auditStatus", "REJECTED");
        } else {
            data.putExtra("auditStatus", "APPROVED");
        }
        ApiClient.postWithCheck("/platform/v3/order/paymentProof/audit", data.getExtras(), jsonResponseHandler);
    }


    /**
     * Always page 1 with limit 20. Each of the five filters is added only when TextUtils.isEmpty
     * is false, so null and "" both mean no filter.
     */
    public static void getWithdrawApplications(String amount, String startTime, String endTime, String settlementStatus, String settlementOrderCode, JsonResponseHandler<SuperRequest<SuperItems>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("page", 1);
        data.add("limit", 20);
        if (!TextUtils.isEmpty(amount)) {
            data.add("amount", amount);
        }
        if (!TextUtils.isEmpty(startTime)) {
            data.add("startTime", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            data.add("endTime", endTime);
        }
        if (!TextUtils.isEmpty(settlementStatus)) {
            data.add("settlementStatus", settlementStatus);
        }
        if (!TextUtils.isEmpty(settlementOrderCode)) {
            data.add("settlementOrderCode", settlementOrderCode);
        }
        ApiClient.getWithCheck("/platform/v3/withdrawApplication/list", data.getParams(), jsonResponseHandler);

    }

    /**
     * inventoryType must not be null. "PHYSICAL" goes to /inventoryStats/physical without an
     * inventoryType parameter; any other value goes to /inventoryStats/united and is sent as
     * inventoryType. Both pages hold 10.
     */
    public static void getInventoryStats(int page, String inventoryType, JsonResponseHandler<SuperRequest<HomeInventory>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("page", page);
        data.add("limit", 10);
        if (inventoryType.equals("PHYSICAL")) {
            ApiClient.getWithCheck("/platform/myInventory/inventoryStats/physical", data.getParams(), jsonResponseHandler);
        } else {
            data.add("inventoryType", inventoryType);
            ApiClient.getWithCheck("/platform/myInventory/inventoryStats/united", data.getParams(), jsonResponseHandler);
        }
    }

    /**
     * shippingNo, shippingStatus and selfPickup are always in the body. shippingCompany, shippings
     * and snItems go in only when non-null, so a null argument drops its field rather than sending
     * null.
     */
    public static void shipOrder(long orderId, String shippingCompany, String shippingStatus, String shippingNo, Shippings[] shippings, String[] snItems, boolean selfPickup, JsonResponseHandler<SuperRequest<ShipResult>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("shippingNo", shippingNo);
        data.putExtra("shippingStatus", shippingStatus);
        data.putExtra("selfPickup", selfPickup);
        if (shippingCompany != null) {
            data.putExtra("shippingCompany", shippingCompany);
        }
        if (shippings != null) {
            data.putExtra("shippings", shippings);
        }
        if (snItems != null) {
            data.putExtra("snItems", snItems);
        }
        ApiClient.postWithCheck("/platform/v3/order/" + orderId + "/shippingv2", data.getExtras(), jsonResponseHandler);
    }

    /**
     * Uses the same ApiClient call as getOrderResponse, with the product id in the path.
     */
    public static void getProductDocument(long productId, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ApiClient.postWithCheckMap("/platform/productDocument/" + productId, null, jsonResponseHandler);
    }

    /**
     * areaId is the last path segment.
     */
    public static void getAreaDetail(int areaId, JsonResponseHandler<SuperRequest<BizofAreaData>> jsonResponseHandler) {
        ApiClient.getWithCheck("/platform/area/" + areaId, null, jsonResponseHandler);
    }

    /**
     * productId goes in the path and inventoryType in the query.
     */
    public static void getUnitedInventoryStats(long productId, String inventoryType, JsonResponseHandler<SuperRequest<ArrayList<HomeInventoryDetailData>>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("inventoryType", inventoryType);
        ApiClient.getWithCheck("/platform/myInventory/inventoryStats/united/" + productId, data.getParams(), jsonResponseHandler);
    }

    /**
     * The boolean is sent as the string "1" or "0".
     */
    public static void getOrderStatuses(boolean isMyPayOrder, JsonResponseHandler<SuperRequest<List<OrderStatu>>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("isMyPayOrder", isMyPayOrder ? "1" : "0");
        ApiClient.getWithCheck("/platform/v3/order/viewOrderStatus", data.getParams(), jsonResponseHandler);
    }




    /**
     * Builds a search from optional filters, each added only when AppUtils.isNotBlank holds. url
     * is the full path, and viewOrderType is sent under the key viewOrderStatus.
     */
    public static void searchSaleOrders(int offset, String startDate, String endDate, String nickname, String cellphone, String receiveCellphone, String deliveryByCellphone, String deliveryByNickname, String saleOrderCode, Long productOrderCode, String url, String viewOrderType, JsonResponseHandler<SuperRequest<AllSaleOrderData>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("offset", offset);
        data.add("limit", 15);
        // A start date gets "T00:00:00" appended and an end date "T23:59:59", so the bounds cover
        // whole days; the dates must therefore arrive without a time part.
        if (AppUtils.isNotBlank(startDate)) {
            data.add("startTime", startDate + "T00:00:00");
        }
        if (AppUtils.isNotBlank(viewOrderType)) {
            data.add("viewOrderStatus", viewOrderType);
        }
        if (AppUtils.isNotBlank(endDate)) {
            data.add("endTime", endDate + "T23:59:59");
        }
        if (AppUtils.isNotBlank(nickname)) {
            data.add("nickname", nickname);
        }

        if (AppUtils.isNotBlank(cellphone)) {
            data.add("cellphone", cellphone);
        }
        if (AppUtils.isNotBlank(deliveryByNickname)) {
            data.add("deliveryByNickname", deliveryByNickname);
        }
        if (AppUtils.isNotBlank(receiveCellphone)) {
            data.add("receiveCellphone", receiveCellphone);
        }
        if (AppUtils.isNotBlank(deliveryByCellphone)) {
            data.add("deliveryByCellphone", deliveryByCellphone);
        }
        if (AppUtils.isNotBlank(saleOrderCode)) {
            data.add("saleOrderCode", saleOrderCode);
        }
        // productOrderCode is unboxed for this comparison, so it must not be null. 0 leaves the
        // filter out, and any other value is sent as productId.
        if (productOrderCode != 0) {
            data.add("productId", productOrderCode);
        }
        ApiClient.getWithCheck(url, data.getParams(), jsonResponseHandler);
    }


    /**
     * 获取消费者红包用户
     */
    public static void getConsumerRedPacketUsers(int page, int redPacketId, String redPacketStatus, JsonResponseHandler<SuperRequest<SuperItems<ConsumerRpUserBean>>> jsonResponseHandler) {
        // An empty or null redPacketStatus is left out; redPacketId is always sent.
        ParamsBuilder data = ParamsBuilder.create();
        data.add("page", page);
        data.add("limit", 15);
        data.add("redPacketId", redPacketId);
        if (!TextUtils.isEmpty(redPacketStatus)) {
            data.add("redPacketStatus", redPacketStatus);
        }
        ApiClient.getWithCheck("/platform/consumerRedPacket/userRedPacket/list", data.getParams(), jsonResponseHandler);
    }

    /**
     * 转发商品消息
     */
    public static void sendProductMessage(String receiverCellphone, Long productId, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        // shareProduct forwards here.
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("receiverCellphone", receiverCellphone);
        data.putExtra("productId", productId);
        ApiClient.postWithCheck("/platform/v3/agentChatMessage/product", data.getExtras(), jsonResponseHandler);
    }

    /**
     * idcardExpire is sent under the key idUrl, and the two photo arguments are sent as given; the
     * call is a PUT.
     */
    public static void submitIdCardKyc(String name, String idNumber, String idCardPhotoFront, String idCardPhotoBack, String idcardExpire,
                                       JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("name", name);
        data.putExtra("idNumber", idNumber);
        data.putExtra("idCardPhotoFront", idCardPhotoFront);
        data.putExtra("idCardPhotoBack", idCardPhotoBack);
        data.putExtra("idUrl", idcardExpire); // 传图片地址
        ApiClient.putWithCheck("/platform/user/kyc/idcard", data.getExtras(), jsonResponseHandler);

    }

    /**
     * 消费者红包列表
     */
    public static void getConsumerRedPackets(String enabled, int page, JsonResponseHandler<SuperRequest<SuperItems<ConsumerRpBean>>> jsonResponseHandler) {
        // enabled is a string filter, left out when empty or null.
        ParamsBuilder data = ParamsBuilder.create();
        data.add("page", page);
        data.add("limit", 15);
        if (!TextUtils.isEmpty(enabled)) {
            data.add("enabled", enabled);
        }
        ApiClient.getWithCheck("/platform/consumerRedPacket/list", data.getParams(), jsonResponseHandler);
    }

    /**
     * 消费者红包可用商品
     */

    public static void getAvailableRedPacketProducts(int page, JsonResponseHandler<SuperRequest<SuperItems<CrpProductBean>>> jsonResponseHandler, String... scope) {
        // Only the first scope value is used, sent as productName; searchCrpProducts forwards
        // here.
        ParamsBuilder data = ParamsBuilder.create();
        data.add("page", page);
        data.add("limit", 15);
        if (scope.length > 0) {
            data.add("productName", scope[0]);
        }
        ApiClient.getWithCheck("/platform/consumerRedPacket/available/product/list", data.getParams(), jsonResponseHandler);
    }


    /**
     * Both values go in the body of a POST.
     */
    public static void createBankCardFromOld(String userBankCardId, String legalRepName, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("userBankCardId", userBankCardId);
        data.putExtra("legalRepName", legalRepName);
        ApiClient.postWithCheck("/platform/v3/userKyc/bankCard/createFromOld", data.getExtras(), jsonResponseHandler);
    }

    /**
     * supplierId is a query parameter; pages hold 15.
     */
    public static void getGroupBuyActivities(int page, long supplierId, JsonResponseHandler<SuperRequest<SuperItems<GroupBuyActivityBean>>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("page", page);
        data.add("limit", 15);
        data.add("supplierId", supplierId);
        ApiClient.getWithCheck("/platform/v3/grouporder/activities", data.getParams(), jsonResponseHandler);
    }

    /**
     * redPacketStatus is added as given, without a null check.
     */
    public static void getRedPackets(String redPacketStatus, int page, JsonResponseHandler<SuperRequest<SuperItems<UnclaimedRp.RedPacket>>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("page", page);
        data.add("limit", 15);
        data.add("redPacketStatus", redPacketStatus);
        ApiClient.getWithCheck("/platform/redpacket/list", data.getParams(), jsonResponseHandler);
    }

    /**
     * 上传单个文件
     */
    public static void uploadFile(File file, JsonResponseHandler<UploadImageResponse> jsonResponseHandler) {
        RequestParams param = new RequestParams();
        try {
            // If the file cannot be attached, the exception is reported to the handler's onFailure
            // and no upload is sent.
            param.put("fileName", file);
        } catch (Exception e) {
            reportUnattachedFile(jsonResponseHandler, e);
            return;
        }
        // uploadImage forwards here; uploadImages posts several files to the same path.
        ApiClient.postParamsWithCheck("/platform/file", param, jsonResponseHandler);
    }

    /**
     * getPersonality reads the same path; updatePersonalData forwards here.
     */
    public static void updatePersonality(String intro, String voiceRecordUrl, int voiceRecordLength, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("intro", intro);
        data.putExtra("voiceRecordUrl", voiceRecordUrl);
        data.putExtra("voiceRecordLength", voiceRecordLength);
        ApiClient.putWithCheck("/platform/profile/personality", data.getExtras(), jsonResponseHandler);
    }


    /**
     * Unlike the rest, this method returns the String that ApiClient.postMultipartSync gives back
     * instead of reporting to a handler.
     */
    public static String uploadFilesSync(File[] files) {
        // TreeMap keeps keys in string order, so with more than ten files "fileName[10]" sorts
        // before "fileName[2]". Each file sits under its own indexed key, not one shared field as
        // in uploadImages.
        Map data = new TreeMap();
        // A null files array throws NullPointerException on files.length inside this try. It is
        // caught and printed, and the post still goes out with an empty map.
        try {
            for (int i = 0; i < files.length; i++) {
                data.put("fileName[" + i + "]", files[i]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ApiClient.postMultipartSync("/platform/file", data);
    }

    /**
     * The order id is concatenated into the path; a null Long gives the segment "null".
     */
    public static void getGroupBuyDelivery(Long orderId, JsonResponseHandler<SuperRequest<BizeofExchangeData>> jsonResponseHandler) {
        ApiClient.getWithCheck("/platform/v3/grouporder/" + orderId + "/delivery", null, jsonResponseHandler);
    }


    /**
     * limitable is always false; appId, path and scene come from the caller.
     */
    public static void getMiniProgramQrCode(String appId, String path, String scene, JsonResponseHandler<SuperRequest<MiniProgramQRData>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("appId", appId);
        data.putExtra("path", path);
        data.putExtra("scene", scene);
        data.putExtra("limitable", false);
        ApiClient.postWithCheck("/platform/wechat/miniprogram/qrcode/v2", data.getExtras(), jsonResponseHandler);
    }


    /**
     * data may be null, in which case only page and limit are sent. Each field is added only when
     * not blank, under renamed keys: billType as paymentEventType, ordeid as saleOrderCode and
     * cellphone as receiveCellphone.
     */
    public static void getPaymentBooks(int page, BillSearchData data, JsonResponseHandler<SuperRequest<BizofPaymentBookData>> jsonResponseHandler) {
        ParamsBuilder queryParams = ParamsBuilder.create();
        queryParams.add("page", page);
        queryParams.add("limit", 20);
        if (data != null) {
            if (AppUtils.isNotBlank(data.getBillType())) {
                queryParams.add("paymentEventType", data.getBillType());
            }

            if (AppUtils.isNotBlank(data.getStarttime())) {
                // Dates get the same whole-day suffixes as in searchSaleOrders.
                queryParams.add("startTime", data.getStarttime() + "T00:00:00");
            }

            if (AppUtils.isNotBlank(data.getEndtime())) {
                queryParams.add("endTime", data.getEndtime() + "T23:59:59");
            }

            if (AppUtils.isNotBlank(data.getOrdeid())) {
                queryParams.add("saleOrderCode", data.getOrdeid());
            }

            if (AppUtils.isNotBlank(data.getCellphone())) {
                queryParams.add("receiveCellphone", data.getCellphone());
            }
        }
        ApiClient.getWithCheck("/platform/v3/paymentBook/list", queryParams.getParams(), jsonResponseHandler);
    }

    /**
     * Fixed to page 1 with limit 99 and filtered by redPacketId; getCrpProductList forwards here.
     */
    public static void getConsumerRedPacketProducts(int id, JsonResponseHandler<SuperRequest<SuperItems<CrpProductBean>>> jsonResponseHandler, String... productName) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("page", 1);
        data.add("limit", 99);
        data.add("redPacketId", id);
        ApiClient.getWithCheck("/platform/consumerRedPacket/product/list", data.getParams(), jsonResponseHandler);
    }


    /**
     * type must not be null: "verifited" posts to /create, and any other value PUTs to /change.
     */
    public static void saveBankCard(Map map, String type, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        if (type.equals("verifited")) {
            ApiClient.postWithCheck("/platform/v3/userKyc/bankCard/create", map, jsonResponseHandler);
        } else {
            ApiClient.putWithCheck("/platform/v3/userKyc/bankCard/change", map, jsonResponseHandler);
        }
    }


    /**
     * userId goes in the path; the reply is a CheckBankCardResponse rather than a SuperRequest.
     */
    public static void checkBankCardKyc(long userId, Map map, JsonResponseHandler<CheckBankCardResponse> jsonResponseHandler) {
        ApiClient.postWithCheck("/platform/v3/userKyc/" + userId + "/check", map, jsonResponseHandler);
    }


    /**
     * A PUT with the old and new pay passwords; resetPayPassword is the map-based reset.
     */
    public static void changePayPassword(String oldPayPassword, String newPayPassword, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("oldPayPassword", oldPayPassword);
        data.putExtra("newPayPassword", newPayPassword);
        ApiClient.putWithCheck("/platform/user/payPassword/change",data.getExtras(),jsonResponseHandler);
    }



    /**
     * groupId goes in the path; 15 per page from offset.
     */
    public static void getChatGroupMessages(String groupId, int offset, JsonResponseHandler<SuperRequest<GroupChatData>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("limit", 15);
        data.add("offset", offset);
        ApiClient.getWithCheck("/platform/chatgroup/" + groupId + "/message", data.getParams(), jsonResponseHandler);
    }

    /**
     * Copies the three fields of the PayResult into the body; notifyAlipayResult forwards here.
     */
    public static void notifyAlipaySync(PayResult payResult, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("resultStatus", payResult.getResultStatus());
        data.putExtra("memo", payResult.getMemo());
        data.putExtra("result", payResult.getResult());
        ApiClient.postWithCheck("/platform/alipay/notify/sync",data.getExtras(),jsonResponseHandler);
    }


    /**
     * Member ids and the group name go in one body.
     */
    public static void createChatGroup(String[] userIds, String name, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("userIds", userIds);
        data.putExtra("name", name);
        ApiClient.postWithCheck("/platform/chatgroup",data.getExtras(),jsonResponseHandler);
    }

    /**
     * A productId of 0 leaves the product filter out; viewDocumentStatus is fixed to RECOMMEND.
     */
    public static void getProductDocuments(int page, long productId, JsonResponseHandler<SuperRequest<BizeofCentralBean>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        if (productId != 0) {
            data.add("productId", productId);
        }
        data.add("page", page);
        data.add("limit", 15);
        data.add("viewDocumentStatus", "RECOMMEND");
        ApiClient.getWithCheck("/platform/productDocument", data.getParams(), jsonResponseHandler);
    }

    /**
     * A PUT with orderId in the body, whereas requestOrderCancel puts the id in the path.
     */
    public static void cancelOrder(long orderId, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("orderId", orderId);
        ApiClient.putWithCheck("/platform/v3/order/cancel",data.getExtras(),jsonResponseHandler);
    }

    /**
     * clientId comes from PrefsHelper with "" as the fallback when nothing is stored, and deviceId
     * from AppUtils. updateClientId and registerPushClient forward here.
     */
    public static void bindAppUser(JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("clientId", PrefsHelper.getString2("clientId",""));
        data.putExtra("deviceId", AppUtils.getDeviceId2(MbbAplication.getApp()));
        ApiClient.postWithCheck("/platform/app/user/bind",data.getExtras(),jsonResponseHandler);
    }

    /**
     * amount is sent as a long; the response is a SuperRequest<Long>.
     */
    public static void updateShippingFee(long orderId, long amount, JsonResponseHandler<SuperRequest<Long>> jsonResponseHandler) {

        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("orderId", orderId);
        data.putExtra("amount", amount);
        ApiClient.postWithCheck("/platform/v3/order/shippingFee/v2",data.getExtras(),jsonResponseHandler);
    }

    /**
     * inventoryReason is sent under the key inventoryType, and only when non-null.
     */
    public static void getInventory(int offset, JsonResponseHandler<SuperRequest<StockData>> jsonResponseHandler, String inventoryReason) {
        //获取库存
        ParamsBuilder data = ParamsBuilder.create();
        data.add("offset", offset);
        data.add("limit", 15);
        if (inventoryReason != null) {
            data.add("inventoryType", inventoryReason);
        }
        ApiClient.getWithCheck("/platform/myInventory",data.getParams(),jsonResponseHandler);
    }

    /**
     * Same path as getInventory plus keeperId; here inventoryType is added even when
     * inventoryReason is null.
     */
    public static void getKeeperInventory(int offset, long keeperId, JsonResponseHandler<SuperRequest<StockData>> jsonResponseHandler, String inventoryReason) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("offset", offset);
        data.add("limit", 15);
        data.add("inventoryType", inventoryReason);
        data.add("keeperId", keeperId);
        ApiClient.getWithCheck("/platform/myInventory",data.getParams(),jsonResponseHandler);
    }

    /**
     * The body carries keeperId, productSpecId and the ExChangeRequest array.
     */
    public static void exchangeSubordinateInventories(long productSpecId, long keeperId,
                                                      ExChangeRequest[] inventories, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("keeperId", keeperId);
        data.putExtra("productSpecId", productSpecId);
        data.putExtra("inventories", inventories);
        ApiClient.postWithCheck("/platform/myInventory/subordinate/exchange",data.getExtras(),jsonResponseHandler);
    }

    /**
     * The body has productId, keeperId and the productSpecs array; the response type nests
     * BaseResponse inside SuperRequest.
     */
    public static void exchangeUnitedInventories
            (long productId, ProductSpecs productSpecs[],
             long keeperId,
             JsonResponseHandler<SuperRequest<BaseResponse>> jsonResponseHandler) {

        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("productId", productId);
        data.putExtra("keeperId", keeperId);
        data.putExtra("productSpecs", productSpecs);
        ApiClient.postWithCheck("/platform/myInventory/united/exchange",data.getExtras(),jsonResponseHandler);
    }


    //    已废弃
    @Deprecated
    public static void getOrderAchievement(int type, String ordertype, int offset, JsonResponseHandler<SuperRequest<AllSaleOrderData>> jsonResponseHandler) {
        // type 1 reads profit and any other value reads achievement; orderStatsType is sent only
        // when non-null.
        ParamsBuilder data = ParamsBuilder.create();
        data.add("offset", offset);
        data.add("limit", 15);
        if (ordertype != null) {
            data.add("orderStatsType", ordertype);
        }
        if (type == 1) {
            ApiClient.getWithCheck("/platform/v3/orderAchievement/profit", data.getParams(), jsonResponseHandler);
        } else {
            ApiClient.getWithCheck("/platform/v3/orderAchievement/achievement", data.getParams(), jsonResponseHandler);
        }
    }

    /**
     * An empty or null month or date is left out, and dates get the whole-day suffixes.
     */
    public static void getOrderAchievementByMonth(int id, String month, String startTime, String endTime, int offset,
                                                  JsonResponseHandler<SuperRequest<AllSaleOrderData>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("offset", offset);
        data.add("limit", 15);
        if (!TextUtils.isEmpty(month)) {
            data.add("month", month);
        }
        if (!TextUtils.isEmpty(startTime)) {
            data.add("startTime", startTime + "T00:00:00");
        }
        if (!TextUtils.isEmpty(endTime)) {
            data.add("endTime", endTime + "T23:59:59");
        }
        // id picks the endpoint: 1 reads achievement, 2 or 3 read profit. Any other id sends
        // nothing, so the handler receives no callback at all.
        if (id == 1) {  //总业绩
            ApiClient.getWithCheck("/platform/v3/orderAchievement/achievement", data.getParams(), jsonResponseHandler);
        } else if (id == 2 || id == 3) { //我的收益   利润查询
            ApiClient.getWithCheck("/platform/v3/orderAchievement/profit", data.getParams(), jsonResponseHandler);
        }
    }

    /**
     * url is appended to "/platform", so it must start with "/"; a url of "/a/b" gives
     * "/platform/a/b".
     */
    public static void transferInventory(long srcSpecId, long dstSpecId, int quantity, long keeperId, String url, JsonResponseHandler<SuperRequest<BaseResponse>> jsonResponseHandler) {

        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("srcSpecId", srcSpecId);
        data.putExtra("dstSpecId", dstSpecId);
        data.putExtra("keeperId", keeperId);
        data.putExtra("quantity", quantity);
        ApiClient.postWithCheck("/platform"+url,data.getExtras(),jsonResponseHandler);
    }

    public static void getPayChannels(boolean isRecharge,
                                      JsonResponseHandler<SuperRequest<List<ChannelData>>> jsonResponseHandler) {
        // terminalViewType is always APP, and usedType RECHARGE is added only for recharges. The
        // current user's agent level code and supplier id are read at call time, so the current
        // user and its agent level must be set.
        ParamsBuilder data = ParamsBuilder.create();
        data.add("terminalViewType", "APP");
        if (isRecharge) {
            data.add("usedType", "RECHARGE");
        }
        data.add("agentLevelCode", MbbAplication.getApp().getCurrentUser().getAgentLevel().getCode());
        data.add("supplierId", MbbAplication.getApp().getCurrentUser().getSupplierId());
        ApiClient.getWithCheck("/platform/pay/channelConf",data.getParams(),jsonResponseHandler);
    }

    public static void getFrozenInventory(int page, long keeperId, long productSpecId,
                                          JsonResponseHandler<SuperRequest<SuperItems<FrozenStockData>>> jsonResponseHandler) {

        // Both ids travel as query parameters; pages hold 15.
        ParamsBuilder data = ParamsBuilder.create();
        data.add("page", page);
        data.add("limit", 15);
        data.add("productSpecId", productSpecId);
        data.add("keeperId", keeperId);

        ApiClient.getWithCheck("/platform/myInventory/frozenInventory",data.getParams(),jsonResponseHandler);
    }

    /**
     * orderType is fixed to RECHARGE and receiveAddressId to 10 for every recharge; the items
     * array is the order content.
     */
    public static void createRechargeOrder(RechargeCreatData[] items,
                                           JsonResponseHandler<SuperRequest<RechargeBackData>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("items", items);
        data.putExtra("orderType", "RECHARGE");
        data.putExtra("receiveAddressId", 10);
        ApiClient.postWithCheck("/platform/v3/order",data.getExtras(),jsonResponseHandler);
    }

    /**
     * The PUT counterpart of submitPaymentProof.
     */
    public static void updatePaymentProof(long orderId, String[] pictures, String memo, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("orderId", orderId);
        data.putExtra("pictures", pictures);
        data.putExtra("memo", memo);
        ApiClient.putWithCheck("/platform/v3/order/paymentProof",data.getExtras(),jsonResponseHandler);
    }

    /**
     * Splits the caller's params: tagIds, if it is an ArrayList, is taken out and the rest are
     * added as query parameters. params must not be null, and the remove changes the caller's map,
     * so a later call with the same map no longer sees tagIds.
     */
    public static void getDocumentsWithTags(int page, int limit, Map<String, Object> params, JsonResponseHandler<SuperRequest<SuperItems<FindArticleBean>>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("page", page);
        data.add("limit", limit);
        ArrayList<Integer> idList = null;
        // A tagIds value of any other type is dropped by the remove below without being sent.
        if (params.get("tagIds") != null && params.get("tagIds") instanceof ArrayList) {
            idList = (ArrayList<Integer>) params.get("tagIds");
        }
        params.remove("tagIds");
        data.addAll(params);
        // tag ids go into the query string as repeated "tagIds" parameters
        if (AppUtils.isNotEmpty(idList)) {
            // Example: tags [3, 7] give the path "/platform/productDocument?tagIds=3&tagIds=7".
            // The remaining filters still travel in the params. Each id is appended as it is,
            // without URL encoding.
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < idList.size(); i++) {
                if (i != idList.size() - 1) {
                    sb.append("tagIds=" + idList.get(i) + "&");
                } else {
                    sb.append("tagIds=" + idList.get(i));
                }
            }
            ApiClient.getWithCheck("/platform/productDocument?" + sb, data.getParams(), jsonResponseHandler);
        } else {
            ApiClient.getWithCheck("/platform/productDocument", data.getParams(), jsonResponseHandler);
        }
    }

    /**
     * A single tagId, when not empty, is a plain query parameter; getDocumentsWithTags handles
     * several.
     */
    public static void getDocumentsByTag(int page, int limit, String tagId, JsonResponseHandler<SuperRequest<SuperItems<FindArticleBean>>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("page", page);
        data.add("limit", limit);
        if (!TextUtils.isEmpty(tagId)) {
            data.add("tagId", tagId);
        }
        ApiClient.getWithCheck("/platform/productDocument", data.getParams(), jsonResponseHandler);
    }

    /**
     * Only the first productName value is used; null or empty varargs send no name.
     */
    public static void getSupplierProducts(int offset, JsonResponseHandler<SuperRequest<SuperItems<Product>>> jsonResponseHandler, String... productName) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("offset", offset);
        data.add("limit", 15);
        data.add("viewProductType", "ALL");
        if (productName != null && productName.length > 0) {
            data.add("productName", productName[0]);
        }
        ApiClient.getWithCheck("/platform/product/mySupplierProduct", data.getParams(), jsonResponseHandler);
    }

    /**
     * A null shareProduct or imgs leaves productId or pictures out; tags is passed to putExtra
     * without a null check.
     */
    public static void saveProductDocument(Product shareProduct, String title, String description, Picture[] imgs, Integer[] tags, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        if (shareProduct != null) {
            data.putExtra("productId", shareProduct.getProductId());
        }
        data.putExtra("title", title);
        data.putExtra("description", description);
        data.putExtra("tagIds", tags);
        if (imgs != null) {
            data.putExtra("pictures", imgs);
        }
        ApiClient.postWithCheck("/platform/productDocument",data.getExtras(),jsonResponseHandler);
    }

    /**
     * like picks the string "true" or "false" for favorited, the flag favoriteSystemMessage sends
     * as a boolean.
     */
    public static void setDocumentFavorited(long documentId, boolean like, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("extId", documentId);
        data.putExtra("clientType", 1);
        data.putExtra("favoriteType", "DOCUMENT");
        if (like) {
            data.putExtra("favorited", "true");
        } else {
            data.putExtra("favorited", "false");
        }
        ApiClient.putWithCheck("/platform/v3/userFavorite",data.getExtras(),jsonResponseHandler);
    }

    /**
     * 线下审核
     */
    public static void getAgentInvitations(String auditType, String auditStatus, int page,
                                           JsonResponseHandler<SuperRequest<BizeOfOfflineAuditor>> jsonResponseHandler) {
        // auditType and auditStatus are added as given; loadOfflineAuditors forwards here.
        ParamsBuilder data = ParamsBuilder.create();
        data.add("auditType", auditType);
        data.add("auditStatus", auditStatus);
        data.add("limit", 15);
        data.add("page", page);
        ApiClient.getWithCheck("/platform/v3/agentworkflow/invitations",data.getParams(),jsonResponseHandler);
    }

    /**
     * A non-null memo rejects with REJECTED and the memo; null approves with APPROVED.
     */
    public static void auditAgentWorkflow(long id, String memo, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("id", id);
        if (memo != null) {
            data.putExtra("auditStatus", "REJECTED");
            data.putExtra("memo", memo);
        } else {
            data.putExtra("auditStatus", "APPROVED");
        }
        ApiClient.postWithCheck("/platform/v3/agentworkflow/auditv2",data.getExtras(),jsonResponseHandler);
    }


    //绑定的时候用
    public static void bindWechatAndCellphone(String wechatOpenId, String accessToken, String cellphone, String password, String wechatUnionId, JsonResponseHandler<SuperRequest<LoginData>> jsonResponseHandler) {
        // Posts WeChat and cellphone credentials together with the fixed appId, and answers with
        // LoginData like the login methods.
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("wechatOpenId", wechatOpenId);
        data.putExtra("accessToken", accessToken);
        data.putExtra("wechatUnionId", wechatUnionId);
        data.putExtra("appId", "YOUR_WECHAT_APP_ID");
        data.putExtra("cellphone", cellphone);
        data.putExtra("password", password);
        ApiClient.postWithCheck("/platform/auth/wechat/bind",data.getExtras(),jsonResponseHandler);
    }

    /**
     * The three-argument bindWechat below forwards here with a null union id.
     */
    public static void bindWechat(String wechatOpenId, String accessToken, String wechatUnionId, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("wechatOpenId", wechatOpenId);
        data.putExtra("accessToken", accessToken);
        data.putExtra("wechatUnionId", wechatUnionId);
        data.putExtra("appId", "YOUR_WECHAT_APP_ID");
        ApiClient.postWithCheck("/platform/account/wechat/bind",data.getExtras(),jsonResponseHandler);

    }

    /**
     * Both values go in the body; actionType is sent as given.
     */
    public static void remindOrder(String actionType, long orderId, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("actionType", actionType);
        data.putExtra("orderId", orderId);
        ApiClient.postWithCheck("/platform/v3/order/remind",data.getExtras(),jsonResponseHandler);
    }

    /**
     * 转发订单消息
     */
    public static void sendOrderMessage(String receiverCellphone,
                                        Long orderId, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("receiverCellphone", receiverCellphone);
        data.putExtra("orderId", orderId);
        ApiClient.postWithCheck("/platform/v3/agentChatMessage/order",data.getExtras(),jsonResponseHandler);
    }

    /**
     * The only path here outside /platform: it posts the caller's map to /datacenter.
     */
    public static void uploadHistoryRecord(Map data, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ApiClient.postWithCheck("/datacenter/history/record", data,
                jsonResponseHandler);
    }

    /**
     * params[0], when present and not blank, is appended after "?" as a ready-made query string;
     * paramss is passed as the request params either way.
     */
    public static void getInventoryBookByParams(RequestParams paramss, JsonResponseHandler<SuperRequest<NewStockData>> jsonResponseHandler, String... params) {
        if (params != null && params.length > 0 && AppUtils.isNotBlank(params[0])) {
            ApiClient.getWithCheck("/platform/myInventory/inventoryBook?" + params[0], paramss, jsonResponseHandler);
        } else {
            ApiClient.getWithCheck("/platform/myInventory/inventoryBook", paramss, jsonResponseHandler);
        }
    }

    /**
     * 同意合作协议
     */
    public static void agreeCooperationAgreements(final Long[] articleIds,
                                                  JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        // Posts the Long array of article ids. getDisagreedCooperationAgreements and
        // getCooperationAgreementList read the agreements.
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("articleIds", articleIds);
        ApiClient.postWithCheck("/platform/v3/userCooperationAgreement/agree",data.getExtras(),jsonResponseHandler);
    }

    /**
     * 签署合同
     */
    public static void signContract(int contractId, String checkCode, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        // contractId and checkCode go in one body.
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("contractId", contractId);
        data.putExtra("checkCode", checkCode);
        ApiClient.postWithCheck("/platform/contract/sign",data.getExtras(),jsonResponseHandler);
    }

    /**
     * 上传截图
     */
    public static void submitAgentPaymentProof(String workflowId, String memo, String[] fileUrl,
                                               JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        // workflowId is sent as a string and the file URLs under the key pictures.
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("workflowId", workflowId);
        data.putExtra("memo", memo);
        data.putExtra("pictures", fileUrl);
        ApiClient.postWithCheck("/platform/v3/agentworkflow/paymentProof",data.getExtras(),jsonResponseHandler);
    }


    /**
     * amount is a long, and the pay password travels in the body.
     */
    public static void rechargeForLower(long lowerId, long amount, String payPassword, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("lowerId", lowerId);
        data.putExtra("amount", amount);
        data.putExtra("payPassword", payPassword);
        ApiClient.postWithCheck("/platform/myPocketStats/rechargeForLower",data.getExtras(),jsonResponseHandler);
    }

    /**
     * String ids and a productSpecs array, posted to the v2 exchange path that
     * exchangeUnitedInventoryV2 reads.
     */
    public static void exchangeUnitedInventoryBySpecs(String productSpecId,
                                                      String keeperId, ProductSpecs[] productSpecs,
                                                      JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("productSpecId", productSpecId);
        data.putExtra("keeperId", keeperId);
        data.putExtra("productSpecs", productSpecs);
        ApiClient.postWithCheck("/platform/myInventory/united/exchangev2",data.getExtras(),jsonResponseHandler);
    }

    /**
     * shareToken comes from the current user, as in getGroupBuyShare, and groupOrderCode is added.
     */
    public static void getGroupBuyDetail(long promotionId, long promotionItemId, long groupOrderCode, JsonResponseHandler<SuperRequest<GroupBuyActivityBean>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("promotionId", promotionId);
        data.add("promotionItemId", promotionItemId);
        data.add("groupOrderCode", groupOrderCode);
        data.add("shareToken", MbbAplication.getApp().getCurrentUser().getShareToken());
        ApiClient.getWithCheck("/platform/v3/grouporder/detail", data.getParams(), jsonResponseHandler);
    }

    /**
     * The tags go under the key tagNames; the reply is a list of PersonalityTag.
     */
    public static void updatePersonalityTags(String[] tags, JsonResponseHandler<SuperRequest<ArrayList<PersonalityData.PersonalityTag>>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("tagNames", tags);
        ApiClient.postWithCheck("/platform/profile/personality/tag", data.getExtras(), jsonResponseHandler);
    }


    /**
     * tagId goes in the path and no params are sent; deleteTag forwards here.
     */
    public static void deletePersonalityTag(Long tagId, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ApiClient.getMapWithCheck("/platform/profile/personality/tag/" + tagId, null, jsonResponseHandler);
    }

    /**
     * Page-based with 15 per page.
     */
    public static void getAdAttracts(int page, JsonResponseHandler<SuperRequest<AdAttractData>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("page", page);
        data.add("limit", 15);
        ApiClient.getWithCheck("/platform/article/merchantsAndStickMessage", data.getParams(), jsonResponseHandler);
    }

    /**
     * The offset argument is sent as page, so the server reads the value as a page number.
     */
    public static void getOwnerLowerInventories(int offset, Long productSpecId, JsonResponseHandler<SuperRequest<SuperItems<TodeliverDetailData>>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("page", offset);
        data.add("limit", 15);
        data.add("productSpecId", productSpecId);
        ApiClient.getWithCheck("/platform/myInventory/ownerLowerInventories/v2", data.getParams(), jsonResponseHandler);
    }

    /**
     * Unlike the other stats reads, this one posts its filters in a body. The list arguments are
     * turned into arrays, and null lists or empty times are left out.
     */
    public static void getInventoryBookStats(int page, long productId, String type, ArrayList<Long> productSpecIds,
                                             String startTime, String endTime, ArrayList<String> reasons,
                                             JsonResponseHandler<SuperRequest<StatisticsRecordData>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("page", page);
        data.putExtra("limit", 15);
        data.putExtra("productId", productId);
        data.putExtra("viewLogType", type);
        if (productSpecIds != null) {
            data.putExtra("productSpecIds", productSpecIds.toArray());
        }
        if (!TextUtils.isEmpty(startTime)) {
            data.putExtra("startTime", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            data.putExtra("endTime", endTime);
        }
        if (reasons != null) {
            data.putExtra("reasons", reasons.toArray());
        }
        ApiClient.postWithCheck("/platform/myInventory/inventoryStats/book", data.getExtras(), jsonResponseHandler);
    }

    /**
     * A null list sends a body without productIds; otherwise the ids go as an array.
     */
    public static void getRedPacketAmountReminder(ArrayList<Long> mArrayList, JsonResponseHandler<SuperRequest<ReminderBean>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        if (mArrayList != null) {
            data.putExtra("productIds", mArrayList.toArray());
        }
        ApiClient.postWithCheck("/platform/consumerRedPacket/amount/reminder", data.getExtras(), jsonResponseHandler);
    }

    /**
     * Sends only id and enabled, as 1 or 0; saveConsumerRp forwards here.
     */
    public static void updateConsumerRedPacket(ConsumerRpBean item, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("id", item.getId());
        data.putExtra("enabled", item.getEnabled() ? 1 : 0);
        ApiClient.putWithCheck("/platform/consumerRedPacket", data.getExtras(), jsonResponseHandler);
    }

    // ---- Names used by older screens (PlatformApi under its old names) and by newer callers ----

    public static void getShipmentOrderDetail(long orderId, JsonResponseHandler<SuperRequest<OrderDetail>> jsonResponseHandler) {
        // The older names from here on mostly forward; the target method sets the path and
        // parameters.
        getOrderDetail(orderId, jsonResponseHandler);
    }

    public static void getAuthorizations(JsonResponseHandler<SuperRequest<List<AuthorizationData>>> jsonResponseHandler) {
        getParsedAuthorizationLetters(jsonResponseHandler);
    }

    public static void getAuthorization(JsonResponseHandler<SuperRequest<List<AuthorizationData>>> jsonResponseHandler) {
        getParsedAuthorizationLetters(jsonResponseHandler);
    }

    public static void getAgencyInfo(JsonResponseHandler<SuperRequest<List<AuthorizationData>>> jsonResponseHandler) {
        getParsedAuthorizationLetters(jsonResponseHandler);
    }

    public static void updateUserInfo(Map data, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        updateMyInfo(data, jsonResponseHandler);
    }

    /**
     * Without a union id, like the WeChat bind from the older profile screen.
     */
    public static void bindWechat(String wechatOpenId, String accessToken, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        bindWechat(wechatOpenId, accessToken, null, jsonResponseHandler);
    }

    public static void uploadImage(File file, JsonResponseHandler<UploadImageResponse> jsonResponseHandler) {
        uploadFile(file, jsonResponseHandler);
    }

    /**
     * All files in one form post, each under "fileName" as in uploadFile.
     */
    public static void uploadImages(String[] paths, JsonResponseHandler<UploadImageResponse> jsonResponseHandler) {
        // paths must not be null. Each path becomes a File here, and any file that cannot be
        // attached surfaces as the exception from put and goes to reportUnattachedFile.
        RequestParams param = new RequestParams();
        File[] files = new File[paths.length];
        for (int i = 0; i < paths.length; i++) {
            files[i] = new File(paths[i]);
        }
        try {
            param.put("fileName", files);
        } catch (Exception e) {
            reportUnattachedFile(jsonResponseHandler, e);
            return;
        }
        ApiClient.postParamsWithCheck("/platform/file", param, jsonResponseHandler);
    }

    public static void sendChat(SendChatRequest sendChatRequest, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        sendChatMessage(sendChatRequest, jsonResponseHandler);
    }

    public static void shareOrder(String receiverCellphone, Long orderId, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        sendOrderMessage(receiverCellphone, orderId, jsonResponseHandler);
    }

    public static void shareProduct(String receiverCellphone, Long productId, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        sendProductMessage(receiverCellphone, productId, jsonResponseHandler);
    }

    public static void getUserInfo(String userId, JsonResponseHandler<SuperRequest<ChatUserBean>> jsonResponseHandler) {
        getUserAccount(userId, jsonResponseHandler);
    }

    public static void getChatUser(String userId, JsonResponseHandler<SuperRequest<ChatUserBean>> jsonResponseHandler) {
        getUserAccount(userId, jsonResponseHandler);
    }

    public static void getChatMessage(String userId, JsonResponseHandler<SuperRequest<ChatBean>> jsonResponseHandler) {
        getChat(userId, jsonResponseHandler);
    }

    /**
     * Both send the stored push client id with the device id, as bindAppUser.
     */
    public static void updateClientId(JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        bindAppUser(jsonResponseHandler);
    }

    public static void registerPushClient(JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        bindAppUser(jsonResponseHandler);
    }

    public static void notifyAlipayResult(PayResult payResult, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        notifyAlipaySync(payResult, jsonResponseHandler);
    }

    /**
     * signPayOrders for Alipay, answering with the charge string.
     */
    public static void getAlipayCharge(String[] orderIds, JsonResponseHandler<SuperRequest<PayCharge>> jsonResponseHandler) {
        // The request signPayOrders makes with payType ALI_APP, read into PayCharge.
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("orderIds", orderIds);
        ApiClient.postWithCheck("/platform/pay/ALI_APP/sign", data.getExtras(), jsonResponseHandler);
    }

    public static void getWxPayParams(String[] orderIds, JsonResponseHandler<SuperRequest<WxapppayBean>> jsonResponseHandler) {
        signWxPayOrders(orderIds, "WX_APP", jsonResponseHandler);
    }

    public static void getQrPayData(String[] orderIds, JsonResponseHandler<SuperRequest<Qrdata>> jsonResponseHandler) {
        signPayOrdersQr(orderIds, "WX_QR", jsonResponseHandler);
    }

    public static void queryWxPayResult(String outTradeNo, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        queryPayStatus(outTradeNo, jsonResponseHandler);
    }

    /**
     * Purchase orders whose buyer nickname matches name.
     */
    public static void searchOrders(int offset, String name, JsonResponseHandler<SuperRequest<AllSaleOrderData>> jsonResponseHandler) {
        // Only the nickname filter is set. Every other filter is null or 0L, so searchSaleOrders
        // leaves them out, and 0L also keeps the unboxing check from failing.
        searchSaleOrders(offset, null, null, name, null, null, null, null, null, 0L,
                "/platform/inventoryOrder/list", null, jsonResponseHandler);
    }

    /**
     * Bills matching the keyword (phone, name or order number), 15 per page from offset.
     */
    public static void searchPaymentBooks(int offset, JsonResponseHandler<SuperRequest<PaymentBookData>> jsonResponseHandler, String keywords) {
        // Blank keywords leave the filter out; offset-based with 15 per page.
        ParamsBuilder data = ParamsBuilder.create();
        data.add("offset", offset);
        data.add("limit", 15);
        if (AppUtils.isNotBlank(keywords)) {
            data.add("keywords", keywords);
        }
        ApiClient.getWithCheck("/platform/paymentBook/search", data.getParams(), jsonResponseHandler);
    }

    /**
     * Company attestation: legal representative, address and licence pictures.
     */
    public static void submitAttestation(Map<String, Object> data, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        // Same path and method as uploadCorporateKyc, taking a Map<String, Object>.
        ApiClient.putWithCheck("/platform/user/corporateKyc/upload", data, jsonResponseHandler);
    }

    public static void getHisStore(int offset, JsonResponseHandler<SuperRequest<HisStoreData>> jsonResponseHandler) {
        // Sends isInventory 0 and no product name.
        getShareSales(offset, 0, null, jsonResponseHandler);
    }

    public static void getLiveList(int offset, JsonResponseHandler<SuperRequest<LiveBroadcastBean>> jsonResponseHandler) {
        getLiveBroadcasts(offset, null, jsonResponseHandler);
    }

    /**
     * The level-rule bundles offered for inviting agents, and for upgrading oneself.
     */
    public static void getInviteInfo(JsonResponseHandler<SuperRequest<InviteBean>> jsonResponseHandler) {
        // getUpgradeInfo reads the same resource under /upgrade.
        ApiClient.getWithCheck("/platform/agentLevelRule/invite", null, jsonResponseHandler);
    }

    public static void getUpgradeInfo(JsonResponseHandler<SuperRequest<InviteBean>> jsonResponseHandler) {
        ApiClient.getWithCheck("/platform/agentLevelRule/upgrade", null, jsonResponseHandler);
    }

    /**
     * Offset-based with 15 per page; loadDayTeamCommission has the same shape.
     */
    public static void loadDaySale(int offset, JsonResponseHandler<SuperRequest<DaySaleByoffset>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("offset", offset);
        data.add("limit", 15);
        ApiClient.getWithCheck("/platform/v3/orderAchievement/daySale", data.getParams(), jsonResponseHandler);
    }

    public static void loadDayTeamCommission(int offset, JsonResponseHandler<SuperRequest<DayTeamCommission>> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.add("offset", offset);
        data.add("limit", 15);
        ApiClient.getWithCheck("/platform/v3/orderAchievement/dayTeamCommission", data.getParams(), jsonResponseHandler);
    }

    /**
     * The earlier, unpaged form of getOwnerLowerInventories.
     */
    public static void getToDeliverList(long productSpecId, JsonResponseHandler<SuperRequest<List<TodeliverData>>> jsonResponseHandler) {
        // No paging parameters, only productSpecId.
        ParamsBuilder data = ParamsBuilder.create();
        data.add("productSpecId", productSpecId);
        ApiClient.getWithCheck("/platform/myInventory/ownerLowerInventories", data.getParams(), jsonResponseHandler);
    }

    /**
     * url is the full endpoint path.
     */
    public static void getList(String url, JsonResponseHandler<SuperRequest<List<CircleFriendBean>>> jsonResponseHandler) {
        // Like getSourceAgents, passes no params to the caller's path.
        ApiClient.getWithCheck(url, null, jsonResponseHandler);
    }

    public static void getSourceAgents(String url, JsonResponseHandler<SuperRequest<SourceAgentBean>> jsonResponseHandler) {
        ApiClient.getWithCheck(url, null, jsonResponseHandler);
    }

    public static void getPagedList(String url, int offset, JsonResponseHandler<SuperRequest<AgentBean>> jsonResponseHandler, int agent) {
        getPagedAgents(url, offset, jsonResponseHandler, agent);
    }

    public static void applyApprentice(String cellphone, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        ParamsBuilder data = ParamsBuilder.create();
        data.putExtra("cellphone", cellphone);
        ApiClient.postWithCheck("/platform/apprentice/apply", data.getExtras(), jsonResponseHandler);
    }

    /**
     * Reloads the profile, whose system config says whether red packets are allowed.
     */
    public static void checkRedPacketStatus(JsonResponseHandler<SuperRequest<User>> jsonResponseHandler) {
        getProfile(jsonResponseHandler);
    }

    public static void getUserAuth(JsonResponseHandler<SuperRequest<User>> jsonResponseHandler) {
        getProfile(jsonResponseHandler);
    }

    public static void loadNativeHome(JsonResponseHandler<SuperRequest<NativeHomeBean>> jsonResponseHandler) {
        getNativeHome(jsonResponseHandler);
    }

    public static void loadBadgeInfo(JsonResponseHandler<SuperRequest<BadgeVo>> jsonResponseHandler) {
        getBadge(jsonResponseHandler);
    }

    public static void getBadgeInfo(JsonResponseHandler<SuperRequest<BadgeVo>> jsonResponseHandler) {
        getBadge(jsonResponseHandler);
    }

    public static void getMultiUsers(JsonResponseHandler<SuperRequest<ArrayList<MultiUserData>>> jsonResponseHandler) {
        getUserSwitchList(jsonResponseHandler);
    }

    public static void loadOfflineAuditors(String auditType, String auditStatus, int page,
                                           JsonResponseHandler<SuperRequest<BizeOfOfflineAuditor>> jsonResponseHandler) {
        getAgentInvitations(auditType, auditStatus, page, jsonResponseHandler);
    }

    /**
     * Raw parameter: its Kotlin caller passes a handler that names no type argument.
     */
    @SuppressWarnings("unchecked")
    public static void getOfflineInviteList(JsonResponseHandler jsonResponseHandler) {
        // The raw handler is accepted where getAgentLevels expects SuperRequest<List<Common>>; the
        // annotation suppresses the unchecked conversion warning.
        getAgentLevels(jsonResponseHandler);
    }

    public static void deleteTag(Long tagId, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        deletePersonalityTag(tagId, jsonResponseHandler);
    }

    public static void updatePersonalData(String intro, String voiceRecordUrl, int voiceRecordLength, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        updatePersonality(intro, voiceRecordUrl, voiceRecordLength, jsonResponseHandler);
    }

    public static void getCrpProductList(int redPacketId, JsonResponseHandler<SuperRequest<SuperItems<CrpProductBean>>> jsonResponseHandler, String... productName) {
        // The varargs array is passed on as it is.
        getConsumerRedPacketProducts(redPacketId, jsonResponseHandler, productName);
    }

    public static void getConsumerRpUsers(int page, int redPacketId, String redPacketStatus, JsonResponseHandler<SuperRequest<SuperItems<ConsumerRpUserBean>>> jsonResponseHandler) {
        getConsumerRedPacketUsers(page, redPacketId, redPacketStatus, jsonResponseHandler);
    }

    public static void searchCrpProducts(int page, JsonResponseHandler<SuperRequest<SuperItems<CrpProductBean>>> jsonResponseHandler, String... productName) {
        getAvailableRedPacketProducts(page, jsonResponseHandler, productName);
    }

    public static void getConsumerRpDetail(int redPacketId, JsonResponseHandler<SuperRequest<ConsumerRpBean>> jsonResponseHandler) {
        getConsumerRedPacket(redPacketId, jsonResponseHandler);
    }

    public static void saveConsumerRp(ConsumerRpBean item, JsonResponseHandler<BaseResponse> jsonResponseHandler) {
        updateConsumerRedPacket(item, jsonResponseHandler);
    }
}
