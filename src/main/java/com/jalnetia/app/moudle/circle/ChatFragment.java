/*
 * Shows a group's messages as plain text rows and sends typed text to the group. newInstance puts
 * the ChatGroup in the arguments, and initViews reads it back. initData binds an ArrayAdapter over
 * rows before the first load. After a successful send, the input is cleared and the whole list is
 * loaded again, replacing every row. Both requests answer through JsonResponseHandler callbacks,
 * which change anything only on an ok response.
 */
package com.jalnetia.app.moudle.circle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.circle.ChatGroup;
import com.jalnetia.app.model.circle.GroupChatBean;
import com.jalnetia.app.model.circle.GroupChatData;
import com.jalnetia.app.model.login.BaseResponse;
import com.obratra.baselib.view.BaseFragment;

import app.http.JsonResponseHandler;
import app.http.PlatformApi;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The message tab of the older group chat: the group's messages, and a field to send a text to the group.
 */
public class ChatFragment extends BaseFragment {
    private ChatGroup chatGroup;
    private ListView listView;
    private EditText input;
    private Button sendButton;
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    public static ChatFragment newInstance(ChatGroup chatGroup) {
        ChatFragment fragment = new ChatFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("group", chatGroup);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(inflater.getContext());
        // Height 0 with weight 1 lets the list take the space left after the input and the button.
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        input = new EditText(inflater.getContext());
        root.addView(input);
        sendButton = new Button(inflater.getContext());
        sendButton.setText("发送");
        root.addView(sendButton);
        return root;
    }

    @Override
    public void initViews(View view) {
        // Both requests read chatGroup, so this must run before initData loads or the send button
        // is used.
        chatGroup = (ChatGroup) getArguments().getSerializable("group");
    }

    @Override
    public void initListeners() {
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String text = input.getText().toString().trim();
                // Blank or whitespace-only input sends nothing, since the text was trimmed first.
                if (AppUtils.isEmpty(text)) {
                    return;
                }
                PlatformApi.sendChatGroupMessage("TEXT", chatGroup.getImGroupId(), text, new JsonResponseHandler<BaseResponse>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResponse response) {
                        // On failure the input keeps its text so it can be sent again; on success
                        // the list is fetched again rather than appended to locally.
                        if (response != null && response.isOk()) {
                            input.setText("");
                            loadMessages();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void initData() {
        adapter = new ArrayAdapter<>(fatherActivity, android.R.layout.simple_list_item_1, rows);
        listView.setAdapter(adapter);
        loadMessages();
    }

    private void loadMessages() {
        // Each load passes 0 as the second argument and replaces the rows with what comes back,
        // rather than appending.
        PlatformApi.getChatGroupMessages(chatGroup.getId(), 0, new JsonResponseHandler<SuperRequest<GroupChatData>>() {
            @Override
            public void onSuccess(int statusCode, SuperRequest<GroupChatData> response) {
                // A missing body, a failed status or a null item list leaves the current rows
                // untouched.
                if (response == null || !response.isOk() || response.getData() == null || response.getData().getItems() == null) {
                    return;
                }
                rows.clear();
                for (GroupChatBean message : response.getData().getItems()) {
                    // Each row is "sender: content"; a null in either part shows as the text null.
                    rows.add(message.getFromUser() + ": " + message.getContent());
                }
                adapter.notifyDataSetChanged();
            }
        });
    }
}
