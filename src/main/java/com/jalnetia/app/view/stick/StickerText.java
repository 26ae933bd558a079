package com.jalnetia.app.view.stick;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * A text sticker for StickerView. Setters only store values; refresh() lays the text out again and
 * must be called before the sticker is added or drawn.
 */
public class StickerText {
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private StaticLayout layout;

    public StickerText(Context context) {
        paint.setColor(Color.BLACK);
        paint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
        refresh();
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    public void setTextColor(int color) {
        paint.setColor(color);
    }

    /** Size in pixels. */
    public void setTextSize(int size) {
        paint.setTextSize(size);
    }

    public void refresh() {
        int width = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        layout = new StaticLayout(text, paint, Math.max(width, 1), Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
    }

    public int getWidth() {
        return layout.getWidth();
    }

    public int getHeight() {
        return layout.getHeight();
    }

    public void draw(Canvas canvas) {
        layout.draw(canvas);
    }
}
