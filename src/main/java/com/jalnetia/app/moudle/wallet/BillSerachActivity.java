/*
 * Shows a searchable, paged list of payment records. Each edit to the search box clears the list
 * and starts a new query, and pull-to-refresh and load-more reuse the last non-empty keyword.
 * loadBills numbers every request from loadSeq, so only the newest response changes the list, the
 * total or the page offset. Tapping a row opens a detail screen chosen by the record's type text.
 */
package com.jalnetia.app.moudle.wallet;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.jalnetia.app.R;
import app.http.JsonResponseHandler;
import app.http.PlatformApi;
import app.util.IntentHelper;
import app.util.AppUtils;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.wallet.PaymentBook;
import com.jalnetia.app.model.wallet.PaymentBookData;
import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.LoadMoreListView;
import com.obratra.baselib.view.pulltorefresh.PtrFrameLayout;
import com.obratra.baselib.view.pulltorefresh.PtrClassicFrameLayout;
import com.obratra.baselib.view.pulltorefresh.PtrDefaultHandler;
import com.obratra.baselib.view.pulltorefresh.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class BillSerachActivity extends BaseActivity {

    private Button backButton;
    private EditText searchEditText;
    private ImageView clearButton;
    private PtrClassicFrameLayout refreshLayout;
    private LoadMoreListView listView;


    /**
     * The last non-empty trimmed search text. Clearing the box leaves it unchanged, so a later
     * refresh still queries the previous keyword.
     */
    private String keyword;

    PaymentBookAdapter adapter;
    private List<PaymentBook> paymentBooks = new ArrayList<>();
    /**
     * Offset of the page being requested, in steps of 10. total is the match count the server last
     * reported, and load-more compares the list size against it.
     */
    private int pageOffset = 0;
    private int total = 0;
    /**
     * Number of the latest search. Only the response of the latest search touches the list.
     */
    private int loadSeq = 0;

    @Override
    public void setLayout() {
        setStatusBarColor(R.color.text_color_gray_1);
        setContentView(R.layout.activity_goodsearch_layout);
    }

    @Override
    public void findViews() {
        backButton = (Button) findView(R.id.btn_back);
        searchEditText = (EditText) findView(R.id.et_search);
        clearButton = (ImageView) findView(R.id.iv_delete);
        refreshLayout = (PtrClassicFrameLayout) findView(R.id.pf_all);
        listView = (LoadMoreListView) findView(R.id.lv_item);
        // Load-more stays off until a refresh turns it on, or a first page with no items turns it
        // off again.
        listView.setCanload(false);
        searchEditText.setHint("订单号/新增会员手机");
    }

    @Override
    public void initData() {
        adapter = new PaymentBookAdapter(paymentBooks,activity);
        listView.setAdapter(adapter);
    }

    @Override
    public void bindListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Without a network the refresh indicator is stopped at once. Otherwise the offset
                // goes back to the first page and load-more is re-enabled before reloading.
                if (!AppUtils.isNetworkAvailable( activity)) {
                    refreshLayout.refreshComplete();
                } else {
                    pageOffset = 0;
                    listView.setCanload(true);
                    loadBills(keyword);
                }
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The checks run in order, so a type containing both "CASH" and "ORDER" opens the
                // cash screen. A type matching none of the three opens nothing.
                PaymentBook book = (PaymentBook) parent.getItemAtPosition(position);
                if (book.getType().indexOf("CASH")>=0)
                    IntentHelper.start(activity, book.getPaymentBookId(), BillofWithActivity.class);
                else if (book.getType().indexOf("AGENT")>=0)
                    IntentHelper.start(activity,book.getPaymentBookId(), BillofAgentActivity.class);
                else if (book.getType().indexOf("ORDER")>=0)
                    IntentHelper.start(activity, book.getPaymentBookId(), BillofOrderActivity.class);

            }
        });

        listView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // For example, with 20 rows shown and total 35, the offset moves from 10 to 20 and
                // another page is fetched. Once the size reaches total, load-more is switched off
                // and a toast is shown.
                if (paymentBooks.size() < total) {
                    pageOffset += 10;
                    loadBills(keyword);
                } else {
                    listView.setCanload(false);
                    AppUtils.showToast(activity, getString(R.string.xlistview_no_data));
                }
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Bumping loadSeq makes every response still in flight stale before the list is
                // emptied. An empty box only hides the clear icon and sends no request.
                pageOffset = 0;
                loadSeq++;
                paymentBooks.clear();
                adapter.notifyDataSetChanged();
                if (AppUtils.isEmpty(searchEditText.getText().toString().trim())) {
                    clearButton.setVisibility(View.GONE);
                } else {
                    keyword = searchEditText.getText().toString().trim();
                    loadBills(keyword);
                    clearButton.setVisibility(View.VISIBLE);
                }
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the text triggers afterTextChanged, which clears the list and hides
                // this icon.
                searchEditText.setText("");
            }
        });

    }

    @Override
    public void readArguments() {
    }

    private void loadBills(String keyword){
        // The offset and sequence number are captured so the callbacks judge this request, not
        // whatever pageOffset and loadSeq hold when the response arrives.
        final int requestOffset = pageOffset;
        final int requestSeq = ++loadSeq;
        PlatformApi.searchPaymentBooks(pageOffset, new JsonResponseHandler(){
            private boolean loaded = false;

            @Override
            public void onResult(int ticket, Object obj) {
                this.handleResponse(ticket, (SuperRequest<PaymentBookData>) obj);
            }

            public void handleResponse(int requestCode, SuperRequest<PaymentBookData> request) {
                // A newer search, refresh or page load has taken the sequence number, so this
                // response is dropped.
                if (requestSeq != loadSeq) {
                    return;
                }
                if (request != null && request.isOk()) {
                    loaded = true;
                    total = request.getData().getTotal();
                    // A first-page result replaces the list rather than appending to it. An empty
                    // first page also stops further load-more.
                    if (requestOffset == 0) {
                        paymentBooks.clear();
                        if (!AppUtils.isNotEmpty(request.getData().getItems()))
                            listView.setCanload(false);
                    }
                    if (AppUtils.isNotEmpty(request.getData().getItems())) {
                        paymentBooks.addAll(request.getData().getItems());
                        adapter.notifyDataSetChanged();
                        PtrFrameLayout.onLoaded(refreshLayout);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // A failed or not-ok page keeps the offset from advancing. For example, a failed
                // request at offset 20 sets pageOffset back to 10, so the next load-more asks for
                // 20 again.
                if (!loaded && requestSeq == loadSeq && requestOffset > 0) {
                    pageOffset = requestOffset - 10;
                }
                // Both indicators are stopped even for stale requests, so a spinner cannot stay
                // stuck.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.refreshComplete();
                }
                if (listView.isLoading()) {
                    listView.finishLoading();
                }
            }
        }, keyword);
    }

}
