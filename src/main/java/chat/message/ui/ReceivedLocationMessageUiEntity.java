/*
 * Holds the display state of one received location message, set once in the constructor and never
 * changed. It stores the coordinates, a preview image path, the place name and address, and the
 * author, send-time, reply-quote and status fields that the text and video entities also carry.
 * The constructor passes the shared fields to BaseMessageUiEntity, checks arguments, then assigns
 * every final field. equals and hashCode cover all eighteen fields, and contentHash reuses
 * hashCode, while getItemId stays tied to messageId.
 */
package chat.message.ui;

import text.StringUtils;

import app.chat.mapping.BaseMessageUiEntity;

import app.data.entity.EntityHelper;

import app.db.MessageFieldAppender;

import text.StringUtils;

import o.chappme.chapp.android.R;

import status.SendStatusNames;

import text.StringUtils;

import enums.ActionType;

import util.j_2;

public final class ReceivedLocationMessageUiEntity extends BaseMessageUiEntity {

    public final double latitude;
    public final double longitude;
    public final String imagePath;
    public final String locationName;
    public final String locationAddress;
    /**
     * Not taken from the constructor: always set to R.color.colorBackgroundPrimary. It is
     * therefore equal in every instance, so although equals and hashCode include it, it never
     * tells two instances apart.
     */
    public final int cardBackgroundColorRes;
    public final float cardElevation;
    public final String replyMessageId;
    public final String authorName;
    public final String sendTime;
    public final long destinationId;
    public final String messageId;
    public final String replyAuthorName;
    public final String replyQuoteText;
    public final boolean isReply;
    public final boolean isRead;
    public final boolean isEdited;
    public final int sendStatus;

    public ReceivedLocationMessageUiEntity(
            final double latitude,
            final double longitude,
            final String imagePath,
            final String locationName,
            final String locationAddress,
            final float cardElevation,
            final String replyMessageId,
            final String authorName,
            final String sendTime,
            final long destinationId,
            final String messageId,
            final String replyAuthorName,
            final String replyQuoteText,
            final boolean isReply,
            final boolean isRead,
            final boolean isEdited,
            final int sendStatus
    ) {
        // The base class receives the shared fields with a fixed false flag before any check below
        // runs. This class also keeps its own copies, which the overridden getters read.
        super(authorName, messageId, sendTime, replyAuthorName, replyQuoteText,
                false, sendStatus);
        // Each string argument except authorName and sendTime goes to j_2.f with a label.
        // messageId is labelled "id", the same name toString prints for it.
        j_2.f(imagePath, "imagePath");
        j_2.f(locationName, "locationName");
        j_2.f(locationAddress, "locationAddress");
        j_2.f(replyMessageId, "replyMessageId");
        j_2.f(messageId, "id");
        j_2.f(replyAuthorName, "replyAuthorName");
        j_2.f(replyQuoteText, "replyQuoteText");
        // sendStatus is an int code checked through EntityHelper.checkParameter; toString later
        // turns it into a name through SendStatusNames.
        EntityHelper.checkParameter(sendStatus, "sendStatus");

        this.latitude = latitude;
        this.longitude = longitude;
        this.imagePath = imagePath;
        this.locationName = locationName;
        this.locationAddress = locationAddress;
        this.cardBackgroundColorRes = R.color.colorBackgroundPrimary;
        this.cardElevation = cardElevation;
        this.replyMessageId = replyMessageId;
        this.authorName = authorName;
        this.sendTime = sendTime;
        this.destinationId = destinationId;
        this.messageId = messageId;
        this.replyAuthorName = replyAuthorName;
        this.replyQuoteText = replyQuoteText;
        this.isReply = isReply;
        this.isRead = isRead;
        this.isEdited = isEdited;
        this.sendStatus = sendStatus;
    }

    @Override
    public String getItemId() {
        // getItemId and getId both return messageId, so an item keeps its identity when only its
        // flags or status change.
        return messageId;
    }

    @Override
    public int contentHash() {
        // Unlike getItemId, the content hash is the full hashCode, so it takes in every field,
        // including isRead, isEdited and sendStatus.
        return hashCode();
    }

    @Override
    public String getAuthorName() {
        return authorName;
    }

    @Override
    public String getId() {
        return messageId;
    }

    @Override
    public int getSendStatus() {
        return sendStatus;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReceivedLocationMessageUiEntity)) return false;

        ReceivedLocationMessageUiEntity that = (ReceivedLocationMessageUiEntity) o;

        // Double.compare, rather than ==, treats NaN as equal to NaN and keeps 0.0 apart from
        // -0.0. This matches the doubleToLongBits values that hashCode uses. Float.compare does
        // the same for cardElevation.
        if (Double.compare(latitude, that.latitude) != 0) return false;
        if (Double.compare(longitude, that.longitude) != 0) return false;
        // Strings are compared through j_2.a, and primitive fields are compared directly.
        if (!j_2.a(imagePath, that.imagePath)) return false;
        if (!j_2.a(locationName, that.locationName)) return false;
        if (!j_2.a(locationAddress, that.locationAddress)) return false;
        if (cardBackgroundColorRes != that.cardBackgroundColorRes) return false;
        if (Float.compare(cardElevation, that.cardElevation) != 0) return false;
        if (!j_2.a(replyMessageId, that.replyMessageId)) return false;
        if (!j_2.a(authorName, that.authorName)) return false;
        if (!j_2.a(sendTime, that.sendTime)) return false;
        if (destinationId != that.destinationId) return false;
        if (!j_2.a(messageId, that.messageId)) return false;
        if (!j_2.a(replyAuthorName, that.replyAuthorName)) return false;
        if (!j_2.a(replyQuoteText, that.replyQuoteText)) return false;
        if (isReply != that.isReply) return false;
        if (isRead != that.isRead) return false;
        if (isEdited != that.isEdited) return false;
        return sendStatus == that.sendStatus;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        temp = Double.doubleToLongBits(latitude);
        // Folds the 64-bit pattern into an int by XORing its two halves. For 0.0 the bits are all
        // zero, so the result is 0. For -0.0 the bits are 0x8000000000000000, which folds to
        // 0x80000000, Integer.MIN_VALUE.
        result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(longitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        // The remaining fields are mixed in declaration order with 31 as the multiplier. String
        // fields go to StringUtils.hash together with the running value and 31. The int arithmetic
        // wraps on overflow.
        result = StringUtils.hash(imagePath, 31 * result, 31);
        result = StringUtils.hash(locationName, result, 31);
        result = (StringUtils.hash(locationAddress, result, 31) + cardBackgroundColorRes) * 31;
        result = (Float.floatToIntBits(cardElevation) + result) * 31;
        result = StringUtils.hash(replyMessageId, result, 31);
        // authorName is the one field here with an explicit null branch, adding 0 when it is null.
        // The other strings are passed to StringUtils.hash as they are.
        result = (result + (authorName != null ? authorName.hashCode() : 0)) * 31;
        result = StringUtils.hash(sendTime, result, 31);
        // destinationId is folded the same way as the doubles. For example, 5 gives 5, while 1L <<
        // 32 gives 1, because the high half is XORed into the low half. The result is added and
        // multiplied by 31 before messageId is mixed in.
        result = StringUtils.hash(messageId, (result + (int) (destinationId ^ (destinationId >>> 32))) * 31, 31);
        result = StringUtils.hash(replyAuthorName, result, 31);
        result = StringUtils.hash(replyQuoteText, result, 31);
        // Each boolean adds 1 or 0 and is then multiplied by 31. Every later step can be undone,
        // since multiplying by the odd number 31 or adding a value loses nothing in wrapped int
        // arithmetic, so flipping one flag alone always changes the hash.
        result = (result + (isReply ? 1 : 0)) * 31;
        result = (result + (isRead ? 1 : 0)) * 31;
        result = (result + (isEdited ? 1 : 0)) * 31;
        // sendStatus is mixed in last through ActionType.hashOf and added with no further
        // multiplication.
        return ActionType.hashOf(sendStatus) + result;
    }

    @Override
    public String toString() {
        // Produces ClassName(field=value, ...) with every field in declaration order.
        StringBuilder builder = new StringBuilder();
        builder.append("ReceivedLocationMessageUiEntity(latitude=");
        builder.append(latitude);
        builder.append(", longitude=");
        builder.append(longitude);
        builder.append(", imagePath=");
        builder.append(imagePath);
        // The helper calls take the builder and then labels and values in output order, so a new
        // field must be placed at the matching spot in this chain.
        MessageFieldAppender.append(builder, ", locationName=", locationName, ", locationAddress=", locationAddress);
        builder.append(", cardBackgroundColorRes=");
        builder.append(cardBackgroundColorRes);
        builder.append(", cardElevation=");
        builder.append(cardElevation);
        MessageFieldAppender.append(builder, ", replyMessageId=", replyMessageId, ", authorName=", authorName);
        StringUtils.append(builder, ", sendTime=", sendTime, ", destinationId=");
        StringUtils.append(builder, destinationId, ", id=", messageId);
        MessageFieldAppender.append(builder, ", replyAuthorName=", replyAuthorName, ", replyQuoteText=", replyQuoteText);
        // sendStatus is shown by its name from SendStatusNames, not as the raw int.
        return builder.append(", isReply=").append(isReply)
                .append(", isRead=").append(isRead)
                .append(", isEdited=").append(isEdited)
                .append(", sendStatus=").append(SendStatusNames.nameOf(sendStatus))
                .append(")").toString();
    }
}
