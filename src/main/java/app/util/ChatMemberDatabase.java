/*
 * Caches chat group members in the local member table and reads them back as ChatGroupUser
 * objects. getInstance opens the writable database once and keeps it in static fields that the
 * other methods use, so it must run before any read or write. The InBackground methods each run on
 * a new single-thread executor, so the call returns before the work is done and separate calls
 * have no set order; insertMembers writes on the calling thread. queryGroupMembers also uses an
 * executor but waits for its result, while the find methods read on the calling thread.
 */
package app.util;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.circle.ChatGroupUser;
import com.jalnetia.app.model.user.Common;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;

/**
 * Local SQLite cache of chat group members stored in the `member` table.
 * Provides read/write helpers, runs writes on a background executor, and
 * exposes queries of members by group or by IM user id.
 */
public class ChatMemberDatabase {

    /**
     * Created once by getInstance and never reset, so every caller shares one object and one open
     * database.
     */
    private static ChatMemberDatabase instance;
    /**
     * Package-private and static; every method reads and writes through this single handle, so it
     * stays null until getInstance has run once.
     */
    static SQLiteDatabase database;
    private static MemberDbHelper helper;
    private static String databaseName = "groupmember.db";
    /**
     * Passed to MemberDbHelper with the file name; the helper alone decides what a version change
     * does to the table.
     */
    private static int databaseVersion = 3;

    private ChatMemberDatabase() {
    }

    /**
     * The first call builds the helper from the application context and opens the writable
     * database; later calls skip that block and return the same instance.
     */
    public static ChatMemberDatabase getInstance() {
        if (instance == null) {
            instance = new ChatMemberDatabase();
            helper = new MemberDbHelper(MbbAplication.getApp(), databaseName, null, databaseVersion);
            database = helper.getWritableDatabase();
        }
        return instance;
    }

    /**
     * Deletes every row of the group and then inserts the given list, so the group's cached
     * members are replaced rather than merged. An empty list leaves the group with no rows,
     * because insertMembers returns without writing. Each call uses its own new thread, so two
     * calls for the same group have no set order.
     */
    public void saveMembersInBackground(final List<ChatGroupUser> members, final String groupId) {
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                database.delete("member", "chatGroupId=?", new String[]{groupId});
                insertMembers(members);
            }
        });
    }

    /**
     * Writes all members with one INSERT whose rows come from SELECTs of ten placeholders joined
     * by UNION ALL, split into statements of at most 99 rows. Each row binds ten values, so a full
     * chunk binds 990. Example: 250 members give statements of 99, 99 and 52 rows through two
     * recursive calls.
     */
    public void insertMembers(List<ChatGroupUser> members) {
        if (!AppUtils.isNotEmpty(members)) return;
        StringBuilder builder = new StringBuilder();
        builder.append("insert into member(ids,userId,chatGroupId,imUserId,userNickname,photo,code,name,text,isOwner)");
        // Insert in chunks of at most 99 rows per statement
        if (members.size() > 99) {
            // subList returns views over the caller's list, so that list must not change while the
            // insert runs.
            List<ChatGroupUser> temp = members.subList(0, 99);
            List<ChatGroupUser> remainingMembers = members.subList(99, members.size());
            appendValues(builder, temp);
            // The SQL text and the argument array are built from the same sublist, so the
            // placeholder count matches the number of bound values.
            database.execSQL(builder.toString(), bindValues(temp));
            insertMembers(remainingMembers);
        } else {
            appendValues(builder, members);
            database.execSQL(builder.toString(), bindValues(members));
        }
    }

    /**
     * Adds ten values per member in the same order as the column list in insertMembers; changing
     * one without the other shifts every column. A blank photo or level name is stored as SQL
     * NULL, and the owner flag as 1 or 0, which queryGroupMembers turns back into a boolean.
     * getAgentLevel must not return null, since its fields are read directly.
     */
    private Object[] bindValues(List<ChatGroupUser> members) {
        List<Object> args = new ArrayList<Object>();
        for (ChatGroupUser cu : members) {
            args.add(cu.getId());
            args.add(cu.getUserId());
            args.add(cu.getChatGroupId());
            args.add(String.valueOf(cu.getImUserId()));
            args.add(String.valueOf(cu.getUserNickname()));
            args.add(AppUtils.isBlank(cu.getPhoto()) ? null : cu.getPhoto());
            args.add(cu.getAgentLevel().getCode());
            args.add(AppUtils.isBlank(cu.getAgentLevel().getName()) ? null : cu.getAgentLevel().getName());
            args.add(String.valueOf(cu.getAgentLevel().getText()));
            args.add(cu.isOwner() ? 1 : 0);
        }
        return args.toArray();
    }

    /**
     * Returns the first row for this IM user id from any group, or null when there is none or the
     * read throws; the exception is printed. The owner flag is not read here.
     */
    public ChatGroupUser findByImUserId(String imUserId) {
        try {
            ChatGroupUser user = new ChatGroupUser();
            String sql = "select *from member where imUserId=?";
            Cursor cursor = database.rawQuery(sql, new String[]{imUserId});
            // On an empty result moveToFirst leaves the cursor after the last row, so the loop
            // breaks at once and null is returned.
            cursor.moveToFirst();
            while (true) {
                if (cursor.isAfterLast()) {
                    break;
                } else {
                    // The level code, name and text columns are rebuilt into one Common object,
                    // mirroring how bindValues splits it.
                    Common common = new Common(cursor.getInt(cursor.getColumnIndex("code")), cursor.getString(cursor.getColumnIndex("name")), cursor.getString(cursor.getColumnIndex("text")));
                    user.setAgentLevel(common);
                    user.setChatGroupId(cursor.getString(cursor.getColumnIndex("chatGroupId")));
                    user.setPhoto(cursor.getString(cursor.getColumnIndex("photo")));
                    user.setUserId(cursor.getString(cursor.getColumnIndex("userId")));
                    user.setUserNickname(cursor.getString(cursor.getColumnIndex("userNickname")));
                    user.setId(cursor.getString(cursor.getColumnIndex("ids")));
                    user.setImUserId(cursor.getString(cursor.getColumnIndex("imUserId")));
                    cursor.close();
                    return user;
                }
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Uses the members only to count them: it appends one ten-placeholder SELECT per member and
     * joins them with UNION ALL. Example: three members give " select ?,...,? union all select
     * ?,...,? union all select ?,...,?".
     */
    private void appendValues(StringBuilder builder, List<ChatGroupUser> members) {
        Iterator it = members.iterator();
        while (it.hasNext()) {

            it.next();
            if (it.hasNext()) {
                builder.append(" select ?,?,?,?,?,?,?,?,?,? union all");
            } else {
                builder.append(" select ?,?,?,?,?,?,?,?,?,?");
                break;
            }
        }
    }

    /**
     * Same mapping as findByImUserId but limited to one group, and exceptions are dropped without
     * printing. When debug logging is on, the found user is logged.
     */
    public ChatGroupUser findByImUserIdAndGroup(String imUserId, String groupId) {
        try {
            ChatGroupUser user = new ChatGroupUser();
            String sql = "select *from member where imUserId=? and chatGroupId=?";
            Cursor cursor = database.rawQuery(sql, new String[]{imUserId, groupId});
            cursor.moveToFirst();
            while (true) {
                if (cursor.isAfterLast()) {
                    break;
                } else {
                    Common common = new Common(cursor.getInt(cursor.getColumnIndex("code")), cursor.getString(cursor.getColumnIndex("name")), cursor.getString(cursor.getColumnIndex("text")));
                    user.setAgentLevel(common);
                    user.setChatGroupId(cursor.getString(cursor.getColumnIndex("chatGroupId")));
                    user.setPhoto(cursor.getString(cursor.getColumnIndex("photo")));
                    user.setUserId(cursor.getString(cursor.getColumnIndex("userId")));
                    user.setUserNickname(cursor.getString(cursor.getColumnIndex("userNickname")));
                    user.setId(cursor.getString(cursor.getColumnIndex("ids")));
                    user.setImUserId(cursor.getString(cursor.getColumnIndex("imUserId")));
                    if (LogUtils.isDebugEnabled()) {
                        LogUtils.logDebug(user.toString());
                    }
                    cursor.close();
                    return user;
                }
            }
            cursor.close();
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Updates every row with this IM user id, in all groups. Blank values are left out of the
     * update, so an empty nickname keeps the stored one while a non-blank photo is still written.
     */
    public void updateMemberInBackground(final String imUserId, final String nickname, final String photo) {
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ContentValues cv = new ContentValues();
                if (!AppUtils.isBlank(nickname)) {
                    cv.put("userNickname", nickname);
                }
                if (!AppUtils.isBlank(photo)) {
                    cv.put("photo", photo);
                }
                database.update("member", cv, "imUserId=?", new String[]{imUserId});
            }
        });
    }


    /**
     * Same lookup as findByImUserId, so it may return a row from any group.
     */
    public ChatGroupUser getUser(String imUserId) {
        return findByImUserId(imUserId);
    }

    /**
     * Chat users are keyed by cellphone (their IM user id). Note the argument order
     * (cellphone, photo, nickname); it updates the stored rows as updateMemberInBackground.
     */
    public void saveUser(String cellphone, String photo, String nickname) {
        updateMemberInBackground(cellphone, nickname, photo);
    }

    /**
     * Alias with the same argument order as saveUser.
     */
    public void save(String cellphone, String photo, String nickname) {
        saveUser(cellphone, photo, nickname);
    }

    public void saveUserInfo(String cellphone, String photo, String nickname) {
        saveUser(cellphone, photo, nickname);
    }

    /**
     * Runs the read on a new single-thread executor and blocks on get() until it finishes, so the
     * caller still waits for the query. Returns null, not an empty list, when the group has no
     * rows or the task fails or is interrupted. Unlike the find methods it also restores the owner
     * flag.
     */
    public List<ChatGroupUser> queryGroupMembers(final String chatGroupId) {
        Callable<List<ChatGroupUser>> callable = new Callable<List<ChatGroupUser>>() {
            @Override
            public List<ChatGroupUser> call() {
                List<ChatGroupUser> members = new ArrayList<ChatGroupUser>();
                String sql = "select *from member where chatGroupId=?";
                Cursor cursor = database.rawQuery(sql, new String[]{chatGroupId});
                try {
                cursor.moveToFirst();
                while (true) {
                    if (cursor.isAfterLast()) {
                        break;
                    } else {
                        ChatGroupUser e = new ChatGroupUser();
                        Common common = new Common(cursor.getInt(cursor.getColumnIndex("code")), cursor.getString(cursor.getColumnIndex("name")), cursor.getString(cursor.getColumnIndex("text")));
                        e.setAgentLevel(common);
                        e.setChatGroupId(cursor.getString(cursor.getColumnIndex("chatGroupId")));
                        e.setPhoto(cursor.getString(cursor.getColumnIndex("photo")));
                        e.setUserId(cursor.getString(cursor.getColumnIndex("userId")));
                        e.setUserNickname(cursor.getString(cursor.getColumnIndex("userNickname")));
                        e.setId(cursor.getString(cursor.getColumnIndex("ids")));
                        e.setImUserId(cursor.getString(cursor.getColumnIndex("imUserId")));
                        // 1 is what bindValues writes for an owner; any other stored value reads
                        // as not owner.
                        e.setOwner(cursor.getInt(cursor.getColumnIndex("isOwner")) == 1);
                        members.add(e);
                        // Advancing here is what ends the loop: after the last row isAfterLast
                        // turns true.
                        cursor.moveToNext();
                    }
                }
                } finally {
                    // The finally block closes the cursor even when a column read throws.
                    cursor.close();
                }
                return members;
            }
        };
        List<ChatGroupUser> members = null;
        try {
            members = Executors.newSingleThreadExecutor().submit(callable).get();
            if (LogUtils.isDebugEnabled()) {
                LogUtils.logDebug("chatgroup:" + members.toString());
            }
        } catch (InterruptedException e) {
        } catch (ExecutionException e) {
        }
        // Callers must check for null; an empty group is reported the same way as a failed query.
        if (members == null || members.size() <= 0) {
            return null;
        }
        return members;
    }

    /**
     * members is a comma-separated list of IM user ids; each item is trimmed, one pair of
     * surrounding single quotes is removed, and the id is bound as a parameter rather than pasted
     * into the SQL. Example: "'a', b" with group g runs "delete from member where imUserId in(?,?)
     * and chatGroupId=?" with a, b, g.
     */
    public void deleteMemberInBackground(final String chatGroupId, final String members) {
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                String[] ids = members.split(",");
                StringBuilder placeholders = new StringBuilder();
                // One slot per id plus a last slot for the group id, which fills the final
                // placeholder.
                Object[] args = new Object[ids.length + 1];
                for (int i = 0; i < ids.length; i++) {
                    String id = ids[i].trim();
                    // The length check keeps a lone quote, which both starts and ends with a
                    // quote, from reaching substring with an end before its start.
                    if (id.length() >= 2 && id.startsWith("'") && id.endsWith("'")) {
                        id = id.substring(1, id.length() - 1);
                    }
                    placeholders.append(i == 0 ? "?" : ",?");
                    args[i] = id;
                }
                args[ids.length] = chatGroupId;
                String sql = "delete from member where imUserId in(" + placeholders + ") and chatGroupId=?";
                database.execSQL(sql, args);
            }
        });
    }

}
