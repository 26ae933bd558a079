package app.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the chat member cache used by ChatMemberDatabase: one `member` table of group members.
 * An upgrade drops the cached rows; they are fetched again from the server.
 */
public class MemberDbHelper extends SQLiteOpenHelper {
    private static final String CREATE_MEMBER = "create table if not exists member("
            + "id integer primary key autoincrement, ids text, userId text, chatGroupId text, imUserId text,"
            + " userNickname text, photo text, code integer, name text, text text, isOwner integer)";

    public MemberDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_MEMBER);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("drop table if exists member");
        onCreate(db);
    }
}
