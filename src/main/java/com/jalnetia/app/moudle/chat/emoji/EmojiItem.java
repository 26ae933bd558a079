package com.jalnetia.app.moudle.chat.emoji;

/** One emoji: its text key (e.g. ":smile:") and its drawable. */
public class EmojiItem {
    private String key;
    private Integer resId;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Integer getResId() {
        return resId;
    }

    public void setResId(Integer resId) {
        this.resId = resId;
    }
}
