// Stand-in for the Easemob chat SDK: accounts, log-in, conversations and messages kept in memory.
package com.easemob.chat;

import android.content.Intent;

import com.easemob.EMCallBack;
import com.easemob.exceptions.EaseMobException;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * One shared instance keeps accounts, the current user, conversations by peer and messages by id;
 * receiveMessage files each message and broadcasts it.
 */
public class EMChatManager {
    private static final EMChatManager INSTANCE = new EMChatManager();

    private final Map<String, String> accounts = new HashMap<>();
    private final Map<String, EMConversation> conversations = new HashMap<>();
    private final Map<String, EMMessage> messages = new HashMap<>();
    private final EMChatOptions chatOptions = new EMChatOptions();
    private String currentUser;
    private String currentNick;

    public static EMChatManager getInstance() {
        return INSTANCE;
    }

    public EMChatOptions getChatOptions() {
        return chatOptions;
    }

    public synchronized void createAccountOnServer(String username, String password) throws EaseMobException {
        if (username == null || username.isEmpty() || password == null || password.isEmpty()) {
            throw new EaseMobException(-1021, "illegal user name or password");
        }
        if (accounts.containsKey(username)) {
            throw new EaseMobException(-1015, "user already exists");
        }
        accounts.put(username, password);
    }

    public void login(String username, String password, EMCallBack callback) {
        boolean ok;
        synchronized (this) {
            ok = password != null && password.equals(accounts.get(username));
            if (ok) {
                currentUser = username;
            }
        }
        // The callback runs on the caller's thread before login returns, after the lock is
        // released.
        if (ok) {
            callback.onSuccess();
        } else {
            callback.onError(-1005, "invalid user name or password");
        }
    }

    public void logout(EMCallBack callback) {
        synchronized (this) {
            currentUser = null;
            currentNick = null;
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public synchronized boolean updateCurrentUserNick(String nick) {
        if (currentUser == null) {
            return false;
        }
        currentNick = nick;
        return true;
    }

    public synchronized EMConversation getConversation(String username) {
        EMConversation conversation = conversations.get(username);
        if (conversation == null) {
            conversation = new EMConversation();
            conversations.put(username, conversation);
        }
        return conversation;
    }

    public synchronized EMMessage getMessage(String msgId) {
        return messages.get(msgId);
    }

    /** Stores an incoming message as unread and broadcasts its id, as the SDK does on arrival. */
    public void receiveMessage(EMMessage message) {
        synchronized (this) {
            message.unread = true;
            messages.put(message.getMsgId(), message);
            String peer = message.getChatType() == EMMessage.ChatType.GroupChat ? message.getTo() : message.getFrom();
            getConversation(peer).addMessage(message);
        }
        // The broadcast goes out only after EMChat.init has set the app context, and its action
        // ends with the part of the app key after '#'.
        EMChat chat = EMChat.getInstance();
        if (chat.appContext != null) {
            Intent intent = new Intent(getNewMessageBroadcastAction());
            intent.putExtra("msgid", message.getMsgId());
            intent.putExtra("from", message.getFrom());
            chat.appContext.sendOrderedBroadcast(intent, null);
        }
    }

    public String getNewMessageBroadcastAction() {
        return "easemob.newmsg.weizhen." + EMChat.getInstance().appKey;
    }

    synchronized Set<String> groupIds() {
        Set<String> ids = new LinkedHashSet<>();
        for (EMMessage m : messages.values()) {
            if (m.getChatType() == EMMessage.ChatType.GroupChat) {
                ids.add(m.getTo());
            }
        }
        return ids;
    }
}
