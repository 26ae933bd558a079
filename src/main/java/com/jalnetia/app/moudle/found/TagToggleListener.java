/*
 * Click handler for one tag chip on the filter screen. It toggles the tag in the activity's shared
 * selection list and restyles the chip to match. The selection is tracked only by membership in
 * that list, so a chip's look and the list agree as long as nothing else changes either one.
 */
package com.jalnetia.app.moudle.found;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.found.TagList;

import app.util.AppUtils;
import app.util.KeyboardUtil;

final class TagToggleListener implements View.OnClickListener {
    final TagList tag;
    final kotlin.jvm.internal.Ref.ObjectRef<TextView> textViewHolder;
    final int index;
    final DocumentFilterActivity activity;
    final kotlin.jvm.internal.Ref.ObjectRef<ViewGroup.LayoutParams> parentHolder;

    TagToggleListener(TagList tag,
                      kotlin.jvm.internal.Ref.ObjectRef<TextView> textViewHolder, int index,
                      DocumentFilterActivity activity, kotlin.jvm.internal.Ref.ObjectRef<ViewGroup.LayoutParams> parentHolder) {
        this.tag = tag;
        this.textViewHolder = textViewHolder;
        this.index = index;
        this.activity = activity;
        this.parentHolder = parentHolder;
    }

    @Override
    public final void onClick(View view) {
        KeyboardUtil.hideKeyboard(this.activity.context);
        // contains and remove go through TagList.equals, so an equal tag already in the list
        // counts as selected.
        if (this.activity.getSelectedTags().contains(this.tag)) {
            this.activity.getSelectedTags().remove(this.tag);
            // Deselecting restores the gray stroke and gray text that renderTags gave the chip at
            // first.
            this.textViewHolder.element.setBackgroundResource(R.drawable.bg_gray_stroke);
            this.textViewHolder.element.setTextColor(this.textViewHolder.element.getResources().getColor(R.color.app_color_gray_1));
        } else {
            this.activity.getSelectedTags().add(this.tag);
            // A selected chip takes a background chosen by its position and gets white text.
            AppUtils.setLevelColor(this.textViewHolder.element, this.index);
            this.textViewHolder.element.setTextColor(Color.parseColor("#ffffff"));
        }
    }
}
