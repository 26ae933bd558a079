/*
 * Checks the product screens. GoodsActivity builds one tab per category, and each tab holds a
 * fragment whose category argument picks its products. list finds a tab's ListView through its
 * fragment, and rows reads each row's name straight from the adapter, so rows never laid out still
 * count. The search and detail steps are launched by hand from recorded Intents, and a buyer
 * account is sent to the invite-code screen instead of the search.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnetia.app.activity.InviteCodeActivity;
import com.jalnetia.app.moudle.good.GoodSearchActivity;
import com.jalnetia.app.moudle.good.GoodsActivity;
import com.jalnetia.app.moudle.good.GoodsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Products by category in tabs, and searched by name; the product detail opens from a row. */
@RunWith(RobolectricTestRunner.class)
public class GoodsBrowseTest {

    /** The product list of the category's tab, once its fragment has a view. */
    static ListView list(GoodsActivity goods, String category) {
        // Only fragments that already have a view count, and the tab is matched by the category
        // string in the fragment's arguments.
        for (Fragment fragment : goods.getSupportFragmentManager().getFragments()) {
            if (fragment.getView() != null && category.equals(fragment.getArguments().getString("category"))) {
                return fragment.getView().findViewById(R.id.lv_item);
            }
        }
        return null;
    }

    /** The names the rows of the list show. */
    static String rows(ListView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // The adapter builds a fresh view for each position, so the result does not depend on
            // which rows are on screen; each name is followed by a semicolon.
            out.append(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.tv_item_name)).getText()).append(';');
        }
        return out.toString();
    }

    @Test
    public void categoriesBecomeTabsListingTheirProductsAndSearchFindsByName() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            harness.logIn("13900000001", "agent123");
            GoodsActivity goods = harness.launch(GoodsActivity.class);
            TabLayout tabs = goods.findViewById(R.id.tab_top);
            // There are three tabs: the all-products tab with 3 products, Tea with 2, and Wine.
            harness.waitFor(() -> tabs.getTabCount() == 3 && list(goods, "Tea") != null && list(goods, "Tea").getAdapter().getCount() == 2
                    && list(goods, "全部").getAdapter().getCount() == 3);
            assertEquals("Tea", tabs.getTabAt(1).getText().toString());
            assertEquals("Wine", tabs.getTabAt(2).getText().toString());
            assertEquals("Green Tea(250g);Black Tea(500g);Rice Wine(750ml);", rows(list(goods, "全部")));
            assertEquals("Green Tea(250g);Black Tea(500g);", rows(list(goods, "Tea")));

            // For the agent account, the right-hand header view starts the product search.
            goods.findViewById(R.id.linearRightView).performClick();
            Intent next = shadowOf(goods).getNextStartedActivity();
            assertEquals(GoodSearchActivity.class.getName(), next.getComponent().getClassName());
            GoodSearchActivity search = harness.launch(GoodSearchActivity.class, next);
            ((EditText) search.findViewById(R.id.et_search)).setText("Tea");
            ListView found = search.findViewById(R.id.lv_item);
            // The search runs from the text change alone, and the wait ends when the two Tea
            // products are listed.
            harness.waitFor(() -> found.getAdapter().getCount() == 2);
            assertEquals("Green Tea(250g);Black Tea(500g);", rows(found));

            // The position is offset by the header count, so +1 taps the second product, Black
            // Tea, and passes id 1.
            found.performItemClick(null, found.getHeaderViewsCount() + 1, 1);
            Intent detail = shadowOf(search).getNextStartedActivity();
            assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        } finally {
            harness.stop();
        }
    }

    @Test
    public void aNonAgentIsSentToTheInviteCodeInsteadOfTheSearch() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            harness.logIn("13900000002", "buyer123");
            GoodsActivity goods = harness.launch(GoodsActivity.class);
            goods.findViewById(R.id.linearRightView).performClick();
            // For the buyer account, the same header tap must start InviteCodeActivity instead of
            // the search.
            assertEquals(InviteCodeActivity.class.getName(), shadowOf(goods).getNextStartedActivity().getComponent().getClassName());
        } finally {
            harness.stop();
        }
    }
}
