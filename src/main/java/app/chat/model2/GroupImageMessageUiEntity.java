/*
 * Represents an image message in a group chat as an immutable UI value. The constructor
 * null-checks the required strings, passes the sender bundle and shared message data up to
 * GroupMessageUiEntity, and copies every argument into a public final field. equals, hashCode and
 * toString each visit the same twenty-one fields in constructor order. The floating-point
 * timestamp and card elevation use Double.compare and Float.compare in equals and their raw bit
 * patterns in hashCode, so the two methods stay consistent. forwardName repeats authorName and
 * attachmentState repeats sendStatus, and neither alias is compared, hashed or printed.
 */
package app.chat.model2;

import util.j_2;
import text.StringUtils;
import app.db.MessageFieldAppender;
import text.StringUtils;
import app.data.entity.EntityHelper;
import status.SendStatusNames;
import text.StringUtils;
import enums.ActionType;
import text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class GroupImageMessageUiEntity extends GroupMessageUiEntity {
    public final String authorName;
    /** authorName (the forwarded label, or null) under the name the group message holders read. */
    public final String forwardName;
    /**
     * The constructor requires blurHash to be non-null, unlike senderImage.
     */
    public final String blurHash;
    public final int cardBackgroundColorRes;
    /**
     * A float. equals compares it with Float.compare and hashCode uses its raw int bits, so 0.0f
     * and -0.0f count as different values.
     */
    public final float cardElevation;
    public final boolean isEdited;
    public final boolean isLoading;
    public final boolean isRead;
    public final boolean isReply;
    public final String replyAuthorName;
    public final String replyMessageId;
    public final String replyQuoteText;
    public final int sendStatus;
    /** sendStatus under the name the group image holder picks the image, blur or reload icon by. */
    public final int attachmentState;
    public final String sendTime;
    public final String senderImage;
    public final String senderName;
    public final Long senderId;
    public final boolean senderDeleted;
    public final String id;
    public final String imagePath;
    /**
     * A double here, whereas the place entity's timestamp is a long. Because it is compared with
     * Double.compare, NaN equals NaN and 0.0 differs from -0.0.
     */
    public final double timestamp;
    public final long destinationId;

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once.
        if (this == obj) {
            return true;
        }
        // Null and any other class fail here; since the class is final, only another
        // GroupImageMessageUiEntity gets past.
        if (!(obj instanceof GroupImageMessageUiEntity)) {
            return false;
        }
        GroupImageMessageUiEntity other = (GroupImageMessageUiEntity) obj;
        if (!j_2.a(this.senderImage, other.senderImage)) {
            return false;
        }
        if (!j_2.a(this.senderName, other.senderName)) {
            return false;
        }
        if (!j_2.a(this.senderId, other.senderId)) {
            return false;
        }
        if (this.senderDeleted != other.senderDeleted) {
            return false;
        }
        if (!j_2.a(this.imagePath, other.imagePath)) {
            return false;
        }
        if (!j_2.a(this.blurHash, other.blurHash)) {
            return false;
        }
        // Double.compare is used instead of == so that equals agrees with the doubleToLongBits
        // hash below.
        if (Double.compare(this.timestamp, other.timestamp) != 0) {
            return false;
        }
        if (this.isLoading != other.isLoading) {
            return false;
        }
        if (this.cardBackgroundColorRes != other.cardBackgroundColorRes) {
            return false;
        }
        if (Float.compare(this.cardElevation, other.cardElevation) != 0) {
            return false;
        }
        if (!j_2.a(this.replyMessageId, other.replyMessageId)) {
            return false;
        }
        if (!j_2.a(this.authorName, other.authorName)) {
            return false;
        }
        if (!j_2.a(this.sendTime, other.sendTime)) {
            return false;
        }
        if (this.destinationId != other.destinationId) {
            return false;
        }
        if (!j_2.a(this.id, other.id)) {
            return false;
        }
        if (!j_2.a(this.replyAuthorName, other.replyAuthorName)) {
            return false;
        }
        if (!j_2.a(this.replyQuoteText, other.replyQuoteText)) {
            return false;
        }
        if (this.isReply != other.isReply) {
            return false;
        }
        if (this.isRead != other.isRead) {
            return false;
        }
        if (this.isEdited != other.isEdited) {
            return false;
        }
        // sendStatus is compared last. attachmentState is not compared, but on any instance it
        // always equals sendStatus.
        return this.sendStatus == other.sendStatus;
    }

    @Override
    public final int getSendStatus() {
        return this.sendStatus;
    }

    /**
     * Delegates to hashCode, so the content hash changes whenever isLoading, the card colour or
     * elevation, or any other hashed field changes, unless the hashes collide.
     */
    @Override
    public final int contentHash() {
        return hashCode();
    }

    @Override
    public final String getAuthorName() {
        return this.authorName;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    /**
     * Returns the same id field as getId.
     */
    @Override
    public final String getItemId() {
        return this.id;
    }

    @Override
    public final int hashCode() {
        String senderImage = this.senderImage;
        // senderImage is never null-checked, so a null value contributes 0 and the hash starts at
        // 0.
        int result = (senderImage == null ? 0 : senderImage.hashCode()) * 31;
        result = StringUtils.hash(this.senderName, result, 31);
        Long senderId = this.senderId;
        result = (result + (senderId == null ? 0 : senderId.hashCode())) * 31;
        result = (result + (this.senderDeleted ? 1 : 0)) * 31;
        result = StringUtils.hash(this.imagePath, result, 31);
        result = StringUtils.hash(this.blurHash, result, 31);
        // The timestamp becomes its IEEE bit pattern and is folded like a long. For example, 100.0
        // has bits 0x4059000000000000, so it folds to 0x40590000 ^ 0 = 0x40590000.
        long timestampBits = Double.doubleToLongBits(this.timestamp);
        // This one expression does three steps: add the folded timestamp and multiply by 31, add 1
        // or 0 for isLoading and multiply, then add the colour res int and multiply.
        result = (((result + (int) (timestampBits ^ (timestampBits >>> 32))) * 31 + (this.isLoading ? 1 : 0)) * 31
                + this.cardBackgroundColorRes) * 31;
        // cardElevation contributes its raw float bits; for example, 2.0f adds 0x40000000.
        result = (Float.floatToIntBits(this.cardElevation) + result) * 31;
        result = StringUtils.hash(this.replyMessageId, result, 31);
        String authorName = this.authorName;
        // authorName is nullable and is hashed inline, with 0 for null.
        result = (result + (authorName != null ? authorName.hashCode() : 0)) * 31;
        result = StringUtils.hash(this.sendTime, result, 31);
        long destinationId = this.destinationId;
        // destinationId is folded high word XOR low word, like any long.
        result = StringUtils.hash(this.id, (result + (int) ((destinationId >>> 32) ^ destinationId)) * 31, 31);
        result = StringUtils.hash(this.replyAuthorName, result, 31);
        result = StringUtils.hash(this.replyQuoteText, result, 31);
        result = (result + (this.isReply ? 1 : 0)) * 31;
        result = (result + (this.isRead ? 1 : 0)) * 31;
        result = (result + (this.isEdited ? 1 : 0)) * 31;
        // sendStatus is mapped through ActionType.ordinal and added without a final multiply.
        return ActionType.ordinal(this.sendStatus) + result;
    }

    @Override
    public final String toString() {
        String senderImage = this.senderImage;
        String senderName = this.senderName;
        Long senderId = this.senderId;
        boolean senderDeleted = this.senderDeleted;
        String imagePath = this.imagePath;
        String blurHash = this.blurHash;
        double timestamp = this.timestamp;
        boolean isLoading = this.isLoading;
        int cardBackgroundColorRes = this.cardBackgroundColorRes;
        float cardElevation = this.cardElevation;
        String replyMessageId = this.replyMessageId;
        String authorName = this.authorName;
        String sendTime = this.sendTime;
        long destinationId = this.destinationId;
        String id = this.id;
        String replyAuthorName = this.replyAuthorName;
        String replyQuoteText = this.replyQuoteText;
        boolean isReply = this.isReply;
        boolean isRead = this.isRead;
        boolean isEdited = this.isEdited;
        int sendStatus = this.sendStatus;
        // The fields are printed in constructor order; attachmentState and forwardName are
        // omitted.
        StringBuilder builder = StringUtils.builder("GroupImageMessageUiEntity(senderImage=", senderImage, ", senderName=", senderName, ", senderId=");
        builder.append(senderId);
        builder.append(", senderDeleted=");
        builder.append(senderDeleted);
        builder.append(", imagePath=");
        // Labels and values are split across helper calls and direct appends, so when reordering
        // fields, keep each label next to its value.
        MessageFieldAppender.append(builder, imagePath, ", blurHash=", blurHash, ", timestamp=");
        builder.append(timestamp);
        builder.append(", isLoading=");
        builder.append(isLoading);
        builder.append(", cardBackgroundColorRes=");
        builder.append(cardBackgroundColorRes);
        builder.append(", cardElevation=");
        builder.append(cardElevation);
        MessageFieldAppender.append(builder, ", replyMessageId=", replyMessageId, ", authorName=", authorName);
        StringUtils.append(builder, ", sendTime=", sendTime, ", destinationId=");
        StringUtils.append(builder, destinationId, ", id=", id);
        MessageFieldAppender.append(builder, ", replyAuthorName=", replyAuthorName, ", replyQuoteText=", replyQuoteText);
        builder.append(", isReply=");
        builder.append(isReply);
        builder.append(", isRead=");
        builder.append(isRead);
        builder.append(", isEdited=");
        builder.append(isEdited);
        builder.append(", sendStatus=");
        // The status is printed by name through SendStatusNames.nameOf, not as an int.
        builder.append(SendStatusNames.nameOf(sendStatus));
        builder.append(")");
        return builder.toString();
    }

    public GroupImageMessageUiEntity(String senderImage, String senderName, Long senderId, boolean senderDeleted, String imagePath, String blurHash, double timestamp, boolean isLoading, int cardBackgroundColorRes, float cardElevation, String replyMessageId, String authorName, String sendTime, long destinationId, String id, String replyAuthorName, String replyQuoteText, boolean isReply, boolean isRead, boolean isEdited, int sendStatus) {
        // The sender values go to the superclass inside a SenderGroupData and are also stored
        // separately in this class below.
        super(new SenderGroupData(senderImage, senderName, senderId, senderDeleted), destinationId, id, sendTime, authorName, isEdited, replyAuthorName, replyQuoteText, isReply, isRead, sendStatus);
        // senderImage, senderId, authorName and sendTime are not null-checked; every other
        // reference argument is.
        Intrinsics.checkNotNullParameter(senderName, "senderName");
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        Intrinsics.checkNotNullParameter(blurHash, "blurHash");
        Intrinsics.checkNotNullParameter(replyMessageId, "replyMessageId");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(replyAuthorName, "replyAuthorName");
        Intrinsics.checkNotNullParameter(replyQuoteText, "replyQuoteText");
        // EntityHelper.requireNonZero runs on sendStatus before any field is assigned.
        EntityHelper.requireNonZero(sendStatus, "sendStatus");
        this.senderImage = senderImage;
        this.senderName = senderName;
        this.senderId = senderId;
        this.senderDeleted = senderDeleted;
        this.imagePath = imagePath;
        this.blurHash = blurHash;
        this.timestamp = timestamp;
        this.isLoading = isLoading;
        this.cardBackgroundColorRes = cardBackgroundColorRes;
        this.cardElevation = cardElevation;
        this.replyMessageId = replyMessageId;
        this.authorName = authorName;
        // forwardName is the same reference as authorName.
        this.forwardName = authorName;
        this.sendTime = sendTime;
        this.destinationId = destinationId;
        this.id = id;
        this.replyAuthorName = replyAuthorName;
        this.replyQuoteText = replyQuoteText;
        this.isReply = isReply;
        this.isRead = isRead;
        this.isEdited = isEdited;
        this.sendStatus = sendStatus;
        // attachmentState gets the same int as sendStatus, so the two can never differ on an
        // instance.
        this.attachmentState = sendStatus;
    }
}
