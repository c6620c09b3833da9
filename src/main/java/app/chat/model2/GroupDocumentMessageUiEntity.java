/*
 * Holds one document attachment message in a group chat as an immutable value for the UI. The
 * constructor null-checks its required arguments and hands the sender data and shared message
 * fields to GroupMessageUiEntity. It then keeps its own copy of every value in public final
 * fields. equals, hashCode and toString all walk the same twenty-one fields in constructor
 * parameter order, and contentHash and both id getters only read those fields back. forwardName is
 * a second name for authorName and takes part in none of these methods, so a new field must be
 * added to equals and hashCode together.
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

/**
 * Extends GroupMessageUiEntity but also stores the shared message fields itself, and every method
 * here reads this class's fields rather than the superclass's.
 */
public final class GroupDocumentMessageUiEntity extends GroupMessageUiEntity {
    public final String authorName;
    /** authorName (the forwarded label, or null) under the name the group message holders read. */
    public final String forwardName;
    public final boolean isEdited;
    public final boolean isRead;
    public final boolean isReply;
    public final String mimeType;
    public final String name;
    public final String replyAuthorName;
    public final String replyQuoteText;
    public final int sendStatus;
    public final String sendTime;
    /**
     * Stored exactly as passed, with no conversion or range check; equals and hashCode treat it as
     * a plain long.
     */
    public final long sizeInBits;
    public final String senderImage;
    public final String senderName;
    public final Long senderId;
    public final boolean senderDeleted;
    public final String id;
    public final String replyMessageId;
    public final String filePath;
    public final boolean isLoading;
    /**
     * An int that is only stored, compared, hashed and printed in this class; no lookup is done on
     * it here.
     */
    public final int downloadStateMarkRes;
    public final long destinationId;

    @Override
    public final boolean equals(Object obj) {
        // The same reference skips all twenty-one field checks.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check;
        // because the class is final, instances of other GroupMessageUiEntity subclasses never get
        // past this line.
        if (!(obj instanceof GroupDocumentMessageUiEntity)) {
            return false;
        }
        GroupDocumentMessageUiEntity other = (GroupDocumentMessageUiEntity) obj;
        // Fields are checked in constructor parameter order and the first mismatch returns false;
        // reference fields go through j_2.a and primitives through !=.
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
        if (!j_2.a(this.name, other.name)) {
            return false;
        }
        if (!j_2.a(this.mimeType, other.mimeType)) {
            return false;
        }
        if (this.isLoading != other.isLoading) {
            return false;
        }
        if (!j_2.a(this.filePath, other.filePath)) {
            return false;
        }
        // sizeInBits and destinationId are compared as whole longs here, although hashCode folds
        // each one into 32 bits.
        if (this.sizeInBits != other.sizeInBits) {
            return false;
        }
        if (!j_2.a(this.replyMessageId, other.replyMessageId)) {
            return false;
        }
        if (this.downloadStateMarkRes != other.downloadStateMarkRes) {
            return false;
        }
        if (!j_2.a(this.sendTime, other.sendTime)) {
            return false;
        }
        if (!j_2.a(this.authorName, other.authorName)) {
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
        // sendStatus is the last check, so a different send status alone makes two otherwise
        // matching items unequal.
        return this.sendStatus == other.sendStatus;
    }

    @Override
    public final int getSendStatus() {
        return this.sendStatus;
    }

    /**
     * Returns the full hashCode, so a change to any hashed field, including isLoading or
     * downloadStateMarkRes, changes the content hash unless the two hashes happen to collide.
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
        // The constructor never checks senderImage, so it may be null, and a null value counts as
        // 0; after each field the running result is multiplied by 31.
        int result = (senderImage == null ? 0 : senderImage.hashCode()) * 31;
        result = StringUtils.hash(this.senderName, result, 31);
        Long senderId = this.senderId;
        // senderId is a nullable Long: it adds 0 when null and Long.hashCode otherwise.
        result = (result + (senderId == null ? 0 : senderId.hashCode())) * 31;
        // Each boolean adds 1 for true and 0 for false before the multiply.
        result = (result + (this.senderDeleted ? 1 : 0)) * 31;
        result = StringUtils.hash(this.name, result, 31);
        result = StringUtils.hash(this.mimeType, result, 31);
        result = (result + (this.isLoading ? 1 : 0)) * 31;
        result = StringUtils.hash(this.filePath, result, 31);
        long sizeInBits = this.sizeInBits;
        // The long is folded by XORing its high and low 32 bits. For example, sizeInBits =
        // 4294967301 has high word 1 and low word 5, so it adds 1 ^ 5 = 4. downloadStateMarkRes is
        // then added as it is.
        result = (StringUtils.hash(this.replyMessageId, (result + (int) (sizeInBits ^ (sizeInBits >>> 32))) * 31, 31)
                + this.downloadStateMarkRes) * 31;
        result = StringUtils.hash(this.sendTime, result, 31);
        String authorName = this.authorName;
        // authorName is nullable and is hashed inline, with 0 for null, rather than through
        // StringUtils.hash.
        result = (result + (authorName != null ? authorName.hashCode() : 0)) * 31;
        long destinationId = this.destinationId;
        // destinationId gets the same high/low XOR fold, with the shift written on the other
        // operand; XOR is symmetric, so the value is the same.
        result = StringUtils.hash(this.id, (result + (int) ((destinationId >>> 32) ^ destinationId)) * 31, 31);
        result = StringUtils.hash(this.replyAuthorName, result, 31);
        result = StringUtils.hash(this.replyQuoteText, result, 31);
        result = (result + (this.isReply ? 1 : 0)) * 31;
        result = (result + (this.isRead ? 1 : 0)) * 31;
        result = (result + (this.isEdited ? 1 : 0)) * 31;
        // sendStatus enters through ActionType.ordinal and is added last, with no further multiply
        // by 31.
        return ActionType.ordinal(this.sendStatus) + result;
    }

    @Override
    public final String toString() {
        String senderImage = this.senderImage;
        String senderName = this.senderName;
        Long senderId = this.senderId;
        boolean senderDeleted = this.senderDeleted;
        String name = this.name;
        String mimeType = this.mimeType;
        boolean isLoading = this.isLoading;
        String filePath = this.filePath;
        long sizeInBits = this.sizeInBits;
        String replyMessageId = this.replyMessageId;
        int downloadStateMarkRes = this.downloadStateMarkRes;
        String sendTime = this.sendTime;
        String authorName = this.authorName;
        long destinationId = this.destinationId;
        String id = this.id;
        String replyAuthorName = this.replyAuthorName;
        String replyQuoteText = this.replyQuoteText;
        boolean isReply = this.isReply;
        boolean isRead = this.isRead;
        boolean isEdited = this.isEdited;
        int sendStatus = this.sendStatus;
        // The output lists the fields as name=value pairs in constructor order, spread across
        // StringUtils and MessageFieldAppender helpers and direct appends; forwardName is not
        // printed.
        StringBuilder builder = StringUtils.builder("GroupDocumentMessageUiEntity(senderImage=", senderImage, ", senderName=", senderName, ", senderId=");
        builder.append(senderId);
        builder.append(", senderDeleted=");
        builder.append(senderDeleted);
        builder.append(", name=");
        MessageFieldAppender.append(builder, name, ", mimeType=", mimeType, ", isLoading=");
        builder.append(isLoading);
        builder.append(", filePath=");
        builder.append(filePath);
        builder.append(", sizeInBits=");
        StringUtils.append(builder, sizeInBits, ", replyMessageId=", replyMessageId);
        builder.append(", downloadStateMarkRes=");
        builder.append(downloadStateMarkRes);
        builder.append(", sendTime=");
        builder.append(sendTime);
        StringUtils.append(builder, ", authorName=", authorName, ", destinationId=");
        StringUtils.append(builder, destinationId, ", id=", id);
        MessageFieldAppender.append(builder, ", replyAuthorName=", replyAuthorName, ", replyQuoteText=", replyQuoteText);
        builder.append(", isReply=");
        builder.append(isReply);
        builder.append(", isRead=");
        builder.append(isRead);
        builder.append(", isEdited=");
        builder.append(isEdited);
        builder.append(", sendStatus=");
        // sendStatus is printed through SendStatusNames.nameOf rather than as the raw int.
        builder.append(SendStatusNames.nameOf(sendStatus));
        builder.append(")");
        return builder.toString();
    }

    public GroupDocumentMessageUiEntity(String senderImage, String senderName, Long senderId, boolean senderDeleted, String name, String mimeType, boolean isLoading, String filePath, long sizeInBits, String replyMessageId, int downloadStateMarkRes, String sendTime, String authorName, long destinationId, String id, String replyAuthorName, String replyQuoteText, boolean isReply, boolean isRead, boolean isEdited, int sendStatus) {
        // The four sender values are bundled into a SenderGroupData for the superclass, and the
        // same values are also kept in this class's own fields below.
        super(new SenderGroupData(senderImage, senderName, senderId, senderDeleted), destinationId, id, sendTime, authorName, isEdited, replyAuthorName, replyQuoteText, isReply, isRead, sendStatus);
        // Kotlin's checkNotNullParameter throws when given null. senderImage, senderId, sendTime
        // and authorName are left unchecked and may be null.
        Intrinsics.checkNotNullParameter(senderName, "senderName");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(replyMessageId, "replyMessageId");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(replyAuthorName, "replyAuthorName");
        Intrinsics.checkNotNullParameter(replyQuoteText, "replyQuoteText");
        // sendStatus goes through EntityHelper.requireNonZero after the null checks and before any
        // field is assigned.
        EntityHelper.requireNonZero(sendStatus, "sendStatus");
        this.senderImage = senderImage;
        this.senderName = senderName;
        this.senderId = senderId;
        this.senderDeleted = senderDeleted;
        this.name = name;
        this.mimeType = mimeType;
        this.isLoading = isLoading;
        this.filePath = filePath;
        this.sizeInBits = sizeInBits;
        this.replyMessageId = replyMessageId;
        this.downloadStateMarkRes = downloadStateMarkRes;
        this.sendTime = sendTime;
        this.authorName = authorName;
        // forwardName holds the very same reference as authorName, including null.
        this.forwardName = authorName;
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
