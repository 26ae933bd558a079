/*
 * Holds a fixed palette of fifteen chart colors and hands them out by index through a companion
 * object, with a static getter that delegates to it.
 */
package com.jalnetia.app.moudle.homedata;

import android.graphics.Color;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChartColors {
    public static final Companion Companion = new Companion(null);
    /**
     * Parsed once when the class loads; getColor reads entries 0 to 14.
     */
    private static int[] colors = new int[]{Color.parseColor("#f56950"), Color.parseColor("#fbb226"), Color.parseColor("#24a3e3"), Color.parseColor("#70c53e"), Color.parseColor("#8150f5"), Color.parseColor("#cfe206"), Color.parseColor("#ed52c5"), Color.parseColor("#ead200"), Color.parseColor("#00dec9"), Color.parseColor("#0042dc"), Color.parseColor("#d40000"), Color.parseColor("#f5915e"), Color.parseColor("#1b9ac7"), Color.parseColor("#0da96d"), Color.parseColor("#00d7e9")};

    public static final class Companion {
        private Companion() {
        }

        public final int[] getColors() {
            return ChartColors.colors;
        }

        // Indexes past the palette fall back to a neutral background color.
        public final int getColor(int index) {
            int color;
            // With fifteen entries, index 15 gives 15 > 14 and takes the fallback, while index 14
            // returns the last palette color.
            if (index > getColors().length - 1) {
                color = Color.parseColor("#F2F5F9");
            } else {
                color = getColors()[index];
            }
            return color;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Static accessor returning the same array instance the companion holds.
     */
    public static final int[] getColors() {
        return Companion.getColors();
    }
}
