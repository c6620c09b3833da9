/*
 * Immutable record of one message's metadata: id, destination id, send time as a double, edit,
 * own, read, reply and forward flags, the quoted message's id, author and text, and an int send
 * status. The constructor sets isOwn and chatId from isMine and id, so those two always match
 * their sources and are left out of equals and hashCode. Several getters are aliases returning the
 * same field under other names. The two static copy helpers rebuild an instance field by field
 * from a bit mask, one taking unflagged fields from base and the other from fixed defaults.
 */
package app.conversation.message;

import enums.ActionType;
import app.data.entity.EntityHelper;
import status.SendStatusNames;
import kotlin.jvm.internal.Intrinsics;

public final class MessageProperties {

  public static final Companion Companion = new Companion();
  /**
   * Template instance: empty id and reply strings, sendTime 0.0, isRead true, every other flag
   * false and sendStatus 2, a non-zero value.
   */
  public static final MessageProperties DEFAULT =
      new MessageProperties("", 0, 0.0d, false, false, true, "", "", "", false, false, 2);

  public final double sendTime;
  public final String id;
  public final long destinationId;
  public final boolean isEdited;
  public final boolean isMine;
  public final boolean isRead;
  public final String replyMessageId;
  public final String replyAuthorName;
  public final String replyQuoteText;
  public final boolean isReply;
  public final boolean forwarded;
  public final int sendStatus;
  /** isMine under the name the group pager's separator step reads it by. */
  public final boolean isOwn;
  /**
   * id under the name the chat pager's separator step keeps the first unread message by
   * (GetChatMessagesUseCase.lastChatId).
   */
  public final String chatId;

  public final boolean isForwarded() {
    return forwarded;
  }

  public final String getId() {
    return id;
  }

  /**
   * getDestinationId and getCreatedAt both return destinationId.
   */
  public final long getDestinationId() {
    return destinationId;
  }

  public final String getReplyMessageId() {
    return replyMessageId;
  }

  public final String getReplyAuthorName() {
    return replyAuthorName;
  }

  public final String getReplyQuoteText() {
    return replyQuoteText;
  }

  /**
   * getSendStatus, getMessageStatus and getStatus all return sendStatus.
   */
  public final int getSendStatus() {
    return sendStatus;
  }

  /** The names the chat row mapping (MessageMapper) reads these by. */
  public final boolean isSelf() {
    return isMine;
  }

  public final long getCreatedAt() {
    return destinationId;
  }

  public final String getRowId() {
    return id;
  }

  /**
   * The quote's two texts in the order the row mapping hands them on: every row entity takes the
   * quoted author's name first and the quoted text second.
   */
  public final String getReplyText() {
    return replyAuthorName;
  }

  public final String getReplyName() {
    return replyQuoteText;
  }

  public final int getMessageStatus() {
    return sendStatus;
  }

  /**
   * A copy with the fields whose bit in mask is clear taken from the arguments (bit 0 id, 2
   * sendTime, 4 isMine, 5 isRead, in the constructor's order); every other field comes from base.
   */
  public static MessageProperties copy(MessageProperties base, String id, double sendTime, boolean isMine, boolean isRead, int mask) {
    return new MessageProperties((mask & 1) != 0 ? base.id : id, base.destinationId,
        (mask & 4) != 0 ? base.sendTime : sendTime, base.isEdited, (mask & 16) != 0 ? base.isMine : isMine,
        (mask & 32) != 0 ? base.isRead : isRead, base.replyMessageId, base.replyAuthorName, base.replyQuoteText,
        base.isReply, base.forwarded, base.sendStatus);
  }

  public static final class Companion {
  }

  public MessageProperties(String id, long destinationId, double sendTime, boolean isEdited, boolean isMine, boolean isRead, String replyMessageId, String replyAuthorName, String replyQuoteText, boolean isReply, boolean forwarded, int sendStatus) {
    // id and replyAuthorName go through vf.j_2.f and sendStatus through
    // EntityHelper.requireNonZero before any field is assigned, so if one of them throws, no
    // partly set instance escapes.
    vf.j_2.f(id, "id");
    vf.j_2.f(replyAuthorName, "replyAuthorName");
    EntityHelper.requireNonZero(sendStatus, "sendStatus");
    this.id = id;
    this.destinationId = destinationId;
    this.sendTime = sendTime;
    this.isEdited = isEdited;
    this.isMine = isMine;
    this.isRead = isRead;
    this.replyMessageId = replyMessageId;
    this.replyAuthorName = replyAuthorName;
    this.replyQuoteText = replyQuoteText;
    this.isReply = isReply;
    this.forwarded = forwarded;
    this.sendStatus = sendStatus;
    this.isOwn = isMine;
    this.chatId = id;
  }

  /** Human readable description of this object **/
  public String toString() {
    // sendStatus is printed through SendStatusNames.nameOf instead of as a raw int; every other
    // field uses its default string form.
    return "MessageProperties(id=" + id + ", destinationId=" + destinationId + ", sendTime=" + sendTime + ", isEdited=" + isEdited + ", isMine=" + isMine + ", isRead=" + isRead + ", replyMessageId=" + replyMessageId + ", replyAuthorName=" + replyAuthorName + ", replyQuoteText=" + replyQuoteText + ", isReply=" + isReply + ", forwarded=" + forwarded + ", sendStatus=" + SendStatusNames.nameOf(sendStatus) + ")";
  }

  public int hashCode() {
    // Chain over the same twelve fields equals compares, in constructor order, multiplying by 31
    // at each step.
    int result = id.hashCode() * 31 + Long.valueOf(destinationId).hashCode();
    // Double.hashCode works on the bit pattern, so NaN hashes alike and 0.0 differs from -0.0,
    // matching the Double.compare test in equals.
    result = result * 31 + Double.valueOf(sendTime).hashCode();
    result = result * 31 + (isEdited ? 1 : 0);
    result = result * 31 + (isMine ? 1 : 0);
    result = result * 31 + (isRead ? 1 : 0);
    result = result * 31 + replyMessageId.hashCode();
    result = result * 31 + replyAuthorName.hashCode();
    result = result * 31 + replyQuoteText.hashCode();
    result = result * 31 + (isReply ? 1 : 0);
    result = result * 31 + (forwarded ? 1 : 0);
    // sendStatus contributes ActionType.hashOf(sendStatus), not its raw int.
    result = result * 31 + ActionType.hashOf(sendStatus);
    return result;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof MessageProperties) {
      MessageProperties other = (MessageProperties) obj;
      // Fields are tested in constructor order and the first difference returns false; isOwn and
      // chatId are skipped since they mirror isMine and id.
      if (!vf.j_2.a(id, other.id))
        return false;
      else if (destinationId != other.destinationId)
        return false;
      else if (Double.compare(sendTime, other.sendTime) != 0)
        return false;
      else if (isEdited != other.isEdited)
        return false;
      else if (isMine != other.isMine)
        return false;
      else if (isRead != other.isRead)
        return false;
      else if (!vf.j_2.a(replyMessageId, other.replyMessageId))
        return false;
      else if (!vf.j_2.a(replyAuthorName, other.replyAuthorName))
        return false;
      else if (!vf.j_2.a(replyQuoteText, other.replyQuoteText))
        return false;
      else if (isReply != other.isReply)
        return false;
      else if (forwarded != other.forwarded)
        return false;
      else
        return sendStatus == other.sendStatus;
    }
    return false;
  }

  public boolean isEdited() {
    return isEdited;
  }

  public boolean isMine() {
    return isMine;
  }

  public boolean isRead() {
    return isRead;
  }

  public boolean isReply() {
    return isReply;
  }

  // Each set bit of mask keeps the original value; otherwise the given or the default value is used
  public static MessageProperties copy$default(MessageProperties messageProperties, String id, double sendTime, boolean isMine, boolean isRead, int mask) {
    String newId;
    String newReplyMessageId;
    String newReplyAuthorName;
    long newDestinationId;
    if ((mask & 1) != 0) {
      newId = messageProperties.id;
    } else {
      newId = id;
    }
    if ((mask & 2) != 0) {
      newDestinationId = messageProperties.destinationId;
    } else {
      // Without bit 1 the destination id has no argument and falls back to 0; bits 3 and 6 to 11
      // likewise fall back to false, null or 0.
      newDestinationId = 0;
    }
    double newSendTime = (mask & 4) != 0 ? messageProperties.sendTime : sendTime;
    boolean newIsEdited = false;
    if ((mask & 8) != 0) {
      newIsEdited = messageProperties.isEdited;
    }
    boolean newIsMine = (mask & 16) != 0 ? messageProperties.isMine : isMine;
    boolean newIsRead = (mask & 32) != 0 ? messageProperties.isRead : isRead;
    if ((mask & 64) != 0) {
      newReplyMessageId = messageProperties.replyMessageId;
    } else {
      newReplyMessageId = null;
    }
    if ((mask & 128) != 0) {
      newReplyAuthorName = messageProperties.replyAuthorName;
    } else {
      newReplyAuthorName = null;
    }
    String newReplyQuoteText = (mask & 256) != 0 ? messageProperties.replyQuoteText : null;
    boolean newIsReply = (mask & 512) != 0 ? messageProperties.isReply : false;
    boolean newForwarded = (mask & 1024) != 0 ? messageProperties.forwarded : false;
    int newSendStatus = 0;
    if ((mask & 2048) != 0) {
      newSendStatus = messageProperties.sendStatus;
    }
    // The same vf.j_2.f and EntityHelper.requireNonZero calls run here on the chosen values, and
    // again inside the constructor for id, replyAuthorName and sendStatus.
    vf.j_2.f(newId, "id");
    vf.j_2.f(newReplyMessageId, "replyMessageId");
    vf.j_2.f(newReplyAuthorName, "replyAuthorName");
    vf.j_2.f(newReplyQuoteText, "replyQuoteText");
    EntityHelper.requireNonZero(newSendStatus, "sendStatus");
    return new MessageProperties(newId, newDestinationId, newSendTime, newIsEdited, newIsMine, newIsRead, newReplyMessageId, newReplyAuthorName, newReplyQuoteText, newIsReply, newForwarded, newSendStatus);
  }

  public double getSendTime() {
    return sendTime;
  }

  /** The int-coded send status (see SendStatusNames). */
  public final int getStatus() {
    return sendStatus;
  }
}
