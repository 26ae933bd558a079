/*
 * Gson TypeToken subclass that captures List<ChatGroup> as a generic type, so a JSON array can be
 * parsed into chat groups.
 */
package com.jalnetia.app.moudle.circle;

import com.google.gson.reflect.TypeToken;
import com.jalnetia.app.model.circle.ChatGroup;

import java.util.List;

class ChatGroupListToken extends TypeToken<List<ChatGroup>> {
    final CircleMessageFragment owner;

    ChatGroupListToken(CircleMessageFragment owner) {
        this.owner = owner;
    }
}
