/*
 * Deletes the member row matching both this IM user id and this chat group id, so the same user's
 * rows in other groups stay. It uses ChatMemberDatabase's static handle.
 */
package app.util;

class RemoveMemberRunnable implements Runnable {
   RemoveMemberRunnable(ChatMemberDatabase database, String imUserId, final  String chatGroupId) {

      this.database = database;
      this.imUserId = imUserId;
      this.chatGroupId = chatGroupId;
   }

   public void run() {

      //删除掉成员
      ChatMemberDatabase.database.delete("member", "imUserId=? and chatGroupId=?", new String[]{
              this.imUserId,
              this.chatGroupId}
      );

   }


   private final String chatGroupId;

    private final String imUserId;

   private final ChatMemberDatabase database;
}
