/*
 * Builds a bottom action sheet entirely in code. create() assembles the view tree and the Dialog;
 * setTitle, addItem and the other setters then fill it in, and show() displays it. create() must
 * run first, because content, titleView and dialog are only assigned there and every later call
 * uses them. Options are numbered in the order addItem is called, and that number is handed to the
 * row's click listener.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Bottom action sheet: an optional title, one row per added option and a cancel row. Picking an
 * option calls its listener with the option's index, then closes the sheet.
 */
public class OptionDialog {

    public enum ButtonColor {
        Blue(0xFF037BFF), Red(0xFFFD4A2E), Black(0xFF333333), Gray(0xFF999999);

        /**
         * Packed ARGB value applied directly as the row's text colour.
         */
        final int color;

        ButtonColor(int color) {
            this.color = color;
        }
    }

    public interface OnOptionSelectedListener {
        void onOptionSelected(int which);
    }

    private final Activity activity;
    Dialog dialog;
    private LinearLayout content;
    private TextView titleView;
    /**
     * Next option index handed out by addItem; it starts at 0 and grows by one per added row.
     */
    private int count;

    public OptionDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * Converts density-independent pixels to pixels for this activity's screen, truncating the
     * result: dp(50) at a density of 2.0 gives 100.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics());
    }

    public OptionDialog create() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        // The grey root shows in the gap that the cancel row's 8dp top margin leaves between the
        // white options block and the cancel row.
        root.setBackgroundColor(0xFFEFEFF4);
        content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        // The title row is always the first child of content and stays hidden until setTitle gets
        // a non-empty text.
        titleView = row("", 0xFF999999, 13);
        titleView.setVisibility(View.GONE);
        content.addView(titleView);
        root.addView(content);
        TextView cancel = row("取消", ButtonColor.Black.color, 17);
        cancel.setOnClickListener(new DismissListener(this));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50));
        lp.topMargin = dp(8);
        root.addView(cancel, lp);

        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        // A transparent window background lets the root's own colours show; bottom gravity with
        // full width makes the dialog sit as a sheet at the foot of the screen.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        return this;
    }

    private TextView row(String text, int color, int sp) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.WHITE);
        view.setMinHeight(dp(50));
        return view;
    }

    public OptionDialog setTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
        return this;
    }

    public OptionDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public OptionDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /** Adds an option row; bold makes its text bold. */
    public OptionDialog addItem(String text, ButtonColor color, OnOptionSelectedListener listener, boolean bold) {
        // Child 0 of content is always the title row. So a divider goes above every option after
        // the first, and above the first one too when the title is visible.
        if (content.getChildCount() > 1 || titleView.getVisibility() == View.VISIBLE) {
            View line = new View(activity);
            line.setBackgroundColor(0xFFE5E5E5);
            content.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        // A null colour falls back to Blue.
        TextView item = row(text, (color == null ? ButtonColor.Blue : color).color, 17);
        if (bold) {
            item.setTypeface(Typeface.DEFAULT_BOLD);
        }
        item.setOnClickListener(new ItemClickListener(this, listener, count++));
        content.addView(item);
        return this;
    }

    public void show() {
        dialog.show();
    }
}
