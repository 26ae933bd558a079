/*
 * Robolectric tests for the agent's own store, a supplier's store page, store search and the
 * share-sales list, each run against the harness backend after logging in as the same agent. The
 * two rows helpers turn a list's rows into a "name;" string, so an assertion checks both the names
 * and their order. The RecyclerView version binds each ProductAdapter position into a fresh
 * holder, and the ListView version builds each row through getView. Clicks only record started
 * Intents, which the tests read from the activity's shadow, and they launch only the screens whose
 * own behaviour they go on to check.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.jalnetia.app.model.circle.CircleFriendBean;
import com.jalnetia.app.moudle.chat.NewChatActivity;
import com.jalnetia.app.moudle.good.BuyWebView;
import com.jalnetia.app.moudle.good.GoodsSearchActiviy;
import com.jalnetia.app.moudle.good.MyStoreActivity;
import com.jalnetia.app.moudle.good.NewCentralWordActivity;
import com.jalnetia.app.moudle.good.ProductAdapter;
import com.jalnetia.app.moudle.good.ShareSaleDetailsActviity;
import com.jalnetia.app.moudle.good.SupplierIntroActivity;
import com.jalnetia.app.moudle.good.SupplierStoreActivity;
import com.jalnetia.app.moudle.personal.MyCardInfoActivity;
import com.jalnetia.app.moudle.index.ShareSaleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** My store, a supplier's store, and the share-sales list. */
@RunWith(RobolectricTestRunner.class)
public class GoodsStoreTest {

    /**
     * Returns the text of the latest toast's common_toast_message view, or null when no toast has
     * been shown.
     */
    private static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.common_toast_message)).getText().toString();
    }

    /** The product names the store's list rows show. */
    static String rows(RecyclerView list) {
        // The cast requires the list to be backed by ProductAdapter; any other adapter throws
        // ClassCastException.
        ProductAdapter adapter = (ProductAdapter) list.getAdapter();
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each position is bound into a newly created holder of its own view type, so names
            // are read even when the RecyclerView has not laid out its children. An empty adapter
            // yields "".
            ProductAdapter.ProductViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            out.append(holder.getNameView().getText()).append(';');
        }
        return out.toString();
    }

    /** The texts of a list's rows, one line. */
    static String rows(ListView list) {
        ListAdapter adapter = list.getAdapter();
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Rows without a tv_productName view still add an empty entry and a ';', so the
            // entries keep the adapter's positions. getView is called twice for a row that has a
            // name, once for the check and once for the read.
            out.append(adapter.getView(i, null, list).findViewById(R.id.tv_productName) != null
                    ? ((TextView) adapter.getView(i, null, list).findViewById(R.id.tv_productName)).getText() : "").append(';');
        }
        return out.toString();
    }

    @Test
    public void myStoreShowsItsHeaderAndProductsByStatusAndSearchesThem() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            harness.logIn("13900000001", "agent123");
            MyStoreActivity store = harness.launch(MyStoreActivity.class);
            RecyclerView list = store.findViewById(R.id.recyclerView);
            // The selling tab loads three products, and the header then shows the store name and
            // the counts for both tabs.
            harness.waitFor(() -> list.getAdapter().getItemCount() == 3);
            String header = AppHarness.screenText(store);
            assertTrue(header, header.contains("[Agent One Store]") && header.contains("[商品购买(3)]") && header.contains("[即将开售(1)]"));
            assertEquals("Green Tea;Black Tea;Rice Wine;", rows(list));

            // The about-to-sell tab reloads the list, which drops to its single product.
            store.findViewById(R.id.layout_about_sell).performClick();
            harness.waitFor(() -> list.getAdapter().getItemCount() == 1);
            assertEquals("White Tea;", rows(list));

            store.findViewById(R.id.tv_supplier_intro).performClick();
            Intent intro = shadowOf(store).getNextStartedActivity();
            assertEquals(SupplierIntroActivity.class.getName(), intro.getComponent().getClassName());
            // The supplier's introduction text goes to the intro screen as the "value" extra.
            assertEquals("Supplier One grows tea in the hills.", intro.getStringExtra("value"));
            store.findViewById(R.id.floatingActionButton).performClick();
            Intent cart = shadowOf(store).getNextStartedActivity();
            assertEquals(BuyWebView.class.getName(), cart.getComponent().getClassName());
            // The floating button opens the cart page on BuyWebView for sourceUserId 1001.
            assertTrue(cart.getStringExtra("value").startsWith(harness.files() + "/h5/cart?sourceUserId=1001"));

            store.findViewById(R.id.layout_ing_sell).performClick();
            store.findViewById(R.id.iv_right_search).performClick();
            GoodsSearchActiviy search = harness.launch(GoodsSearchActiviy.class, shadowOf(store).getNextStartedActivity());
            EditText field = search.findViewById(R.id.search_et);
            // The same Enter key-down event is sent twice: first with an empty field, which only
            // shows the keyword toast, then after typing "Tea", which runs the search.
            KeyEvent enter = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER);
            field.dispatchKeyEvent(enter);
            assertEquals("请输入搜索关键词", latestToast());
            field.setText("Tea");
            field.dispatchKeyEvent(enter);
            ListView found = search.findViewById(R.id.listview);
            // The search results load asynchronously, and the wait ends once two products match.
            harness.waitFor(() -> found.getAdapter().getCount() == 2);
        } finally {
            harness.stop();
        }
    }

    @Test
    public void aSupplierStoreListsItsProductsAndOpensAChatWithItsOwner() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            harness.logIn("13900000001", "agent123");
            SupplierStoreActivity store = harness.launch(SupplierStoreActivity.class);
            // lv_all or its adapter may not exist until the store data arrives, so the wait checks
            // both before counting rows.
            harness.waitFor(() -> store.findViewById(R.id.lv_all) != null && ((RecyclerView) store.findViewById(R.id.lv_all)).getAdapter() != null
                    && ((RecyclerView) store.findViewById(R.id.lv_all)).getAdapter().getItemCount() == 3);
            String header = AppHarness.screenText(store);
            assertTrue(header, header.contains("[Agent One Store]") && header.contains("[全部(3)]"));
            assertEquals("Green Tea;Black Tea;Rice Wine;", rows((RecyclerView) store.findViewById(R.id.lv_all)));

            // The chat button passes the store owner as a CircleFriendBean: user id "1", named
            // Supplier One.
            store.findViewById(R.id.iv_right_chat).performClick();
            Intent chat = shadowOf(store).getNextStartedActivity();
            assertEquals(NewChatActivity.class.getName(), chat.getComponent().getClassName());
            CircleFriendBean owner = (CircleFriendBean) chat.getSerializableExtra("object");
            assertEquals("1", owner.getUserId());
            assertEquals("Supplier One", owner.getAgentNickName());
        } finally {
            harness.stop();
        }
    }

    @Test
    public void shareSalesListStockedProductsThenTheOthersAndOneIsShared() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            harness.logIn("13900000001", "agent123");
            ShareWechatTest.installWechat();
            ShareSaleActivity sales = harness.launch(ShareSaleActivity.class);
            ListView list = sales.findViewById(R.id.qlistview);
            // The first tab lists the two stocked products, in order.
            harness.waitFor(() -> list.getAdapter().getCount() == 2);
            assertEquals("Green Tea;Black Tea;", rows(list));

            // The other tab reloads the same ListView, which then shows only Rice Wine.
            sales.findViewById(R.id.layout_other).performClick();
            harness.waitFor(() -> list.getAdapter().getCount() == 1);
            assertEquals("Rice Wine;", rows(list));

            // Clicking a row view built by getView starts the share-sale details screen.
            list.getAdapter().getView(0, null, list).performClick();
            Intent detail = shadowOf(sales).getNextStartedActivity();
            assertEquals(ShareSaleDetailsActviity.class.getName(), detail.getComponent().getClassName());
            ShareSaleDetailsActviity page = harness.launch(ShareSaleDetailsActviity.class, detail);
            ShareSaleDetailsActviity.ProductDocBridge bridge = (ShareSaleDetailsActviity.ProductDocBridge)
                    shadowOf((WebView) page.findViewById(R.id.webView)).getJavascriptInterface("ncp");
            // The page's "ncp" bridge is called as its script would call it. Given a product id,
            // it starts the documents screen with that id as the "value" extra.
            bridge.onProductDoc("120003");
            Intent docs = shadowOf(page).getNextStartedActivity();
            assertEquals(NewCentralWordActivity.class.getName(), docs.getComponent().getClassName());
            assertEquals("120003", docs.getStringExtra("value"));
            // shared as a mini-program card with the product's picture
            page.findViewById(R.id.tv_bottom).performClick();
            // The share dialog opened by the bottom button offers the share link. The title
            // checked below is the agent's nickname plus a fixed phrase.
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_sharelink).performClick();
            Intent[] sent = new Intent[1];
            harness.waitFor(() -> (sent[0] = ShareWechatTest.nextToWechat()) != null);
            com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req req = new com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req(sent[0].getExtras());
            assertEquals("Agent One推荐喜欢的商品给你", req.message.title);
            assertTrue(req.message.thumbData.length > 0);
            // The card button sits on the share-sales list screen, not on the details page, and
            // opens the agent's card info.
            sales.findViewById(R.id.tv_card).performClick();
            assertEquals(MyCardInfoActivity.class.getName(), shadowOf(sales).getNextStartedActivity().getComponent().getClassName());
        } finally {
            harness.stop();
        }
    }
}
