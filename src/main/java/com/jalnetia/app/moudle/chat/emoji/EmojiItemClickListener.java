/*
 * Click handler for an emoji grid: position columns*rows-1 deletes through emojiView.deleteEmoji,
 * and any other position inserts the EmojiItem at that index of items.
 */
package com.jalnetia.app.moudle.chat.emoji;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

class EmojiItemClickListener implements AdapterView.OnItemClickListener {
    final EmojiView emojiView;
    final List items;

    EmojiItemClickListener(final EmojiView emojiView, final List items) {
        this.emojiView = emojiView;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (i == emojiView.columns * emojiView.rows - 1) {
            emojiView.deleteEmoji();
        } else {
            EmojiItem emojiItem = (EmojiItem) items.get(i);
            emojiView.insertEmoji(emojiItem);
        }
    }
}
