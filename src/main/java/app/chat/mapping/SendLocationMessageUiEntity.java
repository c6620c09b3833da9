/*
 * Holds one sent location message (coordinates, place name, address and a preview image path) as
 * an immutable value for the chat list. The constructor null-checks the required strings and the
 * status, then copies every argument, including the card colour and elevation, into final fields.
 * equals, hashCode and toString cover the same nineteen fields, in the same order as the
 * constructor's parameters. contentHash reuses hashCode, while getId and getItemId both return id.
 * As a result, a changed coordinate, read flag or status alters the content hash but not the item
 * id.
 */
package app.chat.mapping;

import app.data.entity.EntityHelper;

import status.SendStatusNames;

import enums.ActionType;

import kotlin.jvm.internal.Intrinsics;

public final class SendLocationMessageUiEntity extends BaseMessageUiEntity {
    public final String authorName;  // nullable
    public final int cardBackgroundColorRes;
    public final float cardElevation;
    public final String id;
    public final String imagePath;
    public final boolean isEdited;
    public final boolean isRead;
    public final boolean isReply;
    /**
     * Paired with longitude; both are compared and hashed by their bit patterns, not by ==.
     */
    public final double latitude;
    public final String locationAddress;
    public final String locationName;
    public final double longitude;
    public final long destinationId;
    public final String replyAuthorName;
    public final String replyMessageId;
    public final String replyQuoteText;
    public final int sendStatus;
    public final int sendStatusMark;
    public final String sendTime;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any object that is not a SendLocationMessageUiEntity, including null, is unequal.
        if (!(other instanceof SendLocationMessageUiEntity)) return false;
        SendLocationMessageUiEntity that = (SendLocationMessageUiEntity) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with the doubleToLongBits hashing below.
        if (Double.compare(latitude, that.latitude) != 0) return false;
        if (Double.compare(longitude, that.longitude) != 0) return false;
        if (!Intrinsics.areEqual(imagePath, that.imagePath)) return false;
        if (!Intrinsics.areEqual(locationName, that.locationName)) return false;
        if (!Intrinsics.areEqual(locationAddress, that.locationAddress)) return false;
        if (cardBackgroundColorRes != that.cardBackgroundColorRes) return false;
        if (Float.compare(cardElevation, that.cardElevation) != 0) return false;
        if (!Intrinsics.areEqual(replyMessageId, that.replyMessageId)) return false;
        if (sendStatusMark != that.sendStatusMark) return false;
        if (!Intrinsics.areEqual(sendTime, that.sendTime)) return false;
        // Intrinsics.areEqual accepts nulls, so a null authorName equals only another null.
        if (!Intrinsics.areEqual(authorName, that.authorName)) return false;
        if (destinationId != that.destinationId) return false;
        if (!Intrinsics.areEqual(id, that.id)) return false;
        if (!Intrinsics.areEqual(replyAuthorName, that.replyAuthorName)) return false;
        if (!Intrinsics.areEqual(replyQuoteText, that.replyQuoteText)) return false;
        if (isReply != that.isReply) return false;
        if (isRead != that.isRead) return false;
        if (isEdited != that.isEdited) return false;
        // sendStatus is compared as a raw int, while hashCode feeds it through ActionType.hashOf.
        return sendStatus == that.sendStatus;
    }

    @Override
    public int hashCode() {
        // Unlike the string-led hashes of the other message kinds, this one starts from the
        // latitude bits folded to an int. For example, the bits 0x0000000100000002 fold to 1 XOR 2
        // = 3.
        long _latitude = Double.doubleToLongBits(latitude);
        int result = (int) (_latitude ^ (_latitude >>> 32));
        long _longitude = Double.doubleToLongBits(longitude);
        result = 31 * result + (int) (_longitude ^ (_longitude >>> 32));
        // From here on, each field is multiplied in by 31, following the order used in equals.
        result = 31 * result + imagePath.hashCode();
        result = 31 * result + locationName.hashCode();
        result = 31 * result + locationAddress.hashCode();
        result = 31 * result + cardBackgroundColorRes;
        result = 31 * result + Float.floatToIntBits(cardElevation);
        result = 31 * result + replyMessageId.hashCode();
        result = 31 * result + sendStatusMark;
        result = 31 * result + sendTime.hashCode();
        // A null authorName adds 0 rather than being dereferenced.
        result = 31 * result + (authorName != null ? authorName.hashCode() : 0);
        result = 31 * result + (int) (destinationId ^ (destinationId >>> 32));
        result = 31 * result + id.hashCode();
        result = 31 * result + replyAuthorName.hashCode();
        result = 31 * result + replyQuoteText.hashCode();
        result = 31 * result + (isReply ? 1 : 0);
        result = 31 * result + (isRead ? 1 : 0);
        result = 31 * result + (isEdited ? 1 : 0);
        // The status adds ActionType.hashOf(sendStatus), not its raw value.
        result = 31 * result + ActionType.hashOf(sendStatus);
        return result;
    }

    @Override
    public String toString() {
        // sendStatus is rendered by SendStatusNames.nameOf; the other fields print as stored.
        return "SendLocationMessageUiEntity(latitude=" + latitude + ", longitude=" + longitude + ", imagePath=" + imagePath + ", locationName=" + locationName + ", locationAddress=" + locationAddress + ", cardBackgroundColorRes=" + cardBackgroundColorRes + ", cardElevation=" + cardElevation + ", replyMessageId=" + replyMessageId + ", sendStatusMark=" + sendStatusMark + ", sendTime=" + sendTime + ", authorName=" + authorName + ", destinationId=" + destinationId + ", id=" + id + ", replyAuthorName=" + replyAuthorName + ", replyQuoteText=" + replyQuoteText + ", isReply=" + isReply + ", isRead=" + isRead + ", isEdited=" + isEdited + ", sendStatus=" + SendStatusNames.nameOf(sendStatus) + ")";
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
     * Parameters are positional and several share a type. latitude and longitude are both doubles,
     * and cardBackgroundColorRes and sendStatusMark are both ints, so swapping either pair still
     * compiles and only shows up as wrong data.
     */
    public SendLocationMessageUiEntity(
            double latitude,
            double longitude,
            String imagePath,
            String locationName,
            String locationAddress,
            int cardBackgroundColorRes,
            float cardElevation,
            String replyMessageId,
            int sendStatusMark,
            String sendTime,
            String authorName,
            long destinationId,
            String id,
            String replyAuthorName,
            String replyQuoteText,
            boolean isReply,
            boolean isRead,
            boolean isEdited,
            int sendStatus
    ) {
        // The base constructor must run first in Java, so it receives authorName, id, sendTime,
        // the reply strings and sendStatus before the checks below. The sixth argument is always
        // true.
        super(authorName, id, sendTime, replyAuthorName, replyQuoteText, true, sendStatus);

        // All required strings are checked before any assignment, so a null argument throws and no
        // instance is produced.
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        Intrinsics.checkNotNullParameter(locationName, "locationName");
        Intrinsics.checkNotNullParameter(locationAddress, "locationAddress");
        Intrinsics.checkNotNullParameter(replyMessageId, "replyMessageId");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(replyAuthorName, "replyAuthorName");
        Intrinsics.checkNotNullParameter(replyQuoteText, "replyQuoteText");
        // sendStatus must pass EntityHelper.requireNonZero before it is stored.
        EntityHelper.requireNonZero(sendStatus, "sendStatus");

        this.latitude = latitude;
        this.longitude = longitude;
        this.imagePath = imagePath;
        this.locationName = locationName;
        this.locationAddress = locationAddress;
        // Taken from the caller here, unlike the image entity, which fixes its own card colour.
        this.cardBackgroundColorRes = cardBackgroundColorRes;
        this.cardElevation = cardElevation;
        this.replyMessageId = replyMessageId;
        this.sendStatusMark = sendStatusMark;
        this.sendTime = sendTime;
        this.authorName = authorName;   // nullable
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
