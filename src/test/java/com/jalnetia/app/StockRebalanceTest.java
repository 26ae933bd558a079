/*
 * Re-balances the united stock that agent 1001 keeps at keeper 1 across one product's specs. The
 * screen is started directly with a stock item parsed from JSON, and the backend's records are
 * checked afterwards. Only a change that keeps the shown total lets the screen finish.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.jalnetia.app.model.order.StockItem;
import com.jalnetia.app.moudle.order.ChangeProductActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Re-balancing the united stock of a product's specs (the screen has no entry: started with its extra). */
@RunWith(RobolectricTestRunner.class)
public class StockRebalanceTest {

    /** My united stock of a spec at the supplier (userId 1). */
    static long united(AppHarness harness, long specId) {
        // The method returns the quantity of agent 1001's UNITED stock of the spec at keeper 1
        // from the first matching record, or 0 when no record matches.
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
        // The harness is started inside the test, not in a setUp, so the finally block stops it
        // even when an assertion fails.
        AppHarness harness = AppHarness.start();
        try {
            harness.logIn("13900000001", "agent123");
            // The item names the product and keeper but lists no specs, so the total of 24 waited
            // for below does not come from this extra.
            StockItem item = new Gson().fromJson("{\"productId\":140001,\"keeperId\":1,\"productSpecs\":[]}", StockItem.class);
            ChangeProductActivity change = harness.launch(ChangeProductActivity.class, new Intent().putExtra("map", item));
            harness.waitFor(() -> AppHarness.screenText(change).contains("总计数量：24"));
            ViewGroup rows = change.findViewById(R.id.ll_add);

            // nothing changed yet: refused on the screen, nothing sent
            change.findViewById(R.id.sure_change).performClick();
            rows.getChildAt(0).findViewById(R.id.add_button).performClick();
            change.findViewById(R.id.sure_change).performClick();
            // Only one request reached the exchange route from the two confirm clicks above, and
            // the test goes on using the same screen.
            assertEquals(1, harness.hits("/platform/myInventory/united/exchange"));

            rows.getChildAt(1).findViewById(R.id.reduction_button).performClick();
            change.findViewById(R.id.sure_change).performClick();
            harness.waitFor(change::isFinishing);
            // The new counts add back up to the 24 shown: 21 + 3, after one spec went up by one
            // and another went down by one.
            assertEquals(21, united(harness, 140011));
            assertEquals(3, united(harness, 140012));
        } finally {
            harness.stop();
        }
    }
}
