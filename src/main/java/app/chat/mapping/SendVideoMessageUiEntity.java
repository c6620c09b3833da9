/*
 * Holds one sent video message as an immutable value for the chat list: a preview image path and
 * blur hash, a timestamp, card styling, reply details, flags and a send status. The constructor
 * null-checks the required strings and the status, then stores every argument, including the card
 * colour, in a final field. equals, hashCode and toString cover the same eighteen fields.
 * contentHash reuses hashCode, while getId and getItemId both return id, so a change in loading,
 * read or status state keeps the item id but changes the content hash.
 */
package app.chat.mapping;

import app.data.entity.EntityHelper;

import status.SendStatusNames;

import enums.ActionType;

import kotlin.jvm.internal.Intrinsics;

public final class SendVideoMessageUiEntity extends BaseMessageUiEntity {
    public final String authorName;  // nullable
    public final String blurHash;
    public final int cardBackgroundColorRes;
    public final float cardElevation;
    public final String id;
    public final String imagePath;
    public final boolean isEdited;
    public final boolean isLoading;
    public final boolean isRead;
    public final boolean isReply;
    public final long destinationId;
    public final String replyAuthorName;
    public final String replyMessageId;
    public final String replyQuoteText;
    public final int sendStatus;
    /**
     * Holds the status mark as passed in, and like every other field it takes part in equality and
     * hashing.
     */
    public final int sendStatusMarkRes;
    public final String sendTime;
    public final double timestamp;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any object that is not a SendVideoMessageUiEntity, including null, is unequal.
        if (!(other instanceof SendVideoMessageUiEntity)) return false;
        SendVideoMessageUiEntity that = (SendVideoMessageUiEntity) other;
        if (!Intrinsics.areEqual(imagePath, that.imagePath)) return false;
        if (!Intrinsics.areEqual(blurHash, that.blurHash)) return false;
        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, matching
        // doubleToLongBits in hashCode so that equal objects hash alike.
        if (Double.compare(timestamp, that.timestamp) != 0) return false;
        if (cardBackgroundColorRes != that.cardBackgroundColorRes) return false;
        // Float.compare is used for the same reason, pairing with floatToIntBits.
        if (Float.compare(cardElevation, that.cardElevation) != 0) return false;
        if (!Intrinsics.areEqual(replyMessageId, that.replyMessageId)) return false;
        if (sendStatusMarkRes != that.sendStatusMarkRes) return false;
        if (isLoading != that.isLoading) return false;
        // Intrinsics.areEqual is null-safe, so two null author names are equal.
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
        // Each field is folded in with the multiply-by-31 step, in the same order equals compares
        // them.
        int result = imagePath.hashCode();
        result = 31 * result + blurHash.hashCode();
        long _timestamp = Double.doubleToLongBits(timestamp);
        // The double's bits are folded to an int by XORing their halves. For example, the bits
        // 0x0000000100000002 give 1 XOR 2 = 3.
        result = 31 * result + (int) (_timestamp ^ (_timestamp >>> 32));
        result = 31 * result + cardBackgroundColorRes;
        result = 31 * result + Float.floatToIntBits(cardElevation);
        result = 31 * result + replyMessageId.hashCode();
        result = 31 * result + sendStatusMarkRes;
        result = 31 * result + (isLoading ? 1 : 0);
        // A null authorName adds 0 rather than being dereferenced.
        result = 31 * result + (authorName != null ? authorName.hashCode() : 0);
        result = 31 * result + sendTime.hashCode();
        result = 31 * result + (int) (destinationId ^ (destinationId >>> 32));
        result = 31 * result + id.hashCode();
        result = 31 * result + replyAuthorName.hashCode();
        result = 31 * result + replyQuoteText.hashCode();
        result = 31 * result + (isReply ? 1 : 0);
        result = 31 * result + (isRead ? 1 : 0);
        result = 31 * result + (isEdited ? 1 : 0);
        // The status adds ActionType.hashOf(sendStatus), not the raw int.
        result = 31 * result + ActionType.hashOf(sendStatus);
        return result;
    }

    @Override
    public String toString() {
        // sendStatus is rendered by SendStatusNames.nameOf rather than printed as its number.
        return "SendVideoMessageUiEntity(imagePath=" + imagePath + ", blurHash=" + blurHash + ", timestamp=" + timestamp + ", cardBackgroundColorRes=" + cardBackgroundColorRes + ", cardElevation=" + cardElevation + ", replyMessageId=" + replyMessageId + ", sendStatusMarkRes=" + sendStatusMarkRes + ", isLoading=" + isLoading + ", authorName=" + authorName + ", sendTime=" + sendTime + ", destinationId=" + destinationId + ", id=" + id + ", replyAuthorName=" + replyAuthorName + ", replyQuoteText=" + replyQuoteText + ", isReply=" + isReply + ", isRead=" + isRead + ", isEdited=" + isEdited + ", sendStatus=" + SendStatusNames.nameOf(sendStatus) + ")";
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
     * Parameters are positional, and cardBackgroundColorRes and sendStatusMarkRes are adjacent
     * ints, so swapping them compiles and only shows up as wrong data. Unlike the image entity,
     * the card colour is supplied by the caller.
     */
    public SendVideoMessageUiEntity(
            double timestamp,
            float cardElevation,
            int cardBackgroundColorRes,
            int sendStatusMarkRes,
            long destinationId,
            String imagePath,
            String blurHash,
            String replyMessageId,
            String authorName,
            String sendTime,
            String id,
            String replyAuthorName,
            String replyQuoteText,
            int sendStatus,
            boolean isLoading,
            boolean isReply,
            boolean isRead,
            boolean isEdited
    ) {
        // Java requires the base constructor first, so it sees authorName, id, sendTime, the reply
        // strings and sendStatus before the checks below. The sixth argument is always true.
        super(authorName, id, sendTime, replyAuthorName, replyQuoteText, true, sendStatus);

        // Required strings are checked before any assignment, so a null throws and no instance is
        // produced.
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        Intrinsics.checkNotNullParameter(blurHash, "blurHash");
        Intrinsics.checkNotNullParameter(replyMessageId, "replyMessageId");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(replyAuthorName, "replyAuthorName");
        Intrinsics.checkNotNullParameter(replyQuoteText, "replyQuoteText");
        // sendStatus must pass EntityHelper.requireNonZero before it is stored.
        EntityHelper.requireNonZero(sendStatus, "sendStatus");

        this.sendStatusMarkRes = sendStatusMarkRes;
        this.cardElevation = cardElevation;
        this.cardBackgroundColorRes = cardBackgroundColorRes;
        this.imagePath = imagePath;
        this.blurHash = blurHash;
        this.destinationId = destinationId;
        this.replyMessageId = replyMessageId;
        this.authorName = authorName;   // nullable
        this.sendTime = sendTime;
        this.id = id;
        this.replyAuthorName = replyAuthorName;
        this.replyQuoteText = replyQuoteText;
        this.timestamp = timestamp;
        this.isLoading = isLoading;
        this.isReply = isReply;
        this.isRead = isRead;
        this.isEdited = isEdited;
        this.sendStatus = sendStatus;
    }

}
