/*
 * Counts a TextView up to a decimal number. The text is parsed as a BigDecimal, and on each frame
 * a 0-to-1 animator writes the target times the current fraction, cut to the target's decimal
 * places. The last frame writes the trimmed input itself.
 */
package com.obratra.baselib.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.math.BigDecimal;

/**
 * TextView that counts up from zero to the number it is given. A text that is not a number is
 * shown as it is.
 */
public class NumberAnimTextView extends TextView {
    private long duration = 1000;
    private ValueAnimator animator;

    public NumberAnimTextView(Context context) {
        super(context);
    }

    public NumberAnimTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setNumberString(final String number) {
        if (animator != null) {
            // A running count is cancelled first, so two animators never write the text at once.
            animator.cancel();
        }
        final BigDecimal target;
        try {
            // Null or non-numeric input throws here and is shown unchanged.
            target = new BigDecimal(number.trim());
        } catch (RuntimeException e) {
            setText(number);
            return;
        }
        // A negative scale, as in 1E+3, becomes 0 decimals.
        final int scale = Math.max(target.scale(), 0);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = (Float) animation.getAnimatedValue();
                // For example, "12.50" at fraction 0.5 shows 6.25, and at 1 it shows "12.50"
                // exactly as given.
                setText(f >= 1f ? number.trim()
                        : target.multiply(new BigDecimal(f)).setScale(scale, BigDecimal.ROUND_DOWN).toPlainString());
            }
        });
        animator.start();
    }
}
