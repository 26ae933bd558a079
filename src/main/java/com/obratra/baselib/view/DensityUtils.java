/*
 * Converts dp to pixels with the current display density and reads the screen and status bar
 * sizes. setCustomDensity rewrites the density of the application's and the activity's display
 * metrics so the screen width equals 360 dp. It keeps the first seen density and font scale in
 * static fields, and a component callback refreshes the font part when the configuration changes.
 * screenWidth and screenHeight are static copies that init refreshes.
 */
package com.obratra.baselib.view;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * dp/px conversion and screen sizes. screenWidth/screenHeight start from the system display and
 * are refreshed by init/setCustomDensity.
 */
public class DensityUtils {
    /** Width in dp that the screen is scaled to by setCustomDensity. */
    private static final float DESIGN_WIDTH_DP = 360f;

    /**
     * Read from the system resources when the class loads, before any activity exists.
     */
    public static int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    public static int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;

    /**
     * Zero means the original metrics have not been captured yet; the first setCustomDensity call
     * sets both fields.
     */
    private static float appDensity;
    private static float appScaledDensity;

    public static void init(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }

    public static int dp2px(Context context, int dp) {
        // Adds 0.5 before truncating, to round to the nearest pixel; for example, 3 dp at density
        // 2.75 is 8.25 + 0.5 = 8.75, which gives 8.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, int dp) {
        return dp2px(context, dp);
    }

    public static int dip2px(Context context, int dp) {
        return dp2px(context, dp);
    }

    public static int dipToPx(Context context, int dp) {
        return dp2px(context, dp);
    }

    /**
     * No rounding here; the fractional pixel value is kept.
     */
    public static float dipToPxFloat(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the system dimension does not exist, and the method then
        // reports 0.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /**
     * Scales the app's and the activity's density so that the screen is DESIGN_WIDTH_DP wide,
     * keeping the user's font scale.
     */
    public static void setCustomDensity(Activity activity) {
        final android.app.Application app = activity.getApplication();
        final DisplayMetrics appMetrics = app.getResources().getDisplayMetrics();
        // The unmodified density is captured only once, because later calls see metrics that this
        // method has already changed.
        if (appDensity == 0) {
            appDensity = appMetrics.density;
            appScaledDensity = appMetrics.scaledDensity;
            app.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    if (newConfig != null && newConfig.fontScale > 0) {
                        // Keeps the user's new font scale by re-reading scaledDensity from the
                        // application resources after the configuration change.
                        appScaledDensity = app.getResources().getDisplayMetrics().scaledDensity;
                    }
                }

                @Override
                public void onLowMemory() {
                }
            });
        }
        // For example, 1080 px wide gives 1080 / 360 = 3.0 as density and 480 as densityDpi. With
        // an original density of 2.75 and scaledDensity of 3.025 (font scale 1.1), the scaled
        // density becomes 3.0 * 1.1 = 3.3.
        float targetDensity = appMetrics.widthPixels / DESIGN_WIDTH_DP;
        float targetScaledDensity = targetDensity * (appScaledDensity / appDensity);
        int targetDensityDpi = (int) (160 * targetDensity);
        appMetrics.density = targetDensity;
        appMetrics.scaledDensity = targetScaledDensity;
        appMetrics.densityDpi = targetDensityDpi;
        // The activity has its own metrics object, so it is set to the same values; init then
        // refreshes the static screen sizes.
        DisplayMetrics activityMetrics = activity.getResources().getDisplayMetrics();
        activityMetrics.density = targetDensity;
        activityMetrics.scaledDensity = targetScaledDensity;
        activityMetrics.densityDpi = targetDensityDpi;
        init(activity);
    }

    public static void applyDensity(Activity activity) {
        setCustomDensity(activity);
    }
}
