/*
 * Tests how agent 3300 dispatches group-buy orders from the order detail screen: passing the order
 * to a stock keeper, passing it up to the agent's upper, shipping it themselves, or, with no
 * keeper, generating a replenish order first. Each test gets a fresh harness logged in as 3300 in
 * @Before and stopped in @After. The deliver helper checks that the detail screen offers group-buy
 * delivery in place of normal delivery, then opens the delivery screen and waits for its cost
 * text. The tests then choose an option and check the server's deliveryBy and forwardedBy fields,
 * or the screen it opens next.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnetia.app.moudle.groupbuy.GroupBuyOrderDeliverActivity;
import com.jalnetia.app.moudle.order.OrderDetailActivity;
import com.jalnetia.app.moudle.order.ShippingActivity;
import com.jalnetia.app.moudle.webview.LowerOrderReplenishWebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Agent 3300 ships two group-buy orders of buyer 3301; keeper 3302 stocks for 3300, whose upper is 3303. */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyDeliveryTest {
    private AppHarness harness;

    @Before
    public void logIn() throws Exception {
        harness = AppHarness.start();
        harness.logIn("13900003300", "group3300");
    }

    @After
    public void stop() {
        harness.stop();
    }

    /** The order's detail, its group-buy delivery button, and the delivery screen once the backend answered. */
    private GroupBuyOrderDeliverActivity deliver(long orderId) throws Exception {
        // The group-buy delivery button must be visible and the normal delivery button gone. Only
        // then is the group-buy button clicked.
        OrderDetailActivity detail = OrderScreens.openDetail(harness, orderId);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_group_buy_delivery).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_delivery).getVisibility());
        detail.findViewById(R.id.tv_group_buy_delivery).performClick();
        GroupBuyOrderDeliverActivity deliver = OrderScreens.follow(detail);
        // The after-delivery amount is filled in only after the backend answers, so text of length
        // zero means the screen is still loading.
        harness.waitFor(() -> ((TextView) deliver.findViewById(R.id.tv_after_delivery_cost)).getText().length() > 0);
        return deliver;
    }

    @Test
    public void anOrderGoesToTheStockKeeper() throws Exception {
        GroupBuyOrderDeliverActivity deliver = deliver(330002);
        String shown = AppHarness.screenText(deliver);
        assertTrue(shown, shown.contains("[Black Tea for five]") && shown.contains("[x5]") && shown.contains("[Tea cups]"));
        // The upper's name appears with two leading spaces, and the amount received after shipping
        // is ¥36.00.
        assertTrue(shown, shown.contains("[发货后收货款：¥36.00]") && shown.contains("[  Group Upper]"));
        // getChildAt(0) below needs the keeper rows as child views, which the laid-out list
        // supplies.
        ListView keepers = OrderScreens.laidOut((ListView) deliver.findViewById(R.id.qlistview));
        assertTrue(OrderScreens.rows(keepers), OrderScreens.rows(keepers).contains("[Group Keeper]"));

        // Select the first keeper, confirm the exchange dialog, then wait for the screen to close.
        keepers.getChildAt(0).performClick();
        deliver.findViewById(R.id.tv_exchange).performClick();
        OrderScreens.confirm();
        harness.waitFor(deliver::isFinishing);
        assertEquals("转保管人发货成功", OrderScreens.toast());
        // The order's deliveryBy becomes the keeper, 3302.
        assertEquals(3302, OrderScreens.order(harness, 330002).get("deliveryBy").getAsLong());
    }

    @Test
    public void aChoiceIsNeededThenTheOrderIsPassedUp() throws Exception {
        GroupBuyOrderDeliverActivity deliver = deliver(330001);
        // Without a chosen option the button only shows a toast. The forward endpoint is never
        // hit.
        deliver.findViewById(R.id.tv_exchange).performClick();
        assertEquals("请选择发货方式", ShadowToast.getTextOfLatestToast());
        assertEquals(0, harness.hits("/platform/v3/order/330001/forwardToUpper"));

        deliver.findViewById(R.id.layout_toUpper).performClick();
        deliver.findViewById(R.id.tv_exchange).performClick();
        OrderScreens.confirm();
        harness.waitFor(deliver::isFinishing);
        assertEquals("转上级发货成功", OrderScreens.toast());
        // Passing the order up sets deliveryBy to the upper, 3303, and forwardedBy to the shipper,
        // 3300.
        assertEquals(3303, OrderScreens.order(harness, 330001).get("deliveryBy").getAsLong());
        assertEquals(3300, OrderScreens.order(harness, 330001).get("forwardedBy").getAsLong());
    }

    @Test
    public void shippingItOneselfOpensTheShippingScreen() throws Exception {
        GroupBuyOrderDeliverActivity deliver = deliver(330001);
        deliver.findViewById(R.id.layout_toSelf).performClick();
        deliver.findViewById(R.id.tv_exchange).performClick();
        // Shipping oneself needs no confirmation: the shipping screen gets the order id as the
        // long extra "map", and the delivery screen finishes at once.
        Intent ship = shadowOf(deliver).getNextStartedActivity();
        assertEquals(ShippingActivity.class.getName(), ship.getComponent().getClassName());
        assertEquals(330001, ship.getLongExtra("map", 0));
        assertTrue(deliver.isFinishing());
    }

    @Test
    public void withoutAKeeperTheShipperReplenishesFirst() throws Exception {
        // With the inventoryKeeper field removed from account 3302 before the screen opens, no
        // keeper is offered. The list is hidden and tv_noKeeper explains why.
        OrderScreens.account(harness, 3302).remove("inventoryKeeper");
        GroupBuyOrderDeliverActivity deliver = deliver(330001);
        assertEquals(View.GONE, deliver.findViewById(R.id.qlistview).getVisibility());
        assertEquals("没有可转发的库存保管人", ((TextView) deliver.findViewById(R.id.tv_noKeeper)).getText().toString());

        // Choosing replenish relabels the button, and clicking it opens the replenish web page
        // instead of calling the backend.
        deliver.findViewById(R.id.layout_buhuo).performClick();
        assertEquals("生成补货订单", ((TextView) deliver.findViewById(R.id.tv_exchange)).getText().toString());
        deliver.findViewById(R.id.tv_exchange).performClick();
        Intent page = shadowOf(deliver).getNextStartedActivity();
        assertEquals(LowerOrderReplenishWebView.class.getName(), page.getComponent().getClassName());
        String url = page.getStringExtra("value");
        // The URL must carry the file host's replenishBuy page with a token, the agent's share
        // token and the order id.
        assertTrue(url, url.startsWith(harness.files() + "/h5/replenishBuy?token=") && url.endsWith("&shareToken=share3300&orderId=330001"));
    }
}
