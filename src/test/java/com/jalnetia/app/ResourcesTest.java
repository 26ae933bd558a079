/*
 * Checks under Robolectric that resource ids and layouts resolve. Every public field of
 * DrawableResIds must hold an id whose entry name equals the field's name. After logging in, all
 * four MainActivity tabs must show their fragments. The second test starts its own AppHarness and
 * stops it in finally, since this class has no setup or teardown.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.jalnetia.app.activity.LoginActivity;
import com.jalnetia.app.activity.MainActivity;

import java.lang.reflect.Field;

import app.res.drawable.DrawableResIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The four tabs of MainActivity and LoginActivity inflate; ids read through DrawableResIds name their drawables. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void drawableResIdsResolveToTheirNames() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (Field field : DrawableResIds.class.getFields()) {
            // getInt(null) reads a static field; an instance field would throw here, and an id
            // with no resource makes getResourceEntryName throw.
            int id = field.getInt(null);
            assertEquals(field.getName(), resources.getResourceEntryName(id));
        }
    }

    @Test
    public void loginAndTheFourTabsInflate() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            LoginActivity login = harness.launch(LoginActivity.class);
            assertNotNull(login.findViewById(R.id.bt_login));
            harness.logIn("13900000001", "agent123");
            MainActivity main = harness.launch(MainActivity.class);
            for (int tab = 0; tab < 4; tab++) {
                ((ViewGroup) main.findViewById(R.id.tab_widget)).getChildAt(tab).performClick();
                harness.waitFor(() -> true);
                // Fragments are tagged "TAG" plus the tab index, so tab 2 must be found as TAG2.
                Fragment shown = main.getSupportFragmentManager().findFragmentByTag("TAG" + tab);
                assertNotNull("tab " + tab, shown);
                assertEquals(View.VISIBLE, shown.getView().getVisibility());
            }
        } finally {
            harness.stop();
        }
    }
}
