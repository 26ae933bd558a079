/*
 * Forwards a click on a picture to the group's item click listener with that picture's index,
 * which is fixed when this listener is built; nothing happens if no listener is set.
 */
package com.jalnetia.app.moudle.good;

import android.view.View;

class PicClickListener implements View.OnClickListener {
    PicClickListener(QviewGroupPic pic, int index) {
        this.pic = pic;
        this.index = index;
    }

    final QviewGroupPic pic;
    final int index;

    @Override
    public void onClick(View v){
        if( pic.onItemClickListener != null ){
            pic.onItemClickListener.onItemClick(index);
        }
    }
}
