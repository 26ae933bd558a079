/*
 * Undoes a product selection on PublishActivity: the chosen product is dropped, goodText and
 * rightArrow are shown again, and productLayout and deleteImage are hidden.
 */
package com.jalnetia.app.moudle.found;

import android.view.View;

import com.obratra.baselib.view.ViewVisibilityUtils;

class PublishResetClickListener implements View.OnClickListener {

    private final PublishActivity activity;

    PublishResetClickListener(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 清除已选商品，恢复选择入口
        this.activity.product = null;
        ViewVisibilityUtils.show(this.activity.goodText);
        ViewVisibilityUtils.show(this.activity.rightArrow);

        ViewVisibilityUtils.hide(this.activity.productLayout);
        ViewVisibilityUtils.hide(this.activity.deleteImage);
    }
}
