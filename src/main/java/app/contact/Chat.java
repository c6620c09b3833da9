/*
 * Immutable value record for one chat: profile and chat ids, a ChatStatus, an optional mute flag
 * and mute deadline, update and insert times, a read flag and the unread messages. equals,
 * hashCode and toString are written by hand over all nine fields, in declaration order.
 */
package app.contact;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Chat {
   public final long profileId;
   public final long id;
   public final ChatStatus chatStatus;
   /**
    * muted and mutedTill are boxed, so null is a third state distinct from false or 0. hashCode
    * counts a null in either field as 0.
    */
   public final Boolean muted;
   public final Long mutedTill;
   public final long updatedAt;
   public final long insertedAt;
   public final boolean isRead;
   public final List<Message> unreadMessageList;

   /**
    * The list argument is stored by reference. Later changes made through the caller's list
    * therefore show up in equals, hashCode and toString.
    */
   public Chat(long profileId, long id, ChatStatus chatStatus, Boolean muted, Long mutedTill, long updatedAt,
         long insertedAt, boolean isRead, ArrayList unreadMessageList) {
      this.profileId = profileId;
      this.id = id;
      this.chatStatus = chatStatus;
      this.muted = muted;
      this.mutedTill = mutedTill;
      this.updatedAt = updatedAt;
      this.insertedAt = insertedAt;
      this.isRead = isRead;
      this.unreadMessageList = unreadMessageList;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof Chat)) {
         return false;
      }
      Chat chat = (Chat) other;
      if (this.profileId != chat.profileId) {
         return false;
      }
      if (this.id != chat.id) {
         return false;
      }
      if (this.chatStatus != chat.chatStatus) {
         return false;
      }
      if (!vf.j_2.a(this.muted, chat.muted)) {
         return false;
      }
      if (!vf.j_2.a(this.mutedTill, chat.mutedTill)) {
         return false;
      }
      if (this.updatedAt != chat.updatedAt) {
         return false;
      }
      if (this.insertedAt != chat.insertedAt) {
         return false;
      }
      if (this.isRead != chat.isRead) {
         return false;
      }
      if (!vf.j_2.a(this.unreadMessageList, chat.unreadMessageList)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      long profileId = this.profileId;
      long id = this.id;
      // ChatStatus is an enum, and enum hashCode is identity-based. Chat hashes can therefore
      // differ between process runs and should not be stored.
      int statusHash = this.chatStatus.hashCode();
      // Folds a long into an int. Because >>> binds tighter than ^, this computes x ^ (x >>> 32),
      // the XOR of the high and low halves. Example: x = 0x1_00000005 becomes 0x1_00000004, which
      // casts to int 4.
      int profileIdHash = (int)(profileId ^ profileId >>> 32);
      int idHash = (int)(id ^ id >>> 32);
      Boolean muted = this.muted;
      int mutedHash;
      if(muted == null) {
         mutedHash = 0;
      } else {
         mutedHash = muted.hashCode();
      }

      Long mutedTill = this.mutedTill;
      int mutedTillHash = 0;
      if(mutedTill != null) {
         mutedTillHash = mutedTill.hashCode();
      }

      long time = this.updatedAt;
      int updatedAtHash = (int)(time ^ time >>> 32);
      time = this.insertedAt;
      int insertedAtHash = (int)(time ^ time >>> 32);
      byte isReadHash;
      if(this.isRead) {
         isReadHash = 1;
      } else {
         isReadHash = 0;
      }

      // This is the 31-multiplier chain with profileIdHash innermost. The list's hash is added
      // last, without being multiplied.
      return this.unreadMessageList.hashCode() + ((((((((profileIdHash * 31 + idHash) * 31 + statusHash) * 31 + mutedHash) * 31 + mutedTillHash) * 31 + updatedAtHash) * 31 + insertedAtHash) * 31 + isReadHash) * 31);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Chat(profileId=");
      builder.append(this.profileId);
      builder.append(", id=");
      builder.append(this.id);
      builder.append(", chatStatus=");
      builder.append(this.chatStatus);
      builder.append(", muted=");
      builder.append(this.muted);
      builder.append(", mutedTill=");
      builder.append(this.mutedTill);
      builder.append(", updatedAt=");
      builder.append(this.updatedAt);
      builder.append(", insertedAt=");
      builder.append(this.insertedAt);
      builder.append(", isRead=");
      builder.append(this.isRead);
      builder.append(", unreadMessageList=");
      builder.append(this.unreadMessageList);
      builder.append(")");
      return builder.toString();
   }
}
