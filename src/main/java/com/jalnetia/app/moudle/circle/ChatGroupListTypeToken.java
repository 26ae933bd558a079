/*
 * Captures the generic type List of ChatGroup so Gson can read a JSON array back as a list of chat
 * groups.
 */
package com.jalnetia.app.moudle.circle;

import com.google.gson.reflect.TypeToken;
import com.jalnetia.app.model.circle.ChatGroup;

import java.util.List;

class ChatGroupListTypeToken extends TypeToken<List<ChatGroup>> {
    ChatGroupListTypeToken(CircleMessageFragment owner) {
        this.owner = owner;
    }

    final CircleMessageFragment owner;
}
