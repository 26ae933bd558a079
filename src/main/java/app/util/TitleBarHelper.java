package app.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.obratra.baselib.view.DensityUtils;

/**
 * Status bar handling: translucent status bar, its color and icon shade, and padding title bars
 * that are drawn under it. An instance tints the status bar of one activity.
 */
public class TitleBarHelper {
    private final Activity activity;
    private int tintColor = Color.TRANSPARENT;
    private boolean tintEnabled;

    public TitleBarHelper(Activity activity) {
        this.activity = activity;
    }

    public void setTintColor(int color) {
        tintColor = color;
        if (tintEnabled) {
            setStatusBarColor(activity, color);
        }
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        tintEnabled = enabled;
        if (enabled) {
            setStatusBarColor(activity, tintColor);
        }
    }

    public void setColor(int color) {
        setStatusBarColor(activity, color);
    }

    public void setLightMode(boolean light) {
        setStatusBarDarkTheme(activity, light);
    }

    /** Lets the first child of the content view keep clear of the system bars, or not. */
    public static void setRootViewFitsSystemWindows(Activity activity, boolean fit) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(fit);
        }
    }

    /** Content is laid out under a transparent (API 21+) or translucent (API 19) status bar. */
    public static void setTranslucentStatus(Activity activity) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= 21) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * dark: dark status bar icons (for a light background). False when the system can't change
     * the icon shade (before API 23).
     */
    public static boolean setStatusBarDarkTheme(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT < 23) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
        return true;
    }

    public static void setStatusBarDark(Activity activity, boolean dark) {
        setStatusBarDarkTheme(activity, dark);
    }

    public static void setStatusBarDarkMode(Activity activity, boolean dark) {
        setStatusBarDarkTheme(activity, dark);
    }

    public static void setStatusBarDarkFont(Activity activity, boolean dark) {
        setStatusBarDarkTheme(activity, dark);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= 21) {
            activity.getWindow().setStatusBarColor(color);
        }
    }

    /** Transparent status bar over the content, with light icons. */
    public static void init(Activity activity) {
        setTranslucentStatus(activity);
        setStatusBarDarkTheme(activity, false);
    }

    /** Pads a title bar drawn under the status bar by the status bar's height. */
    public static void setup(Activity activity, View titleBar) {
        if (Build.VERSION.SDK_INT < 19 || titleBar == null) {
            return;
        }
        int statusHeight = DensityUtils.getStatusBarHeight(activity);
        ViewGroup.LayoutParams lp = titleBar.getLayoutParams();
        if (lp != null && lp.height > 0) {
            lp.height += statusHeight;
            titleBar.setLayoutParams(lp);
        }
        titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + statusHeight,
                titleBar.getPaddingRight(), titleBar.getPaddingBottom());
    }

    public static void initTitleBar(Activity activity, View titleBar) {
        setup(activity, titleBar);
    }

    public static void bind(Activity activity, View titleBar) {
        setup(activity, titleBar);
    }

    public static void setToolbar(Activity activity, Toolbar toolbar) {
        setup(activity, toolbar);
    }

    public static void initToolbar(Activity activity, Toolbar toolbar) {
        setup(activity, toolbar);
    }
}
