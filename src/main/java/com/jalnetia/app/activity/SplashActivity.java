/*
 * Shows guide pages as an auto-scrolling banner of four drawable images with a scaled dot
 * indicator. Tapping the banner's jump control is handed to SplashGuideListener. The window color
 * is set to transparent before the layout is inflated.
 */
package com.jalnetia.app.activity;

import com.jalnetia.app.R;
import com.jalnetia.app.moudle.banner.GuideBanner;
import com.obratra.baselib.view.animation.scale.ScaleAnimator;

import java.util.ArrayList;

public class SplashActivity extends BaseActivity {

    private GuideBanner banner;

    @Override
    public void initIntent() {
    }

    @Override
    public void initView() {
        banner = (GuideBanner) findViewById(R.id.sgb);
        // The chain sets 6-by-6 indicator dots spaced 12 apart with a 3.5 corner radius, and 20 of
        // vertical bar padding. It then sets the images and starts scrolling, so the source is in
        // place before scrolling begins.
        banner.setIndicatorWidth(6.0f).setIndicatorHeight(6.0f).setIndicatorGap(12.0f).setIndicatorCornerRadius(3.5f).setSelectAnimClass(ScaleAnimator.class).setBarPadding(0.0f, 20.0f, 0.0f, 20.0f).setSource(getGuideImages()).startScroll();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        banner.setOnJumpClickL( new SplashGuideListener(this));
    }

    /**
     * Static, so the image list can be built without an instance; the images are added in the
     * order page_guide1 to page_guide4.
     */
    public static ArrayList<Integer> getGuideImages() {
        ArrayList arrayList =  new ArrayList();
        arrayList.add(R.drawable.page_guide1);
        arrayList.add(R.drawable.page_guide2);
        arrayList.add(R.drawable.page_guide3);
        arrayList.add(R.drawable.page_guide4);
        return arrayList;
    }

    @Override
    public void setContentView() {
        setColor(android.R.color.transparent);
        setContentView(R.layout.activity_splash_layout);
    }

}
