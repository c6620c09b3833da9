/*
 * Serves as the base for group message rows. It forwards author, id, send time, reply author,
 * quote text, false and send status to BaseMessageUiEntity, and keeps the sender bundle, author,
 * id and status for the getters below. GroupAudioRecordMessageUiEntity builds the SenderGroupData
 * from its four sender values and passes its other arguments straight through.
 */
package app.chat.model2;

import app.chat.mapping.BaseMessageUiEntity;
import app.data.entity.EntityHelper;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import util.j_2;

public abstract class GroupMessageUiEntity extends BaseMessageUiEntity {

    /**
     * GroupAudioRecordMessageUiEntity's equals never compares this field, because it relies on its
     * own separate sender fields instead.
     */
    public final SenderGroupData sender;
    @Nullable
    public final String authorName;
    @NotNull
    public final String messageId;
    public final boolean edited;
    public final int sendStatus;

    public GroupMessageUiEntity(
            SenderGroupData sender,
            long destinationId,
            @NotNull String messageId,
            String sendTime,
            String authorName,
            boolean isEdited,
            @NotNull String replyAuthorName,
            @NotNull String replyQuoteText,
            boolean isReply,
            boolean isRead,
            int sendStatus
    ) {
        super(authorName, messageId,sendTime,replyAuthorName,replyQuoteText,false,sendStatus);
        // These checks can only follow the super call, so the base receives the values before they
        // are checked.
        j_2.f(messageId, "id");
        j_2.f(replyAuthorName, "replyAuthorName");
        j_2.f(replyQuoteText, "replyQuoteText");
        this.sender=sender;
        this.authorName=authorName;
        this.messageId=messageId;
        this.edited=false;
        this.sendStatus=sendStatus;
        // Runs after all fields are set. GroupAudioRecordMessageUiEntity later makes the same call
        // on the same value.
        EntityHelper.requireNonZero(sendStatus,"sendStatus");
    }

    @Override
    public String getId() {
        return messageId;
    }

    @Override
    public String getAuthorName() {
        return authorName;
    }


    @Override
    public int getSendStatus() {
        return sendStatus;
    }

    /** The message's id, which the subclasses return under this name. */
    public String getMessageId() {
        return messageId;
    }


    @Override
    public final boolean isReply() {
        return edited;
    }
}
