/*
 * A Gson TypeToken subclass that captures the generic type List<ChatGroup>, and keeps a reference
 * to its CurrentMsgTask.
 */
package com.jalnetia.app.activity;

import com.google.gson.reflect.TypeToken;
import com.jalnetia.app.model.circle.ChatGroup;

import java.util.List;

class ChatGroupListType extends TypeToken<List<ChatGroup>> {
    final CurrentMsgTask owner;

    ChatGroupListType(CurrentMsgTask owner){
        super();
        this.owner = owner;
    }
}
