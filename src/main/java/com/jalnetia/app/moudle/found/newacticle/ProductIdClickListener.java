/*
 * Click on the product id: it opens the same buy web view through the adapter, with the product id
 * of the bean in productRef.
 */
package com.jalnetia.app.moudle.found.newacticle;

import android.view.View;

import com.jalnetia.app.model.found.newarticle.FindArticleBean;
import kotlin.jvm.internal.Ref;

final class ProductIdClickListener implements View.OnClickListener{
    final ArticleAdapter adapter;
    final Ref.ObjectRef productRef;

    @Override
    public final void onClick(View view) {
        ArticleAdapter adapter = this.adapter;
        // The id is converted with String.valueOf when the click happens, using the element the
        // Ref holds at that moment.
        String productId = String.valueOf(((FindArticleBean)this.productRef.element).getProductId());
        adapter.openBuyWebView(productId);
    }

    ProductIdClickListener(ArticleAdapter adapter, Ref.ObjectRef productRef) {
        this.adapter = adapter;
        this.productRef = productRef;
    }
}
