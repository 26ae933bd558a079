/*
 * Replaces a chat group's stored members by deleting every row with the group id, then inserting
 * the given list through insertMembers.
 */
package app.util;

import java.util.List;

class ReplaceMembersRunnable implements Runnable {
   ReplaceMembersRunnable(ChatMemberDatabase database, String chatGroupId, final List members) {

      this.database = database;
      this.chatGroupId = chatGroupId;
      this.members = members;
   }

   public void run() {
      // The delete runs first so that members missing from the new list do not survive the
      // replacement.
      ChatMemberDatabase.database.delete("member",  "chatGroupId=?", new String[]{ this.chatGroupId});
      this.database.insertMembers( this.members);
   }

   private final String chatGroupId;

   private final List members;
   private final ChatMemberDatabase database;
}
