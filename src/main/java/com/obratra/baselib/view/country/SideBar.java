/*
 * Draws a vertical column of index entries: the first entry, then A to Z, then "#". It maps a
 * touch's vertical position to one entry. When the finger moves onto a new entry, the listener
 * gets its text and the optional hint view shows it. Lifting the finger clears the highlight and
 * hides the hint.
 */
package com.obratra.baselib.view.country;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/*******************************************************************************
 * 功能描述 : 汉语拼音检索View
 ******************************************************************************/
public class SideBar extends View {
  private OnTouchingLetterChangedListener listener;
  public static String[] indexLetters = {
          "热门", "A", "B", "C", "D",
          "E", "F", "G", "H", "I", "J",
          "K", "L", "M", "N", "O", "P",
          "Q", "R", "S", "T", "U", "V",
          "W", "X", "Y", "Z", "#"
  };
  /**
   * -1 means no entry is touched. Any other value is an index into indexLetters.
   */
  private int     currentIndex = -1;
  private TextView hintView;
  private Paint    paint        = new Paint();

  public SideBar(Context context) {
    super(context);
  }

  public SideBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SideBar(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }


  @Override public boolean dispatchTouchEvent(MotionEvent event) {

    final int action = event.getAction();
    final float y = event.getY();
    final int oldChoose = currentIndex;
    final SideBar.OnTouchingLetterChangedListener listener = this.listener;
    // The height is split into equal slots. For example, with height 560 and y 100, 100 / 560 * 28
    // = 5, which is "E". Indexes at or past the array length are ignored below.
    final int c = (int) (y / getHeight() * indexLetters.length);

    switch (action) {
      case MotionEvent.ACTION_UP:
        currentIndex = -1;
        invalidate();
        if (hintView != null) {
          hintView.setVisibility(INVISIBLE);
        }
        break;
      default:
        // Callbacks fire only when the slot changes, so moving within one slot reports its letter
        // once.
        if (oldChoose != c) {
          if (c >= 0 && c < indexLetters.length) {
            if (listener != null) {
              listener.onLetterChanged(indexLetters[c]);
            }
            if (hintView != null) {
              hintView.setText(indexLetters[c]);
              hintView.setVisibility(VISIBLE);
            }

            currentIndex = c;
            invalidate();
          }
        }
        break;
    }
    // Every event is consumed, including those that fall outside the slots.
    return true;
  }


  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int height = getHeight();
    int width = getWidth();
    // Each entry gets height / 28 pixels, and its text baseline sits at the bottom of its slot, (i
    // + 1) * singleHeight.
    float singleHeight = height * 1f / indexLetters.length;

    for (int i = 0; i < indexLetters.length; i++) {
      paint.setColor(Color.parseColor("#F15A23"));
      paint.setTypeface(Typeface.DEFAULT_BOLD);
      paint.setAntiAlias(true);
      paint.setTextSize(20);
      if (i == currentIndex) {
        paint.setFakeBoldText(true);
      }
      float xPos = width / 2 - paint.measureText(indexLetters[i]) / 2;
      float yPos = singleHeight + i * singleHeight;
      canvas.drawText(indexLetters[i], xPos, yPos, paint);
      // Resetting clears fake bold, so only the entry at currentIndex is drawn bold. Every paint
      // setting is applied again on the next pass.
      paint.reset();
    }
  }

  public interface OnTouchingLetterChangedListener {
    void onLetterChanged(String s);
  }

  public void setOnTouchingLetterChangedListener(
      OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
    this.listener = onTouchingLetterChangedListener;
  }

  public void setTextView(TextView mSectionHintTextView) {
    this.hintView = mSectionHintTextView;
  }
}
