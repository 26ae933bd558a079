/*
 * Highlights the indicator dot of the current emoji page while the ViewPager scrolls. The lit
 * button is kept in emojiView.selectedIndicator so the next scroll can reset it, and only
 * onPageScrolled acts.
 */
package com.jalnetia.app.moudle.chat.emoji;

import android.support.v4.view.ViewPager;
import android.widget.Button;

import com.jalnetia.app.R;

class EmojiPageListener implements ViewPager.OnPageChangeListener {

    final EmojiView emojiView;

    EmojiPageListener(final EmojiView emojiView) {
        this.emojiView = emojiView;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
        // With fewer than two pages the dots are left as they are.
        if (emojiView.pages.size() < 2)
            return;
        if (emojiView.selectedIndicator != null) {
            emojiView.selectedIndicator.setBackgroundResource(R.drawable.dog_bg);
        }
        // The child at index i of pageIndicator is taken as the dot for the page being scrolled.
        Button indicator = (Button) emojiView.pageIndicator.getChildAt(i);
        indicator.setBackgroundResource(R.drawable.dog_bg02);
        emojiView.selectedIndicator = indicator;
    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
