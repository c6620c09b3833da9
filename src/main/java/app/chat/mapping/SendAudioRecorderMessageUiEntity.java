/*
 * Immutable chat list row for an audio recording message. On top of the base message fields it
 * holds the file path, duration, loading, read and edited flags, reply target id, send mark and
 * destination id. The constructor passes author, id, sendTime, reply texts and sendStatus up to
 * BaseMessageUiEntity, then stores its own copies. The overridden getters, equals, hashCode and
 * toString read those copies. contentHash is hashCode, so a change in any of the fifteen fields
 * changes the value the list compares.
 */
package app.chat.mapping;

import enums.ActionType;

import app.data.entity.EntityHelper;

import status.SendStatusNames;

import kotlin.jvm.internal.Intrinsics;

public final class SendAudioRecorderMessageUiEntity extends BaseMessageUiEntity {
    public final String filePath;
    public final int duration;
    public final boolean isLoading;
    public final String replyMessageId;
    public final int sendStatusMark;
    public final String sendTime;
    public final long destinationId;
    /**
     * These redeclared fields hide the BaseMessageUiEntity fields of the same name. Both receive
     * the same constructor arguments, but code reading a field through a BaseMessageUiEntity
     * reference gets the base copy.
     */
    public final String authorName;
    public final String id;
    public final String replyAuthorName;
    public final String replyQuoteText;
    public final boolean isReply;
    public final boolean isRead;
    public final boolean isEdited;
    public final int sendStatus;

    /**
     * Parameter order is the audio fields first, then the base message fields, with sendStatus
     * last. Several neighbours share a type, so swapped arguments still compile.
     */
    public SendAudioRecorderMessageUiEntity(
            String filePath, int duration, boolean isLoading, String replyMessageId,
            int sendStatusMark, String sendTime, long destinationId,
            String authorName, String id, String replyAuthorName,
            String replyQuoteText, boolean isReply, boolean isRead, boolean isEdited, int sendStatus
    ) {
        // The reply argument to super is fixed to true here; the isReply argument is stored only
        // in this class's own field.
        super(authorName, id, sendTime, replyAuthorName, replyQuoteText, true, sendStatus);
        // filePath and replyMessageId are the new null checks. id and the reply strings were
        // already checked by super, and authorName is checked nowhere, so it may be null.
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(replyMessageId, "replyMessageId");
        Intrinsics.checkNotNullParameter(id, "");
        Intrinsics.checkNotNullParameter(replyAuthorName, "replyAuthorName");
        Intrinsics.checkNotNullParameter(replyQuoteText, "replyQuoteText");
        EntityHelper.requireNonZero(sendStatus, "sendStatus");
        this.filePath = filePath;
        this.duration = duration;
        this.isLoading = isLoading;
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

    /**
     * Compares all fifteen fields, strings by equals and primitives by value, returning false at
     * the first difference.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SendAudioRecorderMessageUiEntity)) return false;
        SendAudioRecorderMessageUiEntity sendAudioRecorderMessageUiEntity = (SendAudioRecorderMessageUiEntity) other;
        if (!this.filePath.equals(sendAudioRecorderMessageUiEntity.filePath)) return false;
        if (this.duration != sendAudioRecorderMessageUiEntity.duration) return false;
        if (this.isLoading != sendAudioRecorderMessageUiEntity.isLoading) return false;
        if (!this.replyMessageId.equals(sendAudioRecorderMessageUiEntity.replyMessageId)) return false;
        if (this.sendStatusMark != sendAudioRecorderMessageUiEntity.sendStatusMark) return false;
        if (!this.sendTime.equals(sendAudioRecorderMessageUiEntity.sendTime)) return false;
        if (this.destinationId != sendAudioRecorderMessageUiEntity.destinationId) return false;
        // authorName is the one string that may be null, so Intrinsics.areEqual is used because it
        // treats two nulls as equal.
        if (!Intrinsics.areEqual(this.authorName, sendAudioRecorderMessageUiEntity.authorName)) return false;
        if (!this.id.equals(sendAudioRecorderMessageUiEntity.id)) return false;
        if (!this.replyAuthorName.equals(sendAudioRecorderMessageUiEntity.replyAuthorName)) return false;
        if (!this.replyQuoteText.equals(sendAudioRecorderMessageUiEntity.replyQuoteText)) return false;
        if (this.isReply != sendAudioRecorderMessageUiEntity.isReply) return false;
        if (this.isRead != sendAudioRecorderMessageUiEntity.isRead) return false;
        if (this.isEdited != sendAudioRecorderMessageUiEntity.isEdited) return false;
        return this.sendStatus == sendAudioRecorderMessageUiEntity.sendStatus;
    }

    @Override
    public int hashCode() {
        // Each field is folded in equals order as result*31 plus its hash. For example, a filePath
        // hash of 10 and a duration of 5 give 315. Booleans add 1 or 0, destinationId goes through
        // Long.hashCode, and sendStatus goes through ActionType.hashOf.
        int result = this.filePath.hashCode();
        result = result * 31 + this.duration;
        result = result * 31 + (this.isLoading ? 1 : 0);
        result = result * 31 + this.replyMessageId.hashCode();
        result = result * 31 + this.sendStatusMark;
        result = result * 31 + this.sendTime.hashCode();
        result = result * 31 + Long.hashCode(this.destinationId);
        // A null authorName contributes 0, matching the null-tolerant comparison in equals.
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
        // sendStatus is printed through SendStatusNames.nameOf rather than as its raw int.
        return "SendAudioRecorderMessageUiEntity(filePath=" + this.filePath + ", duration=" + this.duration +
                ", isLoading=" + this.isLoading + ", replyMessageId=" + this.replyMessageId +
                ", sendStatusMark=" + this.sendStatusMark + ", sendTime=" + this.sendTime + ", destinationId=" + this.destinationId +
                ", authorName=" + this.authorName + "" + this.id + ", replyAuthorName=" + this.replyAuthorName + ", replyQuoteText=" + this.replyQuoteText +
                ", isReply=" + this.isReply + ", isRead=" + this.isRead + ", isEdited=" + this.isEdited + ", sendStatus=" + SendStatusNames.nameOf(this.sendStatus) + ')';
    }
}
