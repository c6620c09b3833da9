/*
 * Immutable record of one chat message, holding ids, the author, chat or group ids, and send and
 * server times as doubles. It also carries read, edit and ownership flags, the encrypted text
 * beside its decoded MessageContent, and int codes for type and send status. The constructor
 * rejects a null id, authorName, encryptedContent or content, and passes type and sendStatus to
 * EntityHelper.requireNonZero. copy builds a new instance field by field under a bit mask, then
 * reruns those checks. equals, hashCode and toString all walk the same sixteen fields in
 * constructor order.
 */
package app.contact;

import text.StringUtils;
import app.data.entity.EntityHelper;
import app.db.MessageFieldAppender;
import app.message2.MessageContent;
import status.SendStatusNames;
import text.StringUtils;
import enums.ActionType;
import kotlin.jvm.internal.Intrinsics;

public final class Message {
    public static final app.contact.Message.Companion Companion;
    /**
     * Built once at class load with empty strings, zero ids, isMine true, and both timestamps read
     * from the clock at that moment.
     */
    public static final app.contact.Message EMPTY;
    public final String id;
    public final long senderId;
    public final String authorName;
    public final boolean forwarded;
    public final long senderDeviceId;
    /**
     * chatId and groupId are both nullable; nothing here enforces which one is set.
     */
    public final Long chatId;
    public final Long groupId;
    public final double timestamp;
    public final double serverTimestamp;
    public final boolean isEdited;
    public final boolean isRead;
    public final boolean isMine;
    public final String encryptedContent;
    public final MessageContent content;
    /**
     * Int code; toString renders it through MessageFieldAppender.typeName, and sendStatus through
     * SendStatusNames.nameOf.
     */
    public final int type;
    public final int sendStatus;

    public Message(String id, long senderId, String authorName, boolean forwarded, long senderDeviceId, Long chatId, Long groupId, double timestamp, double serverTimestamp, boolean isEdited, boolean isRead, boolean isMine, String encryptedContent, MessageContent content, int type, int sendStatus) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(authorName, "authorName");
        Intrinsics.checkNotNullParameter(encryptedContent, "encryptedContent");
        Intrinsics.checkNotNullParameter(content, "content");
        EntityHelper.requireNonZero(type, "type");
        EntityHelper.requireNonZero(sendStatus, "sendStatus");
        this.id = id;
        this.senderId = senderId;
        this.authorName = authorName;
        this.forwarded = forwarded;
        this.senderDeviceId = senderDeviceId;
        this.chatId = chatId;
        this.groupId = groupId;
        this.timestamp = timestamp;
        this.serverTimestamp = serverTimestamp;
        this.isEdited = isEdited;
        this.isRead = isRead;
        this.isMine = isMine;
        this.encryptedContent = encryptedContent;
        this.content = content;
        this.type = type;
        this.sendStatus = sendStatus;
    }

    /** copy under the name the entity mappers call it by. */
    public static Message copy$default(Message source, String id, long senderId, String authorName, boolean forwarded, Long chatId, Long groupId, double timestamp, double serverTimestamp, boolean isEdited, boolean isRead, boolean isMine, MessageContent content, int sendStatus, int mask) {
        return copy(source, id, senderId, authorName, forwarded, chatId, groupId, timestamp, serverTimestamp, isEdited, isRead, isMine, content, sendStatus, mask);
    }

    // Copies source; each bit set in mask keeps the source's value for that field instead of the argument.
    public static Message copy(Message source, String id, long senderId, String authorName, boolean forwarded, Long chatId, Long groupId, double timestamp, double serverTimestamp, boolean isEdited, boolean isRead, boolean isMine, MessageContent content, int sendStatus, int mask) {
        String newId;
        // Bits follow constructor order, from 1 for id up to 0x8000 for sendStatus: 2 senderId, 4
        // authorName, 8 forwarded, 0x10 senderDeviceId, 0x20 chatId, 0x40 groupId, 0x80 timestamp,
        // 0x100 serverTimestamp, 0x200 isEdited, 0x400 isRead, 0x800 isMine, 0x1000
        // encryptedContent, 0x2000 content, 0x4000 type. Mask 0xFFFF therefore reproduces the
        // source field for field.
        if ((mask & 1) != 0) {
            newId = source.id;
        } else {
            newId = id;
        }
        long newSenderId = (mask & 2) != 0 ? source.senderId : senderId;
        String newAuthorName;
        if ((mask & 4) != 0) {
            newAuthorName = source.authorName;
        } else {
            newAuthorName = authorName;
        }
        boolean newForwarded = (mask & 8) != 0 ? source.forwarded : forwarded;
        // senderDeviceId, encryptedContent and type have no argument, so with their bit clear they
        // take 0, null and 0.
        long newSenderDeviceId = (mask & 0x10) != 0 ? source.senderDeviceId : 0L;
        Long newChatId = (mask & 0x20) != 0 ? source.chatId : chatId;
        Long newGroupId = (mask & 0x40) != 0 ? source.groupId : groupId;
        double newTimestamp = (mask & 0x80) != 0 ? source.timestamp : timestamp;
        double newServerTimestamp = (mask & 0x100) != 0 ? source.serverTimestamp : serverTimestamp;
        boolean newIsEdited = (mask & 0x200) != 0 ? source.isEdited : isEdited;
        boolean newIsRead = (mask & 0x400) != 0 ? source.isRead : isRead;
        boolean newIsMine = (mask & 0x800) != 0 ? source.isMine : isMine;
        String newEncryptedContent;
        if ((mask & 0x1000) != 0) {
            newEncryptedContent = source.encryptedContent;
        } else {
            newEncryptedContent = null;
        }
        MessageContent newContent;
        if ((mask & 0x2000) != 0) {
            newContent = source.content;
        } else {
            newContent = content;
        }
        int newType;
        if ((mask & 0x4000) != 0) {
            newType = source.type;
        } else {
            newType = 0;
        }
        if ((mask & 0x8000) != 0) {
            sendStatus = source.sendStatus;
        }
        // The constructor's checks, applied to the merged values before construction.
        Intrinsics.checkNotNullParameter(newId, "id");
        Intrinsics.checkNotNullParameter(newAuthorName, "authorName");
        Intrinsics.checkNotNullParameter(newEncryptedContent, "encryptedContent");
        Intrinsics.checkNotNullParameter(newContent, "content");
        EntityHelper.requireNonZero(newType, "type");
        EntityHelper.requireNonZero(sendStatus, "sendStatus");
        return new Message(newId, newSenderId, newAuthorName, newForwarded, newSenderDeviceId, newChatId, newGroupId, newTimestamp, newServerTimestamp, newIsEdited, newIsRead, newIsMine, newEncryptedContent, newContent, newType, sendStatus);
    }

    public String toString() {
        String id = this.id;
        long senderId = this.senderId;
        String authorName = this.authorName;
        boolean forwarded = this.forwarded;
        long senderDeviceId = this.senderDeviceId;
        Long chatId = this.chatId;
        Long groupId = this.groupId;
        double timestamp = this.timestamp;
        double serverTimestamp = this.serverTimestamp;
        boolean isEdited = this.isEdited;
        boolean isRead = this.isRead;
        boolean isMine = this.isMine;
        String encryptedContent = this.encryptedContent;
        MessageContent content = this.content;
        int type = this.type;
        int sendStatus = this.sendStatus;
        StringBuilder builder = new StringBuilder();
        builder.append("Message(id=");
        builder.append(id);
        builder.append(", senderId=");
        builder.append(senderId);
        builder.append(", authorName=");
        builder.append(authorName);
        builder.append(", forwarded=");
        builder.append(forwarded);
        // Label order carries across helper calls: this call is handed ", chatId=" last, so chatId
        // is appended right after it.
        StringUtils.append(builder, ", senderDeviceId=", senderDeviceId, ", chatId=");
        builder.append(chatId);
        builder.append(", groupId=");
        builder.append(groupId);
        builder.append(", timestamp=");
        builder.append(timestamp);
        builder.append(", serverTimestamp=");
        builder.append(serverTimestamp);
        builder.append(", isEdited=");
        // appendFlags ends with the ", isMine=" label, which is why isMine is the next value
        // appended.
        EntityHelper.appendFlags(builder, isEdited, ", isRead=", isRead, ", isMine=");
        return builder.append(isMine).append(", encryptedContent=").append(encryptedContent).append(", content=").append(content)
                .append(", type=").append(MessageFieldAppender.typeName(type)).append(", sendStatus=").append(SendStatusNames.nameOf(sendStatus)).append(")")
                .toString();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof app.contact.Message)) {
            return false;
        } else {
            app.contact.Message that = (app.contact.Message) other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (this.senderId != that.senderId) {
                return false;
            } else if (!Intrinsics.areEqual(this.authorName, that.authorName)) {
                return false;
            } else if (this.forwarded != that.forwarded) {
                return false;
            } else if (this.senderDeviceId != that.senderDeviceId) {
                return false;
            } else if (!Intrinsics.areEqual(this.chatId, that.chatId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.groupId, that.groupId)) {
                return false;
            } else if (Double.compare(this.timestamp, that.timestamp) != 0) {
                return false;
            } else if (Double.compare(this.serverTimestamp, that.serverTimestamp) != 0) {
                return false;
            } else if (this.isEdited != that.isEdited) {
                return false;
            } else if (this.isRead != that.isRead) {
                return false;
            } else if (this.isMine != that.isMine) {
                return false;
            } else if (!Intrinsics.areEqual(this.encryptedContent, that.encryptedContent)) {
                return false;
            } else if (!Intrinsics.areEqual(this.content, that.content)) {
                return false;
            } else if (this.type != that.type) {
                return false;
            } else {
                return this.sendStatus == that.sendStatus;
            }
        }
    }

    public int hashCode() {
        int hash = this.id.hashCode() * 31;
        long senderId = this.senderId;
        // Each long is folded to 32 bits as high XOR low before entering the 31-multiplier chain;
        // boxed ids add 0 when null.
        hash = StringUtils.hash(this.authorName, (hash + (int) (senderId ^ senderId >>> 32)) * 31, 31);
        hash = (hash + (this.forwarded ? 1 : 0)) * 31;
        long senderDeviceId = this.senderDeviceId;
        Long chatId = this.chatId;
        hash = ((hash + (int) (senderDeviceId ^ senderDeviceId >>> 32)) * 31 + (chatId == null ? 0 : chatId.hashCode())) * 31;
        Long groupId = this.groupId;
        hash = (hash + (groupId != null ? groupId.hashCode() : 0)) * 31;
        // Raw bit patterns of the doubles, so timestamps that Double.compare treats as equal also
        // hash the same.
        long timestampBits = Double.doubleToLongBits(this.timestamp);
        long serverTimestampBits = Double.doubleToLongBits(this.serverTimestamp);
        hash = (((hash + (int) (timestampBits ^ timestampBits >>> 32)) * 31
                + (int) (serverTimestampBits ^ serverTimestampBits >>> 32)) * 31 + (this.isEdited ? 1 : 0)) * 31;
        hash = (hash + (this.isRead ? 1 : 0)) * 31;
        hash = (hash + (this.isMine ? 1 : 0)) * 31;
        hash = StringUtils.hash(this.encryptedContent, hash, 31);
        hash = (this.content.hashCode() + hash) * 31;
        // type and sendStatus are hashed through ActionType.hashOf, as MemberOfGroup does for its
        // role.
        hash = (ActionType.hashOf(this.type) + hash) * 31;
        return ActionType.hashOf(this.sendStatus) + hash;
    }

    static {
        Companion = new app.contact.Message.Companion();
        // Seconds as a double with a millisecond fraction, e.g. 1500 ms becomes 1.5. The two clock
        // reads can differ by a millisecond.
        double timestampDouble = (double) System.currentTimeMillis() / 1000.0;
        double serverTimestampDouble = (double) System.currentTimeMillis() / 1000.0;
        MessageContent content = MessageContent.EMPTY;
        EMPTY = new Message("", 0L, "", false, 0L, null, null, timestampDouble, serverTimestampDouble, false, false, true, "", content, 2, 2);
    }

    public static final class Companion {
    }
	
}
