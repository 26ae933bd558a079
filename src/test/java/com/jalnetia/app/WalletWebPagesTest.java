package com.jalnetia.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.jalnetia.app.model.index.IndexIconBean;
import com.jalnetia.app.moudle.wallet.MyWalletActivity;
import com.jalnetia.app.moudle.webview.AwardIncomeWebview;
import com.jalnetia.app.moudle.webview.BaseWebview;
import com.jalnetia.app.moudle.webview.InvoiceWebActivity;

import app.resources.id.ResourceIds;
import app.util.IndexNavigator;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The reward income / expense and area-partner award pages (J69) and invoice management (J70): web pages at the user's configured addresses. */
@RunWith(RobolectricTestRunner.class)
public class WalletWebPagesTest {
    private AppHarness harness;
    private MyWalletActivity host;

    @Before
    public void logIn() throws Exception {
        harness = AppHarness.start();
        harness.logIn("13900000001", "agent123");
        host = harness.launch(MyWalletActivity.class);
    }

    @After
    public void stop() {
        harness.stop();
    }

    /** Taps the shortcut icon of that name and opens the page it starts; returns the address its web view loaded. */
    private String open(String icon, Class<? extends Activity> page) {
        IndexIconBean bean = new IndexIconBean();
        bean.setName(icon);
        IndexNavigator.navigateIndexIcon(bean, host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        Activity screen = harness.launch(page, intent);
        WebView web = screen.findViewById(ResourceIds.webView);
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void rewardPagesOpenTheRewardAddressForIncomeAndExpense() {
        String income = open("奖励收入", AwardIncomeWebview.class);
        assertTrue(income, income.startsWith(harness.files() + "/h5/reward/?type=income&token="));
        String out = open("奖励支出", BaseWebview.class);
        assertTrue(out, out.startsWith(harness.files() + "/h5/reward/?type=out&token="));
        String partner = open("合伙人奖励", BaseWebview.class);
        assertTrue(partner, partner.startsWith(harness.files() + "/h5/areaPartnerAward/?token="));
    }

    @Test
    public void invoicePageOpensWithTheUser() {
        String invoice = open("发票管理", InvoiceWebActivity.class);
        assertTrue(invoice, invoice.startsWith(harness.files() + "/h5/invoice/?token=") && invoice.contains("&userId=1001"));
    }
}
