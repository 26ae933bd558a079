/*
 * Drives the red-packet screens under Robolectric against the fake server that AppHarness starts
 * before each test and stops after it. Views are found by walking the window's view tree. lists
 * collects every RecyclerView and forces it through measure and layout so its rows exist as
 * children. rows flattens each row's visible TextViews into bracketed text that the assertions
 * search with contains. claimedIds reads the server's userRedPackets state, so a claim is checked
 * on the server as well as on screen. Tests call lists again after each wait instead of keeping
 * old row views.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.jalnetia.app.activity.MainActivity;
import com.jalnetia.app.moudle.redpacket.MyRedPacketActviity;
import com.jalnetia.app.moudle.redpacket.UnclaimedRedPacketActivity;
import com.jalnetia.app.moudle.redpacket.UnclaimedRpDialog;
import com.jalnetia.app.moudle.good.BuyWebView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Red packets as agent 2001 sees them: two packets to claim, one in use, one used, one expired. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketTest {
    /**
     * Made new before each test and stopped after it, so each test starts its own harness.
     */
    private AppHarness harness;

    @Before
    public void logIn() throws Exception {
        harness = AppHarness.start();
        // The pop-up's count of 2 and the packet names asserted below rest on this account's data.
        harness.logIn("13900002001", "agent123");
    }

    @After
    public void stop() {
        harness.stop();
    }

    /** The recycler views on the screen, laid out, in view order. */
    static List<RecyclerView> lists(View view, List<RecyclerView> out) {
        // A RecyclerView only makes row children once laid out, so each list found is measured at
        // exactly 480 by 4000 pixels and laid out at that size; the tall height leaves room for
        // the few rows these tests read.
        if (view instanceof RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 480, 4000);
            // Because of the else, a found list's own children are not searched, so a list nested
            // inside a list row is not collected.
            out.add((RecyclerView) view);
        } else if (view instanceof ViewGroup) {
            // Depth-first over the children, so out holds the lists in view-tree order and index 0
            // in the tests is the first list met.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lists(((ViewGroup) view).getChildAt(i), out);
            }
        }
        // Returns the same out it was given, so a caller can pass a new list and use the result
        // directly.
        return out;
    }

    static List<RecyclerView> lists(Activity screen) {
        // Starts from the decor view so the whole window is searched; each call lays the lists out
        // again.
        return lists(screen.getWindow().getDecorView(), new ArrayList<>());
    }

    /** The texts of the list's rows, "[a][b] | [c]". */
    static String rows(RecyclerView list) {
        // Only rows that exist as child views are read, which is why lists lays them out first; a
        // list with no children gives "".
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.append(i == 0 ? "" : " | ");
            texts(list.getChildAt(i), out);
        }
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        // Only visible TextViews count, so a hidden label cannot satisfy a contains check; a
        // view's own text comes before its children's.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.append('[').append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Collects redPacketId of each userRedPackets entry in array order; for ids 200003, 200003,
     * 200003 and 200001 it yields "200003 200003 200003 200001", and an empty array gives "".
     */
    static String claimedIds(AppHarness harness) {
        StringBuilder ids = new StringBuilder();
        for (JsonElement p : harness.server.state().getAsJsonArray("userRedPackets")) {
            ids.append(p.getAsJsonObject().get("redPacketId").getAsLong()).append(' ');
        }
        return ids.toString().trim();
    }

    @Test
    public void mainShowsTheUnclaimedPopUpThatLeadsToTheListWhereOneIsClaimedAndUsed() throws Exception {
        MainActivity main = harness.launch(MainActivity.class);
        // (the pending cooperation agreements may show their own pop-up beside it)
        harness.waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof UnclaimedRpDialog));
        // Same predicate as the wait above, so get() finds the dialog the wait saw even if another
        // dialog came later.
        UnclaimedRpDialog popUp = (UnclaimedRpDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof UnclaimedRpDialog).findFirst().get();
        assertTrue(popUp.isShowing());
        // num shows how many packets wait to be claimed, 2 for this agent.
        assertEquals("2", popUp.num.getText().toString());
        popUp.getButton.performClick();
        // The click only records the start intent; the list screen is then launched by hand with
        // that same intent.
        Intent toList = shadowOf(main).getNextStartedActivity();
        assertEquals(UnclaimedRedPacketActivity.class.getName(), toList.getComponent().getClassName());

        UnclaimedRedPacketActivity unclaimed = harness.launch(UnclaimedRedPacketActivity.class, toList);
        // Waits on the adapter's count, not the views; the rows are then read through lists, which
        // lays them out.
        harness.waitFor(() -> unclaimed.adapter.getItemCount() == 2);
        String shown = rows(lists(unclaimed).get(0));
        assertTrue(shown, shown.contains("[Winter packet]") && shown.contains("[¥10]") && shown.contains("[满50元使用]"));
        assertTrue(shown, shown.contains("[New year packet]") && shown.contains("[领取后7天有效]"));

        // Row 0's button; once the claim returns its text becomes 立即使用, which the wait polls for
        // by finding the button again in a freshly laid-out list.
        TextView get = lists(unclaimed).get(0).getChildAt(0).findViewById(R.id.btn_get);
        get.performClick();
        harness.waitFor(() -> "立即使用".equals(((TextView) lists(unclaimed).get(0).getChildAt(0).findViewById(R.id.btn_get)).getText().toString()));
        // After the claim, 200001 follows the three 200003 entries in the server's userRedPackets.
        assertEquals("200003 200003 200003 200001", claimedIds(harness));

        ((TextView) lists(unclaimed).get(0).getChildAt(0).findViewById(R.id.btn_get)).performClick();
        // A second tap on the same button uses the packet: the wait for one hit on
        // /platform/redpacket/200001 comes before waiting, with a limit of 2000, for the started
        // screen.
        harness.waitFor(() -> harness.hits("/platform/redpacket/200001") == 1);
        Intent buy = harness.advanceUntilStarted(unclaimed, 2000);
        assertEquals(BuyWebView.class.getName(), buy.getComponent().getClassName());
        // The page address travels in the "value" extra; it must point at the file host's
        // redPacketBuy page and carry both redPacketId 200001 and userRedPacketId 200204.
        String url = buy.getStringExtra("value");
        assertTrue(url, url.startsWith(harness.files() + "/h5/redPacketBuy?") && url.contains("redPacketId=200001&")
                && url.contains("userRedPacketId=200204"));
    }

    @Test
    public void myRedPacketsAreListedByStateAndAValidOneIsUsed() throws Exception {
        MyRedPacketActviity mine = harness.launch(MyRedPacketActviity.class);
        // Three lists are expected, and each must have rows before any is read.
        harness.waitFor(() -> lists(mine).size() == 3 && lists(mine).stream().allMatch(l -> l.getChildCount() > 0));
        assertTrue(AppHarness.screenText(mine).contains("[领红包]"));
        // Taken in view order as the usable, used and expired lists.
        List<RecyclerView> tabs = lists(mine);
        assertTrue(rows(tabs.get(0)), rows(tabs.get(0)).contains("[Autumn packet]") && rows(tabs.get(0)).contains("[立即使用]"));
        // The used list must not contain the usable Autumn packet, so a list showing every packet
        // fails here.
        assertTrue(rows(tabs.get(1)), rows(tabs.get(1)).contains("[Used packet]") && !rows(tabs.get(1)).contains("Autumn"));
        assertTrue(rows(tabs.get(2)), rows(tabs.get(2)).contains("[Expired packet]"));

        // The first usable row's btn_get starts the buy page directly, with entrance=redpackList
        // and userRedPacketId 200201 as the last parameter.
        tabs.get(0).getChildAt(0).findViewById(R.id.btn_get).performClick();
        Intent buy = harness.advanceUntilStarted(mine, 2000);
        String url = buy.getStringExtra("value");
        assertTrue(url, url.contains("redPacketId=200003&") && url.contains("entrance=redpackList") && url.endsWith("userRedPacketId=200201"));
    }
}
