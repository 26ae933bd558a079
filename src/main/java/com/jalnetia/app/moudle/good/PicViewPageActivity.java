/*
 * Shows a full-screen pager of pictures from the intent, starting at a given position, with a
 * "current / total" counter and an optional description. The pager, the page-change listener and
 * the adapter's item-click listener all receive this activity. The page-change listener gets the
 * counter and scroll view through the package-visible fields, and slideOut / slideIn animate the
 * description scroll view. The activity is pushed onto the stack manager on create and removed
 * again on destroy.
 */
package com.jalnetia.app.moudle.good;

import android.app.Activity;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.good.CentralBean;
import com.obratra.baselib.view.ActivityStackManager;
import com.obratra.baselib.view.MyScrollView;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.imagepicker.view.ViewPagerFixed;

import app.util.AppUtils;

import java.util.List;

public class PicViewPageActivity extends Activity {
    private PicturePagerAdapter adapter;
    private TextView allPositionText;
    TextView currentPositionText;
    private TextView descriptionText;
    String description = null;
    private List<CentralBean.PicturesBean> pictures;
    private Animation inAnimation;
    MyScrollView scrollView;
    private Animation outAnimation;
    private ViewPagerFixed viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewpagepic_layout);
        ActivityStackManager.getInstance().push(this);
        // The start position defaults to 0 when the intent has no "position" extra.
        int position = getIntent().getIntExtra("position", 0);
        // The "object" extra must hold the picture list, because size() is read from it below.
        this.pictures = (List) getIntent().getSerializableExtra("object");
        this.description = getIntent().getStringExtra("description");
        this.adapter = new PicturePagerAdapter(this, this.pictures, AppUtils.buildDisplayOptions(R.drawable.default_app));
        this.viewPager = (ViewPagerFixed) findViewById(R.id.pager);
        this.scrollView = (MyScrollView) findViewById(R.id.scrollView);
        this.currentPositionText = (TextView) findViewById(R.id.current_position_tv);
        this.descriptionText = (TextView) findViewById(R.id.tv_description);
        this.allPositionText = (TextView) findViewById(R.id.all_position_tv);
        this.allPositionText.setText(this.pictures.size() + "");
        // The counter is one-based, so position 0 displays as "1".
        this.currentPositionText.setText((position + 1) + "");
        this.viewPager.setAdapter(this.adapter);
        this.viewPager.setCurrentItem(position);
        this.viewPager.setOnPageChangeListener(new PicPageChangeListener(this));
        // The description is set only when it is not blank; otherwise the view keeps its layout
        // text.
        if (AppUtils.isNotBlank(this.description)) {
            this.descriptionText.setText(this.description);
        }
        this.adapter.setOnItemClickListener(new PicItemClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStackManager.getInstance().finishActivity((Activity) this);
    }

    public void slideOut() {
        // Loads push_down_special on each call; the FadeOutAnimationListener attached in the same
        // call takes over when the animation ends.
        this.outAnimation = AnimationUtils.loadAnimation(this, R.anim.push_down_special);
        this.scrollView.startAnimation(this.outAnimation);
        this.outAnimation.setAnimationListener(new FadeOutAnimationListener(this));
    }

    public void slideIn() {
        // Plays push_up_special on the scroll view and then makes it visible.
        this.inAnimation = AnimationUtils.loadAnimation(this, R.anim.push_up_special);
        this.scrollView.startAnimation(this.inAnimation);
        ViewVisibilityUtils.show(this.scrollView);
    }
}
