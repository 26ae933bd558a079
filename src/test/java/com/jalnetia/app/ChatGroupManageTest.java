/*
 * Tests the group screens as the owner of group 2210, logged in as the first agent. The tests
 * cover the info screen's mute toggle and dismissal, member search and the private chat it opens,
 * inviting agents, and whether an incoming group message raises a notification. openInfo reaches
 * the info screen the way a user does, through the group list and the group chat. It then waits
 * until the local ChatMemberDatabase holds as many members as the server lists for the group.
 * Server-side effects are read back through the chatGroups array of the server state.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalnetia.app.model.circle.CircleFriendBean;
import com.jalnetia.app.moudle.chat.NewChatActivity;
import com.jalnetia.app.moudle.chat.NewGroupChatActivity;
import com.jalnetia.app.moudle.circle.GroupInfoActivity;
import com.jalnetia.app.moudle.circle.GroupListActivity;
import com.jalnetia.app.moudle.circle.GroupMemberActivity;
import com.jalnetia.app.moudle.circle.GroupSearchActivity;
import com.jalnetia.app.moudle.circle.InviteGroupMemActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.ChatMemberDatabase;

/** Managing a group from its info screen, searching its members and inviting agents into it. */
@RunWith(RobolectricTestRunner.class)
public class ChatGroupManageTest {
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

    private static String shown(Activity screen) {
        View root = screen.getWindow().getDecorView();
        // Measuring and laying out the whole window makes list views create their child rows,
        // which the clicks and text checks below rely on.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 4000);
        return AppHarness.screenText(screen);
    }

    /**
     * A linear search by id. It returns null once the group is gone, which the dismiss test
     * asserts.
     */
    private JsonObject group(String id) {
        for (JsonElement element : harness.server.state().getAsJsonArray("chatGroups")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private GroupListActivity groupList(int groups) throws Exception {
        GroupListActivity list = harness.launch(GroupListActivity.class);
        // Waits until the list's adapter holds exactly the expected number of groups, then lays
        // the rows out.
        harness.waitFor(() -> ((ListView) list.findViewById(R.id.ld_listview)).getAdapter().getCount() == groups);
        shown(list);
        return list;
    }

    /** Group list › the owner's "Team group" › its info, once the members are loaded (into the local member store). */
    private GroupInfoActivity openInfo() throws Exception {
        GroupListActivity list = groupList(2);
        ((ListView) list.findViewById(R.id.ld_listview)).getChildAt(0).performClick();
        NewGroupChatActivity chat = harness.launch(NewGroupChatActivity.class, shadowOf(list).getNextStartedActivity());
        // The right side of the group chat's title bar starts the info screen.
        chat.findViewById(R.id.titleView).findViewById(R.id.linearRightView).performClick();
        GroupInfoActivity info = harness.launch(GroupInfoActivity.class, shadowOf(chat).getNextStartedActivity());
        // The null check covers the time before the first write. The size check makes the store
        // match the server's member array for 2210, so the member screens read a complete list.
        harness.waitFor(() -> ChatMemberDatabase.getInstance().queryGroupMembers("2210") != null
                && ChatMemberDatabase.getInstance().queryGroupMembers("2210").size() == group("2210").getAsJsonArray("members").size());
        shown(info);
        return info;
    }

    @Test
    public void theOwnerTurnsTheMuteOffThenDismissesTheGroup() throws Exception {
        GroupInfoActivity info = openInfo();
        assertTrue(shown(info).contains("Team group"));
        CompoundButton mute = info.findViewById(R.id.my_toggle_btn);
        // Mute starts on for this group. Toggling it off and relaunching with the same intent
        // shows it still off, so the setting outlives the activity.
        assertTrue(mute.isChecked());
        mute.performClick();
        assertFalse(mute.isChecked());
        GroupInfoActivity again = harness.launch(GroupInfoActivity.class, info.getIntent());
        assertFalse(((CompoundButton) again.findViewById(R.id.my_toggle_btn)).isChecked());

        assertTrue(shown(again).contains("解散群组并退出"));
        // The owner's exit button dismisses the group. The screen finishes, 2210 disappears from
        // the server, and the list then shows only the other group.
        again.findViewById(R.id.exit_group).performClick();
        harness.waitFor(again::isFinishing);
        assertNull(group("2210"));
        assertTrue(shown(groupList(1)).contains("Supplier news"));
    }

    /** A group message as the chat service delivers it. */
    private static void groupMessage(String imGroupId, String from, String text) {
        // The body is a JSON string with type and content. text goes into it unescaped, so it must
        // not contain quotes or backslashes.
        com.easemob.chat.EMChatManager.getInstance().receiveMessage(new com.easemob.chat.EMMessage(com.easemob.chat.EMMessage.ChatType.GroupChat,
                from, imGroupId, new com.easemob.chat.TextMessageBody("{\"type\":\"TEXT\",\"content\":\"" + text + "\"}")));
        // Drains the main looper so that work posted for the new message runs before the asserts.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void aMutedGroupsMessageRaisesNoNotificationAndOnceUnmutedItDoes() throws Exception {
        // the device's notification sound, which the app plays on a new message
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(
                org.robolectric.RuntimeEnvironment.getApplication(), android.provider.Settings.System.DEFAULT_NOTIFICATION_URI),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo());
        harness.launch(com.jalnetia.app.activity.MainActivity.class);
        android.app.NotificationManager notifications = (android.app.NotificationManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        // Mute is on by default, so this message posts no notification.
        groupMessage("im2210", "agent2201", "muted by default");
        assertEquals(0, shadowOf(notifications).size());

        GroupInfoActivity info = openInfo();
        // Turns the mute off before the second message arrives.
        info.findViewById(R.id.my_toggle_btn).performClick();
        com.jalnetia.app.app.MbbAplication.getApp().setToken(null); // the group chat is left (its onDestroy)
        groupMessage("im2210", "agent2202", "now you hear me");
        // The notification is looked up by a fixed id, and its text must be the message content.
        android.app.Notification shown = shadowOf(notifications).getNotification(274);
        assertEquals("now you hear me", shown.extras.getString(android.app.Notification.EXTRA_TEXT));
    }

    @Test
    public void membersAreSearchedByNameOrImIdAndOneOpensAPrivateChat() throws Exception {
        GroupInfoActivity info = openInfo();
        // The member row of the info screen starts the member list.
        info.findViewById(R.id.ll_member).performClick();
        GroupMemberActivity members = harness.launch(GroupMemberActivity.class, shadowOf(info).getNextStartedActivity());
        members.findViewById(R.id.rlSearchFrameDelete).performClick();
        // Instead of reading the next intent at once, the clock is moved forward up to 2 s while
        // checking for the search screen.
        Intent search = harness.advanceUntilStarted(members, 2000);
        assertEquals(GroupSearchActivity.class.getName(), search.getComponent().getClassName());
        GroupSearchActivity searching = harness.launch(GroupSearchActivity.class, search);
        ListView results = searching.findViewById(R.id.ld_listview);
        EditText box = searching.findViewById(R.id.et_search);

        // Results change as the text is set, with no search button. The expected counts follow the
        // seeded members: two match "Pupil", none match "age" and three match "agent".
        box.setText("Pupil");
        assertEquals(2, results.getAdapter().getCount());
        assertTrue(shown(searching).contains("Pupil One") && shown(searching).contains("Pupil Two"));
        box.setText("age");
        assertEquals(0, results.getAdapter().getCount());
        box.setText("agent");
        assertEquals(3, results.getAdapter().getCount());

        // no chat with oneself; another member's row opens the chat with them
        box.setText("Agent One");
        shown(searching);
        results.getChildAt(0).performClick();
        assertNull(shadowOf(searching).getNextStartedActivity());
        box.setText("Pupil Two");
        shown(searching);
        results.getChildAt(0).performClick();
        Intent open = shadowOf(searching).getNextStartedActivity();
        assertEquals(NewChatActivity.class.getName(), open.getComponent().getClassName());
        // The member's nickname reaches the chat screen inside the CircleFriendBean passed as the
        // "object" extra.
        assertEquals("Pupil Two", ((CircleFriendBean) open.getSerializableExtra("object")).getAgentNickName());
    }

    @Test
    public void theOwnerInvitesAgentsNotYetInTheGroup() throws Exception {
        GroupInfoActivity info = openInfo();
        // The invite screen gets the same group object under "map" that the info screen was
        // started with.
        InviteGroupMemActivity invite = harness.launch(InviteGroupMemActivity.class, new Intent().putExtra("map", info.getIntent().getSerializableExtra("map")));
        ListView agents = invite.findViewById(R.id.listview);
        // Exactly one call to the agent list, and at least two candidates shown.
        harness.waitFor(() -> harness.hits("/platform/productAgent/myPagedAgents") == 1 && agents.getAdapter().getCount() >= 2);
        String candidates = shown(invite);
        // Agents already in the group, such as the Pupil members, are not offered.
        assertFalse(candidates, candidates.contains("Pupil"));
        for (int i = 0; i < 2; i++) {
            // Selects the first two candidates through the list's item click.
            agents.performItemClick(agents.getChildAt(i), i, i);
        }
        // The title button's text carries the count of picked agents, 2.
        assertTrue(shown(invite).contains("完成(2)"));
        invite.findViewById(R.id.titleView).findViewById(R.id.linearRightView).performClick();
        harness.waitFor(invite::isFinishing);
        // Five members: the group's earlier members plus the two picked agents.
        assertEquals(5, group("2210").getAsJsonArray("members").size());
        // the info screen reloads the members it shows
        harness.waitFor(() -> harness.hits("/platform/chatgroup/2210/users") >= 2);
    }
}
