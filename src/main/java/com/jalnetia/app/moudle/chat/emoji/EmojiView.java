/*
 * An emoji keyboard. The constructor slices EmojiHelper's list into pages of columns * rows - 1
 * emojis, wraps each page in a GridView, and adds one indicator dot per page. A ViewPager shows
 * the prebuilt grids, and the first dot starts highlighted. The grid click listeners and the page
 * listener receive this view. insertEmoji and deleteEmoji edit the EditText set through
 * setSendEditView, and both do nothing until one is set. Each emoji is stored as its text key
 * covered by an ImageSpan, so the text holds keys while the user sees images.
 */
package com.jalnetia.app.moudle.chat.emoji;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.Spannable;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalnetia.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Emoji keyboard: pages of rows x columns cells, the last cell of each page deleting, and a row
 * of page dots below. Picked emojis go into the EditText given to setSendEditView as their text
 * key shown as the emoji image.
 */
public class EmojiView extends LinearLayout {
    /**
     * Read both in the constructor, which slices the pages, and in PageAdapter.getCount. Changing
     * them after construction would make the cell count disagree with the slicing.
     */
    int columns = 7;
    int rows = 3;
    /**
     * Holds one prebuilt GridView per page. The PagerAdapter adds and removes these same objects
     * instead of creating views.
     */
    final List<View> pages = new ArrayList<>();
    /**
     * Starts as the first dot, or stays null when there are no pages. Package-private, so
     * same-package helpers that receive this view can reach it.
     */
    Button selectedIndicator;
    final LinearLayout pageIndicator;
    private EditText editText;

    public EmojiView(Context context) {
        this(context, null);
    }

    public EmojiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        ViewPager pager = new ViewPager(context);
        // Zero height with weight 1 gives the pager all the height left after the dot row.
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        pageIndicator = new LinearLayout(context);
        pageIndicator.setGravity(Gravity.CENTER);
        int pad = dp(6);
        pageIndicator.setPadding(0, pad, 0, pad);
        addView(pageIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        List<EmojiItem> all = EmojiHelper.getEmojiList();
        // One cell per page is kept for delete, so 7 x 3 gives 20 emojis per page. For example, 45
        // emojis become pages of 20, 20 and 5, with three dots.
        int perPage = columns * rows - 1;
        for (int start = 0; start < all.size(); start += perPage) {
            // The last page takes the remainder: with 45 items, start 40 gives subList(40, 45).
            List<EmojiItem> items = all.subList(start, Math.min(start + perPage, all.size()));
            GridView grid = new GridView(context);
            grid.setNumColumns(columns);
            grid.setVerticalSpacing(dp(8));
            grid.setGravity(Gravity.CENTER);
            grid.setAdapter(new PageAdapter(items));
            // The listener gets the same slice as the adapter, so a grid position maps to an emoji
            // on this page.
            grid.setOnItemClickListener(new EmojiItemClickListener(this, items));
            pages.add(grid);
            Button dot = new Button(context);
            // Every dot starts with dog_bg, and only the first is switched to dog_bg02 after the
            // loop.
            dot.setBackgroundResource(R.drawable.dog_bg);
            LayoutParams lp = new LayoutParams(dp(8), dp(8));
            lp.leftMargin = lp.rightMargin = dp(4);
            pageIndicator.addView(dot, lp);
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The page object is the view itself, which is why isViewFromObject compares
                // identity and destroyItem can remove it directly.
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new EmojiPageListener(this));
        // Guards the empty emoji list: with no pages, no dot exists to highlight.
        if (pageIndicator.getChildCount() > 0) {
            selectedIndicator = (Button) pageIndicator.getChildAt(0);
            selectedIndicator.setBackgroundResource(R.drawable.dog_bg02);
        }
    }

    private int dp(int value) {
        // Truncates toward zero. For example, 6 dp at density 2.75 gives 16.5, stored as 16 px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public void setSendEditView(EditText editText) {
        this.editText = editText;
    }

    /** Shows or hides the row of page dots. */
    public void setToolbarVisible(boolean visible) {
        pageIndicator.setVisibility(visible ? VISIBLE : GONE);
    }

    /** Puts the emoji's key at the cursor, drawn as the emoji at the text's size. */
    void insertEmoji(EmojiItem item) {
        if (editText == null || item.getResId() == null) {
            return;
        }
        // The image is 1.3 times the text size, so 40 px text gives a 52 x 52 px bitmap.
        float size = editText.getTextSize() * 1.3f;
        Bitmap bitmap = EmojiHelper.loadEmojiBitmap(getResources(), item.getResId(), size, size);
        Editable text = editText.getText();
        // getSelectionStart gives -1 when there is no selection, so the clamp inserts at the start
        // instead of failing.
        int start = Math.max(editText.getSelectionStart(), 0);
        // The key goes in as plain text. If no bitmap loaded, the span is skipped and the key
        // stays visible as text.
        text.insert(start, item.getKey());
        if (bitmap != null) {
            // The span covers exactly the key. EXCLUSIVE_EXCLUSIVE keeps text typed at either edge
            // out of it.
            text.setSpan(new ImageSpan(getContext(), bitmap), start, start + item.getKey().length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /** Deletes the emoji or the character before the cursor. */
    void deleteEmoji() {
        if (editText == null) {
            return;
        }
        Editable text = editText.getText();
        // The selection start is used as the deletion end, so with a range selected only the text
        // before the range is removed.
        int end = editText.getSelectionStart();
        if (end <= 0) {
            return;
        }
        // Spans over the character before the cursor are checked, and only those ending exactly at
        // the cursor widen the deletion. For example, a 7-character key spanning 3..10 with the
        // cursor at 10 deletes 3..10 in one press.
        ImageSpan[] spans = text.getSpans(end - 1, end, ImageSpan.class);
        int start = end - 1;
        for (ImageSpan span : spans) {
            if (text.getSpanEnd(span) == end) {
                start = Math.min(start, text.getSpanStart(span));
                // The span is dropped along with its text, so no empty span is left behind.
                text.removeSpan(span);
            }
        }
        // With no matching span, start stays end - 1 and one character is removed.
        text.delete(start, end);
    }

    private class PageAdapter extends BaseAdapter {
        private final List<EmojiItem> items;

        PageAdapter(List<EmojiItem> items) {
            this.items = items;
        }

        /** Every page has rows x columns cells; the last one deletes. */
        @Override
        public int getCount() {
            // The count is fixed whatever the slice size. A short page shows blank cells before
            // the delete cell in the final position.
            return columns * rows;
        }

        @Override
        public Object getItem(int position) {
            // Returns null for blanks and for the delete cell: position 20 is never less than the
            // size of a 20-item slice.
            return position < items.size() ? items.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Only ImageView convert views are reused, and anything else is replaced.
            ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(getContext());
            view.setLayoutParams(new GridView.LayoutParams(LayoutParams.MATCH_PARENT, dp(32)));
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Checked before the emoji case, so the last cell always shows the delete icon.
            if (position == getCount() - 1) {
                view.setImageResource(android.R.drawable.ic_input_delete);
            } else if (position < items.size()) {
                view.setImageResource(items.get(position).getResId());
            } else {
                // Clears a recycled view so a blank cell does not keep an old emoji image.
                view.setImageDrawable(null);
            }
            return view;
        }
    }
}
