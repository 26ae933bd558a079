/*
 * Opens the country picker, lays its list out at 480 by 4000 so that rows exist, and reads the
 * first data row after any headers. That row must show a non-empty name with its catalog view
 * visible. Tapping it must finish the screen with RESULT_OK and extras holding that row's number
 * and name.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnetia.app.activity.CountryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A screen's list binds its rows through BaseAdapter2 and ViewHolder, and a row tap reaches its ItemClickCallback. */
@RunWith(RobolectricTestRunner.class)
public class ListBindingTest {

    @Test
    public void countryRowsBindAndATapReturnsTheCountry() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            CountryActivity countries = harness.launch(CountryActivity.class);
            ListView list = countries.findViewById(R.id.country_lv_list);
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 4000);
            // Header views come first among the children, so the first country row sits at the
            // header count.
            int first = list.getHeaderViewsCount();
            View row = list.getChildAt(first);
            String name = ((TextView) row.findViewById(R.id.country_name)).getText().toString();
            String number = ((TextView) row.findViewById(R.id.country_number)).getText().toString();
            assertTrue(name.length() > 0);
            assertEquals(View.VISIBLE, row.findViewById(R.id.country_catalog).getVisibility());

            row.performClick();
            assertTrue(countries.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(countries).getResultCode());
            Intent result = shadowOf(countries).getResultIntent();
            // The result must echo the row's own texts, so a row bound to another item's data
            // would fail here.
            assertEquals(number, result.getStringExtra("countryNumber"));
            assertEquals(name, result.getStringExtra("countryName"));
        } finally {
            harness.stop();
        }
    }
}
