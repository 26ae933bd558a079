/*
 * Kotlin Function2 callback for a tap on a single picture cell. It opens the adapter's image
 * preview with every picture URI of the bean in beanRef, the tapped index and that bean's
 * description.
 */
package com.jalnetia.app.moudle.found.newacticle;

import android.view.View;

import com.jalnetia.app.model.found.newarticle.FindArticleBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class PictureItemClickLambda extends Lambda implements Function2 {
    final ArticleAdapter adapter;
    final Ref.ObjectRef beanRef;

    @Override
    public Object invoke(Object index, Object view) {
        // The boxed index is unboxed with Number.intValue, and Unit.INSTANCE is returned as a
        // Kotlin Unit function requires.
        openPictureViewer(((Number) index).intValue(), (View) view);
        return Unit.INSTANCE;
    }

    public final void openPictureViewer(int index, View view) {

        Intrinsics.checkParameterIsNotNull(view, "view");
        ArticleAdapter adapter = this.adapter;
        // The tapped index is passed on unchanged, and the bean is read from the shared Ref at tap
        // time.
        adapter.previewImages(adapter.extractPictureUris(((FindArticleBean) this.beanRef.element).getPictures()), index, ((FindArticleBean) this.beanRef.element).getDescription());

    }

    PictureItemClickLambda(ArticleAdapter adapter, Ref.ObjectRef beanRef) {
        // super(2) sets the Lambda arity to two.
        super(2);
        this.adapter = adapter;
        this.beanRef = beanRef;
    }
}
