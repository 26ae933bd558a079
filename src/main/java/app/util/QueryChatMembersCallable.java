/*
 * Loads every row of one chat group from the member table and maps each row to a ChatGroupUser.
 * The agent level is built from the code, name and text columns. The query runs through
 * ChatMemberDatabase's static handle, not the instance passed in, and the list comes back as the
 * Callable's result.
 */
package app.util;

import android.database.Cursor;

import com.jalnetia.app.model.circle.ChatGroupUser;
import com.jalnetia.app.model.user.Common;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class QueryChatMembersCallable implements Callable<List<ChatGroupUser>> {
    QueryChatMembersCallable(ChatMemberDatabase database,  final  String chatGroupId) {
        this.database = database;
        this.chatGroupId = chatGroupId;
    }

    public List<ChatGroupUser> call() {
        List<ChatGroupUser> members = new ArrayList<>();

        String sql = "select *from member where chatGroupId=?";
        // The group id is bound as a query argument rather than concatenated into the SQL.
        Cursor cursor = ChatMemberDatabase.database.rawQuery( sql, new String[]{String.valueOf(chatGroupId)});
        try {


        // On an empty result, moveToFirst leaves the cursor after the last row, so the loop never
        // runs and an empty list is returned.
        cursor.moveToFirst();
        while(!cursor.isAfterLast()){
        ChatGroupUser user = new ChatGroupUser();
        user.setAgentLevel(new Common(cursor.getInt( cursor.getColumnIndex("code")),
                cursor.getString( cursor.getColumnIndex("name")),
                cursor.getString( cursor.getColumnIndex("text"))));
        user.setChatGroupId(cursor.getString( cursor.getColumnIndex("chatGroupId")));
          user.setPhoto(cursor.getString( cursor.getColumnIndex("photo")) );
        user.setUserId(cursor.getString( cursor.getColumnIndex("userId")));
        user.setUserNickname(  cursor.getString(  cursor.getColumnIndex("userNickname")));
        user.setId(cursor.getString(  cursor.getColumnIndex("ids")));
        user.setImUserId(cursor.getString( cursor.getColumnIndex("imUserId")));

        // isOwner is stored as an integer. Only 1 marks an owner; 0 or any other value reads as
        // not owner.
        int owner= cursor.getInt(  cursor.getColumnIndex("isOwner"));
        if(owner==1){
            user.setOwner(true);
        }else {
            user.setOwner(false);
        }



        members.add( user);
        cursor.moveToNext();
    }
        } finally {
            // The cursor is closed even if reading a row throws.
            cursor.close();
        }

        // Only the member count is logged, and only while debug logging is on.
        if (LogUtils.isDebugEnabled()) {
            String count = "" +  members.size();
            LogUtils.logDebug(count);

        }

        return members;
    }

    private final String chatGroupId;
    private final ChatMemberDatabase database;
}
