/*
 * Drives the chat screen against the test backend: it logs in, opens NewChatActivity for a friend
 * passed in the "object" extra, sends a message and checks that the message is on screen. It then
 * opens the screen a second time with the same intent. The message must come back there from the
 * server's log, and the server's state must hold exactly one stored chat.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.jalnetia.app.model.circle.CircleFriendBean;
import com.jalnetia.app.moudle.chat.NewChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A message typed and sent on the chat screen shows in the conversation, and comes back with its log. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * Forces a measure and layout pass at a fixed 480 by 2000 pixels before reading the text. A
     * RecyclerView creates and binds its row views only during layout, so without this pass the
     * sent message would not be among the views that screenText walks.
     */
    private static String shown(NewChatActivity chat) {
        RecyclerView list = chat.findViewById(R.id.recyclerview);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return AppHarness.screenText(chat);
    }

    @Test
    public void sentMessageShowsInTheConversation() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            harness.logIn("13900000001", "agent123");
            CircleFriendBean friend = new CircleFriendBean();
            friend.setCellphone("13900000002");
            friend.setAgentNickName("Buyer Two");
            Intent intent = new Intent().putExtra("object", friend);

            NewChatActivity chat = harness.launch(NewChatActivity.class, intent);
            // Waits until the screen has sent its first request for the conversation before
            // anything is typed.
            harness.waitFor(() -> harness.hits("/platform/chat") > 0);
            ((EditText) chat.findViewById(R.id.send_edt)).setText("hello from the chat screen");
            chat.findViewById(R.id.send_btn).performClick();
            assertTrue(shown(chat).contains("hello from the chat screen"));
            // The message is checked on screen right after the click, but the POST is awaited
            // separately. This way the reopened screen can find the message in the server's log.
            harness.waitFor(() -> harness.server.requests().contains("POST /platform/chat"));

            NewChatActivity again = harness.launch(NewChatActivity.class, intent);
            // The wait holds until the reopened list has an adapter with at least one item, which
            // means the history has loaded.
            harness.waitFor(() -> again.findViewById(R.id.recyclerview) != null
                    && ((RecyclerView) again.findViewById(R.id.recyclerview)).getAdapter() != null
                    && ((RecyclerView) again.findViewById(R.id.recyclerview)).getAdapter().getItemCount() > 0);
            assertTrue(shown(again).contains("hello from the chat screen"));
            assertEquals(1, harness.server.state().getAsJsonArray("chats").size());
        } finally {
            harness.stop();
        }
    }
}
