package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jalnetia.app.activity.LoginActivity;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.agent.Product;
import com.jalnetia.app.moudle.good.GoodsDetailActivity;
import com.jalnetia.app.moudle.order.OrderDetailActivity;
import com.jalnetia.app.moudle.order.OrderListActivity;
import com.jalnetia.app.moudle.personal.MyInfoActivity;
import com.jalnetia.app.moudle.webview.BaseWebview;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** An in-app web page with its title and the ncp bridge; local 127.0.0.1 links open native screens. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    private AppHarness harness;

    @Before
    public void setUp() throws Exception {
        harness = AppHarness.start();
        harness.logIn("13900000001", "agent123");
    }

    @After
    public void tearDown() {
        harness.stop();
    }

    /**
     * Whatever component the intent named is replaced by BaseWebview, so its extras are shown in
     * the base web screen.
     */
    static BaseWebview open(AppHarness harness, Intent intent) {
        return harness.launch(BaseWebview.class, intent.setClass(RuntimeEnvironment.getApplication(), BaseWebview.class));
    }

    /** Opens the web page screen the intent names (BaseWebview, BuyWebView, ...); the address its web view loads. */
    static String loaded(Intent page) throws ClassNotFoundException {
        // Builds and sets up, by reflection, the activity class named by the intent's component.
        // An intent without a component fails with a NullPointerException, and a class that is not
        // an Activity fails with a ClassCastException from asSubclass.
        android.app.Activity screen = org.robolectric.Robolectric.buildActivity(Class.forName(page.getComponent().getClassName())
                .asSubclass(android.app.Activity.class), page).setup().get();
        return shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void aLocalWebviewLinkLoadsItsPageUnderItsTitleAndTheBridgeAnswers() throws Exception {
        BaseWebview page = open(harness, new Intent().putExtra("value",
                "http://127.0.0.1/webview?url=https%3A%2F%2Fwww.app.example%2Fteam&_app_title=My%20team"));
        assertTrue(AppHarness.screenText(page), AppHarness.screenText(page).contains("[My team]"));
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.webView));
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().startsWith("https://www.app.example/team"));

        BaseWebview.JsBridge ncp = (BaseWebview.JsBridge) web.getJavascriptInterface("ncp");
        // showUser is called on the bridge object directly, as page script would call it; 1001 is
        // the logged-in user's own id.
        ncp.showUser("1001");
        assertNull("the user's own id opens nothing", shadowOf(page).getNextStartedActivity());
        ncp.showUser("1002");
        Intent user = shadowOf(page).getNextStartedActivity();
        assertEquals(MyInfoActivity.class.getName(), user.getComponent().getClassName());
        assertEquals("1002", user.getStringExtra("value"));
        // a link to another of the backend's pages loads in the page's web view
        String other = harness.files() + "/h5/questionnaire";
        // ShadowWebView loads nothing by itself, so a lastLoadedUrl equal to other shows that the
        // client loaded the backend page into the same view while returning false.
        assertFalse(web.getWebViewClient().shouldOverrideUrlLoading(page.findViewById(R.id.webView), other));
        assertEquals(other, web.getLastLoadedUrl());
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(page.findViewById(R.id.webView), "http://127.0.0.1/myOrder/paid"));
        assertEquals(OrderListActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        ncp.appLogout();
        assertNull(MbbAplication.getApp().getCurrentUser());
        // After appLogout the current user is cleared and LoginActivity is started from the
        // application context, so the intent is read from the application's shadow, not the
        // page's.
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void localLinksInAProductPageOpenNativeScreens() throws Exception {
        // Finds seeded product 120003 in server state. If it were missing, seeded would stay null,
        // Gson would give null and the screen would get no product.
        JsonElement seeded = null;
        for (JsonElement p : harness.server.state().getAsJsonArray("products")) {
            if (p.getAsJsonObject().get("productId").getAsLong() == 120003) {
                seeded = p;
            }
        }
        GoodsDetailActivity detail = harness.launch(GoodsDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                GoodsDetailActivity.class).putExtra("object", new Gson().fromJson(seeded, Product.class)).putExtra("position", 1));
        WebView web = detail.findViewById(R.id.webView);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://127.0.0.1/myOrder/paid"));
        // Unlike in BaseWebview, the started intent is read only after a harness.waitFor pass.
        harness.waitFor(() -> true);
        Intent orders = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrderListActivity.class.getName(), orders.getComponent().getClassName());
        // Paid links open the order list with type 1.
        assertEquals(1, orders.getIntExtra("type", -1));
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://127.0.0.1/orderDetail?saleOrderId=130002"));
        harness.waitFor(() -> true);
        Intent order = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        // saleOrderId becomes the long value extra, 130002.
        assertEquals(130002, order.getLongExtra("value", 0));
        // a link without its order id opens nothing
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://127.0.0.1/orderDetail"));
        harness.waitFor(() -> true);
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://www.app.example/other"));
    }
}
