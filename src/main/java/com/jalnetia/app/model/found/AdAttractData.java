/*
 * Final holder pairing two sets of articles: a plain list of merchant articles and a paged
 * SuperItems of stick message articles. Both are stored as passed, nothing here rejects null, and
 * either can be swapped through its setter.
 */
package com.jalnetia.app.model.found;

import com.jalnetia.app.model.SuperItems;
import com.jalnetia.app.model.index.Article;

import java.util.ArrayList;

public final class AdAttractData {
    private ArrayList<Article> merchantsList;
    private SuperItems<Article> stickMessagePage;

    public AdAttractData(ArrayList<Article> merchantsList, SuperItems<Article> stickMessagePage) {
        this.merchantsList = merchantsList;
        this.stickMessagePage = stickMessagePage;
    }

    public final ArrayList<Article> getMerchantsList() {
        return this.merchantsList;
    }

    public final SuperItems<Article> getStickMessagePage() {
        return this.stickMessagePage;
    }

    public final void setMerchantsList(ArrayList<Article> arrayList) {
        this.merchantsList = arrayList;
    }

    public final void setStickMessagePage(SuperItems<Article> superItems) {
        this.stickMessagePage = superItems;
    }
}
