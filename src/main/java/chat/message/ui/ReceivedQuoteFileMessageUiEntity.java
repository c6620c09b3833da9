/*
 * Holds one received file message shown with a quote, as a chat list item. The constructor passes
 * text, id, send time, reply author, quote text, a false flag and the send status to
 * BaseMessageUiEntity, and stores its own copies. getId and getItemId return messageId, and
 * getAuthorName returns text. The class defines no equals or hashCode, so contentHash gives
 * whatever hashCode the superclass chain supplies.
 */
package chat.message.ui;

import app.chat.mapping.BaseMessageUiEntity;

public final class ReceivedQuoteFileMessageUiEntity extends BaseMessageUiEntity {

    public final String messageId;
    public final String text;
    public final String sendTime;
    public final String replyAuthorName;
    public final String replyQuoteText;
    public final boolean isRead;
    public final boolean isEdited;

    public final String filePath;
    public final int iconRes;

    public final String replyMessageId;
    public final boolean isLoading;

    public final long timestamp;

    public final int sendStatus;

    public ReceivedQuoteFileMessageUiEntity(String filePath,
                                            int iconRes,
                                            String replyMessageId,
                                            boolean isLoading,
                                            String text,
                                            String sendTime,
                                            long timestamp,
                                            String messageId,
                                            String replyAuthorName,
                                            String replyQuoteText,
                                            boolean isRead,
                                            boolean isEdited,
                                            boolean highlighted,
                                            int sendStatus) {
        // text is passed in the superclass's author-name position, which matches what
        // getAuthorName returns below.
        super(text, messageId, sendTime, replyAuthorName, replyQuoteText, false, sendStatus);
        this.iconRes = iconRes;
        this.replyMessageId = replyMessageId;
        this.isLoading = isLoading;
        this.filePath = filePath;
        this.text = text;
        this.sendTime = sendTime;
        this.timestamp = timestamp;
        this.messageId = messageId;
        this.replyAuthorName = replyAuthorName;
        this.replyQuoteText = replyQuoteText;
        this.isRead = isRead;
        this.isEdited = isEdited;
        this.sendStatus = sendStatus;
    }

    @Override
    public final int getSendStatus() {
        return sendStatus;
    }

    @Override
    public final int contentHash() {
        return hashCode();
    }

    @Override
    public final String getItemId() {
        return messageId;
    }

    @Override
    public final String getAuthorName() {
        // This returns text, the value passed to the superclass as the author name; there is no
        // separate author field.
        return text;
    }

    @Override
    public final String getId() {
        return messageId;
    }

}
