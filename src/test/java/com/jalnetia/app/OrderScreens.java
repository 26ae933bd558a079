package com.jalnetia.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalnetia.app.moudle.order.OrderDetailActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Small helpers of the order tests: lay out a list, read its rows, follow the screen a tap started, answer a dialog. */
final class OrderScreens {
    private OrderScreens() {
    }

    /** Lays the list out so its rows exist as the user sees them. */
    static ListView laidOut(ListView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 8000);
        return list;
    }

    /** The texts of every row of the list's adapter, one line. */
    static String rows(ListView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            collect(list.getAdapter().getView(i, null, list), out);
            out.append(" |");
        }
        return out.toString();
    }

    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Starts, as Android would, the screen the activity just asked for. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("no screen started from " + from.getClass().getSimpleName());
        }
        Class<T> type = (Class<T>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Taps the confirming button (R.id.bt_ys) of the dialog shown last. */
    static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.bt_ys).performClick();
    }

    /** Opens the order's detail as the order lists do, and waits for it to show. */
    static OrderDetailActivity openDetail(AppHarness harness, long orderId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("value", orderId).putExtra("isMy", 1);
        OrderDetailActivity detail = harness.launch(OrderDetailActivity.class, intent);
        harness.waitFor(() -> ((TextView) detail.findViewById(R.id.tv_orderid)).getText().toString().equals("订单编号: " + orderId));
        return detail;
    }

    /** The order as the backend replacement holds it now, or null. */
    static JsonObject order(AppHarness harness, long orderId) {
        for (JsonElement order : harness.server.state().getAsJsonArray("orders")) {
            if (order.getAsJsonObject().get("orderId").getAsLong() == orderId) {
                return order.getAsJsonObject();
            }
        }
        return null;
    }

    /** The account's user as the backend replacement holds it. */
    static JsonObject account(AppHarness harness, long userId) {
        for (JsonElement account : harness.server.state().getAsJsonArray("accounts")) {
            if (account.getAsJsonObject().getAsJsonObject("user").get("userId").getAsLong() == userId) {
                return account.getAsJsonObject().getAsJsonObject("user");
            }
        }
        return null;
    }

    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        TextView text = toast.getView() == null ? null : toast.getView().findViewById(R.id.common_toast_message);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }
}
