/*
 * Deprecated paged list of documents for one product, which comes from the "map" extra. getData
 * requests page pageNo of that product's documents, and the list view can trigger loading more.
 * Tapping an item hands it to openDocument, which requests that document's article through a
 * callback bound to this activity.
 */
package com.jalnetia.app.moudle.good;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.agent.Product;
import com.jalnetia.app.model.good.CentralBean;
import com.obratra.baselib.view.LoadMoreListView;
import com.obratra.baselib.view.QTitleLayout;

import java.util.ArrayList;
import java.util.List;

import app.http.PlatformApi;

/**
 * desc:中央文案
 *
 * @deprecated
 */
@Deprecated
public class CentralWordActivity extends BaseColorActivity {

    LoadMoreListView listView;
    CentralAdapter adapter;
    private QTitleLayout titleLayout;

    List<CentralBean> centralWords = new ArrayList<>();

    Product product;

    /**
     * Paging starts at page 1.
     */
    int pageNo = 1;
    int totalCount = 0;

    @Override
    public void initData() {
        adapter = new CentralAdapter(context, centralWords, R.layout.item_central_layout);
        listView.setAdapter(adapter);
        getData();
    }

    final void getData() {
        // product must already be set from the intent; without the "map" extra, getProductId is
        // called on null and throws here.
        PlatformApi.getProductDocuments(pageNo, product.getProductId(), new CentralWordCallback2(this));
    }

    @Override
    public void initIntent() {
        product = (Product) getIntent().getSerializableExtra("map");
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new CentralWordItemClickListener(this));
        listView.setOnLoadMoreListener(new CentralWordLoadMoreListener(this));
        titleLayout.setOnLeftImageViewClickListener(new CentralWordBackListener(this));
    }

    @Override
    public void initView() {
        titleLayout = (QTitleLayout) getView(R.id.titleView);
        listView = (LoadMoreListView) getView(R.id.lv_person);
        titleLayout.setMidText("中央文案");
        // The load-more trigger is enabled from the start.
        listView.setCanload(true);
    }


    @Override
    public void setContentView() {
        setContentView(R.layout.activity_circlein_layout);
    }

    final void openDocument(final CentralBean data) {
        // Only the document id of the tapped item is sent.
        PlatformApi.getArticle(data.getDocumentId(), new CentralWordCallback(this));

    }
}
