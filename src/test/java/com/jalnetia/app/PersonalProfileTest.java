/*
 * Tests the profile page's edit flow and its cellphone link against the fake backend. In the first
 * test, renaming is refused while no address is set, and no myInfo request is sent. Province, city
 * and district are then picked in the address screen, its result is handed back to the profile,
 * and nickname and address are saved together. The second test checks that the cellphone row opens
 * the web view with a URL carrying the logged-in phone and token, and that loading it queries
 * parsed letters.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalnetia.app.moudle.personal.AddressManageActivity;
import com.jalnetia.app.moudle.personal.NewUserInfoActivity;
import com.jalnetia.app.moudle.webview.BaseWebview;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Profile editing with the common address; the change-cellphone page. */
@RunWith(RobolectricTestRunner.class)
public class PersonalProfileTest {

    /**
     * Re-read from server state on each call, so the values checked are the ones stored after the
     * latest save.
     */
    private static JsonObject agent(AppHarness harness) {
        return harness.server.state().getAsJsonArray("accounts").get(0).getAsJsonObject().getAsJsonObject("user");
    }

    /** Opens the level's picker, waits for its areas and confirms the first one. */
    private static void pick(AppHarness harness, AddressManageActivity address, int field, String path, int parentId) throws Exception {
        address.findViewById(field).performClick();
        // Each level loads from its own path; requiring the first area's parentId to match ensures
        // the list now shown belongs to this level, not the previous one, before confirming.
        harness.waitFor(() -> harness.hits(path) > 0 && address.getAreaList().size() > 0
                && address.getAreaList().get(0).getParentId() == parentId);
        address.findViewById(R.id.tv_sure).performClick();
    }

    @Test
    public void nicknameNeedsTheAddressThenBothAreSaved() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            harness.logIn("13900000001", "agent123");
            NewUserInfoActivity info = harness.launch(NewUserInfoActivity.class);
            assertEquals("Agent One", ((EditText) info.findViewById(R.id.tv_nickname)).getText().toString());
            assertEquals("请添加您的地址", ((TextView) info.findViewById(R.id.tv_address)).getText().toString());

            ((EditText) info.findViewById(R.id.tv_nickname)).setText("Agent Renamed");
            info.findViewById(R.id.btn_update).performClick();
            // No request is counted because the required-field check fails before anything is
            // sent.
            assertEquals("带*号的信息必填", PersonalCentreTest.toast());
            assertEquals(0, harness.hits("/platform/profile/myInfo"));

            info.findViewById(R.id.layout_address).performClick();
            // The address screen is started for a result, so its intent is kept to hand back with
            // that result later.
            Intent open = shadowOf(info).getNextStartedActivityForResult().intent;
            ActivityController<AddressManageActivity> controller = Robolectric.buildActivity(AddressManageActivity.class, open).setup();
            AddressManageActivity address = controller.get();
            // The levels chain by id: the first province, 160001, is the parent of the city list,
            // and the first city, 160011, the parent of the district list.
            pick(harness, address, R.id.et_province, "/platform/area", 0);
            pick(harness, address, R.id.et_city, "/platform/area/160001", 160001);
            pick(harness, address, R.id.et_area, "/platform/area/160011", 160011);
            assertEquals("西湖区", ((EditText) address.findViewById(R.id.et_area)).getText().toString());
            address.findViewById(R.id.tv_save).performClick();
            harness.waitFor(address::isFinishing);
            // The address activity was built separately, so its finishing result code is passed to
            // the profile by hand through receiveResult.
            assertEquals(1088, shadowOf(address).getResultCode());
            shadowOf(info).receiveResult(open, 1088, null);
            assertEquals("浙江省 杭州市 西湖区", ((TextView) info.findViewById(R.id.tv_address)).getText().toString());

            info.findViewById(R.id.btn_update).performClick();
            harness.waitFor(() -> "更新完成".equals(PersonalCentreTest.toast()));
            assertEquals("Agent Renamed", agent(harness).get("nickname").getAsString());
            // The saved address stores the district's id, 160031, the first area under 160011 that
            // was confirmed.
            assertEquals(160031, agent(harness).getAsJsonObject("commonAddress").getAsJsonObject("area").get("areaId").getAsInt());
        } finally {
            harness.stop();
        }
    }

    @Test
    public void cellphoneRowOpensAndLoadsTheChangePageForThisPhone() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            // The token from the login response must appear verbatim in the change page's URL.
            String token = harness.logIn("13900000001", "agent123").getData().getToken();
            NewUserInfoActivity info = harness.launch(NewUserInfoActivity.class);
            info.findViewById(R.id.layout_chellphone).performClick();
            Intent page = shadowOf(info).getNextStartedActivity();
            assertEquals(BaseWebview.class.getName(), page.getComponent().getClassName());
            assertEquals(harness.files() + "/h5/changeCellphone?cellPhone=13900000001&token=" + token, page.getStringExtra("value"));
            // Rejects a URL where a missing phone or token was joined in as the text null.
            assertFalse(page.getStringExtra("value").contains("null"));
            String loaded = WebPageTest.loaded(page);
            assertTrue(loaded, loaded.startsWith(harness.files() + "/h5/changeCellphone?cellPhone=13900000001&token=" + token));
            // Loading the change page must also have sent the parsedLetters request to the server.
            assertTrue(harness.hits("/platform/authorizationLetter/parsedLetters") > 0);
        } finally {
            harness.stop();
        }
    }
}
