/*
 * Click handler for a cell of ImageGridAdapter. The trailing add cell opens the image picker; any
 * other cell opens a preview of the adapter's images starting at that cell.
 */
package com.jalnetia.app.moudle.found.newacticle.view.dragView;

import android.content.Intent;
import android.view.View;

import com.jalnetia.app.moudle.found.newacticle.FindArticleShareActivity;
import com.obratra.baselib.view.imagepicker.ui.ImageGridActivity;
import com.obratra.baselib.view.imagepicker.ImagePicker;

import java.util.ArrayList;

class AddPhotoClickListener implements View.OnClickListener {
    final ImageGridAdapter adapter;
    final int position;

    @Override
    public void onClick(View view) {
        if (this.adapter.hasAddButton && this.position == this.adapter.items.size() - 1) {
            // Limits picking to the free slots, leaving out the empty add entry: with maxCount 9
            // and items holding three paths plus the add entry, the limit is 9 - 3 = 6.
            ImagePicker.getInstance().setSelectLimit(this.adapter.maxCount - (this.adapter.items.size() - 1));
            // Uses request code 1, and the context must be a FindArticleShareActivity for the cast
            // to hold.
            Intent intent = new Intent(this.adapter.context, ImageGridActivity.class);
            ((FindArticleShareActivity) this.adapter.context).startActivityForResult(intent, 1);
        } else {
            ImageGridAdapter gridAdapter = this.adapter;
            gridAdapter.previewImages((ArrayList<String>) gridAdapter.items, this.position, "");
        }

    }

    AddPhotoClickListener(ImageGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
