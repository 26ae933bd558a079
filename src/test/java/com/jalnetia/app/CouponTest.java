/*
 * Tests the consumer cash-coupon screens against the seeded backend as agent 2001, whose data
 * holds three coupons. It covers the tabbed list and its rules page, editing and closing an own
 * coupon, viewing a supplier coupon read-only, and creating coupons with relative or fixed
 * validity. Each screen is launched by hand from the intent the previous screen queued. Screens
 * are read through screenText and the list helpers of RedPacketTest, and results are checked in
 * the server state. The static row helper is also used by CouponShareTest.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import android.widget.EditText;

import com.jalnetia.app.moudle.index.GuideActivity;
import com.jalnetia.app.moudle.redpacket.AddConsunmerRPActivity;
import com.jalnetia.app.moudle.redpacket.RpSelectProductAcitivty;
import com.jalnetia.app.moudle.redpacket.ConsumerRPMianActivity;
import com.jalnetia.app.moudle.redpacket.ConsumerRPProductActivity;
import com.jalnetia.app.moudle.redpacket.ConsunmerRPGetActivity;
import com.jalnetia.app.moudle.redpacket.DetailsConsumerRPAcitivity;
import com.jalnetia.app.view.DatePickerPopup;
import com.obratra.baselib.view.SwitchButton;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Consumer cash coupons as agent 2001 sees them: two of its own (one closed) and one of its supplier. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {
    private AppHarness harness;

    @Before
    public void logIn() throws Exception {
        harness = AppHarness.start();
        harness.logIn("13900002001", "agent123");
    }

    @After
    public void stop() {
        harness.stop();
    }

    @Test
    public void couponsAreListedAllActiveAndEndedAndTheRulesOpen() throws Exception {
        ConsumerRPMianActivity coupons = harness.launch(ConsumerRPMianActivity.class);
        // The first list is the all tab with three coupons, and the second is the active tab with
        // two. The closed coupon is counted only in the first.
        harness.waitFor(() -> RedPacketTest.lists(coupons).size() >= 2 && RedPacketTest.lists(coupons).get(0).getChildCount() == 3
                && RedPacketTest.lists(coupons).get(1).getChildCount() == 2);
        List<RecyclerView> tabs = RedPacketTest.lists(coupons);
        String all = RedPacketTest.rows(tabs.get(0));
        // Checks the order of the all tab: the closed coupon comes first, then the store-wide
        // coupon, then the tea coupon.
        assertTrue(all, all.indexOf("[Closed coupon]") < all.indexOf("[Store-wide coupon]") && all.indexOf("[Store-wide coupon]") < all.indexOf("[Tea lovers coupon]"));
        assertTrue(all, all.contains("[指定商品：满30.00元使用]") && all.contains("[有效时间：领取后5天有效]"));
        String active = RedPacketTest.rows(tabs.get(1));
        assertTrue(active, active.contains("[Tea lovers coupon]") && active.contains("[Store-wide coupon]") && !active.contains("Closed"));

        ((ViewPager) coupons.findViewById(R.id.viewpager)).setCurrentItem(2);
        // Page 2 of the pager is the ended tab. Its list has no fixed index, so the wait searches
        // every list for one whose single row is the closed coupon.
        harness.waitFor(() -> RedPacketTest.lists(coupons).stream().anyMatch(l -> RedPacketTest.rows(l).startsWith("[Closed coupon]") && l.getChildCount() == 1));

        // The right-hand title button starts GuideActivity; its value1 extra holds an asset URL
        // and its value2 extra holds the title.
        coupons.findViewById(R.id.linearRightView).performClick();
        Intent rules = shadowOf(coupons).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals("消费者红包规则", rules.getStringExtra("value2"));
        // the rules picture the page shows is in the app's assets
        coupons.getAssets().open(rules.getStringExtra("value1").substring("file:///android_asset/".length())).close();
    }

    /** The coupon list's row of the coupon with that name. */
    static android.view.View row(ConsumerRPMianActivity coupons, String name) {
        // Searches only the first list, the all tab, so closed coupons can be found too.
        RecyclerView all = RedPacketTest.lists(coupons).get(0);
        for (int i = 0; i < all.getChildCount(); i++) {
            // The rows text is split on " | " and piece i is matched against child i, so the text
            // must list the rows in child order. Matching on the leading bracket means the name
            // has to start the row's text.
            if (RedPacketTest.rows(all).split(" \\| ")[i].startsWith("[" + name + "]")) {
                return all.getChildAt(i);
            }
        }
        throw new AssertionError(name + " not listed");
    }

    /**
     * Reads the enabled flag of the seeded coupon with that id from the server state. The test
     * fails if no coupon has that id.
     */
    static boolean enabled(AppHarness harness, long id) {
        for (JsonElement coupon : harness.server.state().getAsJsonArray("consumerRedPackets")) {
            if (coupon.getAsJsonObject().get("id").getAsLong() == id) {
                return coupon.getAsJsonObject().get("enabled").getAsBoolean();
            }
        }
        throw new AssertionError(id + " not seeded");
    }

    @Test
    public void anOwnCouponOpensForEditingWithItsProductsAndReceiversAndIsClosed() throws Exception {
        ConsumerRPMianActivity coupons = harness.launch(ConsumerRPMianActivity.class);
        harness.waitFor(() -> RedPacketTest.lists(coupons).size() >= 1 && RedPacketTest.lists(coupons).get(0).getChildCount() == 3);
        assertTrue(RedPacketTest.rows(RedPacketTest.lists(coupons).get(0)).contains("[1个][3个]"));

        row(coupons, "Tea lovers coupon").findViewById(R.id.opt_crp_edit).performClick();
        Intent toEdit = shadowOf(coupons).getNextStartedActivity();
        // The detail screen is launched by hand from the intent the list queued, because the
        // shadow only records started activities.
        DetailsConsumerRPAcitivity edit = harness.launch(DetailsConsumerRPAcitivity.class, toEdit);
        // consumerRpBean is set once the coupon has loaded, so the screen text is read only after
        // that.
        harness.waitFor(() -> edit.consumerRpBean != null);
        String shown = AppHarness.screenText(edit);
        assertTrue(shown, shown.contains("[编辑现金券]") && shown.contains("[Tea lovers coupon]") && shown.contains("[2件商品]") && shown.contains("[5.00]"));

        edit.findViewById(R.id.layout_select_pruduct).performClick();
        ConsumerRPProductActivity products = harness.launch(ConsumerRPProductActivity.class, shadowOf(edit).getNextStartedActivity());
        // This coupon lists two products, and no closed product may be among them.
        harness.waitFor(() -> RedPacketTest.lists(products).get(0).getChildCount() == 2);
        String listed = RedPacketTest.rows(RedPacketTest.lists(products).get(0));
        assertTrue(listed, listed.contains("Green Tea") && !listed.contains("[Closed"));

        ((android.view.View) row(coupons, "Tea lovers coupon").findViewById(R.id.tv_crp_count_get).getParent()).performClick();
        ConsunmerRPGetActivity receivers = harness.launch(ConsunmerRPGetActivity.class, shadowOf(coupons).getNextStartedActivity());
        // The receivers screen holds two ListViews, found by walking the window. The first has
        // three entries and the second has one.
        harness.waitFor(() -> lists(receivers).size() == 2 && lists(receivers).get(0).getCount() == 3 && lists(receivers).get(1).getCount() == 1);
        String got = WalletBalanceTest.rows(lists(receivers).get(0));
        assertTrue(got, got.contains("Buyer Amy") && got.contains("Buyer Cat"));
        assertTrue(WalletBalanceTest.rows(lists(receivers).get(1)).contains("Buyer Ben"));

        ((SwitchButton) edit.findViewById(R.id.my_toggle_btn)).setChecked(false);
        edit.findViewById(R.id.btn_affirm).performClick();
        harness.waitFor(edit::isFinishing);
        assertEquals(false, enabled(harness, 200301));
    }

    @Test
    public void aSupplierCouponOpensForViewingOnly() throws Exception {
        ConsumerRPMianActivity coupons = harness.launch(ConsumerRPMianActivity.class);
        harness.waitFor(() -> RedPacketTest.lists(coupons).size() >= 1 && RedPacketTest.lists(coupons).get(0).getChildCount() == 3);
        row(coupons, "Store-wide coupon").findViewById(R.id.tv_check_rule).performClick();
        DetailsConsumerRPAcitivity detail = harness.launch(DetailsConsumerRPAcitivity.class, shadowOf(coupons).getNextStartedActivity());
        harness.waitFor(() -> detail.consumerRpBean != null);
        String shown = AppHarness.screenText(detail);
        assertTrue(shown, shown.contains("[查看详情]") && shown.contains("[全部商品]") && shown.contains("[5天]"));
        // A supplier's coupon hides the confirm button, so it cannot be saved from this screen.
        assertEquals(android.view.View.GONE, detail.findViewById(R.id.btn_affirm).getVisibility());
    }

    /** Opens the add screen from the coupons, chooses two products (refused before) and fills name, amount and threshold. */
    private AddConsunmerRPActivity addingForTwoProducts() throws Exception {
        ConsumerRPMianActivity coupons = harness.launch(ConsumerRPMianActivity.class);
        coupons.findViewById(R.id.btn_add).performClick();
        AddConsunmerRPActivity add = harness.launch(AddConsunmerRPActivity.class, shadowOf(coupons).getNextStartedActivity());
        ((EditText) add.findViewById(R.id.ev_name)).setText("Spring coupon");
        // Confirming with only a name must be refused with the choose-product toast, and nothing
        // may reach the coupon endpoint.
        add.findViewById(R.id.btn_affirm).performClick();
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        assertEquals("请选择商品", ((TextView) toast.getView().findViewById(R.id.common_toast_message)).getText().toString());
        assertEquals(0, harness.hits("/platform/consumerRedPacket"));

        ((android.view.View) add.findViewById(R.id.tv_select_pruduct).getParent()).performClick();
        Intent toSelect = shadowOf(add).getNextStartedActivity();
        RpSelectProductAcitivty select = harness.launch(RpSelectProductAcitivty.class, toSelect);
        harness.waitFor(() -> RedPacketTest.lists(select).get(0).getChildCount() == 4);
        // Picks the first and third of the four products. The created coupon's productIds later
        // show them as 120001 and 120003.
        RedPacketTest.lists(select).get(0).getChildAt(0).performClick();
        RedPacketTest.lists(select).get(0).getChildAt(2).performClick();
        select.findViewById(R.id.btn_affirm).performClick();
        // The select screen's result code and intent are handed back to the add screen through
        // receiveResult, since the two screens were launched separately.
        shadowOf(add).receiveResult(toSelect, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("2件商品", ((TextView) add.findViewById(R.id.tv_select_pruduct)).getText().toString());
        // Choosing products leads to exactly one amount reminder request. A positive unit amount
        // shows that the reminder has been applied before the amounts are entered.
        harness.waitFor(() -> harness.hits("/platform/consumerRedPacket/amount/reminder") == 1 && add.getUnitAmount() > 0);

        ((EditText) add.findViewById(R.id.ev_amount)).setText("5");
        ((EditText) add.findViewById(R.id.ev_threshold)).setText("30");
        return add;
    }

    @Test
    public void aCouponIsCreatedForChosenProductsOnceTheyAreChosen() throws Exception {
        AddConsunmerRPActivity add = addingForTwoProducts();
        // The later click on the start-date mode is the one that counts. The coupon therefore gets
        // validDays from the day-count field instead of fixed dates.
        add.findViewById(R.id.btn_fixation_date).performClick();
        add.findViewById(R.id.btn_start_date).performClick();
        ((EditText) add.findViewById(R.id.et_number_day)).setText("7");
        ((SwitchButton) add.findViewById(R.id.my_toggle_btn)).setChecked(true);
        add.findViewById(R.id.btn_affirm).performClick();
        harness.waitFor(add::isFinishing);
        // The seed holds three coupons, so the new one is at index 3.
        JsonObject made = harness.server.state().getAsJsonArray("consumerRedPackets").get(3).getAsJsonObject();
        assertEquals("Spring coupon", made.get("name").getAsString());
        // Money is stored scaled by 10000: an entered amount of 5 becomes 50000, and a threshold
        // of 30 becomes 300000.
        assertEquals(50000, made.get("amount").getAsLong());
        assertEquals(300000, made.get("threshold").getAsLong());
        assertEquals("[120001,120003]", made.get("productIds").toString());
        assertEquals(7, made.get("validDays").getAsInt());
        assertEquals(2001, made.get("createBy").getAsLong());
    }

    @Test
    public void aFixedDateRangeNeedsItsStartAndKeepsTheChosenHourAndMinute() throws Exception {
        AddConsunmerRPActivity add = addingForTwoProducts();
        add.findViewById(R.id.btn_fixation_date).performClick();
        // In fixed-date mode, a confirm without a start time is refused with a toast.
        add.findViewById(R.id.btn_affirm).performClick();
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        assertEquals("请输入开始时间", ((TextView) toast.getView().findViewById(R.id.common_toast_message)).getText().toString());

        pickTime(add, R.id.tv_start_time, "15时", "30分");
        pickTime(add, R.id.tv_end_time, "18时", "05分");
        String start = ((TextView) add.findViewById(R.id.tv_start_time)).getText().toString();
        // The field shows the date followed by the chosen 15:30.
        assertTrue(start, start.endsWith(" 15:30"));
        add.findViewById(R.id.btn_affirm).performClick();
        harness.waitFor(add::isFinishing);
        JsonObject made = harness.server.state().getAsJsonArray("consumerRedPackets").get(3).getAsJsonObject();
        assertEquals("SPECIFIED_TIME", made.get("validType").getAsString());
        java.util.Calendar at = java.util.Calendar.getInstance();
        at.setTimeInMillis(made.get("startTime").getAsLong());
        // Both stored timestamps, read in the default time zone, must keep the chosen time of day.
        // For example, 15 * 60 + 30 gives 930 minutes for the start.
        assertEquals(15 * 60 + 30, at.get(java.util.Calendar.HOUR_OF_DAY) * 60 + at.get(java.util.Calendar.MINUTE));
        at.setTimeInMillis(made.get("endTime").getAsLong());
        assertEquals(18 * 60 + 5, at.get(java.util.Calendar.HOUR_OF_DAY) * 60 + at.get(java.util.Calendar.MINUTE));
    }

    /** Opens the time popup of the field, turns its hour and minute wheels to the values and confirms. */
    private static void pickTime(AddConsunmerRPActivity add, int field, String hour, String minute) {
        add.findViewById(field).performClick();
        DatePickerPopup.applyField(add.getTimePop(), "h", hour);
        DatePickerPopup.applyField(add.getTimePop(), "mm", minute);
        add.getTimePop().getContentView().findViewById(R.id.btn_affirm).performClick();
    }

    /**
     * Collects every ListView on the screen in depth-first order.
     */
    static List<ListView> lists(ConsunmerRPGetActivity screen) {
        List<ListView> out = new java.util.ArrayList<>();
        collect(screen.getWindow().getDecorView(), out);
        return out;
    }

    /**
     * A ListView is added without searching inside it, so lists nested within a ListView are not
     * collected.
     */
    private static void collect(android.view.View view, List<ListView> out) {
        if (view instanceof ListView) {
            out.add((ListView) view);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
