/*
 * Immutable UI model for a group text message. The constructor hands the sender fields, bundled
 * into a SenderGroupData, to GroupMessageUiEntity together with the shared message fields, and it
 * also keeps its own copy of each value as a public final field. equals, hashCode and toString
 * work over those copies. contentHash reuses hashCode while getItemId returns messageId, so a
 * change in isRead, isEdited or sendStatus alters the content hash but leaves the item id as it
 * was.
 */
package app.chat.model2;

import enums.ActionType;
import app.data.entity.EntityHelper;
import app.db.MessageFieldAppender;
import text.StringUtils;
import status.SendStatusNames;
import text.StringUtils;
import util.j_2;

public final class GroupTextMessageUiEntity extends GroupMessageUiEntity {
    /**
     * Text body. It is one of the values passed to j_2.f in the constructor, and hashCode
     * dereferences it without a null branch. senderImage, senderId and authorName are not passed
     * to j_2.f, and hashCode gives each of them an inline null branch.
     */
    public final String text;
    public final String replyMessageId;
    public final String senderImage;
    public final String senderName;
    public final Long senderId;
    public final boolean senderDeleted;
    public final String authorName;
    /** authorName (the forwarded label, or null) under the name the group message holders read. */
    public final String forwardAuthorName;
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
        if (!(obj instanceof GroupTextMessageUiEntity)) {
            return false;
        }
        GroupTextMessageUiEntity groupTextMessageUiEntity = (GroupTextMessageUiEntity) obj;
        if (!j_2.a(this.text, groupTextMessageUiEntity.text)) {
            return false;
        }
        if (!j_2.a(this.replyMessageId, groupTextMessageUiEntity.replyMessageId)) {
            return false;
        }
        if (!j_2.a(this.senderImage, groupTextMessageUiEntity.senderImage)) {
            return false;
        }
        if (!j_2.a(this.senderName, groupTextMessageUiEntity.senderName)) {
            return false;
        }
        if (!j_2.a(this.senderId, groupTextMessageUiEntity.senderId)) {
            return false;
        }
        if (this.senderDeleted != groupTextMessageUiEntity.senderDeleted) {
            return false;
        }
        if (!j_2.a(this.authorName, groupTextMessageUiEntity.authorName)) {
            return false;
        }
        if (!j_2.a(this.sendTime, groupTextMessageUiEntity.sendTime)) {
            return false;
        }
        if (this.destinationId != groupTextMessageUiEntity.destinationId) {
            return false;
        }
        if (!j_2.a(this.messageId, groupTextMessageUiEntity.messageId)) {
            return false;
        }
        if (!j_2.a(this.replyAuthorName, groupTextMessageUiEntity.replyAuthorName)) {
            return false;
        }
        if (!j_2.a(this.replyQuoteText, groupTextMessageUiEntity.replyQuoteText)) {
            return false;
        }
        if (this.isReply != groupTextMessageUiEntity.isReply) {
            return false;
        }
        if (this.isRead != groupTextMessageUiEntity.isRead) {
            return false;
        }
        if (this.isEdited != groupTextMessageUiEntity.isEdited) {
            return false;
        }
        return this.sendStatus == groupTextMessageUiEntity.sendStatus;
    }

    @Override
    public final int hashCode() {
        int result = this.text.hashCode() * 31;
        result = StringUtils.hash(this.replyMessageId, result, 31);
        String senderImage = this.senderImage;
        result = (result + (senderImage == null ? 0 : senderImage.hashCode())) * 31;
        result = StringUtils.hash(this.senderName, result, 31);
        Long senderId = this.senderId;
        result = (result + (senderId == null ? 0 : senderId.hashCode())) * 31;
        result = (result + (this.senderDeleted ? 1 : 0)) * 31;
        String authorName = this.authorName;
        result = (result + (authorName != null ? authorName.hashCode() : 0)) * 31;
        result = StringUtils.hash(this.sendTime, result, 31);
        long destinationId = this.destinationId;
        // destinationId is folded to 32 bits by XOR of its high and low halves. Id 5 gives 5 ^ 0 =
        // 5; id 1L << 32 gives 0 ^ 1 = 1, the same as id 1, so those two ids contribute equally
        // here.
        result = StringUtils.hash(this.messageId, (result + (int) (destinationId ^ (destinationId >>> 32))) * 31, 31);
        result = StringUtils.hash(this.replyAuthorName, result, 31);
        result = StringUtils.hash(this.replyQuoteText, result, 31);
        result = (result + (this.isReply ? 1 : 0)) * 31;
        result = (result + (this.isRead ? 1 : 0)) * 31;
        result = (result + (this.isEdited ? 1 : 0)) * 31;
        // sendStatus enters last, through ActionType.hashOf rather than as the raw int, and with
        // no trailing multiplication.
        return ActionType.hashOf(this.sendStatus) + result;
    }

    @Override
    public final String toString() {
        // Labels follow the field names with two differences: messageId is printed as "id=",
        // matching the constructor parameter, and sendStatus is printed by name via
        // SendStatusNames.nameOf. forwardAuthorName is not printed.
        StringBuilder sb = StringUtils.builder("GroupTextMessageUiEntity(text=", this.text, ", replyMessageId=", this.replyMessageId, ", senderImage=");
        MessageFieldAppender.append(sb, this.senderImage, ", senderName=", this.senderName, ", senderId=");
        sb.append(this.senderId);
        sb.append(", senderDeleted=");
        sb.append(this.senderDeleted);
        sb.append(", authorName=");
        MessageFieldAppender.append(sb, this.authorName, ", sendTime=", this.sendTime, ", destinationId=");
        StringUtils.append(sb, this.destinationId, ", id=", this.messageId);
        MessageFieldAppender.append(sb, ", replyAuthorName=", this.replyAuthorName, ", replyQuoteText=", this.replyQuoteText);
        return sb.append(", isReply=").append(this.isReply).append(", isRead=").append(this.isRead).append(", isEdited=").append(this.isEdited)
                .append(", sendStatus=").append(SendStatusNames.nameOf(this.sendStatus)).append(")").toString();
    }

    public GroupTextMessageUiEntity(String text, String replyMessageId, String senderImage, String senderName, Long senderId, boolean senderDeleted, String authorName, String sendTime, long destinationId, String id, String replyAuthorName, String replyQuoteText, boolean isReply, boolean isRead, boolean isEdited, int sendStatus) {
        // The sender values reach the superclass once as a SenderGroupData and are stored again
        // below as separate final fields. Both copies come from the same arguments, so they hold
        // the same values for the object's whole life.
        super(new SenderGroupData(senderImage, senderName, senderId, senderDeleted), destinationId, id, sendTime, authorName, isEdited, replyAuthorName, replyQuoteText, isReply, isRead, sendStatus);
        // j_2.f is called for text, replyMessageId, senderName, id, replyAuthorName and
        // replyQuoteText, all after super has already run.
        j_2.f(text, "text");
        j_2.f(replyMessageId, "replyMessageId");
        j_2.f(senderName, "senderName");
        j_2.f(id, "id");
        j_2.f(replyAuthorName, "replyAuthorName");
        j_2.f(replyQuoteText, "replyQuoteText");
        // This check runs after the super call, so GroupMessageUiEntity has already received
        // sendStatus before the check.
        EntityHelper.requireNonZero(sendStatus, "sendStatus");
        this.text = text;
        this.replyMessageId = replyMessageId;
        this.senderImage = senderImage;
        this.senderName = senderName;
        this.senderId = senderId;
        this.senderDeleted = senderDeleted;
        this.authorName = authorName;
        this.forwardAuthorName = authorName;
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
}
