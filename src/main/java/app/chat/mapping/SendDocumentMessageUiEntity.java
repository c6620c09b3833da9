/*
 * Immutable chat list row for a document message. It adds name, MIME type, file path, size,
 * loading, read and edited flags, reply target id, send mark and destination id to the base
 * message fields. The constructor forwards author, id, sendTime, reply texts and sendStatus to
 * BaseMessageUiEntity, then keeps its own copies for the overridden getters. equals and hashCode
 * cover all seventeen fields, and contentHash returns hashCode, so any field change gives the list
 * a different content value.
 */
package app.chat.mapping;

import enums.ActionType;

import app.data.entity.EntityHelper;

import status.SendStatusNames;

import kotlin.jvm.internal.Intrinsics;

public final class SendDocumentMessageUiEntity extends BaseMessageUiEntity {

    public final String name;
    public final String mimeType;
    public final String filePath;
    public final boolean isLoading;
    public final long sizeInBits;
    public final String replyMessageId;
    public final int sendStatusMark;
    public final String sendTime;
    public final long destinationId;
    public final String authorName;
    /**
     * Like the other redeclared fields, this hides the base field of the same name. Both receive
     * the same argument, but a BaseMessageUiEntity reference reads the base copy.
     */
    public final String id;
    public final String replyAuthorName;
    public final String replyQuoteText;
    public final boolean isReply;
    public final boolean isRead;
    public final boolean isEdited;
    public final int sendStatus;

    /**
     * Parameters are grouped by type rather than in field order: the int and longs come first,
     * then the strings, the int sendStatus, and the four booleans. Adjacent strings or booleans
     * can be swapped without a compile error.
     */
    public SendDocumentMessageUiEntity(
            int sendStatusMark, long sizeInBits, long destinationId, String name, String mimeType, String filePath,
            String replyMessageId, String sendTime, String authorName, String id, String replyAuthorName,
            String replyQuoteText, int sendStatus, boolean isLoading, boolean isReply, boolean isRead, boolean isEdited
    ) {
        // super is always given reply = true. The isReply argument only reaches this class's own
        // field.
        super(authorName, id, sendTime, replyAuthorName, replyQuoteText, true, sendStatus);
        // name, mimeType, filePath and replyMessageId are the new checks here. id and the reply
        // texts repeat checks already done in super, and authorName stays unchecked, so it may be
        // null.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(replyMessageId, "replyMessageId");
        Intrinsics.checkNotNullParameter(id, "");
        Intrinsics.checkNotNullParameter(replyAuthorName, "replyAuthorName");
        Intrinsics.checkNotNullParameter(replyQuoteText, "replyQuoteText");
        EntityHelper.requireNonZero(sendStatus, "sendStatus");
        this.name = name;
        this.mimeType = mimeType;
        this.filePath = filePath;
        this.isLoading = isLoading;
        this.sizeInBits = sizeInBits;
        this.replyMessageId = replyMessageId;
        this.sendStatusMark = sendStatusMark;
        this.sendTime = sendTime;
        this.destinationId = destinationId;
        this.authorName = authorName;
        this.id = id;
        this.replyAuthorName = replyAuthorName;
        this.replyQuoteText = replyQuoteText;
        this.isReply = isReply;
        this.isRead = isRead;
        this.isEdited = isEdited;
        this.sendStatus = sendStatus;
    }

    @Override
    public String getItemId() {
        return this.id;
    }

    @Override
    public String getAuthorName() {
        return this.authorName;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public int getSendStatus() {
        return this.sendStatus;
    }

    @Override
    public int contentHash() {
        return this.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SendDocumentMessageUiEntity)) return false;
        SendDocumentMessageUiEntity sendDocumentMessageUiEntity = (SendDocumentMessageUiEntity) other;
        // Fields are compared in declaration order, and the method stops at the first mismatch.
        if (!this.name.equals(sendDocumentMessageUiEntity.name)) return false;
        if (!this.mimeType.equals(sendDocumentMessageUiEntity.mimeType)) return false;
        if (!this.filePath.equals(sendDocumentMessageUiEntity.filePath)) return false;
        if (this.isLoading != sendDocumentMessageUiEntity.isLoading) return false;
        if (this.sizeInBits != sendDocumentMessageUiEntity.sizeInBits) return false;
        if (!this.replyMessageId.equals(sendDocumentMessageUiEntity.replyMessageId)) return false;
        if (this.sendStatusMark != sendDocumentMessageUiEntity.sendStatusMark) return false;
        if (!this.sendTime.equals(sendDocumentMessageUiEntity.sendTime)) return false;
        if (this.destinationId != sendDocumentMessageUiEntity.destinationId) return false;
        // authorName may be null, so Intrinsics.areEqual is used because it accepts nulls on
        // either side.
        if (!Intrinsics.areEqual(this.authorName, sendDocumentMessageUiEntity.authorName)) return false;
        if (!this.id.equals(sendDocumentMessageUiEntity.id)) return false;
        if (!this.replyAuthorName.equals(sendDocumentMessageUiEntity.replyAuthorName)) return false;
        if (!this.replyQuoteText.equals(sendDocumentMessageUiEntity.replyQuoteText)) return false;
        if (this.isReply != sendDocumentMessageUiEntity.isReply) return false;
        if (this.isRead != sendDocumentMessageUiEntity.isRead) return false;
        if (this.isEdited != sendDocumentMessageUiEntity.isEdited) return false;
        if (this.sendStatus != sendDocumentMessageUiEntity.sendStatus) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The usual fold, result*31 plus each field's hash, in the same order equals uses. A null
        // authorName adds 0, and sendStatus goes through ActionType.hashOf.
        int result = this.name.hashCode();
        result = result * 31 + this.mimeType.hashCode();
        result = result * 31 + this.filePath.hashCode();
        result = result * 31 + (this.isLoading ? 1 : 0);
        // Long.hashCode XORs the high and low 32 bits, so a small value such as sizeInBits 8
        // hashes to 8.
        result = result * 31 + Long.hashCode(this.sizeInBits);
        result = result * 31 + this.replyMessageId.hashCode();
        // Integer.hashCode returns the int itself, so this is the same as adding sendStatusMark
        // directly.
        result = result * 31 + Integer.hashCode(this.sendStatusMark);
        result = result * 31 + this.sendTime.hashCode();
        result = result * 31 + Long.hashCode(this.destinationId);
        result = result * 31 + (this.authorName == null ? 0 : this.authorName.hashCode());
        result = result * 31 + this.id.hashCode();
        result = result * 31 + this.replyAuthorName.hashCode();
        result = result * 31 + this.replyQuoteText.hashCode();
        result = result * 31 + (this.isReply ? 1 : 0);
        result = result * 31 + (this.isRead ? 1 : 0);
        result = result * 31 + (this.isEdited ? 1 : 0);
        result = result * 31 + ActionType.hashOf(this.sendStatus);
        return result;
    }

    @Override
    public String toString() {
        // sendStatus appears by the name from SendStatusNames.nameOf, not as a number.
        return "SendDocumentMessageUiEntity(name=" + this.name + ", mimeType=" + this.mimeType + ", filePath=" + this.filePath +
                ", isLoading=" + this.isLoading + ", sizeInBits=" + this.sizeInBits + ", replyMessageId=" + this.replyMessageId +
                ", sendStatusMark=" + this.sendStatusMark + ", sendTime=" + this.sendTime + ", destinationId=" + this.destinationId +
                ", authorName=" + this.authorName + "" + this.id + ", replyAuthorName=" + this.replyAuthorName + ", replyQuoteText=" + this.replyQuoteText +
                ", isReply=" + this.isReply + ", isRead=" + this.isRead + ", isEdited=" + this.isEdited + ", sendStatus=" + SendStatusNames.nameOf(this.sendStatus) + ')';
    }
}
