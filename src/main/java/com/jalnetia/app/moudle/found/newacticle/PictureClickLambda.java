/*
 * Kotlin Function2 callback for a tap on a row's pictures. It opens the adapter's image preview
 * with every picture URI of the bean held in beanRef, the description of that bean and the row
 * position given to the constructor.
 */
package com.jalnetia.app.moudle.found.newacticle;

import android.view.View;

import com.jalnetia.app.model.found.newarticle.FindArticleBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class PictureClickLambda extends Lambda implements Function2 {
    final ArticleAdapter adapter;
    final Ref.ObjectRef beanRef;
    final int position;


    @Override
    public Object invoke(Object index, Object view) {
        // Function2 is untyped here, so index arrives as a Number and view as an Object;
        // Unit.INSTANCE is the value a Kotlin Unit function returns.
        openPictureViewer(((Number) index).intValue(), (View) view);
        return Unit.INSTANCE;
    }

    public final void openPictureViewer(int index, View view) {

        Intrinsics.checkParameterIsNotNull(view, "view");
        ArticleAdapter adapter = this.adapter;
        // The bean is read from the Ref when the tap happens, so the callback sees whatever
        // element the Ref holds at that moment.
        adapter.previewImages(adapter.extractPictureUris(((FindArticleBean) this.beanRef.element).getPictures()), this.position, ((FindArticleBean) this.beanRef.element).getDescription());

    }

    PictureClickLambda(ArticleAdapter adapter, Ref.ObjectRef beanRef, int position) {
        // super(2) gives the Lambda base class the arity of two parameters.
        super(2);
        this.adapter = adapter;
        this.beanRef = beanRef;
        this.position = position;
    }
}
