/*
 * Holds one sent text message as an immutable value for the chat list, with reply details, read
 * and edit flags, and a send status. The constructor null-checks the required strings and the
 * status before storing all thirteen fields. equals, hashCode and toString cover those same
 * fields. contentHash reuses hashCode, while getId and getItemId both return id, so an edit or
 * read change keeps the item id but changes the content hash.
 */
package app.chat.mapping;

import app.data.entity.EntityHelper;

import status.SendStatusNames;

import enums.ActionType;

import kotlin.jvm.internal.Intrinsics;

public final class SendTextMessageUiEntity extends BaseMessageUiEntity {
    public final String authorName;  // nullable
    public final String id;
    public final boolean isEdited;
    public final boolean isRead;
    public final boolean isReply;
    public final long destinationId;
    public final String replyAuthorName;
    public final String replyMessageId;
    public final String replyQuoteText;
    public final int sendStatus;
    public final int sendStatusMark;
    public final String sendTime;
    public final String text;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any object that is not a SendTextMessageUiEntity, including null, is unequal.
        if (!(other instanceof SendTextMessageUiEntity)) return false;
        SendTextMessageUiEntity that = (SendTextMessageUiEntity) other;
        // Fields are compared one by one, and the first mismatch returns false.
        if (!Intrinsics.areEqual(text, that.text)) return false;
        if (!Intrinsics.areEqual(replyMessageId, that.replyMessageId)) return false;
        if (sendStatusMark != that.sendStatusMark) return false;
        // Intrinsics.areEqual is null-safe, so a null authorName equals only another null.
        if (!Intrinsics.areEqual(authorName, that.authorName)) return false;
        if (!Intrinsics.areEqual(sendTime, that.sendTime)) return false;
        if (destinationId != that.destinationId) return false;
        if (!Intrinsics.areEqual(id, that.id)) return false;
        if (!Intrinsics.areEqual(replyAuthorName, that.replyAuthorName)) return false;
        if (!Intrinsics.areEqual(replyQuoteText, that.replyQuoteText)) return false;
        if (isReply != that.isReply) return false;
        if (isRead != that.isRead) return false;
        if (isEdited != that.isEdited) return false;
        // sendStatus is compared as a raw int here, while hashCode feeds it through
        // ActionType.hashOf.
        return sendStatus == that.sendStatus;
    }

    @Override
    public int hashCode() {
        // The hash starts from the text and folds in each later field with the multiply-by-31
        // step, in the order equals uses.
        int result = text.hashCode();
        result = 31 * result + replyMessageId.hashCode();
        result = 31 * result + sendStatusMark;
        // A null authorName adds 0 instead of being dereferenced.
        result = 31 * result + (authorName != null ? authorName.hashCode() : 0);
        result = 31 * result + sendTime.hashCode();
        // The long is folded to an int by XORing its high and low halves. For example,
        // 0x0000000100000002 becomes 1 XOR 2 = 3.
        result = 31 * result + (int) (destinationId ^ (destinationId >>> 32));
        result = 31 * result + id.hashCode();
        result = 31 * result + replyAuthorName.hashCode();
        result = 31 * result + replyQuoteText.hashCode();
        result = 31 * result + (isReply ? 1 : 0);
        result = 31 * result + (isRead ? 1 : 0);
        result = 31 * result + (isEdited ? 1 : 0);
        // The status adds ActionType.hashOf(sendStatus) rather than the raw int.
        result = 31 * result + ActionType.hashOf(sendStatus);
        return result;
    }

    @Override
    public String toString() {
        // sendStatus appears through SendStatusNames.nameOf, not as its stored number.
        return "SendTextMessageUiEntity(text=" + text + ", replyMessageId=" + replyMessageId + ", sendStatusMark=" + sendStatusMark + ", authorName=" + authorName + ", sendTime=" + sendTime + ", destinationId=" + destinationId + ", id=" + id + ", replyAuthorName=" + replyAuthorName + ", replyQuoteText=" + replyQuoteText + ", isReply=" + isReply + ", isRead=" + isRead + ", isEdited=" + isEdited + ", sendStatus=" + SendStatusNames.nameOf(sendStatus) + ")";
    }

    @Override
    public int contentHash() { return hashCode(); }

    @Override
    public String getId() { return id; }

    @Override
    public String getItemId() { return id; }

    @Override
    public String getAuthorName() { return authorName; }

    @Override
    public int getSendStatus() { return sendStatus; }

    /**
     * Parameters are positional, and many of them are adjacent Strings, so swapping two of them
     * compiles silently. replyMessageId and the other reply strings must be non-null even when
     * isReply is false.
     */
    public SendTextMessageUiEntity(
            String text,
            String replyMessageId,
            int sendStatusMark,
            String authorName,
            String sendTime,
            long destinationId,
            String id,
            String replyAuthorName,
            String replyQuoteText,
            boolean isReply,
            boolean isRead,
            boolean isEdited,
            int sendStatus
    ) {
        // Java runs the base constructor first, so it receives authorName, id, sendTime, the reply
        // strings and sendStatus before the checks below. The sixth argument is always true.
        super(authorName, id, sendTime, replyAuthorName, replyQuoteText, true, sendStatus);

        // Each required argument is checked before any assignment, so a null throws and no
        // instance is produced.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(replyMessageId, "replyMessageId");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(replyAuthorName, "replyAuthorName");
        Intrinsics.checkNotNullParameter(replyQuoteText, "replyQuoteText");
        // sendStatus must pass EntityHelper.requireNonZero before it is stored.
        EntityHelper.requireNonZero(sendStatus, "sendStatus");

        this.text = text;
        this.replyMessageId = replyMessageId;
        this.sendStatusMark = sendStatusMark;
        this.authorName = authorName;   // nullable
        this.sendTime = sendTime;
        this.destinationId = destinationId;
        this.id = id;
        this.replyAuthorName = replyAuthorName;
        this.replyQuoteText = replyQuoteText;
        this.isReply = isReply;
        this.isRead = isRead;
        this.isEdited = isEdited;
        this.sendStatus = sendStatus;
    }

}
