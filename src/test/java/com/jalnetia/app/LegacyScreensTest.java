/*
 * Drives the app's older screens inside Robolectric against the harness's backend: each test
 * starts a screen with the extras it expects, then taps views and checks the screen text, the
 * toast, the next started activity, the activity result or the server's recorded state. Most tests
 * first wait on the harness for text, request counts or server state to appear. Every test begins
 * logged in as the first agent through the @Before method and may log in again as another account,
 * and the harness is stopped after each test. The shown helper lays out the whole window before
 * reading it, because list rows only exist once laid out. The rows and latestToast helpers read
 * adapter counts and the app's custom toast view.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;

import com.google.gson.Gson;
import com.jalnetia.app.model.circle.ChatGroup;
import com.jalnetia.app.model.circle.CircleFriendBean;
import com.jalnetia.app.model.enetbus.EventObject12;
import com.jalnetia.app.model.personal.BizofBlendBean;
import com.jalnetia.app.moudle.circle.ChatActivity;
import com.jalnetia.app.moudle.circle.CircleListActivty;
import com.jalnetia.app.moudle.circle.GroupChatActivity;
import com.jalnetia.app.moudle.gift.WstCommoditActivity;
import com.jalnetia.app.moudle.gift.WstLoginActivity;
import com.jalnetia.app.moudle.good.BuyWebView;
import com.jalnetia.app.moudle.good.OthersStoreActivity;
import com.jalnetia.app.moudle.index.DaySaleMountActivity;
import com.jalnetia.app.moudle.index.DayTeamCommissionActivity;
import com.jalnetia.app.moudle.index.MyTeamActivity;
import com.jalnetia.app.moudle.personal.AddPhotoActivity;
import com.jalnetia.app.moudle.personal.CropImageActivity;
import com.jalnetia.app.moudle.personal.PhotoBundle;
import com.jalnetia.app.moudle.personal.PhotoUpImageItem;
import com.jalnetia.app.moudle.personal.SelectPhotoActivity;
import com.jalnetia.app.moudle.personal.UpGradeActivity;
import com.jalnetia.app.moudle.personal.UserInfoActivity;
import com.obratra.baselib.view.QTitleLayout;

import java.io.File;
import java.io.FileOutputStream;

import de.greenrobot.event.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The older screens, started as Android would start them, show the backend replacement's items or send their request. */
@RunWith(RobolectricTestRunner.class)
public class LegacyScreensTest {
    /**
     * Fresh for each test: started and logged in by logIn, stopped by stop.
     */
    private AppHarness harness;

    @Before
    public void logIn() throws Exception {
        harness = AppHarness.start();
        // Tests that need another account's data call logIn again before launching their screen.
        harness.logIn("13900000001", "agent123");
    }

    @After
    public void stop() {
        harness.stop();
    }

    /** Lays the activity out so that list views make their rows, then returns what the screen shows. */
    static String shown(Activity activity) {
        // Measures and lays out the decor view at 480 by 4000 pixels with exact specs; without
        // this pass a list view has made no row views yet, so their text would be missing from
        // screenText, and the tall height leaves room for every row.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 4000);
        return AppHarness.screenText(activity);
    }

    private static String latestToast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        // Null when no toast has been shown; otherwise reads the message from the app's custom
        // toast layout, so the comparison is against the message text itself.
        return toast == null ? null : ((android.widget.TextView) toast.getView().findViewById(R.id.common_toast_message)).getText().toString();
    }

    private static int rows(Activity activity, int listId) {
        // Returns 0 while the list has no adapter yet, so a waitFor condition can be checked
        // before the screen binds its data instead of throwing.
        android.widget.Adapter adapter = ((AdapterView<?>) activity.findViewById(listId)).getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    @Test
    public void daySalesListTodaysOrdersWithTheirTotal() throws Exception {
        DaySaleMountActivity screen = harness.launch(DaySaleMountActivity.class);
        // Waits for the second order to appear, then checks that the first is listed too and that
        // SO220003 is absent.
        harness.waitFor(() -> shown(screen).contains("SO220002"));
        String text = shown(screen);
        assertTrue(text, text.contains("SO220001") && !text.contains("SO220003"));
        // The summary shows the total 1.84 beside the order count 2, matching the two orders
        // listed.
        assertTrue(text, text.contains("[1.84] [2]"));
    }

    @Test
    public void dayTeamCommissionListsEachPupil() throws Exception {
        // Logs in as the account whose team holds the three pupils; the text check needs all three
        // names.
        harness.logIn("13900002200", "legacy123");
        DayTeamCommissionActivity screen = harness.launch(DayTeamCommissionActivity.class);
        harness.waitFor(() -> shown(screen).contains("Pupil Three"));
        String text = shown(screen);
        assertTrue(text, text.contains("Pupil One") && text.contains("Pupil Two"));
    }

    @Test
    public void myTeamTabsCountNewAgentsByPeriod() throws Exception {
        harness.logIn("13900002200", "legacy123");
        MyTeamActivity screen = harness.launch(MyTeamActivity.class);
        // At least two requests to the new-agent endpoint must reach the server before the shown
        // count is checked; the two leading spaces are part of the text the tab shows for a count
        // of 1.
        harness.waitFor(() -> harness.hits("/platform/user/recentNewAgent") >= 2);
        harness.waitFor(() -> shown(screen).contains("  1"));
        assertTrue(harness.server.requests().size() > 0);
    }

    @Test
    public void upgradeListsTheOtherLevelsAndOpensTheBuyPage() throws Exception {
        UpGradeActivity screen = harness.launch(UpGradeActivity.class);
        // Waits for a level name from the server, then checks a price from the same list.
        harness.waitFor(() -> shown(screen).contains("Diamond agent"));
        assertTrue(shown(screen), shown(screen).contains("0.89"));
        ViewGroup list = screen.findViewById(R.id.qlv);
        // Taps the buy button inside the first row; the started BuyWebView is read back from the
        // shadow's record of started activities.
        list.getChildAt(0).findViewById(R.id.tv_by).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(BuyWebView.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void circleListsShowPupilsAndMaster() throws Exception {
        harness.logIn("13900002200", "legacy123");
        // The value extra picks the list: "1" gives this account's three pupils, checked by
        // adapter count, and "0" gives a single master row.
        CircleListActivty pupils = harness.launch(CircleListActivty.class, new Intent().putExtra("value", "1"));
        harness.waitFor(() -> rows(pupils, R.id.lv_person) == 3);
        assertTrue(shown(pupils).contains("Pupil Two"));
        // Logs back in as the first agent before opening the master list, whose one row is the
        // supplier.
        harness.logIn("13900000001", "agent123");
        CircleListActivty master = harness.launch(CircleListActivty.class, new Intent().putExtra("value", "0"));
        harness.waitFor(() -> rows(master, R.id.lv_person) == 1);
        assertTrue(shown(master).contains("Supplier One"));
    }

    @Test
    public void giftCommodityShowsItsItemsAndOpensTheBuyRule() throws Exception {
        // Builds the package the screen receives: package 7 with one rule, id 3, for quantity 5,
        // covering two products, so the screen must show both product names and the quantity as
        // 5件.
        BizofBlendBean bean = new Gson().fromJson("{\"packageId\":7,\"name\":\"Entry gift\",\"items\":[{\"ruleId\":3,"
                + "\"agentLevelOptionType\":{\"code\":2},\"quantity\":5,\"items\":[{\"productId\":1,\"productName\":\"Tea\","
                + "\"size\":\"500g\"},{\"productId\":2,\"productName\":\"Cup\",\"size\":\"1 set\"}]}]}", BizofBlendBean.class);
        WstCommoditActivity screen = harness.launch(WstCommoditActivity.class, new Intent().putExtra("item", bean));
        String text = shown(screen);
        assertTrue(text, text.contains("Entry gift") && text.contains("Tea") && text.contains("Cup") && text.contains("5件"));
        screen.findViewById(R.id.btn_buy).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(BuyWebView.class.getName(), next.getComponent().getClassName());
        // The buy page's intent must carry package 7 and rule 3 together; toUri(0) may render that
        // pair URL-encoded inside an extra or as plain text, so either form passes.
        assertTrue(next.toUri(0), next.toUri(0).contains("packageId%3D7%26ruleId%3D3") || next.toUri(0).contains("packageId=7&ruleId=3"));
    }

    @Test
    public void giftLoginAsksForThePhoneFirstAndNeedsTheAgreement() throws Exception {
        WstLoginActivity screen = harness.launch(WstLoginActivity.class);
        // With no phone typed, login stops at the phone prompt toast.
        screen.findViewById(R.id.btn_login).performClick();
        assertEquals(screen.getString(R.string.login_phone_input), latestToast());
        // One tap on the agreement option leaves it not accepted, so a login with the phone filled
        // in is then refused with a toast about the agreement.
        screen.findViewById(R.id.rd_read_agreement).performClick();
        assertFalse(screen.getReadAgreement());
        ((EditText) screen.findViewById(R.id.et_mobile)).setText("13900000001");
        screen.findViewById(R.id.btn_login).performClick();
        assertTrue(latestToast().contains("协议"));
    }

    /**
     * EventBus subscriber that keeps the last photo event posted; the bus finds the public onEvent
     * method by its name, so both the class and the method stay public.
     */
    public static class PhotoReceiver {
        EventObject12 picked;

        public void onEvent(EventObject12 event) {
            picked = event;
        }
    }

    @Test
    public void selectPhotoHandsTheChosenPhotoBack() throws Exception {
        // Builds an in-memory album of two photos and hands it over under the PhotoBundle
        // simple-name key, so the grid shows exactly two cells.
        PhotoBundle album = new PhotoBundle("Camera");
        for (String path : new String[]{"/sdcard/a.jpg", "/sdcard/b.jpg"}) {
            PhotoUpImageItem item = new PhotoUpImageItem();
            item.setImagePath(path);
            album.getPhotos().add(item);
        }
        Intent intent = new Intent().putExtra("from", "UserInfoActivity").putExtra(PhotoBundle.class.getSimpleName(), album);
        SelectPhotoActivity screen = harness.launch(SelectPhotoActivity.class, intent);
        assertEquals(2, rows(screen, R.id.gv_photos));
        PhotoReceiver receiver = new PhotoReceiver();
        EventBus.getDefault().register(receiver);
        try {
            QTitleLayout title = screen.findViewById(R.id.titleView);
            // Confirming with nothing selected only shows the prompt toast.
            title.findViewById(R.id.linearRightView).performClick();
            assertEquals("请选择照片", latestToast());
            AdapterView<?> grid = screen.findViewById(R.id.gv_photos);
            // Selects position 1, the second path, so the confirmation must post b.jpg rather than
            // the first photo.
            grid.performItemClick(null, 1, 1);
            title.findViewById(R.id.linearRightView).performClick();
            assertEquals("/sdcard/b.jpg", receiver.picked.getPhotoUpImageItem().getImagePath());
        } finally {
            // Unregistered in finally, so a failed assertion leaves no receiver on the default bus
            // that later tests share.
            EventBus.getDefault().unregister(receiver);
        }
    }

    @Test
    public void cropReturnsTheCroppedPictureFile() throws Exception {
        // Writes a real 600 by 600 JPEG into the app cache, so the crop screen has a decodable
        // image behind the file URI.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent intent = new Intent().putExtra("imageUri", Uri.fromFile(picture)).putExtra("from", UserInfoActivity.class.getSimpleName());
        CropImageActivity screen = harness.launch(CropImageActivity.class, intent);
        screen.findViewById(R.id.iv_done).performClick();
        // The done button finishes with a result whose cropUri extra points at the written crop; a
        // non-zero length shows the bytes were saved.
        Uri cropped = shadowOf(screen).getResultIntent().getParcelableExtra("cropUri");
        assertTrue(new File(cropped.getPath()).length() > 0);
    }

    @Test
    public void olderChatSendsATextToTheFriend() throws Exception {
        // The friend reaches the chat screen with only a phone and a nickname set.
        CircleFriendBean friend = new CircleFriendBean();
        friend.setCellphone("13900000002");
        friend.setAgentNickName("Buyer Two");
        ChatActivity chat = harness.launch(ChatActivity.class, new Intent().putExtra("object", friend));
        ((EditText) chat.findViewById(R.id.chat_sendmessage)).setText("hello from the older chat");
        chat.findViewById(R.id.chat_send).performClick();
        // The harness logs each request as method and path; the chat post must arrive before the
        // screen text and the server's first stored chat are checked.
        harness.waitFor(() -> harness.server.requests().contains("POST /platform/chat"));
        assertTrue(shown(chat).contains("hello from the older chat"));
        assertEquals("hello from the older chat",
                harness.server.state().getAsJsonArray("chats").get(0).getAsJsonObject().get("msgContent").getAsString());
    }

    @Test
    public void groupChatShowsTheGroupsMessagesAndSendsOne() throws Exception {
        // The group carries its server id and IM group id; the test waits for one of the group's
        // messages, then checks another.
        ChatGroup group = new Gson().fromJson("{\"id\":\"2210\",\"imGroupId\":\"im2210\",\"name\":\"Team group\"}", ChatGroup.class);
        GroupChatActivity chat = harness.launch(GroupChatActivity.class, new Intent().putExtra("map", group));
        harness.waitFor(() -> shown(chat).contains("New stock arrived"));
        assertTrue(shown(chat).contains("Morning all"));
        // The view pager's first page holds the input and send controls, reached by position:
        // child 1 is the text field and child 2 the send button.
        ViewGroup page = (ViewGroup) ((ViewGroup) chat.findViewById(R.id.viewpager)).getChildAt(0);
        ((EditText) page.getChildAt(1)).setText("see you at noon");
        page.getChildAt(2).performClick();
        // The sent line is shown prefixed with the logged-in account's name.
        harness.waitFor(() -> shown(chat).contains("agent1001: see you at noon"));
    }

    /** The device's media store: three photos in two folders. */
    public static class AlbumMediaStore extends android.content.ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }

        @Override
        public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Ignores the URI, selection and sort, and returns the same three rows every time;
            // each row has two values, a file path and then a folder name, so the caller's
            // projection must name exactly two columns or MatrixCursor rejects the row.
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(projection);
            cursor.addRow(new Object[]{"/sdcard/DCIM/1.jpg", "Camera"});
            cursor.addRow(new Object[]{"/sdcard/DCIM/2.jpg", "Camera"});
            cursor.addRow(new Object[]{"/sdcard/Pictures/3.jpg", "Screenshots"});
            return cursor;
        }
    }

    @Test
    public void addPhotoListsTheAlbumsAndOpensOne() throws Exception {
        // Registers the provider under the media authority that MediaStore URIs use, so the
        // screen's album query reads these three rows.
        org.robolectric.Robolectric.setupContentProvider(AlbumMediaStore.class, "media");
        AddPhotoActivity screen = harness.launch(AddPhotoActivity.class, new Intent().putExtra("from", "AttestationActivity"));
        // Three photos in two folders group into two album rows.
        harness.waitFor(() -> rows(screen, R.id.lv_album) == 2);
        // Each album row shows its folder name with its photo count: 2 for Camera, 1 for
        // Screenshots.
        assertTrue(shown(screen), shown(screen).contains("Camera (2)") && shown(screen).contains("Screenshots (1)"));
        AdapterView<?> albums = screen.findViewById(R.id.lv_album);
        // Tapping the first album, Camera, opens the photo picker with that album's two photos in
        // the PhotoBundle extra.
        albums.performItemClick(null, 0, 0);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SelectPhotoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, ((PhotoBundle) next.getSerializableExtra(PhotoBundle.class.getSimpleName())).getPhotos().size());
    }

    @Test
    public void anotherStoreShowsItsHeaderAndProducts() throws Exception {
        // The store screen takes its parameters as a map extra; it must show the store header and
        // its Rice Wine, but no Green Tea.
        java.util.HashMap<String, Object> params = new java.util.HashMap<>();
        params.put("type", 3);
        OthersStoreActivity store = harness.launch(OthersStoreActivity.class, new Intent().putExtra("map", params));
        harness.waitFor(() -> shown(store).contains("Rice Wine"));
        String text = shown(store);
        assertTrue(text, text.contains("Agent One Store") && !text.contains("Green Tea"));
    }

    @Test
    public void olderProfileSavesOnlyWithAnAddress() throws Exception {
        UserInfoActivity profile = harness.launch(UserInfoActivity.class);
        ((EditText) profile.findViewById(R.id.et_nickname)).setText("Agent Uno");
        // Without a saved address the save is refused with the required-field toast, and no
        // request reaches the profile endpoint.
        profile.findViewById(R.id.bt_update).performClick();
        assertEquals("带*号的信息必填", latestToast());
        assertEquals(0, harness.hits("/platform/profile/myInfo"));

        com.google.gson.JsonObject address = new com.google.gson.JsonObject();
        address.addProperty("addressDetail", "1 Harbour Road");
        // Gives the first account a common address directly in the server state, then logs in
        // again so the app's stored user carries the address.
        harness.server.state().getAsJsonArray("accounts").get(0).getAsJsonObject().getAsJsonObject("user").add("commonAddress", address);
        harness.logIn("13900000001", "agent123");
        UserInfoActivity again = harness.launch(UserInfoActivity.class);
        ((EditText) again.findViewById(R.id.et_nickname)).setText("Agent Uno");
        again.findViewById(R.id.bt_update).performClick();
        // Waits for the update-complete toast, then checks that the server saved the new nickname.
        harness.waitFor(() -> "更新完成".equals(latestToast()));
        assertEquals("Agent Uno", harness.server.state().getAsJsonArray("accounts").get(0).getAsJsonObject()
                .getAsJsonObject("user").get("nickname").getAsString());
    }

    @Test
    public void olderAttestationUploadsBothSidesThenSubmits() throws Exception {
        // Writes a small JPEG that both ID card sides use.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "idcard.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(80, 45, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        com.jalnetia.app.moudle.personal.AttestationActivity screen = harness.launch(com.jalnetia.app.moudle.personal.AttestationActivity.class);
        screen.findViewById(R.id.bt_update).performClick();
        // Submitting with no pictures stops at the front-side prompt.
        assertEquals("请上传身份证正面照片", latestToast());
        for (int side : new int[]{R.id.iv_idcard1, R.id.iv_idcard2}) {
            screen.findViewById(side).performClick();
            // Tapping a side opens the album picker first.
            assertEquals(AddPhotoActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            // the camera hands the shot back, the crop screen its cropped file
            EventBus.getDefault().post(new com.jalnetia.app.model.enetbus.EventObject13(Uri.fromFile(picture), "AttestationActivity"));
            Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
            assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
            // Upload count taken before the crop result, so the wait below expects exactly one new
            // upload for this side.
            long uploads = harness.hits("/platform/file");
            // (an http address of the same file: Robolectric's ImageView can't open a file address)
            shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("cropUri", Uri.parse("http://127.0.0.1" + picture.getPath())));
            harness.waitFor(() -> harness.hits("/platform/file") == uploads + 1);
            // the answer is kept for the side shown when it arrives: the next side waits for it
            java.lang.reflect.Field url = screen.getClass().getDeclaredField(side == R.id.iv_idcard1 ? "frontImageUrl" : "backImageUrl");
            url.setAccessible(true);
            harness.waitFor(() -> {
                try {
                    return url.get(screen) != null;
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            });
        }
        ((EditText) screen.findViewById(R.id.et_name)).setText("Agent One");
        ((EditText) screen.findViewById(R.id.et_idcard)).setText("330102199001011234");
        ((EditText) screen.findViewById(R.id.et_address)).setText("1 Harbour Road");
        // Keeps tapping submit inside the wait until the KYC upload request is seen, so a tap the
        // screen does not act on yet is simply repeated.
        harness.waitFor(() -> {
            screen.findViewById(R.id.bt_update).performClick();
            return harness.hits("/platform/user/corporateKyc/upload") > 0;
        });
        harness.waitFor(screen::isFinishing);
        // The server's stored KYC record holds the typed name and one picture per side.
        com.google.gson.JsonObject kyc = harness.server.state().getAsJsonArray("accounts").get(0).getAsJsonObject().getAsJsonObject("corporateKyc");
        assertEquals("Agent One", kyc.get("legalRepName").getAsString());
        assertEquals(2, kyc.getAsJsonArray("licensePictures").size());
    }

    @Test
    public void olderToDeliverScreenListsTheSubordinatesOfASpec() throws Exception {
        // One product with one spec, 6 cans, with 16 in stock; position 0 selects that spec, whose
        // label the screen shows beside the subordinates.
        com.jalnetia.app.model.order.StockItem item = new Gson().fromJson("{\"productId\":140001,\"productName\":\"Green Tea Gift Box\","
                + "\"productSpecs\":[{\"productSpecId\":140011,\"size\":\"6 cans\",\"myInventorys\":[{\"quantity\":16}]}]}",
                com.jalnetia.app.model.order.StockItem.class);
        com.jalnetia.app.moudle.order.TodeliveryActivity screen = harness.launch(com.jalnetia.app.moudle.order.TodeliveryActivity.class,
                new Intent().putExtra("object", item).putExtra("position", 0));
        harness.waitFor(() -> shown(screen).contains("Sub Agent Two"));
        assertTrue(shown(screen), shown(screen).contains("Sub Agent One") && shown(screen).contains("规格:6 cans"));
    }
}
