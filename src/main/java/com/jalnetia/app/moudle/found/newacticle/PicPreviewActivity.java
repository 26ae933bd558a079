/*
 * Full-screen image viewer built on ImageWatcher. initIntent reads a list of URLs from the "urls"
 * extra and a start index from "index", which defaults to -1. initView sets the watcher's status
 * bar offset and error image and makes this class its loader. initData creates one 80 by 80
 * placeholder ImageView per URL and asks the watcher to show them from the start index. The
 * watcher calls load for each URL, and Glide decodes a Bitmap into an ImageTarget that wraps the
 * callback. initIntent must run before initData, because initData throws while urls is unset.
 */
package com.jalnetia.app.moudle.found.newacticle;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseActivity;
import com.obratra.baselib.view.DensityUtils;
import com.obratra.baselib.view.imagewatcher.ImageWatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resources.id.ResourceIds;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;

public final class PicPreviewActivity extends BaseActivity implements ImageWatcher.Loader{
    /**
     * Set by initIntent. It is null until then, and initData treats null as an error.
     */
    public ArrayList<String> urls;
    /**
     * Position to open at, passed to the watcher unchanged; it is -1 when the intent has no
     * "index" extra.
     */
    private int index = -1;
    /**
     * Filled by createPlaceholderViews, one view per URL, and handed to the watcher together with
     * urls.
     */
    private ArrayList<ImageView> imageViews = new ArrayList<>();

    /**
     * Only the list's size matters here; the URL strings are not read. Each call appends to
     * imageViews.
     */
    private final void createPlaceholderViews(List<String> list) {
        // One shared params object, 80 by 80 pixels, is used for every view.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(80, 80);
        for (String url : list) {
            ImageView imageView = new ImageView(this.context);
            imageView.setLayoutParams(params);
            this.imageViews.add(imageView);
        }
    }
    @Override
    public void load(Context context, String url, final ImageWatcher.LoadCallback lc) {
        // asBitmap makes Glide deliver a decoded Bitmap, which ImageTarget passes on to the
        // watcher's callback.
        Glide.with(context).load(url).asBitmap().into(new imageloader.glide.ImageTarget(lc));
    }
    @Override
    public void initData() {
        ArrayList<String> urlList = this.urls;
        if (urlList == null) {
            // Throws UninitializedPropertyAccessException naming "list"; the throw null after it
            // is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("list");
            throw null;
        }
        this.createPlaceholderViews(urlList);
        ImageWatcher watcher = (ImageWatcher)_$_findCachedViewById(ResourceIds.imagewatcher);
        ArrayList<ImageView> views = this.imageViews;
        ArrayList<String> shownUrls = this.urls;
        if (shownUrls == null) {
            Intrinsics.throwUninitializedPropertyAccessException("list");
            throw null;
        }
        // The watcher gets the placeholder views, the URLs and the start index.
        watcher.show(views, shownUrls, this.index);
    }

    @Override
    public void initIntent() {
        ArrayList<String> urlList = this.getIntent().getStringArrayListExtra("urls");
        // Throws if the "urls" extra is missing, so the activity cannot get past initIntent
        // without it.
        Intrinsics.checkExpressionValueIsNotNull(urlList, "this.intent.getStringArrayListExtra(\"urls\")");
        this.urls = urlList;
        this.index = this.getIntent().getIntExtra("index", -1);
    }

    @Override
    public void initView() {
        ((ImageWatcher)_$_findCachedViewById(ResourceIds.imagewatcher)).setTranslucentStatus(DensityUtils.getStatusBarHeight((Context)this.context));
        ((ImageWatcher)_$_findCachedViewById(ResourceIds.imagewatcher)).setErrorImageRes(R.drawable.error_picture);
        ((ImageWatcher)_$_findCachedViewById(ResourceIds.imagewatcher)).setLoader((ImageWatcher.Loader)this);
        ImageWatcher.Builder.create(this).build();
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_pic_preview);
    }

    @Override
    public void initListener() {
    }

    /**
     * Created lazily on the first lookup; it maps a view id to its view.
     */
    private HashMap _$_findViewCache;

    public View _$_findCachedViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View)this._$_findViewCache.get(viewId);
        // A null entry counts as a miss, so an id with no view is looked up again on every call.
        if (view == null) {
            view = this.findViewById(viewId);
            this._$_findViewCache.put(viewId, view);
        }
        return view;
    }
}
