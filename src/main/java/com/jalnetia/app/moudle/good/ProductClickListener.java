/*
 * Click handler for one item of a QviewGroupPic; it passes its fixed position to the group's item
 * listener.
 */
package com.jalnetia.app.moudle.good;

import android.view.View;

class ProductClickListener implements View.OnClickListener {
    final QviewGroupPic pic;
    final int position;

    ProductClickListener(QviewGroupPic pic, int position) {
        this.pic = pic;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // When no listener is set, the click does nothing.
        if (pic.onItemClickListener != null) {
            pic.onItemClickListener.onItemClick(position);
        }
    }
}
