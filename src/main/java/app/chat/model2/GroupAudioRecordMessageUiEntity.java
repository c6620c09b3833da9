/*
 * Holds one group voice-recording message as an immutable chat-list row: sender details, the
 * recording's file path, loading flag and duration, reply data and message state. The constructor
 * bundles the four sender values into a SenderGroupData for GroupMessageUiEntity, then stores
 * every argument again in its own fields, so authorName, messageId and sendStatus exist in both
 * this class and the base. The overrides here return the subclass's fields. hashCode folds all
 * eighteen fields, contentHash reuses it, and equals compares the same eighteen. The getters at
 * the end return those fields once more under get and is names.
 */
package app.chat.model2;

import app.data.entity.EntityHelper;
import app.enums.UnboxedEnums;
import status.SendStatusNames;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import util.j_2;

public final class GroupAudioRecordMessageUiEntity extends GroupMessageUiEntity {
    public final String senderImage;
    public final String senderName;
    public final Long senderId;
    public final boolean senderDeleted;
    @NotNull
    public final String filePath;
    public final boolean isLoading;
    public final int duration;

    @NotNull
    public final String replyMessageId;
    /**
     * authorName, messageId and sendStatus hide the base fields of the same names. Code reading
     * them through a GroupMessageUiEntity reference sees the base copies, which are set from the
     * same constructor arguments.
     */
    @Nullable
    public final String authorName;
    @NotNull
    public final String sendTime;
    public final long destinationId;
    @NotNull
    public final String messageId;
    @NotNull
    public final String replyAuthorName;
    @NotNull
    public final String replyQuoteText;
    public final boolean isReply;
    public final boolean isRead;
    public final boolean isEdited;
    public final int sendStatus;
    public GroupAudioRecordMessageUiEntity(
            String senderImage,
            String senderName,
            Long senderId,
            boolean senderDeleted,
            @NotNull String filePath,
            boolean isLoading,
            int duration,
            @NotNull String replyMessageId,
            @Nullable String authorName,
            @NotNull String sendTime,
            long destinationId,
            @NotNull String messageId,
            @NotNull String replyAuthorName,
            @NotNull String replyQuoteText,
            boolean isReply,
            boolean isRead,
            boolean isEdited,
            int sendStatus) {
        // Java runs super before anything below, so GroupMessageUiEntity receives the
        // SenderGroupData and calls j_2.f and requireNonZero on messageId, replyAuthorName,
        // replyQuoteText and sendStatus before this constructor repeats those calls.
        super(new SenderGroupData(senderImage,senderName,senderId,senderDeleted), destinationId,messageId,sendTime,authorName,isEdited,replyAuthorName,replyQuoteText,isReply,isRead,sendStatus);
        // senderName has no annotation but is checked here, since hashCode calls
        // senderName.hashCode() directly. senderImage and senderId stay nullable and are hashed
        // with guards.
        j_2.f(senderName, "senderName");
        j_2.f(filePath, "filePath");
        j_2.f(replyMessageId, "replyMessageId");
        // messageId is checked under the label "id", the same label the base uses and the one
        // toString prints it under.
        j_2.f(messageId, "id");
        j_2.f(replyAuthorName, "replyAuthorName");
        j_2.f(replyQuoteText, "replyQuoteText");
        this.senderImage=senderImage;
        this.senderName=senderName;
        this.senderId=senderId;
        this.senderDeleted=senderDeleted;
        this.filePath=filePath;
        this.isLoading=isLoading;
        this.duration=duration;
        this.replyMessageId=replyMessageId;
        this.authorName=authorName;
        this.sendTime=sendTime;
        this.destinationId=destinationId;
        this.messageId=messageId;
        this.replyAuthorName=replyAuthorName;
        this.replyQuoteText=replyQuoteText;
        this.isReply=isReply;
        this.isRead=isRead;
        this.isEdited=isEdited;
        this.sendStatus=sendStatus;
        // The base constructor already made this same call on the same sendStatus before control
        // returned here.
        EntityHelper.requireNonZero(sendStatus,"sendStatus");
    }

    @Nullable
    @Override
    public String getAuthorName() {
        return authorName;
    }

    @Override
    public int getSendStatus() {
        return sendStatus;
    }

    @Override
    public String getId() {
        return messageId;
    }

    @Override
    public String getItemId() {
        return messageId;
    }

    /**
     * Calls hashCode, so the content hash covers exactly the eighteen fields below.
     */
    @Override
    public int contentHash() {
        return hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "GroupAudioRecordMessageUiEntity(senderImage=" + senderImage + ", senderName=" + senderName + ", senderId=" + senderId + ", senderDeleted=" + senderDeleted + ", filePath=" + filePath + ", isLoading=" + isLoading + ", duration=" + duration + ", replyMessageId=" + replyMessageId + ", authorName=" + authorName + ", sendTime=" + sendTime + ", destinationId=" + destinationId + ", id=" + messageId + ", replyAuthorName=" + replyAuthorName + ", replyQuoteText=" + replyQuoteText + ", isReply=" + isReply + ", isRead=" + isRead + ", isEdited=" + isEdited + ", sendStatus=" + SendStatusNames.nameOf(sendStatus) + ")";
    }

    @Override
    public int hashCode() {
        // Each boolean adds 0 or 1 before the next multiply. Two rows that differ only in
        // isLoading, the sixth field, with twelve fields after it, end up with hashes exactly
        // 31^12 apart in wrapping int arithmetic.
        int result = senderImage != null ? senderImage.hashCode() : 0;
        result = 31 * result + senderName.hashCode();
        result = 31 * result + (senderId != null ? senderId.hashCode() : 0);
        result = 31 * result + (senderDeleted ? 1 : 0);
        result = 31 * result + filePath.hashCode();
        result = 31 * result + (isLoading ? 1 : 0);
        // duration is added as its raw int value.
        result = 31 * result + duration;
        result = 31 * result + replyMessageId.hashCode();
        result = 31 * result + (authorName != null ? authorName.hashCode() : 0);
        result = 31 * result + sendTime.hashCode();
        result = 31 * result + (int) (destinationId ^ (destinationId >>> 32));
        result = 31 * result + messageId.hashCode();
        result = 31 * result + replyAuthorName.hashCode();
        result = 31 * result + replyQuoteText.hashCode();
        result = 31 * result + (isReply ? 1 : 0);
        result = 31 * result + (isRead ? 1 : 0);
        result = 31 * result + (isEdited ? 1 : 0);
        result = 31 * result + UnboxedEnums.hashCodeOf(sendStatus);
        return result;
    }

    /**
     * Compares this class's own eighteen fields and never the base's SenderGroupData, which holds
     * copies of the same four sender values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GroupAudioRecordMessageUiEntity)) return false;

        final GroupAudioRecordMessageUiEntity other = (GroupAudioRecordMessageUiEntity) o;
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
        if (!j_2.a(this.filePath, other.filePath)) {
            return false;
        }
        if (this.isLoading != other.isLoading) {
            return false;
        }
        if (this.duration != other.duration) {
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
        if (!j_2.a(this.messageId, other.messageId)) {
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
        if (this.sendStatus != other.sendStatus) {
            return false;
        }
        return true;
    }

    /** The fields as the group audio holder reads them. */
    public final String getSenderImage() {
        return senderImage;
    }

    public final String getSenderName() {
        return senderName;
    }

    public final Long getSenderId() {
        return senderId;
    }

    /**
     * Returns the same flag the equals and hash code use, under a name with no get or is prefix.
     */
    public final boolean senderDeleted() {
        return senderDeleted;
    }

    public final boolean isLoading() {
        return isLoading;
    }

    /**
     * GroupMessageUiEntity keeps no destinationId field of its own, so this getter reads the only
     * stored copy in the two classes.
     */
    public final long getDestinationId() {
        return destinationId;
    }

    public final String getFilePath() {
        return filePath;
    }

    public final String getSendTime() {
        return sendTime;
    }

    /**
     * Returns the same field as getSendStatus.
     */
    public final int getSendStatus17() {
        return sendStatus;
    }

    public final String getReplyAuthorName() {
        return replyAuthorName;
    }

    public final String getReplyQuoteText() {
        return replyQuoteText;
    }
}
