/*
 * Exercises the one-to-one chat screen as a logged-in agent. A product and an order are picked in
 * their selector screens and sent as cards. The chat is then reopened to check that both cards
 * come back from the chat log and that the order card opens the order, and a second login checks
 * the receiver's side. The voice test presses the talk button with synthetic touch events and
 * writes the recording file itself. Chat screens built here are kept in a list so @After can end
 * their lifecycle before the harness stops the server.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalnetia.app.model.circle.CircleFriendBean;
import com.jalnetia.app.moudle.chat.NewChatActivity;
import com.jalnetia.app.moudle.chat.View.AudioRecorderButton;
import com.jalnetia.app.moudle.circle.ChatSelectGoodsActivity;
import com.jalnetia.app.moudle.circle.ChatSelectOrderActivity;
import com.jalnetia.app.moudle.order.OrderDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** One-to-one chat: product and order cards picked from the chat's panel, their opening, and voice messages. */
@RunWith(RobolectricTestRunner.class)
public class ChatCardTest {
    private AppHarness harness;
    /** The chat screens opened; they leave the event bus when the test ends, as when the user leaves them. */
    private final List<ActivityController<NewChatActivity>> chats = new ArrayList<>();

    @Before
    public void logIn() throws Exception {
        harness = AppHarness.start();
        // The first agent is logged in for each test; cards and voice messages below are sent from
        // this account.
        harness.logIn("13900000001", "agent123");
    }

    @After
    public void stop() {
        for (ActivityController<NewChatActivity> chat : chats) {
            // Ends each chat in the order pause, stop, destroy, the order a resumed activity goes
            // through on the way out.
            chat.pause().stop().destroy();
        }
        harness.stop();
    }

    /** The chat with a friend by its chat id, as the conversation list opens it. */
    private NewChatActivity openChat(String chatId, String nickname) throws Exception {
        CircleFriendBean friend = new CircleFriendBean();
        // The chat id travels in the cellphone field of the friend bean, which is passed under the
        // "object" extra.
        friend.setCellphone(chatId);
        friend.setAgentNickName(nickname);
        // The count is taken before launch, so the wait ends only after this screen's own
        // /platform/chat request and not an earlier chat's.
        long before = harness.hits("/platform/chat");
        ActivityController<NewChatActivity> controller = Robolectric.buildActivity(NewChatActivity.class, new Intent().putExtra("object", friend)).setup();
        // Registered here so the @After method tears it down even when the test fails.
        chats.add(controller);
        NewChatActivity chat = controller.get();
        harness.waitFor(() -> harness.hits("/platform/chat") > before);
        return chat;
    }

    private static String shown(Activity screen) {
        View root = screen.getWindow().getDecorView();
        // Measuring and laying out the window at 480 by 4000 px makes list and recycler views
        // create their rows, so getChildAt and screenText find them. The tall height leaves room
        // for many rows.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 4000);
        return AppHarness.screenText(screen);
    }

    private JsonObject lastChat() {
        JsonArray chats = harness.server.state().getAsJsonArray("chats");
        // Returns the newest message the server stored. It fails on an empty chats array.
        return chats.get(chats.size() - 1).getAsJsonObject();
    }

    @Test
    public void productAndOrderCardsAreSentShownAgainAndOpen() throws Exception {
        NewChatActivity chat = openChat("agent2001", "Coupon Agent");
        chat.findViewById(R.id.tv_goods).performClick();
        ChatSelectGoodsActivity goods = harness.launch(ChatSelectGoodsActivity.class, shadowOf(chat).getNextStartedActivity());
        // The selector's product list must hold exactly three entries before a row is clicked.
        harness.waitFor(() -> ChatSelectGoodsActivity.getProducts(goods).size() == 3);
        assertTrue(shown(goods).contains("Black Tea"));
        ListView products = goods.findViewById(R.id.lm_list);
        // Clicking the second row picks that product. The selector then closes and one product
        // card request reaches the server.
        products.getChildAt(1).performClick();
        assertTrue(goods.isFinishing());
        harness.waitFor(() -> harness.hits("/platform/v3/agentChatMessage/product") == 1);
        assertTrue(lastChat().get("msgContent").getAsString().contains("Black Tea"));

        chat.findViewById(R.id.tv_myorder).performClick();
        Intent pick = shadowOf(chat).getNextStartedActivity();
        // The order picker is told which list endpoint to load through the "value" extra.
        assertEquals("/platform/v3/order/own/list", pick.getStringExtra("value"));
        ChatSelectOrderActivity orders = harness.launch(ChatSelectOrderActivity.class, pick);
        harness.waitFor(() -> orders.getOrderDetails().size() > 1);
        // Laid out only so the list has child rows to click.
        shown(orders);
        // The first order's id is kept to match it later against the card's text and the intent
        // the card opens.
        long orderId = orders.getOrderDetails().get(0).getOrderId();
        ((ListView) orders.findViewById(R.id.lm_list)).getChildAt(0).performClick();
        harness.waitFor(() -> harness.hits("/platform/v3/agentChatMessage/order") == 1);
        assertEquals("agent2001", lastChat().get("toUser").getAsString());

        // both cards come back with the chat log; the order card opens the order
        NewChatActivity again = openChat("agent2001", "Coupon Agent");
        RecyclerView log = again.findViewById(R.id.recyclerview);
        // Exactly two items are expected: the product card and the order card sent above, reloaded
        // with the chat log.
        harness.waitFor(() -> log.getAdapter() != null && log.getAdapter().getItemCount() == 2);
        String text = shown(again);
        // The product card must appear before the order card in screen text, matching the order in
        // which they were sent.
        assertTrue(text, text.contains("售价12800") && text.indexOf("Black Tea") < text.indexOf(String.valueOf(orderId)));
        // Child 1 is the order card. Clicking its commodity layout starts OrderDetailActivity with
        // the order id as a long extra.
        log.getChildAt(1).findViewById(R.id.layout_commodity).performClick();
        Intent open = shadowOf(again).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(orderId, open.getLongExtra("value", 0));

        // the friend finds both cards in its conversation with Agent One
        harness.logIn("13900002001", "agent123");
        // The second agent opens its chat with agent1001, the sender above, and must find the same
        // two cards.
        NewChatActivity friend = openChat("agent1001", "Agent One");
        RecyclerView theirs = friend.findViewById(R.id.recyclerview);
        harness.waitFor(() -> theirs.getAdapter() != null && theirs.getAdapter().getItemCount() == 2);
        assertTrue(shown(friend).contains("售价12800"));
    }

    /** Holds the talk button for the given time; the recorder writes what the microphone gives (here: the test). */
    private void holdToTalk(NewChatActivity chat, long millis) throws Exception {
        // ACTION_DOWN starts the recording. The private recorder field and that object's filePath
        // are then read by reflection, so the test can put bytes at the path the app will upload.
        AudioRecorderButton talk = chat.findViewById(R.id.send_voice_btn);
        long now = SystemClock.uptimeMillis();
        talk.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        java.lang.reflect.Field recorderField = AudioRecorderButton.class.getDeclaredField("recorder");
        recorderField.setAccessible(true);
        Object recorder = recorderField.get(talk);
        java.lang.reflect.Field pathField = recorder.getClass().getDeclaredField("filePath");
        pathField.setAccessible(true);
        // A few header bytes are written in place of real microphone audio, so the file exists and
        // is not empty when it is sent.
        Files.write(new File((String) pathField.get(recorder)).toPath(), new byte[]{'#', '!', 'A', 'M', 'R', '\n'});
        // The looper clock moves by the hold time, so the button measures a press of that length
        // between DOWN and UP.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        // UP carries the same down time as the DOWN event, so the two form one gesture.
        talk.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
    }

    @Test
    public void aVoiceMessageIsUploadedAndSentButATooShortOneIsNot() throws Exception {
        NewChatActivity chat = openChat("agent2001", "Coupon Agent");
        chat.findViewById(R.id.voice_text_switch_iv).performClick();
        assertEquals(View.VISIBLE, chat.findViewById(R.id.send_voice_btn).getVisibility());

        // A 300 ms hold counts as too short: once the looper drains, no request to /platform/file
        // has been made.
        holdToTalk(chat, 300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, harness.hits("/platform/file"));

        holdToTalk(chat, 2500);
        // After a 2500 ms hold the file is uploaded and the message posted. Waiting for the POST
        // means both steps are done.
        harness.waitFor(() -> harness.server.requests().contains("POST /platform/chat"));
        JsonObject voice = lastChat();
        assertEquals("VOICE", voice.get("msgType").getAsString());
        // The message content must equal the first entry the server recorded in uploads, which
        // ties the voice message to the uploaded file.
        assertEquals(harness.server.state().getAsJsonArray("uploads").get(0).getAsString(), voice.get("msgContent").getAsString());
        // Only the long recording is in the chat list; the short press added nothing.
        assertEquals(1, ((RecyclerView) chat.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }
}
