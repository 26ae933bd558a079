/*
 * Handles the category list reply for GoodsActivity. On a successful reply it puts one fixed title
 * first, copies all titles into the activity's titles array and asks the activity to build one
 * fragment per entry.
 */
package com.jalnetia.app.moudle.good;

import com.jalnetia.app.model.good.CategoryResponse;

import app.http.JsonResponseHandler;

import java.util.List;

class CategoryCallback extends JsonResponseHandler<CategoryResponse> {
    final GoodsActivity activity;


    CategoryCallback(GoodsActivity goodsActivity) {
        this.activity = goodsActivity;
    }


    public void onSuccess(int i, CategoryResponse categoryResponse) {
        if (categoryResponse != null && categoryResponse.isOks()) {
            // Inserting at index 0 moves every server category up by one. So titles[0] is this
            // fixed entry and titles[n] is server category n-1; the fragments get the same list.
            categoryResponse.getData().add(0, "\u5168\u90e8");
            List data = categoryResponse.getData();
            this.activity.titles = (String[]) data.toArray(new String[data.size()]);
            this.activity.setupFragments(categoryResponse.getData());
        }
    }
}
