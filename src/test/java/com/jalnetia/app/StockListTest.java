package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalnetia.app.model.index.IndexIconBean;
import com.jalnetia.app.model.order.StockItem;
import com.jalnetia.app.moudle.order.MyStockActivity;
import com.jalnetia.app.moudle.order.OrderManageActivity;
import com.jalnetia.app.moudle.order.StockActivity;
import com.jalnetia.app.moudle.order.StockChangePackActivity;
import com.jalnetia.app.moudle.webview.SpecChangeWebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My stock (tabs, or the plain list) reached from the order-management icons, with the entry to re-balancing specs; pack conversion. */
@RunWith(RobolectricTestRunner.class)
public class StockListTest {
    AppHarness harness;

    @Before
    public void setUp() throws Exception {
        harness = AppHarness.start();
    }

    @After
    public void tearDown() {
        harness.stop();
    }

    /** Taps the icon named name on the order-management screen and returns the intent of the screen it opens. */
    static Intent tapIcon(AppHarness harness, String name) throws InterruptedException {
        // the stock status is kept for the app's run; each test is a new login
        app.util.IndexNavigator.setCachedUnShipedData(null);
        return tapIcon(harness, OrderManageActivity.class, name);
    }

    /** Taps the icon of that name on a hub screen's icon grid (stock, team or wealth hub); returns what it starts. */
    static Intent tapIcon(AppHarness harness, Class<? extends Activity> hub, String name) throws InterruptedException {
        Activity manage = harness.launch(hub);
        GridView grid = manage.findViewById(R.id.function_grideview);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (name.equals(((IndexIconBean) grid.getAdapter().getItem(i)).getName())) {
                grid.performItemClick(null, i, i);
            }
        }
        return harness.advanceUntilStarted(manage, 5000);
    }

    static long quantity(AppHarness harness, long owner, long specId, String type) {
        for (JsonElement e : harness.server.state().getAsJsonArray("stockRecords")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("ownerId").getAsLong() == owner && r.get("productSpecId").getAsLong() == specId
                    && r.get("keeperId").getAsLong() == owner && r.get("inventoryType").getAsString().equals(type)) {
                return r.get("quantity").getAsLong();
            }
        }
        return 0;
    }

    /** Lays a list out tall enough to hold all its rows. */
    static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 6000);
    }

    static View find(View root, int id, String containing) {
        if (root.getId() == id && (containing == null || ((TextView) root).getText().toString().contains(containing))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), id, containing);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lays out every list of the screen with that id, so all their rows are drawn. */
    static void layOutAll(View root, int id) {
        if (root.getId() == id) {
            layOut(root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                layOutAll(((ViewGroup) root).getChildAt(i), id);
            }
        }
    }

    @Test
    public void anAgentWithUnitedStockSeesItByTabsAndBySuperior() throws Exception {
        harness.logIn("13900000001", "agent123");
        Intent intent = tapIcon(harness, "我的库存");
        assertEquals(MyStockActivity.class.getName(), intent.getComponent().getClassName());
        MyStockActivity stock = harness.launch(MyStockActivity.class, intent);
        harness.waitFor(() -> AppHarness.screenText(stock).contains("实物：30") && AppHarness.screenText(stock).contains("下级："));
        layOutAll(stock.getWindow().getDecorView(), R.id.lv_all);
        String text = AppHarness.screenText(stock);
        assertTrue(text, text.contains("全部库存") && text.contains("虚拟库存") && text.contains("下级库存"));
        assertTrue(text, text.contains("Oolong Tea") && text.contains("规格1:6 cans") && text.contains("规格2:24 cans"));
        // 2 subordinates keep 8 + 6 of the 6-can box with me, 2 of them frozen
        assertTrue(text, text.contains("[30]") && text.contains("下级：14") && text.contains("冻结：2"));

        // the second superior's united stock: 10 6-can boxes (2 frozen by my lading bill) and 7 of the tea
        stock.findViewById(R.id.rr_head).performClick();
        java.lang.reflect.Field field = MyStockActivity.class.getDeclaredField("popupWindow");
        field.setAccessible(true);
        ListView superiors = ((android.widget.PopupWindow) field.get(stock)).getContentView().findViewById(R.id.popu_list);
        layOut(superiors);
        superiors.getChildAt(1).performClick();
        harness.waitFor(() -> AppHarness.screenText(stock).contains("虚拟库存：10"));
        assertTrue(AppHarness.screenText(stock).contains("Keeper Fifteen"));

        // A spec's strip on the united tab opens the page that re-balances it at that keeper
        ListView united = StockMoveTest.listOf(stock.getWindow().getDecorView(), "StockItemAdapter2");
        harness.waitFor(() -> united.getCount() > 0 && ((StockItem) united.getItemAtPosition(0)).getKeeperId() == 1500);
        layOut(united);
        find(united.getChildAt(0), R.id.tv_spec_change, "Change specs").performClick();
        Intent page = harness.advanceUntilStarted(stock, 3000);
        assertEquals(SpecChangeWebActivity.class.getName(), page.getComponent().getClassName());
        String url = page.getStringExtra("value");
        assertTrue(url, url.startsWith(harness.files() + "/h5/unitedExchange?token=") && url.endsWith("&keeperId=1500&productSpecId=140011"));
    }

    @Test
    public void anAgentWithOnlyPhysicalStockGetsThePlainListAndConvertsPacks() throws Exception {
        harness.logIn("13900001503", "stock123");
        Intent intent = tapIcon(harness, "我的库存");
        assertEquals(StockActivity.class.getName(), intent.getComponent().getClassName());
        StockActivity stock = harness.launch(StockActivity.class, intent);
        harness.waitFor(() -> AppHarness.screenText(stock).contains("实物：8"));
        assertTrue(AppHarness.screenText(stock).contains("实物：2"));

        ListView list = stock.findViewById(R.id.lv_all);
        layOut(list);
        find(list.getChildAt(list.getHeaderViewsCount()), R.id.tv_change, null).performClick();
        Intent next = harness.advanceUntilStarted(stock, 5000);
        StockChangePackActivity pack = harness.launch(StockChangePackActivity.class, next);
        ListView rows = pack.findViewById(R.id.listview);
        layOut(rows);
        // one 24-can pack out of four 6-can ones: 8 small become 4 small and one big more
        rows.getChildAt(1).findViewById(R.id.add_button).performClick();
        pack.findViewById(R.id.sure_change).performClick();
        harness.waitFor(pack::isFinishing);
        assertEquals(4, quantity(harness, 1503, 140011, "PHYSICAL"));
        assertEquals(3, quantity(harness, 1503, 140012, "PHYSICAL"));
    }
}
