package com.jalnetia.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.jalnetia.app.moudle.wallet.WealthManageActivity;
import com.jalnetia.app.moudle.webview.AwardIncomeWebview;
import com.jalnetia.app.moudle.webview.BaseWebview;
import com.jalnetia.app.moudle.webview.InvoiceWebActivity;

import app.resources.id.ResourceIds;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The reward income / expense and area-partner award pages and invoice management from the wealth hub's icons of area partner 2001: web pages at the user's configured addresses. */
@RunWith(RobolectricTestRunner.class)
public class WalletWebPagesTest {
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

    /** Taps the shortcut icon of that name and opens the page it starts; returns the address its web view loaded. */
    private String open(String icon, Class<? extends Activity> page) throws Exception {
        Intent intent = StockListTest.tapIcon(harness, WealthManageActivity.class, icon);
        Activity screen = harness.launch(page, intent);
        WebView web = screen.findViewById(ResourceIds.webView);
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void rewardPagesOpenTheRewardAddressForIncomeAndExpense() throws Exception {
        String income = open("奖励收入", AwardIncomeWebview.class);
        assertTrue(income, income.startsWith(harness.files() + "/h5/reward/?type=income&token="));
        String out = open("奖励支出", BaseWebview.class);
        assertTrue(out, out.startsWith(harness.files() + "/h5/reward/?type=out&token="));
        String partner = open("合伙人奖励", BaseWebview.class);
        assertTrue(partner, partner.startsWith(harness.files() + "/h5/areaPartnerAward/?token="));
    }

    @Test
    public void invoicePageOpensWithTheUser() throws Exception {
        String invoice = open("发票管理", InvoiceWebActivity.class);
        assertTrue(invoice, invoice.startsWith(harness.files() + "/h5/invoice/?token=") && invoice.contains("&userId=2001"));
    }
}
