/*
 * Immutable UI model for a group video message, built the same way as the text variant. The sender
 * fields go to GroupMessageUiEntity as a SenderGroupData alongside the shared message fields, and
 * every value is also kept as a public final field. equals and hashCode walk the fields in one
 * fixed order, contentHash reuses hashCode, and getItemId returns messageId. A second group of
 * plain getters at the end exposes a subset of the fields, two of which return the same values as
 * getMessageId and getSendStatus under other names.
 */
package app.chat.model2;

import enums.ActionType;
import app.data.entity.EntityHelper;
import app.db.MessageFieldAppender;
import text.StringUtils;
import o.chappme.chapp.android.R;
import status.SendStatusNames;
import text.StringUtils;
import util.j_2;

public final class GroupVideoMessageUiEntity extends GroupMessageUiEntity {
    public final String senderImage;
    public final String senderName;
    public final Long senderId;
    public final boolean senderDeleted;
    public final String imagePath;
    public final String blurHash;
    /**
     * Compared with Double.compare and hashed from Double.doubleToLongBits. Under both, NaN equals
     * NaN while 0.0 and -0.0 differ, so equals and hashCode agree in these cases.
     */
    public final double timestamp;
    /**
     * Every instance gets the same resource here and the constructor cannot set it. equals and
     * hashCode include it, but it never tells two entities apart.
     */
    public final int cardBackgroundColorRes = R.color.colorBackgroundPrimary;
    /**
     * Compared with Float.compare and hashed through Float.floatToIntBits, so NaN and signed zero
     * behave as they do for timestamp.
     */
    public final float cardElevation;
    public final String replyMessageId;
    public final int playImageRes;
    public final boolean isLoading;
    public final String authorName;
    /** authorName (the forwarded label, or null) under the name the group video holder reads. */
    public final String authorName22;
    public final String sendTime;
    public final long destinationId;
    public final String messageId;
    public final String replyAuthorName;
    public final String replyQuoteText;
    public final boolean isReply;
    public final boolean isRead;
    public final boolean isEdited;
    public final int sendStatus;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupVideoMessageUiEntity)) {
            return false;
        }
        GroupVideoMessageUiEntity groupVideoMessageUiEntity = (GroupVideoMessageUiEntity) obj;
        if (!j_2.a(this.senderImage, groupVideoMessageUiEntity.senderImage)) {
            return false;
        }
        if (!j_2.a(this.senderName, groupVideoMessageUiEntity.senderName)) {
            return false;
        }
        if (!j_2.a(this.senderId, groupVideoMessageUiEntity.senderId)) {
            return false;
        }
        if (this.senderDeleted != groupVideoMessageUiEntity.senderDeleted) {
            return false;
        }
        if (!j_2.a(this.imagePath, groupVideoMessageUiEntity.imagePath)) {
            return false;
        }
        if (!j_2.a(this.blurHash, groupVideoMessageUiEntity.blurHash)) {
            return false;
        }
        if (Double.compare(this.timestamp, groupVideoMessageUiEntity.timestamp) != 0) {
            return false;
        }
        if (this.cardBackgroundColorRes != groupVideoMessageUiEntity.cardBackgroundColorRes) {
            return false;
        }
        if (Float.compare(this.cardElevation, groupVideoMessageUiEntity.cardElevation) != 0) {
            return false;
        }
        if (!j_2.a(this.replyMessageId, groupVideoMessageUiEntity.replyMessageId)) {
            return false;
        }
        if (this.playImageRes != groupVideoMessageUiEntity.playImageRes) {
            return false;
        }
        if (this.isLoading != groupVideoMessageUiEntity.isLoading) {
            return false;
        }
        if (!j_2.a(this.authorName, groupVideoMessageUiEntity.authorName)) {
            return false;
        }
        if (!j_2.a(this.sendTime, groupVideoMessageUiEntity.sendTime)) {
            return false;
        }
        if (this.destinationId != groupVideoMessageUiEntity.destinationId) {
            return false;
        }
        if (!j_2.a(this.messageId, groupVideoMessageUiEntity.messageId)) {
            return false;
        }
        if (!j_2.a(this.replyAuthorName, groupVideoMessageUiEntity.replyAuthorName)) {
            return false;
        }
        if (!j_2.a(this.replyQuoteText, groupVideoMessageUiEntity.replyQuoteText)) {
            return false;
        }
        if (this.isReply != groupVideoMessageUiEntity.isReply) {
            return false;
        }
        if (this.isRead != groupVideoMessageUiEntity.isRead) {
            return false;
        }
        if (this.isEdited != groupVideoMessageUiEntity.isEdited) {
            return false;
        }
        return this.sendStatus == groupVideoMessageUiEntity.sendStatus;
    }

    @Override
    public final int hashCode() {
        String senderImage = this.senderImage;
        int result = (senderImage == null ? 0 : senderImage.hashCode()) * 31;
        result = StringUtils.hash(this.senderName, result, 31);
        Long senderId = this.senderId;
        result = (result + (senderId == null ? 0 : senderId.hashCode())) * 31;
        result = (result + (this.senderDeleted ? 1 : 0)) * 31;
        result = StringUtils.hash(this.imagePath, result, 31);
        result = StringUtils.hash(this.blurHash, result, 31);
        long doubleToLongBits = Double.doubleToLongBits(this.timestamp);
        // Worked case: a timestamp of 0.0 has all bits 0 and adds 0. A timestamp of -0.0 has only
        // the sign bit set, so its high half XOR its low half gives 0x80000000. The two therefore
        // hash differently, just as Double.compare keeps them unequal in equals.
        result = ((result + (int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31 + this.cardBackgroundColorRes) * 31;
        result = (Float.floatToIntBits(this.cardElevation) + result) * 31;
        result = (StringUtils.hash(this.replyMessageId, result, 31) + this.playImageRes) * 31;
        result = (result + (this.isLoading ? 1 : 0)) * 31;
        String authorName = this.authorName;
        result = (result + (authorName != null ? authorName.hashCode() : 0)) * 31;
        result = StringUtils.hash(this.sendTime, result, 31);
        long destinationId = this.destinationId;
        // The two halves appear in the opposite order in the XOR here compared with the text
        // entity. XOR is symmetric, so destinationId folds to the same 32-bit value in both
        // classes.
        result = StringUtils.hash(this.messageId, (result + (int) ((destinationId >>> 32) ^ destinationId)) * 31, 31);
        result = StringUtils.hash(this.replyAuthorName, result, 31);
        result = StringUtils.hash(this.replyQuoteText, result, 31);
        result = (result + (this.isReply ? 1 : 0)) * 31;
        result = (result + (this.isRead ? 1 : 0)) * 31;
        result = (result + (this.isEdited ? 1 : 0)) * 31;
        // sendStatus is added last through ActionType.hashOf, with no trailing multiplication.
        return ActionType.hashOf(this.sendStatus) + result;
    }

    @Override
    public final String toString() {
        // Labels follow the field names, except that messageId is printed as "id=". replyMessageId
        // and replyQuoteText are appended directly, isRead and isEdited go through
        // EntityHelper.appendFlags, and sendStatus is shown by name via SendStatusNames.nameOf.
        // authorName22 is not printed.
        StringBuilder sb = StringUtils.builder("GroupVideoMessageUiEntity(senderImage=", this.senderImage, ", senderName=", this.senderName, ", senderId=");
        sb.append(this.senderId);
        sb.append(", senderDeleted=");
        sb.append(this.senderDeleted);
        sb.append(", imagePath=");
        MessageFieldAppender.append(sb, this.imagePath, ", blurHash=", this.blurHash, ", timestamp=");
        sb.append(this.timestamp);
        sb.append(", cardBackgroundColorRes=");
        sb.append(this.cardBackgroundColorRes);
        sb.append(", cardElevation=");
        sb.append(this.cardElevation);
        sb.append(", replyMessageId=");
        sb.append(this.replyMessageId);
        sb.append(", playImageRes=");
        sb.append(this.playImageRes);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        MessageFieldAppender.append(sb, ", authorName=", this.authorName, ", sendTime=", this.sendTime);
        StringUtils.append(sb, ", destinationId=", this.destinationId, ", id=");
        MessageFieldAppender.append(sb, this.messageId, ", replyAuthorName=", this.replyAuthorName, ", replyQuoteText=");
        sb.append(this.replyQuoteText);
        sb.append(", isReply=");
        sb.append(this.isReply);
        sb.append(", isRead=");
        EntityHelper.appendFlags(sb, this.isRead, ", isEdited=", this.isEdited, ", sendStatus=");
        return sb.append(SendStatusNames.nameOf(this.sendStatus)).append(")").toString();
    }

    public GroupVideoMessageUiEntity(String senderImage, String senderName, Long senderId, boolean senderDeleted, String imagePath, String blurHash, double timestamp, float cardElevation, String replyMessageId, int playImageRes, boolean isLoading, String authorName, String sendTime, long destinationId, String id, String replyAuthorName, String replyQuoteText, boolean isReply, boolean isRead, boolean isEdited, int sendStatus) {
        // The SenderGroupData and the separate sender fields below are built from the same
        // arguments. super runs before any j_2.f call and before the sendStatus check.
        super(new SenderGroupData(senderImage, senderName, senderId, senderDeleted), destinationId, id, sendTime, authorName, isEdited, replyAuthorName, replyQuoteText, isReply, isRead, sendStatus);
        // j_2.f is called for senderName, imagePath, blurHash, replyMessageId, id, replyAuthorName
        // and replyQuoteText. senderImage, senderId and authorName are not passed to it, and those
        // three are the fields hashCode handles with inline null branches.
        j_2.f(senderName, "senderName");
        j_2.f(imagePath, "imagePath");
        j_2.f(blurHash, "blurHash");
        j_2.f(replyMessageId, "replyMessageId");
        j_2.f(id, "id");
        j_2.f(replyAuthorName, "replyAuthorName");
        j_2.f(replyQuoteText, "replyQuoteText");
        // Runs after super, so GroupMessageUiEntity receives sendStatus before this check.
        EntityHelper.requireNonZero(sendStatus, "sendStatus");
        this.senderImage = senderImage;
        this.senderName = senderName;
        this.senderId = senderId;
        this.senderDeleted = senderDeleted;
        this.imagePath = imagePath;
        this.blurHash = blurHash;
        this.timestamp = timestamp;
        this.cardElevation = cardElevation;
        this.replyMessageId = replyMessageId;
        this.playImageRes = playImageRes;
        this.isLoading = isLoading;
        this.authorName = authorName;
        this.authorName22 = authorName;
        this.sendTime = sendTime;
        this.destinationId = destinationId;
        this.messageId = id;
        this.replyAuthorName = replyAuthorName;
        this.replyQuoteText = replyQuoteText;
        this.isReply = isReply;
        this.isRead = isRead;
        this.isEdited = isEdited;
        this.sendStatus = sendStatus;
    }

    @Override
    public final int contentHash() {
        return hashCode();
    }

    @Override
    public final String getAuthorName() {
        return this.authorName;
    }

    @Override
    public final String getMessageId() {
        return this.messageId;
    }

    @Override
    public final int getSendStatus() {
        return this.sendStatus;
    }

    @Override
    public final String getItemId() {
        return this.messageId;
    }

    /** The fields as the group video holder reads them. */
    public final String getSenderImage() {
        return senderImage;
    }

    public final String getSenderName() {
        return senderName;
    }

    public final Long getSenderId() {
        return senderId;
    }

    public final boolean senderDeleted() {
        return senderDeleted;
    }

    public final boolean isLoading() {
        return isLoading;
    }

    public final long getDestinationId() {
        return destinationId;
    }

    public final String getImagePath() {
        return imagePath;
    }

    /**
     * Returns messageId, the same value as getMessageId and getItemId.
     */
    public final String getMessageId2() {
        return messageId;
    }

    /**
     * Returns sendStatus, the same value as getSendStatus.
     */
    public final int getSendStatus23() {
        return sendStatus;
    }
}
