/*
 * Hosts a tabbed page with a draggable floating button that opens a three-button menu. Setup
 * follows the base fragment's lifecycle. createView records a page view and inflates the layout,
 * and initViews binds the views, then requests the tag list. initListeners attaches listener
 * objects that each receive this fragment, and initData starts article loading on a new thread.
 * expandMenu and collapseMenu animate the floating button's rotation and the translationY and
 * alpha of the three buttons, both measured from baseTranslationY. Event handlers store the chosen
 * discovery type and switch the pager on a publish message.
 */
package com.jalnetia.app.moudle.found;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.found.DiscoveryType;
import com.jalnetia.app.model.found.PublishEvent;
import com.jalnetia.app.moudle.order.TabFragmentPagerAdapter;
import com.obratra.baselib.view.BaseFragment;
import com.obratra.baselib.view.DragFloatActionButton;

import app.http.PlatformApi;
import app.util.LogUtils;
import app.util.PageTracker;

import java.util.ArrayList;

public class FoundFragment extends BaseFragment {

    String[] tabTitles = null;
    ArrayList<Fragment> fragments;

    DragFloatActionButton publishFab;
    TabFragmentPagerAdapter orderHelper;
    TextView collectButton;
    TextView publishedButton;
    TextView publishTextButton;
    private ImageView chooseImage;
    /**
     * Latest type received through onEvent(DiscoveryType); it is null until the first such event
     * arrives.
     */
    String discoveryType;
    /**
     * Resting offset of the three menu buttons; expandMenu moves them relative to it and
     * collapseMenu returns them exactly to it.
     */
    float baseTranslationY = 0;
    boolean expanded = false;

    public void onEvent(DiscoveryType discoveryTypeEvent) {
        discoveryType = discoveryTypeEvent.getType();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The page view is recorded each time the view is created, so a recreated view counts
        // again.
        PageTracker.Companion.getInstance().trackPage(fatherActivity, new String[]{"1016"});

        return inflater.inflate(R.layout.fragment_document_layout, null);
    }

    TabLayout tabLayout;
    ViewPager viewPager;

    @Override
    public void initViews(View view) {
        tabLayout = (TabLayout) findView(R.id.tab_top);
        viewPager = (ViewPager) findView(R.id.viewpager);
        publishFab = (DragFloatActionButton) findView(R.id.df_publish);
        chooseImage = (ImageView) findView(R.id.im_choose);
        collectButton = (TextView) findView(R.id.btn_my_collect);
        publishedButton = (TextView) findView(R.id.btn_my_publish);
        publishTextButton = (TextView) findView(R.id.btn_publish);
        // Runs last, after every findView, so all views are already bound when the request is
        // made.
        loadDiscoveryConfig();
    }

    @Override
    public void initListeners() {

        // Each listener receives this fragment; initViews must run first, as the buttons used here
        // are null until then.
        publishFab.setOnslideDragFloatAction(new DragFloatListener(this));
        publishFab.setOnClickListener(new MenuToggleListener(this));
        chooseImage.setOnClickListener(new FilterClickListener(this));

        publishedButton.setOnClickListener(new OwnPublishClickListener(this));

        collectButton.setOnClickListener(new OwnFavoriteClickListener(this));
        publishTextButton.setOnClickListener(new PublishClickListener(this));
    }

    /**
     * 属性动画实现效果
     */

    final void expandMenu() {

        // Start values are the current offsets, not baseTranslationY, so an expand that begins
        // mid-collapse moves on from where each button is instead of jumping.
        float collectTranslationY = collectButton.getTranslationY();
        LogUtils.logDebugWithTag("LEE", "curTranslationY1=" + collectTranslationY);
        float publishedTranslationY = publishedButton.getTranslationY();
        float publishTextTranslationY = publishTextButton.getTranslationY();
        // The step between buttons is the collect button's height plus 30 pixels; the same height
        // is used for all three buttons.
        float buttonHeight = collectButton.getHeight();
        //属性动画
        ObjectAnimator animationMenuButton = ObjectAnimator.ofFloat(this.publishFab, "rotation", 0, 315);
        ObjectAnimator collectMoveAnimator;
        ObjectAnimator publishedMoveAnimator;
        ObjectAnimator publishTextMoveAnimator;

        // If the collect button sits above half of publishFab.maxY less 100, the buttons fan
        // downward, otherwise upward. With buttonHeight 100 they end at base plus 130, 260 and 390
        // going down, or base minus those going up.
        if (collectButton.getY() < publishFab.maxY / 2 - 100) {
            collectMoveAnimator = ObjectAnimator.ofFloat(collectButton, "translationY", collectTranslationY,
                    baseTranslationY + (buttonHeight + 30));
            publishedMoveAnimator = ObjectAnimator.ofFloat(publishedButton, "translationY", publishedTranslationY,
                    baseTranslationY + 2 * (buttonHeight + 30));
            publishTextMoveAnimator = ObjectAnimator.ofFloat(publishTextButton, "translationY", publishTextTranslationY,
                    (baseTranslationY + 3 * (buttonHeight + 30)));
        } else {
            collectMoveAnimator = ObjectAnimator.ofFloat(collectButton, "translationY", collectTranslationY,
                    baseTranslationY - (buttonHeight + 30));
            publishedMoveAnimator = ObjectAnimator.ofFloat(publishedButton, "translationY", publishedTranslationY,
                    baseTranslationY - 2 * (buttonHeight + 30));
            publishTextMoveAnimator = ObjectAnimator.ofFloat(publishTextButton, "translationY", publishTextTranslationY,
                    (baseTranslationY - 3 * (buttonHeight + 30)));
        }

        // Every button fades in from fully transparent, whatever its current alpha.
        ObjectAnimator collectAlphaAnimator = ObjectAnimator.ofFloat(collectButton, "alpha", 0.0f, 1.0f);
        ObjectAnimator publishedAlphaAnimator = ObjectAnimator.ofFloat(publishedButton, "alpha", 0.0f, 1.0f);
        ObjectAnimator publishTextAlphaAnimator = ObjectAnimator.ofFloat(publishTextButton, "alpha", 0.0f, 1.0f);

        // Three sets give a staggered reveal. Collect moves with the rotation over 400 ms. The
        // published button follows over 600 ms and the publish button over 800 ms, both after a
        // 100 ms delay, so the farther a button travels the longer it takes.
        AnimatorSet animatorSetMenu = new AnimatorSet();
        AnimatorSet animatorAlpha = new AnimatorSet();
        AnimatorSet publishTextAnimatorSet = new AnimatorSet();
        animatorSetMenu.playTogether(animationMenuButton, collectMoveAnimator, collectAlphaAnimator);

        animatorSetMenu.setDuration(400);
        animatorSetMenu.start();

        //动画Alpha
        animatorAlpha.playTogether(publishedMoveAnimator, publishedAlphaAnimator);
        animatorAlpha.setStartDelay(100);
        animatorAlpha.setDuration(600);
        animatorAlpha.start();

        publishTextAnimatorSet.playTogether(publishTextMoveAnimator, publishTextAlphaAnimator);
        publishTextAnimatorSet.setStartDelay(100);
        publishTextAnimatorSet.setDuration(800);
        publishTextAnimatorSet.start();

    }

    /**
     * 收起菜单
     */
    final void collapseMenu() {

        //当前旋转角度
        float currentMenuRotation = publishFab.getRotation();

        // Current offsets are again the start values, so a collapse during expansion reverses from
        // where each button is.
        float collectTranslationY = collectButton.getTranslationY();
        float publishedTranslationY = publishedButton.getTranslationY();
        float publishTextTranslationY = publishTextButton.getTranslationY();
        //属性动画
        ObjectAnimator animationMenuButton = ObjectAnimator.ofFloat(this.publishFab, "rotation", currentMenuRotation, 360);

        // All three return to baseTranslationY, whichever direction expandMenu chose.
        ObjectAnimator collectMoveAnimator = ObjectAnimator.ofFloat(collectButton, "translationY", collectTranslationY, baseTranslationY);
        ObjectAnimator publishedMoveAnimator = ObjectAnimator.ofFloat(publishedButton, "translationY", publishedTranslationY, baseTranslationY);
        ObjectAnimator publishTextMoveAnimator = ObjectAnimator.ofFloat(publishTextButton, "translationY", publishTextTranslationY, baseTranslationY);

        ObjectAnimator collectAlphaAnimator = ObjectAnimator.ofFloat(collectButton, "alpha", 1.0f, 0.0f);
        ObjectAnimator publishedAlphaAnimator = ObjectAnimator.ofFloat(publishedButton, "alpha", 1.0f, 0.0f);
        ObjectAnimator publishTextAlphaAnimator = ObjectAnimator.ofFloat(publishTextButton, "alpha", 1.0f, 0.0f);

        AnimatorSet animatorSetMenu = new AnimatorSet();
        AnimatorSet animatorAlpha = new AnimatorSet();
        AnimatorSet publishTextAnimatorSet = new AnimatorSet();

        // The floating button turns forward from its current angle to 360, e.g. from 315 to 360
        // after a full expand; the next expand starts its rotation at 0, which looks the same.
        animatorSetMenu.playTogether(animationMenuButton, collectMoveAnimator, collectAlphaAnimator);

        animatorSetMenu.setDuration(400);
        animatorSetMenu.start();
        //动画Alpha
        animatorAlpha.playTogether(publishedMoveAnimator, publishedAlphaAnimator);
        // There are no start delays here; durations of 400, 700 and 1000 ms make the farthest
        // button return last.
        animatorAlpha.setDuration(700);
        animatorAlpha.start();

        publishTextAnimatorSet.playTogether(publishTextMoveAnimator, publishTextAlphaAnimator);
        publishTextAnimatorSet.setDuration(1000);
        publishTextAnimatorSet.start();

    }

    @Override
    public void initData() {
        // ArticleLoadRunnable runs on its own new thread, not the calling one; a new thread starts
        // on every initData call.
        new Thread(new ArticleLoadRunnable(this)).start();
    }

    private void loadDiscoveryConfig() {
        // TagListCallback receives this fragment so the response can be applied to it.
        PlatformApi.getDocumentTags(new TagListCallback(this));
    }

    public void onEvent(PublishEvent message) {
        if (message.type == "PUBLISH")
            viewPager.setCurrentItem(2);
    }

}
