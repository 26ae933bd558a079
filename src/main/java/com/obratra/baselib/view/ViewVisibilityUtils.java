package com.obratra.baselib.view;

import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnetia.app.R;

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

    /**
     * show/visible make a view VISIBLE, hide/gone make it GONE, invisible/conceal make it
     * INVISIBLE. A null view is ignored.
     */
    public static void show(View view) {
        setVisibility(view, View.VISIBLE);
    }

    public static void visible(View view) {
        setVisibility(view, View.VISIBLE);
    }

    public static void showView(View view) {
        setVisibility(view, View.VISIBLE);
    }

    public static void hide(View view) {
        setVisibility(view, View.GONE);
    }

    public static void gone(View view) {
        setVisibility(view, View.GONE);
    }

    public static void invisible(View view) {
        setVisibility(view, View.INVISIBLE);
    }

    public static void conceal(View view) {
        setVisibility(view, View.INVISIBLE);
    }

    private static void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public static void enable(View view) {
        if (view != null) {
            view.setEnabled(true);
        }
    }

    public static void disable(View view) {
        if (view != null) {
            view.setEnabled(false);
        }
    }

    /**
     * Gives the list a "no data" text as its empty view, placed where the list sits in its
     * parent. The list then swaps to it whenever its adapter is empty. Created once per list.
     */
    public static void showEmptyView(ListView listView) {
        if (listView.getEmptyView() != null || !(listView.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) listView.getParent();
        TextView emptyView = new TextView(listView.getContext());
        emptyView.setText("暂无数据");
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setTextColor(ContextCompat.getColor(listView.getContext(), R.color.app_light_font_color));
        parent.addView(emptyView, parent.indexOfChild(listView) + 1, listView.getLayoutParams());
        listView.setEmptyView(emptyView);
    }

    /**
     * Theme colour for the selected tab's text and indicator, the light font colour for the rest.
     */
    public static void initTabLayout(TabLayout tabLayout) {
        int normal = ContextCompat.getColor(tabLayout.getContext(), R.color.app_light_font_color);
        int selected = ContextCompat.getColor(tabLayout.getContext(), R.color.app_theme_color);
        tabLayout.setTabTextColors(normal, selected);
        tabLayout.setSelectedTabIndicatorColor(selected);
    }
}
