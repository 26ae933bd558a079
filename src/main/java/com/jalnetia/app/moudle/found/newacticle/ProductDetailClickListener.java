/*
 * Click listener that opens the adapter's buy web view for the bean's product, passing the product
 * id as a string.
 */
package com.jalnetia.app.moudle.found.newacticle;

import android.view.View;

import com.jalnetia.app.model.found.newarticle.FindArticleBean;
import kotlin.jvm.internal.Ref;

final class ProductDetailClickListener implements View.OnClickListener {
    final ArticleAdapter adapter;
    final Ref.ObjectRef productRef;

    @Override
    public final void onClick(View view) {
        ArticleAdapter adapter = this.adapter;
        // The bean is read from the Ref at click time, and String.valueOf turns the id into the
        // string that openBuyWebView takes.
        String productId = String.valueOf(((FindArticleBean) this.productRef.element).getProductId());
        adapter.openBuyWebView(productId);

    }

    ProductDetailClickListener(ArticleAdapter adapter, Ref.ObjectRef productRef) {
        this.adapter = adapter;
        this.productRef = productRef;
    }
}
