/*
 * Searches the user's orders by keyword and lets the user pay for or delete the listed orders from
 * the results. Typing, pull-to-refresh, load-more, the adapter's refresh callback and update
 * events all reset or advance the shared pageOffset and call loadOrders, which fills the shared
 * orders list behind OrderAdapter. Paging works on offsets in steps of 10, checked against the
 * server's totalCount. Payment actions remember selectedOrder so it can be removed once payment
 * succeeds. For Alipay the result comes back through payHandler, for WeChat pay through onResume
 * and queryPayResult, and for QR-code pay a separate screen is opened.
 */
package com.jalnetia.app.moudle.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.alipay.sdk.app.PayTask;
import com.jalnetia.app.R;
import com.jalnetia.app.app.MbbAplication;
import app.http.PlatformApi;
import app.http.JsonResponseHandler;
import app.util.IntentHelper;
import app.util.LogUtils;
import app.util.AppUtils;
import app.util.KeyboardUtil;
import com.jalnetia.app.utils.OrderStatusManager;
import app.util.DialogUtil;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.good.PayCharge;
import com.jalnetia.app.model.good.PayResult;
import com.jalnetia.app.model.login.BaseResponse;
import com.jalnetia.app.model.order.AllSaleOrderData;
import com.jalnetia.app.model.order.DeleteEvent;
import com.jalnetia.app.model.order.OrderDetail;
import com.jalnetia.app.model.order.UpgradeEvent;
import com.jalnetia.app.model.pay.Qrdata;
import com.jalnetia.app.model.pay.WxapppayBean;
import com.jalnetia.app.wxapi.WXEntryActivity;
import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.LoadMoreListView;
import com.obratra.baselib.view.pulltorefresh.PtrClassicFrameLayout;
import com.obratra.baselib.view.pulltorefresh.PtrDefaultHandler;
import com.obratra.baselib.view.pulltorefresh.PtrFrameLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 订单搜索界面
 */
public class SearchOrderActivity extends BaseActivity implements View.OnClickListener {
    LoadMoreListView listView;
    Button backButton;
    EditText searchInput;
    ImageView clearButton;
    PtrClassicFrameLayout refreshLayout;

    OrderAdapter adapter; //List 适配器

    /**
     * Offset sent to searchOrders; 0 requests the first page, and each load-more adds 10.
     */
    private int pageOffset = 0; //加载更多的位置
    /**
     * Total reported by the last accepted response; load-more compares it with orders.size() to
     * decide whether more pages exist.
     */
    private int totalCount = 0; //总数量
    private String keyword = ""; //关键字

    /**
     * Set on every adapter action, and removed from the list when that order's payment is reported
     * as successful.
     */
    OrderDetail selectedOrder; //选中的订单

    private WxapppayBean wxPayBean;
    private List<OrderDetail> orders = new ArrayList<>();

    /**
     * Set just before the WeChat app is launched, so that returning to this screen triggers one
     * payment status query.
     */
    private boolean needRefreshAfterPay = false; //微信支付后查询结果

    /**
     * 支付宝
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Only what == 1 is handled; it is sent by the Alipay worker thread with the raw
            // result string as obj.
            switch (msg.what) {
                case 1:
                    PayResult payResult = new PayResult((String) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //上报支付结果
                        PlatformApi.notifyAlipayResult(payResult, new JsonResponseHandler() {
                            @Override
                            public void onResponse(int taskId, Object response) {
                                handleResponse(taskId, (BaseResponse) response);
                            }

                            public void handleResponse(int taskId, BaseResponse response) {

                            }
                        });
                        AppUtils.showToast((Context) activity, "支付成功");
                        // Removes whichever order was last selected, which assumes no other action
                        // changed selectedOrder while Alipay was open.
                        orders.remove(selectedOrder);
                        adapter.notifyDataSetChanged();
                    } else if (TextUtils.equals(resultStatus, "8000")) { //支付结果确认中
                        AppUtils.showToast((Context) activity, "支付结果确认中");
                    } else { //支付失败
                        AppUtils.showToast((Context) activity, "支付失败");
                    }
                    break;
            }
        }
    };

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_ordersearch);
        setStatusBarColor(R.color.text_color_gray_1);
    }

    @Override
    public void initViews() {
        listView = (LoadMoreListView) findView(R.id.lv_item);
        backButton = (Button) findView(R.id.btn_back);
        searchInput = (EditText) findView(R.id.et_search);
        clearButton = (ImageView) findView(R.id.iv_delete);
        refreshLayout = (PtrClassicFrameLayout) findView(R.id.pf_all);
        // The keyboard is opened 300 ms after view setup, so the search box is ready for typing.
        listView.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtil.showKeyboard((Context) activity);
            }
        }, 300);
    }

    /**
     * 微信支付查询结果
     */
    private void queryPayResult() {
        DialogUtil.show(activity);
        // Uses the trade number saved from getWxPayParams, so this is only reached after a WeChat
        // pay launch has set wxPayBean.
        PlatformApi.queryWxPayResult(wxPayBean.getOutTradeNo(), new JsonResponseHandler() {
            @Override
            public void onResponse(int taskId, Object response) {
                handleResponse(taskId, (BaseResponse) response);
            }


            public void handleResponse(int taskId, BaseResponse response) {
                // Only a successful reply removes the order; any other reply leaves the list
                // unchanged with no message.
                if (response != null && response.isOk()) {
                    AppUtils.showToast((Context) activity, SearchOrderActivity.this.getString(R.string.pay_successfull));
                    orders.remove(selectedOrder);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * 返回调用查询
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (needRefreshAfterPay) {
            // The flag is cleared before querying, so each WeChat payment is checked once even if
            // the activity resumes again later.
            needRefreshAfterPay = false;
            //调用微信订单查询接口
            queryPayResult();
        }
        // Coming back with a keyword reloads the first page and re-enables load-more; with an
        // empty keyword nothing is fetched.
        if (AppUtils.isNotEmpty(keyword)) {
            pageOffset = 0;
            loadOrders(keyword); //加载订单
            listView.setCanload(true);
        }
    }

    @Override
    public void initAdapter() {
        adapter = new OrderAdapter(activity, orders);
        listView.setAdapter(adapter);
        listView.setCanload(true);
    }

    @Override
    public void onRelease() {

    }

    @Override
    public void bindListeners() {
        //删除订单
        adapter.setOnOrderDeleteListener(new OrderAdapter.OnOrderDeleteListener() {
            @Override
            public void onOrderDelete(OrderDetail order) {
                orders.remove(order);
                adapter.notifyDataSetChanged();

                // The deleted order is also reported to OrderStatusManager with code 1.
                OrderStatusManager.getInstance().updateOrder(order,1);
            }
        });

        //刷新
        adapter.setOnOrderRefreshListener(new OrderAdapter.OnOrderRefreshListener() {
            @Override
            public void onRefresh() {
                pageOffset = 0;
                loadOrders(keyword); //加载订单

                // The first refresh callback replaces itself with a listener that does the same
                // reset and reload, so later refreshes go to the replacement.
                adapter.setOnOrderRefreshListener(new OrderAdapter.OnOrderRefreshListener() {
                    @Override
                    public void onRefresh() {

                        pageOffset = 0;
                        loadOrders(keyword); //加载订单
                    }
                });
            }
        });


        backButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit restarts paging. Several searches can be in flight while typing;
                // loadOrders drops replies whose keyword is no longer current.
                pageOffset = 0;
                if (editable.length() == 0) { //内容清空
                    // Clearing the text empties the list and the keyword.
                    keyword = "";
                    orders.clear();
                    adapter.notifyDataSetChanged();
                    clearButton.setVisibility(View.GONE);
                } else {
                    keyword = searchInput.getText().toString();
                    if (!keyword.equals("")) { //根据关键字搜索
                        loadOrders(keyword);
                    }
                    clearButton.setVisibility(View.VISIBLE);
                }
            }
        });

        //下拉刷新
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Without a network the spinner is stopped at once and no request is made.
                if (!AppUtils.isNetworkAvailable(MbbAplication.getInstance())) { //没有网络
                    refreshLayout.refreshComplete(); //下拉刷新完毕
                } else {
                    listView.setCanload(true);
                    pageOffset = 0; //分页赋值为0
                    loadOrders(keyword); //加载订单
                }
            }
        });

        //列表详情页
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {


            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list position counts header views, so they are subtracted to index into
                // orders.
                OrderDetail order = orders.get(position - listView.getHeaderViewsCount());
                IntentHelper.startWithId(activity, order.getOrderId(), OrderDetailActivity.class);
            }
        });

        //加载更多
        listView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // For example, with totalCount 25 and 20 orders loaded, the offset moves from 10
                // to 20 and one more page is requested; once 25 are loaded, load-more is switched
                // off.
                if (orders.size() < totalCount) { //还有未加载的数据
                    pageOffset += 10;
                    loadOrders(keyword);
                } else {
                    listView.setCanload(false);
                    AppUtils.showToast((Context) activity, getString(R.string.xlistview_no_data));
                }
            }
        });

        //事件监听
        adapter.setOnOrderActionListener(new OrderAdapter.OnOrderActionListener() {

            @Override
            public void onAction(int action, OrderDetail order) {
                // Stored before dispatching, so the payment callbacks know which order to remove.
                selectedOrder = order;
                switch (action) {
                    case 1://阿里支付
                        PlatformApi.getAlipayCharge(new String[]{order.getOrderId() + ""}, new JsonResponseHandler() {

                            @Override
                            public void onResponse(int taskId, Object response) {
                                handleResponse(taskId, (SuperRequest) response);
                            }


                            public void handleResponse(int taskId, SuperRequest<PayCharge> response) {
                                if (response.isOk()) {
                                    // PayTask.pay blocks, so it runs on a new thread and hands its
                                    // result to payHandler, which processes it on the thread that
                                    // created the handler.
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            PayTask alipay = new PayTask(activity);
                                            String result = alipay.pay(response.getData().getParam(), true);

                                            Message msg = new Message();
                                            msg.what = 1;
                                            msg.obj = result;
                                            payHandler.sendMessage(msg);
                                        }
                                    }).start();
                                }
                            }
                        });
                        break;
                    case 2: //微信支付
                        if (WXEntryActivity.isAvailable()) {
                            if (LogUtils.isDebug()) {
                                LogUtils.log("" + order.getOrderId());
                            }

                            PlatformApi.getWxPayParams(new String[]{"" + order.getOrderId()}, new JsonResponseHandler() {
                                @Override
                                public void onResponse(int i, Object response) {
                                    handleResponse(i, (SuperRequest) response);
                                }

                                public void handleResponse(int i, SuperRequest<WxapppayBean> wxapppayBeenSuperRequest) {
                                    if (wxapppayBeenSuperRequest.isOk()) {
                                        wxPayBean = wxapppayBeenSuperRequest.getData();
                                        // Set before WXEntryActivity.pay leaves this screen, so
                                        // onResume queries the result when the user returns.
                                        needRefreshAfterPay = true;
                                        WXEntryActivity.pay(activity, wxapppayBeenSuperRequest.getData());
                                    }
                                }
                            });
                        } else {
                            AppUtils.showToast((Context) activity, "请安装微信！");
                        }
                        break;
                    case 3: //二维码支付
                        PlatformApi.getQrPayData(new String[]{"" + order.getOrderId()}, new JsonResponseHandler() {
                            @Override
                            public void onResponse(int i, Object response) {
                                handleResponse(i, (SuperRequest) response);
                            }

                            public void handleResponse(int i, SuperRequest<Qrdata> qrdataSuperRequest) {
                                if (qrdataSuperRequest != null && qrdataSuperRequest.isOk()) {
                                    // createQrCode reports back through this handler: what 1 opens
                                    // the QR-code pay screen and what 2 shows a retry message.
                                    AppUtils.createQrCode((qrdataSuperRequest.getData()).getCodeurl(),new Handler(){
                                        @Override
                                        public void handleMessage(Message msg) {
                                            super.handleMessage(msg);
                                            switch (msg.what){
                                                case 1:
                                                    IntentHelper.start(activity, QrcodePayActivity.class);
                                                    break;
                                                case 2:
                                                    AppUtils.showToast((Context) activity, "生成二维码失败，请重试");
                                                    break;
                                            }
                                        }
                                    });
                                }
                            }
                        });
                        break;
                }
            }
        });
    }

    /**
     * 请求数据
     *
     * @param name key
     */
    private void loadOrders(String name) {
        // The offset is captured so onFinish can tell whether a newer load has changed pageOffset
        // since this request started.
        final int offset = pageOffset;
        PlatformApi.searchOrders(pageOffset, name, new JsonResponseHandler() {
            private boolean loaded;
            @Override
            public void onResponse(int taskId, Object response) {
                handleResponse(taskId, (SuperRequest) response);
            }


            @Override
            public void onFinish() {
                super.onFinish();
                // If this request added no page, went past the first page, and neither the offset
                // nor the keyword has changed since, the offset is stepped back by 10. For
                // example, a failed load at 20 returns it to 10, so the next load-more asks for 20
                // again.
                if (!loaded && offset > 0 && offset == pageOffset && name.equals(keyword)) {
                    pageOffset = offset - 10;
                }
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.refreshComplete(); //刷新完毕
                }
                if (listView.isLoading()) {
                    listView.finishLoading(); //加载完毕
                }
            }

            public void handleResponse(int taskId, SuperRequest<AllSaleOrderData> response) {
                // A reply for a keyword the user has since changed is ignored, so a slow earlier
                // search cannot overwrite newer results.
                if (response != null && response.isOk() && name.equals(keyword)) {
                    loaded = true;
                    totalCount = response.getData().getTotal();

                    // Checks the current pageOffset, not the captured one: offset 0 replaces the
                    // list, any other offset appends the page.
                    if (pageOffset == 0) {
                        orders.clear();
                    }
                    orders.addAll(response.getData().getItems());
                    refreshLayout.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.iv_delete: //清空关键字
                // Setting empty text fires afterTextChanged, which clears the keyword and the list
                // and hides this button.
                searchInput.setText("");
                break;
        }
    }

    public void onEvent(DeleteEvent event) {
        if (event != null) {
            // The iterator allows removal during the loop, and every order whose id matches the
            // event is removed.
            Iterator<OrderDetail> iterator = orders.iterator();
            while (iterator.hasNext()) {
                OrderDetail order = iterator.next();
                if (order.getOrderId() == event.getOrder()) {
                    iterator.remove();
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    public void onEvent(UpgradeEvent event) {
        if (event != null) {
            // Each matching order starts a first-page reload, so one request is sent per match;
            // nothing is reloaded if no listed order matches.
            for (OrderDetail order : orders) {
                if (order.getOrderId() == event.getOrder()) {
                    pageOffset = 0;
                    listView.setCanload(true);
                    loadOrders(keyword);
                }
            }
        }
    }
}
