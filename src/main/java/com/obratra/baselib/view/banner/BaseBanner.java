package com.obratra.baselib.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * BannerView whose pages come from createItemView(position) over dataList; setData(...).start()
 * shows them.
 */
public abstract class BaseBanner<E, T extends BaseBanner<E, T>> extends BannerView<E, T> {
    protected Context context;
    protected List<E> dataList;

    public BaseBanner(Context context) {
        this(context, null);
    }

    public BaseBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public abstract View createItemView(int position);

    @Override
    public View createView(int position) {
        return createItemView(position);
    }

    @Override
    public T setSource(List<E> list) {
        T self = super.setSource(list);
        dataList = mItems;
        return self;
    }

    public T setData(List<E> list) {
        return setSource(list);
    }

    public List<E> getList() {
        return dataList;
    }

    public void start() {
        startScroll();
    }

    public void setAutoPlay(boolean autoPlay) {
        setAutoScrollEnable(autoPlay);
    }

    public void setIndicatorVisible(boolean visible) {
        setIndicatorShow(visible);
    }
}
