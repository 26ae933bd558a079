/*
 * Shows another user's store: a header with shop picture, name, level and counts, plus a paged
 * product list fetched from PlatformApi.getHisStore. The store type read from the intent "map"
 * decides which header parts and title-bar chat button appear and what a product tap opens, so
 * initIntentData has to run before initData for it to take effect. Pull-to-refresh resets
 * pageOffset to 0 and load-more raises it. Both go through loadData, whose callback replaces or
 * extends the shared products list and refreshes the adapter. Every touch is also fed to a
 * GestureDetector so that vertical flings can show or hide the top layout.
 */
package com.jalnetia.app.moudle.good;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.app.MbbAplication;
import app.http.JsonResponseHandler;
import app.http.PlatformApi;
import app.util.IntentHelper;
import com.jalnetia.app.c.AgentLevelHelper;
import app.util.AppUtils;
import app.util.ChatMemberDatabase;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.agent.Product;
import com.jalnetia.app.model.circle.CircleFriendBean;
import com.jalnetia.app.model.enetbus.Eventbus17;
import com.jalnetia.app.model.good.HisStoreData;
import com.jalnetia.app.moudle.circle.ChatActivity;
import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.CircleImageView;
import com.obratra.baselib.view.LoadMoreListView;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.pulltorefresh.PtrClassicFrameLayout;
import com.obratra.baselib.view.pulltorefresh.PtrFrameLayout;
import com.obratra.baselib.view.pulltorefresh.PtrDefaultHandler;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OthersStoreActivity extends BaseActivity implements GestureDetector.OnGestureListener {
    QTitleLayout titleView;
    CircleImageView headImage;
    TextView nameText;
    TextView productNumText;
    TextView monthAmountText;
    TextView monthCountText;
    LoadMoreListView listView;
    PtrClassicFrameLayout refreshLayout;
    LinearLayout topLayout;
    TextView levelText;
    /**
     * Intent extras map; only its "type" entry is read.
     */
    private Map params;
    private GestureDetector gestureDetector;
    private StoreProductAdapter adapter;
    private List<Product> products = new ArrayList<>();
    /**
     * Store type from the intent, 0 until initIntentData sets it. Types 3 and 4 get no chat
     * button, and type 3 also loses the tip and amount rows and opens nothing on tap.
     */
    private int storeType = 0;
    /**
     * Offset sent with each request; 0 means the first page, which clears the list and redraws the
     * header.
     */
    private int pageOffset = 0;
    /**
     * Total product count reported by the server, compared with products.size() to decide whether
     * another page exists.
     */
    private int totalCount = 0;
    /**
     * Latest successful store response; it stays null until the first one arrives, which the chat
     * button checks.
     */
    private HisStoreData storeData;
    private LinearLayout tipLayout, amountLayout;

    @Override
    public void initLayout() {
        setStatusBarColor(R.color.store_color);
        setContentView(R.layout.activity_othserstore_layout);

    }

    @Override
    public void initView() {
        titleView = (QTitleLayout) findView(R.id.titleView);
        headImage = (CircleImageView) findView(R.id.iv_head);
        nameText = (TextView) findView(R.id.tv_name);
        productNumText = (TextView) findView(R.id.tv_productNum);
        monthAmountText = (TextView) findView(R.id.tv_monthOrderAmount);
        monthCountText = (TextView) findView(R.id.tv_monthOrderCount);
        listView = (LoadMoreListView) findView(R.id.lv_all);
        refreshLayout = (PtrClassicFrameLayout) findView(R.id.pf_all);
        topLayout = (LinearLayout) findView(R.id.ll_top);
        levelText = (TextView) findView(R.id.im_type);
        tipLayout = (LinearLayout) findView(R.id.ll_tip);
        amountLayout = (LinearLayout) findView(R.id.ll_amount);
    }

    @Override
    public void initData() {
        // The adapter is given the products list itself, so loadData only mutates that list and
        // calls notifyDataSetChanged.
        adapter = new StoreProductAdapter(products, activity, storeType);
        listView.setAdapter(adapter);
        loadData();
        listView.setCanload(true);
        // Type 3 hides the tip and amount rows, type 4 changes nothing here, and every other type
        // gets the chat icon on the right of the title bar.
        if (storeType == 3) {
            ViewVisibilityUtils.hide(tipLayout);
            ViewVisibilityUtils.hide(amountLayout);
        } else if (storeType == 2) {
            titleView.setRightImage(R.drawable.ic_chat);
        } else if (storeType != 4) {
            titleView.setRightImage(R.drawable.ic_chat);
        }
    }

    @Override
    public void initListener() {
        // Created here but used by dispatchTouchEvent, which feeds it every touch.
        gestureDetector = new GestureDetector(OthersStoreActivity.this);
        titleView.setOnRightImageViewClickListener(new QTitleLayout.OnRightClickListener() {
            @Override
            public void onClick() {
                // Does nothing for types 3 and 4, or before the first store response has set
                // storeData.
                if (storeType != 3 && storeType != 4 && storeData != null) {
                    CircleFriendBean friendBean = new CircleFriendBean();
                    friendBean.setCellphone(storeData.getCellphone());
                    // The user id is the current user's supplier id, while phone, photo and
                    // nickname come from the store.
                    friendBean.setUserId(MbbAplication.getInstance().getCurrentUser().getSupplierId() + "");
                    friendBean.setPhoto(storeData.getPhoto());
                    friendBean.setAgentNickName(storeData.getNickname());
                    IntentHelper.start(activity, friendBean, -1, ChatActivity.class);
                }
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Product product = (Product) parent.getItemAtPosition(position);
                // Type 1 opens the detail screen with 1, type 3 ignores taps, and all other types
                // use 2.
                if (storeType == 1) {
                    IntentHelper.start(activity, product, 1, GoodsDetailActivity.class);
                } else if (storeType != 3) {
                    IntentHelper.start(activity, product, 2, GoodsDetailActivity.class);
                }
            }
        });
        listView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Each further page moves the offset on by 10, so requests go 0, 10, 20. Once
                // products.size() reaches totalCount, e.g. 25 of 25, a toast shows and load-more
                // stays off until a refresh turns it back on.
                if (products.size() < totalCount) {
                    pageOffset += 10;
                    loadData();
                } else {
                    AppUtils.showToast((Context) activity, getString(R.string.xlistview_no_data));
                    listView.setCanload(false);
                }
            }
        });
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Without a network the spinner is stopped at once and no request is made.
                if (!AppUtils.isNetworkAvailable(activity)) {
                    refreshLayout.refreshComplete();
                } else {
                    pageOffset = 0;
                    loadData();
                    listView.setCanload(true);
                }
            }
        });
        titleView.setOnLeftImageViewClickListener(new QTitleLayout.OnLeftClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    @Override
    public void initIntentData() {
        params = (Map) getIntent().getSerializableExtra("map");
        // The map must hold an Integer under "type"; a missing entry fails when unboxed to int.
        storeType = (int) params.get("type");
    }

    private void loadData() {
        // Sends pageOffset as it stands at call time, so callers set it before calling.
        PlatformApi.getHisStore(pageOffset, new JsonResponseHandler() {

            @Override
            public void onResponse(int code, Object json) {
                onResult(code, (SuperRequest<HisStoreData>) json);
            }

            @Override
            public void onFinish() {
                // Runs after success or failure, so the refresh spinner and the load-more footer
                // are cleared either way.
                super.onFinish();
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.refreshComplete();
                }
                if (listView.isLoading()) {
                    listView.finishLoading();
                }
            }

            public void onResult(int code, SuperRequest<HisStoreData> data) {
                // A null or failed response leaves the list, header and counts unchanged.
                if (data != null && data.isOk()) {
                    totalCount = data.getData().getProduct().getTotal();
                    storeData = data.getData();
                    // On the first page the old list is dropped and the header and title are
                    // redrawn; later pages only append.
                    if (pageOffset == 0) {
                        products.clear();
                        showStoreInfo(data.getData());
                        titleView.setMidText(data.getData().getShopName());
                    }
                    products.addAll(data.getData().getProduct().getItems());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void showStoreInfo(HisStoreData data) {
        ImageLoader.getInstance().displayImage(data.getShopImage(), headImage, AppUtils.getImageOptions(R.drawable.default_icon_person));
        // Cellphone, shop image and nickname are stored in ChatMemberDatabase as well as shown.
        ChatMemberDatabase.getInstance().saveUserInfo(data.getCellphone(), data.getShopImage(), data.getNickname());
        nameText.setText(data.getShopName());
        // Numbers are turned into strings because TextView.setText(int) would treat them as
        // resource ids.
        productNumText.setText(data.getProductNum() + "");
        monthAmountText.setText(data.getMonthNum() + "");
        monthCountText.setText(data.getAgentNum() + "");
        AgentLevelHelper.showLevel(data.getAgentLevel(), levelText);
    }

    /**
     * Copies the agented flag of the event's product onto the first listed product with the same
     * id and redraws. If no product matches, the list is left unchanged.
     */
    public void onEvent(Eventbus17 storeEvent) {
        if (storeEvent == null) return;
        for (Product product : products) {
            if (product.getProductId() == storeEvent.getProduct().getProductId()) {
                product.setAgented(storeEvent.getProduct().isAgented());
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Only onFling acts; the other gesture callbacks are empty or return false.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent startEvent, MotionEvent endEvent, float velocityX, float velocityY) {
        // Positive y means the finger moved down. For example, start 300 and end 450 give 150,
        // which is above 100, so with more than 4 products the title turns transparent and the top
        // layout shows. End 150 gives -150, which restores the store colour and hides the top
        // layout.
        float y = endEvent.getY() - startEvent.getY();

        if (y > 100) {
            if (products.size() > 4) {
                titleView.setBackgroud(android.R.color.transparent);
                topLayout.setVisibility(View.VISIBLE);
            }
        }
        if (y < 0) {
            if (-(y) > 100 && products.size() > 4) {
                titleView.setBackgroud(R.color.store_color);
                topLayout.setVisibility(View.GONE);
            }
        }
        // Returns false so the fling is not reported as consumed.
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector sees every touch before normal dispatch, so flings over the list still
        // reach onFling. Its result is ignored and the event is dispatched as usual.
        gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
}
