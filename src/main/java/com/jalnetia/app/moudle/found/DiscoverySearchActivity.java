/*
 * Shows search results for documents using the filters passed in the intent. initIntent reads each
 * filter, turns every one that is present into a display label and collects tag ids. initData
 * draws the labels as chips in a FlowLayout, builds the request parameter map and adds an
 * ArticleFragment created from it. initData needs the labels from initIntent, and initListener
 * uses the fm field set in initData, so they must run in that order.
 */
package com.jalnetia.app.moudle.found;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.agent.Product;
import com.jalnetia.app.model.found.TagList;
import com.jalnetia.app.moudle.found.newacticle.ArticleFragment;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.TipsView;
import com.nex3z.flowlayout.FlowLayout;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiscoverySearchActivity extends BaseColorActivity {

    FragmentManager fm;
    private FlowLayout flowLayout;
    private String documentStatus;
    private String keywords;
    private String startTime;
    private String endTime;
    private List<TagList> tagList;
    private String nickname;
    private Product product;
    private QTitleLayout titleView;
    private TipsView tipsView;
    private List<Integer> tagIds = new ArrayList<>();
    /**
     * Labels are filled in this order: date range, keywords, nickname, product name, status, then
     * tag names.
     */
    private List<String> labels = new ArrayList<>();
    ArticleFragment articleFragment;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_searchresultofdocument_layout);
    }

    @Override
    public void initView() {
        titleView = (QTitleLayout) getView(R.id.titleView);
        flowLayout = (FlowLayout) getView(R.id.flowlayout);
        tipsView = (TipsView) getView(R.id.tipsView);
        titleView.setMidText("搜索结果");
    }

    @Override
    public void initIntent() {
        documentStatus = getIntent().getStringExtra("viewDocumentStatus");
        keywords = getIntent().getStringExtra("key");
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        nickname=getIntent().getStringExtra("nickname");
        product = (Product) getIntent().getSerializableExtra("product");
        tagList = (List<TagList>) getIntent().getSerializableExtra("taglist");
        // Two dates become one label, "startTime ~ endTime". A single date is shown on its own,
        // and with no dates there is no label.
        if (startTime != null && endTime != null) {
            labels.add(startTime + " ~ " + endTime);
        } else if (startTime != null) {
            labels.add(startTime);
        } else if (endTime != null) {
            labels.add(endTime);
        }
        if (keywords != null) {
            labels.add(keywords);
        }
        if(nickname != null){
            labels.add(nickname);
        }
        if (product != null) {
            labels.add(product.getProductName());
        }
        if (documentStatus != null) {
            labels.add(documentStatus);
        }

        // A null or empty tag list adds nothing here.
        if (AppUtils.isNotEmpty(tagList)) {
            for (TagList tag : tagList) {
                tagIds.add(tag.getTagId());
                labels.add(tag.getTagName());
            }
        }
    }

    @Override
    public void initData() {
        // A single LayoutParams instance is shared by every chip.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        for (String label : labels) {
            TextView tv = new TextView(context);
            // NORMAL and RECOMMEND are shown with display text instead. The match is on the label
            // itself, so a keyword equal to either value is shown the same way.
            if (label.equals("NORMAL")) {
                tv.setText("普通");
            } else if (label.equals("RECOMMEND")) {
                tv.setText("精选");
            } else {
                tv.setText(label);
            }
            tv.setTextSize(13);
            tv.setPadding(20, 10, 20, 10);
            tv.setGravity(Gravity.CENTER);
            tv.setBackgroundResource(R.drawable.app_order_filter_condition_bg);
            tv.setTextColor(getResources().getColor(R.color.app_theme_color));
            tv.setLayoutParams(lp);
            flowLayout.addView(tv);
        }

        // Only non-empty filters go into the request. The nickname is shown as a label but is
        // never added to params.
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(documentStatus)) {
            params.put("viewDocumentStatus", documentStatus);
        }
        if (!TextUtils.isEmpty(keywords)) {
            params.put("keywords", keywords);
        }
        if (!TextUtils.isEmpty(startTime)) {
            params.put("startTime", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            params.put("endTime", endTime);
        }
        if (product != null) {
            // The product id is sent as a string.
            params.put("productId", product.getProductId() + "");
        }
        List<Integer> ids = new ArrayList<>();
        // tagIds is added whenever a list was passed, even an empty one, unlike the label loop
        // above, which skips empty lists.
        if (tagList != null) {
            for (int i = 0; i < tagList.size(); i++) {
                ids .add(tagList.get(i).getTagId());
            }
            params.put("tagIds", ids);
        }
        // The fragment runs the query from this parameter map and fills container_layout.
        articleFragment=ArticleFragment.Companion.newInstanceWithParams(params);
        fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.container_layout, articleFragment);
        ft.commit();
    }

    @Override
    public void initListener() {
        fm.beginTransaction().remove(articleFragment);
        titleView.setOnLeftImageViewClickListener(new DiscoverySearchTitleListener(this));
    }
}
