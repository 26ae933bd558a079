/*
 * Maps a local loopback URL to an app screen by testing known paths in turn and starting the
 * matching activity. It runs on the UI thread via LocalUrlHandler. Query parameters are parsed
 * once up front and used only by the two order-detail routes. Any exception, including a missing
 * or non-numeric saleOrderId, is printed and swallowed, so a bad or unmatched URL opens nothing.
 */
package app.util;

import android.app.Activity;

import com.jalnetia.app.R;
import com.jalnetia.app.moudle.found.FoundListActivity;
import com.jalnetia.app.moudle.good.GoodsActivity;
import com.jalnetia.app.moudle.order.DeliverydetailActivity;
import com.jalnetia.app.moudle.order.OrderDetailActivity;
import com.jalnetia.app.moudle.order.OrderListActivity;
import com.jalnetia.app.moudle.wallet.MyWalletActivity;
import com.jalnetia.app.moudle.webview.BaseWebview;

import java.util.Map;

/**
* 本地链接路由
*
*/

final class UrlRouteTask implements Runnable {
    final String url;
    final Activity activity;

    UrlRouteTask(String localUrl, Activity hostActivity) {
        url = localUrl;
        activity = hostActivity;
    }

    @Override
    public void run() {

        try {
            if (LogUtils.isDebugEnabled()) {
                LogUtils.logDebug("即将处理的url:" + url);
            }

            // Parsed before any branch is tested, so a parse failure drops the whole URL, even for
            // routes that need no parameters.
            Map<String,String> params = UrlParams.parseUrlParams(url);
            // 普通网络地址
            if (url.contains("http://127.0.0.1/webview")) {
                // The whole URL, not just its path, is passed to the web screen.
                IntentHelper.startActivityWithString(activity, url, BaseWebview.class);
            }
            //邀请好友
            else if(url.contains("http://127.0.0.1/inviteFriend")){

                AppUtils.showCallPhoneDialog(activity,null);
            }
            //推荐商品列表
            else if(url.contains("http://127.0.0.1/goodList")){

                IntentHelper.startActivity(activity, GoodsActivity.class);
            }
            //我的钱包
            else if(url.contains("http://127.0.0.1/myWallet")){

                IntentHelper.startActivity(activity, MyWalletActivity.class);

            }
            //商品动态列表
            else if(url.contains("http://127.0.0.1/goodsNotificationList")){

                // The three notification lists and the college list share one activity, told apart
                // only by the string resource passed in.
                IntentHelper.startActivityWithString(activity, activity.getString(R.string.found_product_ntf), FoundListActivity.class);

            }
            //订单动态列表
            else if(url.contains("http://127.0.0.1/orderNotificationList")){

                IntentHelper.startActivityWithString(activity, activity.getString(R.string.found_order_ntf), FoundListActivity.class);

            }
            //钱包动态列表
            else if(url.contains("http://127.0.0.1/walletNotificationList")){

                IntentHelper.startActivityWithString(activity, activity.getString(R.string.found_wallet_ntf), FoundListActivity.class);

            }
            //动态中商品详情
            else if(url.contains("http://127.0.0.1/goodDetail")){

                // 不处理

            }
            //动态中订单详情
            else if(url.contains("http://127.0.0.1/orderDetail")){

                // Long.valueOf throws NumberFormatException for a missing or non-numeric
                // saleOrderId, and the catch below absorbs it. For example, ?saleOrderId=42 opens
                // order 42, while no id opens nothing.
                IntentHelper.startActivityWithLong(activity, Long.valueOf(params.get("saleOrderId")), OrderDetailActivity.class);

            }
            //商学院
            else if(url.contains("http://127.0.0.1/bussinessCollege")){

                IntentHelper.startActivityWithString(activity, activity.getString(R.string.found_colledge), FoundListActivity.class);

            }
            //我的订单
            else if(url.contains("http://127.0.0.1/myOrder")){

                // Sub-paths are tested before the catch-all: shipped gives type 2, paid gives 1,
                // and new or any other myOrder URL gives 0.
                if(url.contains("http://127.0.0.1/myOrder/shipped")){

                    IntentHelper.startActivityWithType(activity,2, OrderListActivity.class);
                } else if(url.contains("http://127.0.0.1/myOrder/new")){

                    IntentHelper.startActivityWithType(activity,0, OrderListActivity.class);
                } else if(url.contains("http://127.0.0.1/myOrder/paid")){

                    IntentHelper.startActivityWithType(activity,1, OrderListActivity.class);
                } else{

                    IntentHelper.startActivityWithType(activity,0, OrderListActivity.class);
                }
            }
            //库存订单详情
            else if(url.contains("http://127.0.0.1/inventoryOrderDetail")){

                // Same saleOrderId rule as the order-detail route, but this one opens the delivery
                // detail screen.
                IntentHelper.startActivityWithLong(activity, Long.valueOf(params.get("saleOrderId")), DeliverydetailActivity.class);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
