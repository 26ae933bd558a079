/*
 * Runs group chat flows as the first agent against the backend replacement. The tests open a group
 * from the list and send into it, rename a group, leave one, remove a member, create a group, and
 * see a friend's message in the conversation list. Several tests skip the list: they build the
 * group object from JSON with Gson and pass it under the "map" extra to the screen under test.
 * Results are checked in the server's chatGroups and chats arrays. call() talks to the same server
 * with another user's token to play the other side of a conversation, and LegacyScreensTest.shown
 * lays screens out so their rows can be clicked.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalnetia.app.model.circle.ChatGroup;
import com.jalnetia.app.moudle.chat.NewGroupChatActivity;
import com.jalnetia.app.moudle.circle.CreatGroupActivity;
import com.jalnetia.app.moudle.circle.EditGroupNameAcitivity;
import com.jalnetia.app.moudle.circle.GroupInfoActivity;
import com.jalnetia.app.moudle.circle.GroupListActivity;
import com.jalnetia.app.moudle.circle.GroupMemberActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Group chats: the list, the chat, renaming, leaving, removing a member and creating a group, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class ChatGroupTest {
    private AppHarness harness;

    @Before
    public void logIn() throws Exception {
        harness = AppHarness.start();
        harness.logIn("13900000001", "agent123");
    }

    @After
    public void stop() {
        harness.stop();
    }

    /**
     * A linear search by id that returns null when no group matches.
     */
    private JsonObject group(String id) {
        for (JsonElement element : harness.server.state().getAsJsonArray("chatGroups")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static ChatGroup chatGroup(String json) {
        // Gson fills only the fields present in the JSON, so each test gives just the ids, name
        // and owner, plus user count and type where it sets them.
        return new Gson().fromJson(json, ChatGroup.class);
    }

    /**
     * Joins the texts of a view and all its descendants with spaces. Unlike screenText it ignores
     * visibility, so a row can be found by any name it holds.
     */
    private static String text(View view) {
        if (view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText().toString();
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.append(text(((android.view.ViewGroup) view).getChildAt(i))).append(' ');
            }
        }
        return out.toString();
    }

    private static void clickTitleRight(android.app.Activity screen) {
        // The right-hand action of the title bar, used as the confirm or edit button on several
        // screens.
        screen.findViewById(R.id.titleView).findViewById(R.id.linearRightView).performClick();
    }

    @Test
    public void groupListOpensTheGroupChatWhichShowsAndSendsMessages() throws Exception {
        GroupListActivity list = harness.launch(GroupListActivity.class);
        ListView groups = list.findViewById(R.id.ld_listview);
        // Two groups are seeded for this agent; row 0 is the group whose messages are checked
        // below.
        harness.waitFor(() -> groups.getAdapter().getCount() == 2);
        LegacyScreensTest.shown(list);
        groups.getChildAt(0).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(NewGroupChatActivity.class.getName(), open.getComponent().getClassName());

        NewGroupChatActivity chat = harness.launch(NewGroupChatActivity.class, open);
        harness.waitFor(() -> LegacyScreensTest.shown(chat).contains("New stock arrived"));
        ((EditText) chat.findViewById(R.id.send_edt)).setText("restock on Friday");
        chat.findViewById(R.id.send_btn).performClick();
        // Two messages existed before, so a size of 3 means the sent one was stored. Index 2 must
        // come from agent1001, the logged-in agent.
        harness.waitFor(() -> group("2210").getAsJsonArray("messages").size() == 3);
        assertEquals("agent1001", group("2210").getAsJsonArray("messages").get(2).getAsJsonObject().get("fromUser").getAsString());
    }

    @Test
    public void theOwnerRenamesAGroupAndAMemberLeavesOne() throws Exception {
        ChatGroup own = chatGroup("{\"id\":\"2210\",\"imGroupId\":\"im2210\",\"name\":\"Team group\",\"ownerId\":\"1001\"}");
        EditGroupNameAcitivity rename = harness.launch(EditGroupNameAcitivity.class, new Intent().putExtra("map", own));
        ((EditText) rename.findViewById(R.id.et_group)).setText("   ");
        clickTitleRight(rename);
        assertEquals(0, harness.hits("/platform/chatgroup/2210"));
        ((EditText) rename.findViewById(R.id.et_group)).setText("Team east");
        clickTitleRight(rename);
        // The new name is confirmed in the server state, not on the screen.
        harness.waitFor(() -> group("2210").get("name").getAsString().equals("Team east"));

        // Group 2211 is owned by 2200, not by the logged-in 1001, so the exit button here leaves
        // the group. The group stays, and only 1001 drops out of its members.
        ChatGroup other = chatGroup("{\"id\":\"2211\",\"imGroupId\":\"im2211\",\"name\":\"Supplier news\",\"ownerId\":\"2200\","
                + "\"userCount\":\"2\",\"type\":{\"code\":1}}");
        GroupInfoActivity info = harness.launch(GroupInfoActivity.class, new Intent().putExtra("map", other));
        info.findViewById(R.id.exit_group).performClick();
        harness.waitFor(info::isFinishing);
        assertFalse(group("2211").getAsJsonArray("members").toString().contains("\"1001\""));
    }

    @Test
    public void theOwnerRemovesAMember() throws Exception {
        ChatGroup own = chatGroup("{\"id\":\"2210\",\"imGroupId\":\"im2210\",\"name\":\"Team group\",\"ownerId\":\"1001\","
                + "\"userCount\":\"3\",\"type\":{\"code\":1}}");
        GroupInfoActivity info = harness.launch(GroupInfoActivity.class, new Intent().putExtra("map", own));
        // Waits first for the member request, then for the local store to hold all three members,
        // which the member screen reads.
        harness.waitFor(() -> harness.hits("/platform/chatgroup/2210/users") > 0);
        harness.waitFor(() -> app.util.ChatMemberDatabase.getInstance().queryGroupMembers("2210") != null
                && app.util.ChatMemberDatabase.getInstance().queryGroupMembers("2210").size() == 3);
        info.findViewById(R.id.ll_member).performClick();
        Intent open = shadowOf(info).getNextStartedActivity();
        assertEquals(GroupMemberActivity.class.getName(), open.getComponent().getClassName());
        GroupMemberActivity members = harness.launch(GroupMemberActivity.class, open);
        ListView list = members.findViewById(R.id.ld_listview);
        harness.waitFor(() -> LegacyScreensTest.shown(members).contains("Pupil Two"));
        // The title's right action is pressed before the rows are searched for their delete icon.
        clickTitleRight(members);
        LegacyScreensTest.shown(members);
        View row = null;
        // Keeps the last row whose text contains Pupil Two. If none matches, row stays null and
        // the click below throws.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).contains("Pupil Two")) {
                row = list.getChildAt(i);
            }
        }
        row.findViewById(R.id.ic_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // In this dialog, bt_no carries out the removal; the wait then checks that member 2202 has
        // left the server's list.
        confirm.findViewById(R.id.bt_no).performClick();
        harness.waitFor(() -> !group("2210").getAsJsonArray("members").toString().contains("\"2202\""));
    }

    @Test
    public void anAgentCreatesAGroupFromTheirAgents() throws Exception {
        CreatGroupActivity create = harness.launch(CreatGroupActivity.class);
        ListView agents = create.findViewById(R.id.ld_listview);
        // Waits for at least two agents to pick from.
        harness.waitFor(() -> agents.getAdapter().getCount() >= 2);
        LegacyScreensTest.shown(create);
        for (int i = 0; i < 2; i++) {
            // performItemClick with position and id i selects rows 0 and 1.
            agents.performItemClick(agents.getChildAt(i), i, i);
        }
        clickTitleRight(create);
        // Two seeded groups plus the new one; the new group is appended at index 2.
        harness.waitFor(() -> harness.server.state().getAsJsonArray("chatGroups").size() == 3);
        JsonObject created = harness.server.state().getAsJsonArray("chatGroups").get(2).getAsJsonObject();
        assertEquals("1001", created.get("ownerId").getAsString());
        // Three members: the owner and the two picked agents.
        assertEquals(3, created.getAsJsonArray("members").size());
        assertTrue(created.get("name").getAsString().startsWith("Agent One"));
    }

    /** Sends a request to the backend replacement as another user's app would, with that user's token. */
    private String call(String method, String path, String token, String json) throws Exception {
        // Uses a plain HttpURLConnection, outside the app's ApiClient, so the app's own login and
        // handlers are not involved.
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(app.http.ApiClient.BASE_URL + path).openConnection();
        http.setRequestMethod(method);
        if (token != null) {
            http.setRequestProperty("token", token);
        }
        // A body is written on every call, so json must not be null.
        http.setDoOutput(true);
        http.getOutputStream().write(json.getBytes("UTF-8"));
        // Reading the input stream sends the request. An error status makes it throw an
        // IOException, which fails the test.
        return new String(http.getInputStream().readAllBytes(), "UTF-8");
    }

    @Test
    public void aNewMessageFromAFriendShowsInTheConversationList() throws Exception {
        // the device's notification sound, which the app plays on a new message
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(
                org.robolectric.RuntimeEnvironment.getApplication(), android.provider.Settings.System.DEFAULT_NOTIFICATION_URI),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo());
        harness.launch(com.jalnetia.app.activity.MainActivity.class);
        com.jalnetia.app.moudle.circle.CircleActivity circle = harness.launch(com.jalnetia.app.moudle.circle.CircleActivity.class);
        // Logs in as the buyer without a token; the token is taken from the data object of the
        // answer.
        String login = call("POST", "/platform/auth/v2", null, "{\"cellphone\":\"13900000002\",\"password\":\"buyer123\"}");
        String token = com.google.gson.JsonParser.parseString(login).getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
        // Sent to agent1001, the logged-in agent. The stored message is then read back at index 0
        // of the chats array.
        call("POST", "/platform/chat", token, "{\"receivers\":[\"agent1001\"],\"msgType\":\"TEXT\",\"msgContent\":\"is the tea in stock?\"}");
        String msgId = harness.server.state().getAsJsonArray("chats").get(0).getAsJsonObject().get("msgId").getAsString();

        // the chat service tells the app of the new message, as it does on arrival
        com.easemob.chat.EMChatManager.getInstance().receiveMessage(new com.easemob.chat.EMMessage(
                com.easemob.chat.EMMessage.ChatType.Chat, "buyer1002", "agent1001", new com.easemob.chat.TextMessageBody("2_" + msgId)));
        harness.waitFor(() -> LegacyScreensTest.shown(circle).contains("is the tea in stock?"));
        assertTrue(LegacyScreensTest.shown(circle).contains("Buyer Two"));
    }
}
