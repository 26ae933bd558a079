/*
 * Sets the photo and nickname on every member row with the given IM user id, across all groups. If
 * no row matched, it inserts one new row instead. It writes through ChatMemberDatabase's static
 * handle.
 */
package app.util;

import android.content.ContentValues;

class UpsertMemberRunnable implements Runnable {
   UpsertMemberRunnable(ChatMemberDatabase database, String photo, final String nickname, final  String imUserId) {

      this.database = database;
      this.photo = photo;
      this.nickname = nickname;
      this.imUserId = imUserId;
   }

   public void run() {

      try {
         //用于存储一些需要ContentResolver处理的数据，是一种能处理大部分基本数据类型的集合。
         //ContentValues的操作方式类似于Bundle，key指定名称，value指定值。
         ContentValues values = new ContentValues();
         // Only these two columns change on existing rows. Group, ids and owner flag are left as
         // they were.
         values.put("photo", photo);
         values.put("userNickname", nickname);

         //更新成员
         if (ChatMemberDatabase.database.update("member",
                 values,
                 "imUserId=?",
                 new String[]{this.imUserId}) == 0) {

            //否则新增一条
            ContentValues newValues = new ContentValues();
            // This branch runs only when update reported zero changed rows. The new row stores 0
            // in every column except the IM user id, nickname and photo, including chatGroupId and
            // isOwner.
            newValues.put("ids", 0);
            newValues.put("chatGroupId", 0);
            newValues.put("userId", 0);
            newValues.put("imUserId", imUserId);
            newValues.put("userNickname", nickname);
            newValues.put("photo", photo);
            newValues.put("code", 0);
            newValues.put("name", 0);
            newValues.put("text", 0);
            newValues.put("isOwner", 0);

            ChatMemberDatabase.database.insert("member", null, newValues);
         }

      } catch (Exception e) {
      }
   }

   private final String imUserId;

   private final String nickname;

   private final String photo;
   private final ChatMemberDatabase database;
}
