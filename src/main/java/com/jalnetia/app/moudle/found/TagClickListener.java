/*
 * Toggles one tag in PublishActivity's list of selected tag ids. Clicking a selected tag removes
 * it and restores the plain border and normal font color. Clicking an unselected tag adds it and
 * colors it by its index, unless three tags are already chosen.
 */
package com.jalnetia.app.moudle.found;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.found.TagList;
import app.util.AppUtils;

class TagClickListener implements View.OnClickListener {
    final PublishActivity activity;
    final TagList tag;
    final TextView textView;
    final int index;

    TagClickListener(PublishActivity publishActivity, TagList tagList, TextView tagTextView, int i) {
        this.activity = publishActivity;
        this.tag = tagList;
        this.textView = tagTextView;
        this.index = i;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.tagIds.contains(this.tag.getTagId())) {
            // indexOf finds where the id sits and remove takes that index, so the entry itself is
            // removed rather than the element at a position equal to the id.
            this.activity.tagIds.remove(this.activity.tagIds.indexOf(Integer.valueOf(this.tag.getTagId())));
            this.textView.setBackgroundResource(R.drawable.app_order_opts_black_border);
            this.textView.setTextColor(this.activity.getResources().getColor(R.color.app_normal_font_color));
        } else if (this.activity.tagIds.size() != 3) {
            this.activity.tagIds.add(Integer.valueOf(this.tag.getTagId()));
            // The index chooses the tag's color, and the text turns white on it.
            AppUtils.setLevelColor(this.textView, this.index);
            this.textView.setTextColor(Color.parseColor("#ffffff"));
        }
    }
}
