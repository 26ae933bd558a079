package com.obratra.baselib.view;

import android.view.View;

public class ViewVisibilityUtils {

    public static boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * Only a VISIBLE view becomes GONE; an INVISIBLE view is left as it is.
     */
    public static void setGone(View view) {
        if (view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
        }
    }

    public static void showIfHidden(View view) {
        if (view.getVisibility() == View.GONE || view.getVisibility() == View.INVISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only a VISIBLE view becomes INVISIBLE; a GONE view stays GONE.
     */
    public static void setInvisible(View view) {
        if (view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.INVISIBLE);
        }
    }
}
