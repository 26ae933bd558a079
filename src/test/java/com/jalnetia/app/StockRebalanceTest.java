package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.jalnetia.app.model.order.StockItem;
import com.jalnetia.app.moudle.order.ChangeProductActivity;
import com.jalnetia.app.moudle.order.MyStockActivity;
import com.jalnetia.app.moudle.webview.SpecChangeWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J54 re-balancing the united stock of a product's specs: the H5 page from a spec of my united stock, and the screen that has no entry (started with its extra). */
@RunWith(RobolectricTestRunner.class)
public class StockRebalanceTest {

    /** My united stock of a spec at the supplier (userId 1). */
    static long united(AppHarness harness, long specId) {
        for (com.google.gson.JsonElement e : harness.server.state().getAsJsonArray("stockRecords")) {
            com.google.gson.JsonObject r = e.getAsJsonObject();
            if (r.get("ownerId").getAsLong() == 1001 && r.get("keeperId").getAsLong() == 1
                    && r.get("productSpecId").getAsLong() == specId && r.get("inventoryType").getAsString().equals("UNITED")) {
                return r.get("quantity").getAsLong();
            }
        }
        return 0;
    }

    @Test
    public void theTotalMustStayAndThenTheSpecsAreRebalanced() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            harness.logIn("13900000001", "agent123");
            StockItem item = new Gson().fromJson("{\"productId\":140001,\"keeperId\":1,\"productSpecs\":[]}", StockItem.class);
            ChangeProductActivity change = harness.launch(ChangeProductActivity.class, new Intent().putExtra("map", item));
            harness.waitFor(() -> AppHarness.screenText(change).contains("总计数量：24"));
            ViewGroup rows = change.findViewById(R.id.ll_add);

            // nothing changed yet: refused on the screen, nothing sent
            change.findViewById(R.id.sure_change).performClick();
            rows.getChildAt(0).findViewById(R.id.add_button).performClick();
            change.findViewById(R.id.sure_change).performClick();
            assertEquals(1, harness.hits("/platform/myInventory/united/exchange"));

            rows.getChildAt(1).findViewById(R.id.reduction_button).performClick();
            change.findViewById(R.id.sure_change).performClick();
            harness.waitFor(change::isFinishing);
            assertEquals(21, united(harness, 140011));
            assertEquals(3, united(harness, 140012));
        } finally {
            harness.stop();
        }
    }

    @Test
    public void aSpecOfMyUnitedStockOpensItsExchangePage() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            harness.logIn("13900000001", "agent123");
            MyStockActivity stock = harness.launch(MyStockActivity.class, StockListTest.tapIcon(harness, "我的库存"));
            harness.waitFor(() -> AppHarness.screenText(stock).contains("下级："));
            // the united stock kept by my second superior
            stock.findViewById(R.id.rr_head).performClick();
            java.lang.reflect.Field field = MyStockActivity.class.getDeclaredField("popupWindow");
            field.setAccessible(true);
            android.widget.ListView superiors = ((android.widget.PopupWindow) field.get(stock)).getContentView().findViewById(R.id.popu_list);
            StockListTest.layOut(superiors);
            superiors.getChildAt(1).performClick();
            harness.waitFor(() -> united(stock.getWindow().getDecorView()).getAdapter().getCount() > 0);
            android.widget.ListView united = united(stock.getWindow().getDecorView());
            StockListTest.layOut(united);
            StockListTest.find(united, R.id.tv_spec_change, null).performClick();
            SpecChangeWebActivity page = harness.launch(SpecChangeWebActivity.class, GroupBuyTest.started(stock, SpecChangeWebActivity.class));
            String url = shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
            assertTrue(url, url.startsWith(harness.server.state().get("fileHost").getAsString() + "/h5/unitedExchange?token=")
                    && url.contains("&keeperId=") && url.contains("&productSpecId="));
        } finally {
            harness.stop();
        }
    }

    /** The united-stock tab's list (the one whose rows offer each spec's exchange page). */
    static android.widget.ListView united(android.view.View root) {
        if (root instanceof android.widget.ListView) {
            android.widget.ListAdapter adapter = ((android.widget.ListView) root).getAdapter();
            if (adapter instanceof android.widget.HeaderViewListAdapter) {
                adapter = ((android.widget.HeaderViewListAdapter) adapter).getWrappedAdapter();
            }
            if (adapter != null && adapter.getClass().getSimpleName().equals("StockItemAdapter2")) {
                return (android.widget.ListView) root;
            }
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            android.widget.ListView found = united(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
