/*
 * Turns conversation messages into the list items a chat screen shows, and builds short preview
 * strings for the mapped items. mapMessage(Message) is the entry point. It turns placeholders and
 * date markers into their own items and hands every MessageItem to the MessageItem overload. That
 * overload picks one UI entity per message type and, for direct messages, per sender side. It
 * derives display values from the message properties: a time string, a forwarded label, reply
 * styling, a status or file icon, a progress flag from ChatMappingsKt.getFileStatus, and for group
 * messages the sender's id, image, name and deleted flag. The WhenMappings tables turn status
 * ordinals into the switch cases these derivations use, and previewText reads entities of the
 * kinds the mapper produces.
 */
package app.chat.mapping;

import android.content.Context;

import app.chat.conversation.ChatMappingsKt;
import app.chat.model2.ClosedGroupEventMessageUiEntity;
import app.chat.model2.ClosedSendEventMessageUiEntity;
import app.chat.model2.GroupAudioRecordMessageUiEntity;
import app.chat.model2.GroupDeletedMessageUiEntity;
import app.chat.model2.GroupDocumentMessageUiEntity;
import app.chat.model2.GroupPlaceMessageUiEntity;
import app.chat.model2.GroupImageMessageUiEntity;
import app.chat.model2.GroupLocationMessageUiEntity;
import app.chat.model2.GroupTextMessageUiEntity;
import app.chat.model2.GroupVideoMessageUiEntity;
import app.chat.model2.SendEventMessageUiEntity;
import app.conversation.message.AudioMessage;
import app.conversation.message.DocumentMessage;
import app.conversation.message.EmptyMessage;
import app.conversation.message.EventMessage;
import app.conversation.message.GroupAudioMessage;
import app.conversation.message.GroupDocumentMessage;
import app.conversation.message.GroupEmptyMessage;
import app.conversation.message.GroupEventMessage;
import app.conversation.message.GroupImageMessage;
import app.conversation.message.GroupLocationMessage;
import app.conversation.message.GroupSender;
import app.conversation.message.GroupTextMessage;
import app.conversation.message.GroupVideoMessage;
import app.conversation.message.ImageMessage;
import app.conversation.message.LocationMessage;
import app.conversation.message.Message;
import app.conversation.message.MessageDate;
import app.conversation.message.MessageItem;
import app.conversation.message.NullMessage;
import app.conversation.message.SystemMessage;
import app.conversation.message.TextMessage;
import app.conversation.message.VideoMessage;
import app.event.JoinEventStatus;
import app.format.FormatUtil;
import app.location.Location2;
import app.profile.model.ProfileAvatarData;
import app.resources.ResourceSource;
import chat.message.ui.ReceivedDocumentMessageUiEntity;
import chat.message.ui.ReceivedImageMessageUiEntity;
import chat.message.ui.ReceivedLocationMessageUiEntity;
import chat.message.ui.ReceivedQuoteFileMessageUiEntity;
import chat.message.ui.ReceivedTextMessageUiEntity;
import chat.message.ui.ReceivedVideoMessageUiEntity;
import chat.message.ui.SeparatorUiEntity;
import dbentity.PersonName;
import kotlin.NoWhenBranchMatchedException;
import enums.ActionType;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import o.chappme.chapp.android.R;

/**
 * Holds only static members and keeps no instance state. Each call depends on its arguments and on
 * the WhenMappings tables, which a static initializer fills once when the nested class loads.
 */
public final class MessageMapper {

    /**
     * Returns the one-line text a conversation row shows for a mapped entity. Text entities give
     * their own text and document entities give their file name. Image, video, audio and location
     * entities give a localized label read through context. The instanceof tests run top to bottom
     * and the first match wins. Any entity not among these types gives the empty string, and so
     * does a null entity, because instanceof is false for null.
     */
    public static final String previewText(BaseMessageUiEntity entity, Context context) {
        // Each cast below follows an instanceof test for the same type, so none can throw
        // ClassCastException. The text is returned as stored; a null text field comes back as
        // null, not as the empty fallback.
        if (entity instanceof SendTextMessageUiEntity) {
            return ((SendTextMessageUiEntity) entity).text;
        } else if (entity instanceof ReceivedTextMessageUiEntity) {
            return ((ReceivedTextMessageUiEntity) entity).text;
        } else if (entity instanceof GroupTextMessageUiEntity) {
            return ((GroupTextMessageUiEntity) entity).text;
        } else if (entity instanceof SendImageMessageUiEntity
                || entity instanceof ReceivedImageMessageUiEntity
                || entity instanceof GroupImageMessageUiEntity) {
            return context.getString(R.string.image);
        } else if (entity instanceof SendVideoMessageUiEntity
                || entity instanceof ReceivedVideoMessageUiEntity
                || entity instanceof GroupVideoMessageUiEntity) {
            return context.getString(R.string.video);
        } else if (entity instanceof SendAudioRecorderMessageUiEntity
                || entity instanceof ReceivedQuoteFileMessageUiEntity
                || entity instanceof GroupAudioRecordMessageUiEntity) {
            return context.getString(R.string.audio_message);
        } else if (entity instanceof SendLocationMessageUiEntity
                || entity instanceof ReceivedLocationMessageUiEntity
                || entity instanceof GroupLocationMessageUiEntity) {
            return context.getString(R.string.location);
        } else if (entity instanceof SendDocumentMessageUiEntity) {
            return ((SendDocumentMessageUiEntity) entity).name;
        } else if (entity instanceof GroupDocumentMessageUiEntity) {
            return ((GroupDocumentMessageUiEntity) entity).name;
        } else if (entity instanceof ReceivedDocumentMessageUiEntity) {
            return ((ReceivedDocumentMessageUiEntity) entity).name;
        }
        return "";
    }

    /**
     * Builds the list entity for one concrete message. The outer chain tests the type top to
     * bottom, and the first match wins. Direct kinds then split on properties.isSelf into a Send
     * entity for the user's own message and a Received entity for others. Group kinds go to a
     * single Group entity that carries sender details. Unlisted types reach the final else and
     * throw NoWhenBranchMatchedException, as do file or event status values outside the handled
     * ranges. SimpleDateFormat is not synchronized, so concurrent callers need separate format
     * instances.
     */
    public static final ChatListItem mapMessage(
            MessageItem message,
            ResourceSource resourceProvider,
            SimpleDateFormat sendMessageFormat
    ) {
        // Exactly one branch below assigns this. Java's definite-assignment check makes every path
        // either set it or throw before the return.
        ChatListItem item;
        if (message instanceof TextMessage) {
            // For text, isSelf decides the entity. The user's own text gets a delivery icon and a
            // SendTextMessageUiEntity. Text from others gets a ReceivedTextMessageUiEntity with no
            // icon but the same edited label and reply fields.
            if (message.getProperties().isSelf()) {
                String text = ((TextMessage) message).getText();
                String replyMessageId = message.getProperties().getReplyMessageId();
                // The icon for own text comes from the message status, not from getFileStatus,
                // because a text message has no file.
                int iconStatus = message.getProperties().getMessageStatus();
                int statusRes;
                // The table is indexed by the value ActionType.ordinal returns for the status.
                // Only index 3 holds 1, so only that status shows the error mark. Indices 0, 1 and
                // 2 hold 2, 4 and 3 and fall to the default, which picks the read or unread mark
                // by isRead. Example: index 0 reads messageStatusMapping[0] = 2, goes to the
                // default, and with isRead true gives ic_read_mark. An index at or past the table
                // length throws ArrayIndexOutOfBoundsException.
                switch (WhenMappings.messageStatusMapping[ActionType.ordinal(iconStatus)]) {
                    case 1:
                        statusRes = R.drawable.ic_error_mark;
                        break;
                    default:
                        statusRes = message.getProperties().isRead() ? R.drawable.ic_read_mark : R.drawable.ic_unread_mark;
                        break;
                }
                // Forwarded messages get the localized forwarded label, and all others get null.
                // The entity receives this value as it is, so a null here means no label.
                String forwardedText = message.getProperties().isForwarded()
                        ? ResourceSource.DefaultImpls.getString(resourceProvider, R.string.forwarded) : null;
                String date;
                // Edited messages show the time inside the edited_format string, and unedited ones
                // show the time alone. The edited path formats the time itself. sendTime is cast
                // to long, which drops any fraction. It is converted from seconds to milliseconds
                // and passed as a Long, which DateFormat.format(Object) accepts as epoch
                // milliseconds. Example: a sendTime of 90.6 becomes 90 s, then 90000 ms, and the
                // result is placed into edited_format as its single argument.
                if (message.getProperties().isEdited()) {
                    String editedTime = sendMessageFormat.format(
                            Long.valueOf(TimeUnit.SECONDS.toMillis((long) message.getProperties().getSendTime())));
                    date = resourceProvider.getFormattedString(R.string.edited_format, new Object[]{editedTime});
                } else {
                    // The unedited path passes the unit together with the truncated seconds value
                    // to FormatUtil.formatMillis instead of converting here. The two paths
                    // therefore go through different formatting code for the same sendTime.
                    date = FormatUtil.formatMillis(TimeUnit.SECONDS, (long) message.getProperties().getSendTime(), sendMessageFormat);
                }
                // These values are copied straight from the properties. A null rowId, replyText or
                // replyName reaches the entity unchanged.
                long createdAt = message.getProperties().getCreatedAt();
                String rowId = message.getProperties().getRowId();
                String replyText = message.getProperties().getReplyText();
                String replyName = message.getProperties().getReplyName();
                boolean isReply = message.getProperties().isReply();
                boolean isRead = message.getProperties().isRead();
                boolean isEdited = message.getProperties().isEdited();
                int messageStatus = message.getProperties().getMessageStatus();
                // The constructor takes its fields by position, and neighbours share types:
                // several Strings for rowId, replyText and replyName, and several booleans.
                // Swapping two of them still compiles, so keep this order in step with the
                // entity's constructor. Both the derived statusRes and the raw messageStatus are
                // passed.
                item = new SendTextMessageUiEntity(text, replyMessageId, statusRes, forwardedText, date, createdAt,
                        rowId, replyText, replyName, isReply, isRead, isEdited, messageStatus);
            } else {
                // Received text builds the forwarded label, edited label and reply fields exactly
                // as the own-message branch does. The only difference is that it derives no status
                // icon.
                String text = ((TextMessage) message).getText();
                String replyMessageId = message.getProperties().getReplyMessageId();
                String forwardedText = message.getProperties().isForwarded()
                        ? ResourceSource.DefaultImpls.getString(resourceProvider, R.string.forwarded) : null;
                String date;
                if (message.getProperties().isEdited()) {
                    String editedTime = sendMessageFormat.format(
                            Long.valueOf(TimeUnit.SECONDS.toMillis((long) message.getProperties().getSendTime())));
                    date = resourceProvider.getFormattedString(R.string.edited_format, new Object[]{editedTime});
                } else {
                    date = FormatUtil.formatMillis(TimeUnit.SECONDS, (long) message.getProperties().getSendTime(), sendMessageFormat);
                }
                long createdAt = message.getProperties().getCreatedAt();
                String rowId = message.getProperties().getRowId();
                String replyText = message.getProperties().getReplyText();
                String replyName = message.getProperties().getReplyName();
                boolean isReply = message.getProperties().isReply();
                boolean isRead = message.getProperties().isRead();
                boolean isEdited = message.getProperties().isEdited();
                int messageStatus = message.getProperties().getMessageStatus();
                item = new ReceivedTextMessageUiEntity(text, replyMessageId, forwardedText, date, createdAt,
                        rowId, replyText, replyName, isReply, isRead, isEdited, messageStatus);
            }
        } else if (message instanceof EmptyMessage) {
            // An empty message is a deleted one: own ones and others' each get their deleted-message
            // row.
            item = message.getProperties().isSelf() ? new UnknownItem() : new SeparatorUiEntity();
        } else if (message instanceof SystemMessage) {
            // A system message keeps only its row id and text. Time, reply, forwarded and status
            // properties are not read, so these rows show no time or icon.
            String rowId = message.getProperties().getRowId();
            String text = ((SystemMessage) message).getText();
            item = new SystemMessageUiEntity(rowId, text);
        } else if (message instanceof LocationMessage) {
            // Own locations take their error or read mark from the message status table, as own
            // text does. Own images, videos, audio and documents use getFileStatus instead.
            if (message.getProperties().isSelf()) {
                LocationMessage location = (LocationMessage) message;
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                String locationName = location.getLocationName();
                String locationAddress = location.getLocationAddress();
                String imagePath = location.getImagePath();
                // Replies get the primary background colour and the card elevation from
                // resourceProvider. Non-replies stay transparent with zero elevation. Both values
                // test the same isReply flag, so they switch together.
                int backgroundColor = message.getProperties().isReply()
                        ? R.color.colorBackgroundPrimary : android.R.color.transparent;
                float elevation = message.getProperties().isReply() ? resourceProvider.getCardElevation() : 0.0F;
                String replyMessageId = message.getProperties().getReplyMessageId();
                int iconStatus = message.getProperties().getMessageStatus();
                int statusRes;
                switch (WhenMappings.messageStatusMapping[ActionType.ordinal(iconStatus)]) {
                    case 1:
                        statusRes = R.drawable.ic_error_mark;
                        break;
                    default:
                        statusRes = message.getProperties().isRead() ? R.drawable.ic_read_mark : R.drawable.ic_unread_mark;
                        break;
                }
                // Location messages show the plain time even when edited. Only the text branches
                // build the edited_format label, although isEdited is still passed to the entity.
                String date = FormatUtil.formatMillis(TimeUnit.SECONDS, (long) message.getProperties().getSendTime(), sendMessageFormat);
                long createdAt = message.getProperties().getCreatedAt();
                String rowId = message.getProperties().getRowId();
                String replyText = message.getProperties().getReplyText();
                String replyName = message.getProperties().getReplyName();
                String forwardedText = message.getProperties().isForwarded()
                        ? ResourceSource.DefaultImpls.getString(resourceProvider, R.string.forwarded) : null;
                boolean isRead = message.getProperties().isRead();
                boolean isReply = message.getProperties().isReply();
                boolean isEdited = message.getProperties().isEdited();
                int messageStatus = message.getProperties().getMessageStatus();
                // The entity takes latitude and longitude first, then imagePath before
                // locationName and locationAddress. This is a different order from the reads
                // above, so check it against the constructor when editing.
                item = new SendLocationMessageUiEntity(latitude, longitude, imagePath, locationName, locationAddress,
                        backgroundColor, elevation, replyMessageId, statusRes, date, forwardedText, createdAt, rowId,
                        replyText, replyName, isReply, isRead, isEdited, messageStatus);
            } else {
                // Received locations get the elevation but no background colour or status icon,
                // because the received entity's constructor has no parameter for either.
                LocationMessage location = (LocationMessage) message;
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                String locationName = location.getLocationName();
                String locationAddress = location.getLocationAddress();
                String imagePath = location.getImagePath();
                float elevation = message.getProperties().isReply() ? resourceProvider.getCardElevation() : 0.0F;
                String forwardedText = message.getProperties().isForwarded()
                        ? ResourceSource.DefaultImpls.getString(resourceProvider, R.string.forwarded) : null;
                String replyMessageId = message.getProperties().getReplyMessageId();
                String date = FormatUtil.formatMillis(TimeUnit.SECONDS, (long) message.getProperties().getSendTime(), sendMessageFormat);
                long createdAt = message.getProperties().getCreatedAt();
                String rowId = message.getProperties().getRowId();
                String replyText = message.getProperties().getReplyText();
                String replyName = message.getProperties().getReplyName();
                boolean isRead = message.getProperties().isRead();
                boolean isReply = message.getProperties().isReply();
                boolean isEdited = message.getProperties().isEdited();
                int messageStatus = message.getProperties().getMessageStatus();
                // As in the own branch, imagePath comes before the name and address. forwardedText
                // comes before date here, the reverse of the own-location entity.
                item = new ReceivedLocationMessageUiEntity(latitude, longitude, imagePath, locationName, locationAddress,
                        elevation, replyMessageId, forwardedText, date, createdAt, rowId, replyText, replyName,
                        isReply, isRead, isEdited, messageStatus);
            }
        } else if (message instanceof AudioMessage) {
            if (message.getProperties().isSelf()) {
                // The audio file path and duration are taken from the audio message unchanged;
                // nothing here checks or converts the duration.
                AudioMessage audio = (AudioMessage) message;
                String filePath = audio.getFilePath();
                int duration = audio.getDuration();
                long createdAt = message.getProperties().getCreatedAt();
                String rowId = message.getProperties().getRowId();
                String replyMessageId = message.getProperties().getReplyMessageId();
                // 3 marks a failed file; anything before it counts as delivered
                int fileStatus = ChatMappingsKt.getFileStatus(message);
                int statusRes;
                // Statuses 0, 1 and 2 share the read or unread mark and 3 takes the error mark.
                // Any other value throws NoWhenBranchMatchedException, so getFileStatus results
                // must stay within 0 to 3.
                if (fileStatus != 0 && fileStatus != 1 && fileStatus != 2) {
                    if (fileStatus != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    statusRes = R.drawable.ic_error_mark;
                } else {
                    statusRes = message.getProperties().isRead() ? R.drawable.ic_read_mark : R.drawable.ic_unread_mark;
                }
                String date = FormatUtil.formatMillis(TimeUnit.SECONDS, (long) message.getProperties().getSendTime(), sendMessageFormat);
                String replyText = message.getProperties().getReplyText();
                String replyName = message.getProperties().getReplyName();
                boolean isReply = message.getProperties().isReply();
                boolean isRead = message.getProperties().isRead();
                boolean isEdited = message.getProperties().isEdited();
                int messageStatus = message.getProperties().getMessageStatus();
                // The file status is fetched again here, separately from the icon lookup above, to
                // derive the progress flag.
                int progressStatus = ChatMappingsKt.getFileStatus(message);
                // progress is shown only while the file status is 2
                boolean showProgress;
                // Values outside 0 to 3 throw here too. A new file status needs a case added both
                // here and in the icon block above. Example: status 2 gives the read or unread
                // mark and a visible progress indicator at the same time.
                if (progressStatus != 0 && progressStatus != 1) {
                    if (progressStatus == 2) {
                        showProgress = true;
                    } else {
                        if (progressStatus != 3) {
                            throw new NoWhenBranchMatchedException();
                        }
                        showProgress = false;
                    }
                } else {
                    showProgress = false;
                }
                String forwardedText = message.getProperties().isForwarded()
                        ? ResourceSource.DefaultImpls.getString(resourceProvider, R.string.forwarded) : null;
                // Parameter order differs between the audio entities. Here showProgress comes
                // third and forwardedText follows createdAt. The received audio entity puts
                // replyMessageId before showProgress and forwardedText before date.
                item = new SendAudioRecorderMessageUiEntity(filePath, duration, showProgress, replyMessageId,
                        statusRes, date, createdAt, forwardedText, rowId, replyText, replyName, isReply, isRead,
                        isEdited, messageStatus);
            } else {
                // Received audio derives no status icon, only the progress flag from the file
                // status. It becomes a ReceivedQuoteFileMessageUiEntity, which is the type
                // previewText labels as an audio message.
                AudioMessage audio = (AudioMessage) message;
                String filePath = audio.getFilePath();
                int duration = audio.getDuration();
                long createdAt = message.getProperties().getCreatedAt();
                String rowId = message.getProperties().getRowId();
                String replyMessageId = message.getProperties().getReplyMessageId();
                String date = FormatUtil.formatMillis(TimeUnit.SECONDS, (long) message.getProperties().getSendTime(), sendMessageFormat);
                String replyText = message.getProperties().getReplyText();
                String replyName = message.getProperties().getReplyName();
                boolean isRead = message.getProperties().isRead();
                String forwardedText = message.getProperties().isForwarded()
                        ? ResourceSource.DefaultImpls.getString(resourceProvider, R.string.forwarded) : null;
                boolean isReply = message.getProperties().isReply();
                boolean isEdited = message.getProperties().isEdited();
                int messageStatus = message.getProperties().getMessageStatus();
                int progressStatus = ChatMappingsKt.getFileStatus(message);
                boolean showProgress;
                if (progressStatus != 0 && progressStatus != 1) {
                    if (progressStatus == 2) {
                        showProgress = true;
                    } else {
                        if (progressStatus != 3) {
                            throw new NoWhenBranchMatchedException();
                        }
                        showProgress = false;
                    }
                } else {
                    showProgress = false;
                }
                item = new ReceivedQuoteFileMessageUiEntity(filePath, duration, replyMessageId, showProgress,
                        forwardedText, date, createdAt, rowId, replyText, replyName, isReply, isRead, isEdited,
                        messageStatus);
            }
        } else if (message instanceof ImageMessage) {
            // Own images read the file status twice, once for the progress flag and once for the
            // icon. Unlike own text, the error mark comes from file status 3 and not from the
            // message status table.
            if (message.getProperties().isSelf()) {
                ImageMessage image = (ImageMessage) message;
                String imagePath = image.getImagePath();
                String blurHash = image.getBlurHash();
                // The raw double send time is kept for the entity next to the formatted date
                // string built further down, so the entity holds both forms of the same time.
                double sendTime = message.getProperties().getSendTime();
                float elevation = message.getProperties().isReply() ? resourceProvider.getCardElevation() : 0.0F;
                String forwardedText = message.getProperties().isForwarded()
                        ? ResourceSource.DefaultImpls.getString(resourceProvider, R.string.forwarded) : null;
                String replyMessageId = message.getProperties().getReplyMessageId();
                int progressStatus = ChatMappingsKt.getFileStatus(message);
                boolean showProgress;
                if (progressStatus != 0 && progressStatus != 1) {
                    if (progressStatus == 2) {
                        showProgress = true;
                    } else {
                        if (progressStatus != 3) {
                            throw new NoWhenBranchMatchedException();
                        }
                        showProgress = false;
                    }
                } else {
                    showProgress = false;
                }
                // Same icon rule as own audio: 0, 1 and 2 give the read or unread mark, 3 the
                // error mark, and any other value throws.
                int fileStatus = ChatMappingsKt.getFileStatus(message);
                int statusRes;
                if (fileStatus != 0 && fileStatus != 1 && fileStatus != 2) {
                    if (fileStatus != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    statusRes = R.drawable.ic_error_mark;
                } else {
                    statusRes = message.getProperties().isRead() ? R.drawable.ic_read_mark : R.drawable.ic_unread_mark;
                }
                String date = FormatUtil.formatMillis(TimeUnit.SECONDS, (long) message.getProperties().getSendTime(), sendMessageFormat);
                long createdAt = message.getProperties().getCreatedAt();
                String rowId = message.getProperties().getRowId();
                String replyText = message.getProperties().getReplyText();
                String replyName = message.getProperties().getReplyName();
                boolean isRead = message.getProperties().isRead();
                boolean isReply = message.getProperties().isReply();
                boolean isEdited = message.getProperties().isEdited();
                int messageStatus = message.getProperties().getMessageStatus();
                // The image entity takes sendTime, elevation, statusRes and createdAt first, then
                // messageStatus before showProgress, and the three booleans last. This order
                // differs from the text entities.
                item = new SendImageMessageUiEntity(sendTime, elevation, statusRes, createdAt, imagePath, blurHash,
                        replyMessageId, forwardedText, date, rowId, replyText, replyName, messageStatus, showProgress,
                        isReply, isRead, isEdited);
            } else {
                // Received images get elevation and a progress flag but no status icon or
                // background colour. The received entity takes imagePath and blurHash before
                // sendTime, the reverse of the own-image entity.
                ImageMessage image = (ImageMessage) message;
                String imagePath = image.getImagePath();
                String blurHash = image.getBlurHash();
                double sendTime = message.getProperties().getSendTime();
                float elevation = message.getProperties().isReply() ? resourceProvider.getCardElevation() : 0.0F;
                String replyMessageId = message.getProperties().getReplyMessageId();
                int progressStatus = ChatMappingsKt.getFileStatus(message);
                boolean showProgress;
                if (progressStatus != 0 && progressStatus != 1) {
                    if (progressStatus == 2) {
                        showProgress = true;
                    } else {
                        if (progressStatus != 3) {
                            throw new NoWhenBranchMatchedException();
                        }
                        showProgress = false;
                    }
                } else {
                    showProgress = false;
                }
                String date = FormatUtil.formatMillis(TimeUnit.SECONDS, (long) message.getProperties().getSendTime(), sendMessageFormat);
                long createdAt = message.getProperties().getCreatedAt();
                String forwardedText = message.getProperties().isForwarded()
                        ? ResourceSource.DefaultImpls.getString(resourceProvider, R.string.forwarded) : null;
                String rowId = message.getProperties().getRowId();
                String replyText = message.getProperties().getReplyText();
                String replyName = message.getProperties().getReplyName();
                boolean isRead = message.getProperties().isRead();
                boolean isReply = message.getProperties().isReply();
                boolean isEdited = message.getProperties().isEdited();
                int messageStatus = message.getProperties().getMessageStatus();
                item = new ReceivedImageMessageUiEntity(imagePath, blurHash, sendTime, elevation, replyMessageId,
                        showProgress, forwardedText, date, createdAt, rowId, replyText, replyName, isReply, isRead,
                        isEdited, messageStatus);
            }
        } else if (message instanceof VideoMessage) {
            // Own videos combine the patterns above. The background colour and elevation follow
            // isReply. The error or read mark follows file status 3 or 0 to 2, and progress shows
            // only for status 2.
            if (message.getProperties().isSelf()) {
                VideoMessage video = (VideoMessage) message;
                String imagePath = video.getImagePath();
                String blurHash = video.getBlurHash();
                double sendTime = message.getProperties().getSendTime();
                int backgroundColor = message.getProperties().isReply()
                        ? R.color.colorBackgroundPrimary : android.R.color.transparent;
                float elevation = message.getProperties().isReply() ? resourceProvider.getCardElevation() : 0.0F;
                String replyMessageId = message.getProperties().getReplyMessageId();
                int fileStatus = ChatMappingsKt.getFileStatus(message);
                int statusRes;
                if (fileStatus != 0 && fileStatus != 1 && fileStatus != 2) {
                    if (fileStatus != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    statusRes = R.drawable.ic_error_mark;
                } else {
                    statusRes = message.getProperties().isRead() ? R.drawable.ic_read_mark : R.drawable.ic_unread_mark;
                }
                String date = FormatUtil.formatMillis(TimeUnit.SECONDS, (long) message.getProperties().getSendTime(), sendMessageFormat);
                long createdAt = message.getProperties().getCreatedAt();
                String rowId = message.getProperties().getRowId();
                String forwardedText = message.getProperties().isForwarded()
                        ? ResourceSource.DefaultImpls.getString(resourceProvider, R.string.forwarded) : null;
                String replyText = message.getProperties().getReplyText();
                String replyName = message.getProperties().getReplyName();
                boolean isRead = message.getProperties().isRead();
                boolean isReply = message.getProperties().isReply();
                boolean isEdited = message.getProperties().isEdited();
                int messageStatus = message.getProperties().getMessageStatus();
                int progressStatus = ChatMappingsKt.getFileStatus(message);
                boolean showProgress;
                if (progressStatus != 0 && progressStatus != 1) {
                    if (progressStatus == 2) {
                        showProgress = true;
                    } else {
                        if (progressStatus != 3) {
                            throw new NoWhenBranchMatchedException();
                        }
                        showProgress = false;
                    }
                } else {
                    showProgress = false;
                }
                // Unlike own images, the own-video entity also receives backgroundColor, passed
                // right after elevation.
                item = new SendVideoMessageUiEntity(sendTime, elevation, backgroundColor, statusRes, createdAt,
                        imagePath, blurHash, replyMessageId, forwardedText, date, rowId, replyText, replyName,
                        messageStatus, showProgress, isReply, isRead, isEdited);
            } else {
                // Received videos show an overlay icon picked from the file status instead of a
                // delivery mark.
                VideoMessage video = (VideoMessage) message;
                String imagePath = video.getImagePath();
                String blurHash = video.getBlurHash();
                double sendTime = message.getProperties().getSendTime();
                float elevation = message.getProperties().isReply() ? resourceProvider.getCardElevation() : 0.0F;
                String replyMessageId = message.getProperties().getReplyMessageId();
                String date = FormatUtil.formatMillis(TimeUnit.SECONDS, (long) message.getProperties().getSendTime(), sendMessageFormat);
                long createdAt = message.getProperties().getCreatedAt();
                String rowId = message.getProperties().getRowId();
                String replyText = message.getProperties().getReplyText();
                String replyName = message.getProperties().getReplyName();
                String forwardedText = message.getProperties().isForwarded()
                        ? ResourceSource.DefaultImpls.getString(resourceProvider, R.string.forwarded) : null;
                boolean isRead = message.getProperties().isRead();
                boolean isReply = message.getProperties().isReply();
                boolean isEdited = message.getProperties().isEdited();
                int messageStatus = message.getProperties().getMessageStatus();
                int fileStatus = ChatMappingsKt.getFileStatus(message);
                int statusRes;
                // Statuses 1 and 2 show the play icon, 0 and 3 show the reload icon, and any other
                // value throws. Example: status 2 gives the play icon with the progress indicator
                // on, while status 0 gives reload with progress off.
                if (fileStatus != 0) {
                    if (fileStatus == 1 || fileStatus == 2) {
                        statusRes = R.drawable.ic_play_video;
                    } else {
                        if (fileStatus != 3) {
                            throw new NoWhenBranchMatchedException();
                        }
                        statusRes = R.drawable.ic_reload;
                    }
                } else {
                    statusRes = R.drawable.ic_reload;
                }
                // The progress flag for received video follows the same rule as every other file
                // message: only status 2 turns it on.
                int progressStatus = ChatMappingsKt.getFileStatus(message);
                boolean showProgress;
                if (progressStatus != 0 && progressStatus != 1) {
                    if (progressStatus == 2) {
                        showProgress = true;
                    } else {
                        if (progressStatus != 3) {
                            throw new NoWhenBranchMatchedException();
                        }
                        showProgress = false;
                    }
                } else {
                    showProgress = false;
                }
                item = new ReceivedVideoMessageUiEntity(sendTime, elevation, statusRes, createdAt, imagePath,
                        blurHash, replyMessageId, forwardedText, date, rowId, replyText, replyName, messageStatus,
                        showProgress, isReply, isRead, isEdited);
            }
        } else if (message instanceof DocumentMessage) {
            // Own documents follow the own-image pattern for the status icon and progress flag,
            // and add the file name, MIME type and size.
            if (message.getProperties().isSelf()) {
                DocumentMessage document = (DocumentMessage) message;
                String name = document.getName();
                String filePath = document.getFilePath();
                String mimeType = document.getMimeType();
                // The size value is passed on exactly as read, with no unit conversion in this
                // mapper.
                long sizeInBits = document.getSizeInBits();
                String replyMessageId = message.getProperties().getReplyMessageId();
                String forwardedText = message.getProperties().isForwarded()
                        ? ResourceSource.DefaultImpls.getString(resourceProvider, R.string.forwarded) : null;
                int fileStatus = ChatMappingsKt.getFileStatus(message);
                int statusRes;
                if (fileStatus != 0 && fileStatus != 1 && fileStatus != 2) {
                    if (fileStatus != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    statusRes = R.drawable.ic_error_mark;
                } else {
                    statusRes = message.getProperties().isRead() ? R.drawable.ic_read_mark : R.drawable.ic_unread_mark;
                }
                String date = FormatUtil.formatMillis(TimeUnit.SECONDS, (long) message.getProperties().getSendTime(), sendMessageFormat);
                long createdAt = message.getProperties().getCreatedAt();
                String rowId = message.getProperties().getRowId();
                String replyText = message.getProperties().getReplyText();
                String replyName = message.getProperties().getReplyName();
                boolean isReply = message.getProperties().isReply();
                boolean isRead = message.getProperties().isRead();
                boolean isEdited = message.getProperties().isEdited();
                int messageStatus = message.getProperties().getMessageStatus();
                int progressStatus = ChatMappingsKt.getFileStatus(message);
                boolean showProgress;
                if (progressStatus != 0 && progressStatus != 1) {
                    if (progressStatus == 2) {
                        showProgress = true;
                    } else {
                        if (progressStatus != 3) {
                            throw new NoWhenBranchMatchedException();
                        }
                        showProgress = false;
                    }
                } else {
                    showProgress = false;
                }
                // The document entity takes statusRes first, then the size and createdAt, then
                // name, mimeType and filePath.
                item = new SendDocumentMessageUiEntity(statusRes, sizeInBits, createdAt, name, mimeType, filePath,
                        replyMessageId, date, forwardedText, rowId, replyText, replyName, messageStatus, showProgress,
                        isReply, isRead, isEdited);
            } else {
                // Received documents choose a file icon instead of a delivery mark.
                DocumentMessage document = (DocumentMessage) message;
                String name = document.getName();
                String forwardedText = message.getProperties().isForwarded()
                        ? ResourceSource.DefaultImpls.getString(resourceProvider, R.string.forwarded) : null;
                String filePath = document.getFilePath();
                String mimeType = document.getMimeType();
                long sizeInBits = document.getSizeInBits();
                String replyMessageId = message.getProperties().getReplyMessageId();
                int fileStatus = ChatMappingsKt.getFileStatus(message);
                int fileImage;
                // Status 1 shows the downloaded icon, 0 and 2 show the download icon, and 3 shows
                // the reload placeholder. Any other value throws. Example: status 2 pairs the
                // download icon with the progress indicator on, which the block below sets.
                if (fileStatus != 0) {
                    if (fileStatus == 1) {
                        fileImage = R.drawable.ic_file_downloaded;
                    } else if (fileStatus != 2) {
                        if (fileStatus != 3) {
                            throw new NoWhenBranchMatchedException();
                        }
                        fileImage = R.drawable.ic_photo_placeholder_reload;
                    } else {
                        fileImage = R.drawable.ic_file_download;
                    }
                } else {
                    fileImage = R.drawable.ic_file_download;
                }
                String date = FormatUtil.formatMillis(TimeUnit.SECONDS, (long) message.getProperties().getSendTime(), sendMessageFormat);
                long createdAt = message.getProperties().getCreatedAt();
                String rowId = message.getProperties().getRowId();
                String replyText = message.getProperties().getReplyText();
                String replyName = message.getProperties().getReplyName();
                boolean isReply = message.getProperties().isReply();
                boolean isRead = message.getProperties().isRead();
                boolean isEdited = message.getProperties().isEdited();
                int messageStatus = message.getProperties().getMessageStatus();
                int progressStatus = ChatMappingsKt.getFileStatus(message);
                boolean showProgress;
                if (progressStatus != 0 && progressStatus != 1) {
                    if (progressStatus == 2) {
                        showProgress = true;
                    } else {
                        if (progressStatus != 3) {
                            throw new NoWhenBranchMatchedException();
                        }
                        showProgress = false;
                    }
                } else {
                    showProgress = false;
                }
                // The received document entity takes fileImage where the own-document entity takes
                // statusRes, and it places forwardedText before date instead of after it.
                item = new ReceivedDocumentMessageUiEntity(fileImage, sizeInBits, createdAt, name, mimeType, filePath,
                        replyMessageId, forwardedText, date, rowId, replyText, replyName, messageStatus, showProgress,
                        isReply, isRead, isEdited);
            }
        } else if (message instanceof GroupEmptyMessage) {
            // A group deleted message keeps only the sender details. No time, reply, forwarded or
            // status values are read, so the deleted row shows none of them.
            GroupEmptyMessage groupEmpty = (GroupEmptyMessage) message;
            // getGroupSender is read once per derived field, and each result is null-checked
            // separately. A null sender yields a null id, a null image, the unknown name and a
            // false deleted flag.
            GroupSender idSender = groupEmpty.getGroupSender();
            Long senderId = idSender != null ? Long.valueOf(idSender.getId()) : null;
            GroupSender imageSender = groupEmpty.getGroupSender();
            String senderImage = null;
            if (imageSender != null) {
                senderImage = imageSender.getImage();
            }
            GroupSender nameSender = groupEmpty.getGroupSender();
            PersonName personName;
            String senderName;
            // The name falls back to the localized unknown string if the sender, its PersonName,
            // or that name's toString result is null. The assignments inside the condition run
            // left to right and stop at the first null, so senderName is always set before use.
            if (nameSender == null || (personName = nameSender.getName()) == null
                    || (senderName = personName.toString()) == null) {
                senderName = ResourceSource.DefaultImpls.getString(resourceProvider, R.string.unknown);
            }
            GroupSender deletedSender = groupEmpty.getGroupSender();
            // A missing sender counts as not deleted, so the row is not marked with a removed
            // author.
            boolean isDeletedSender = deletedSender != null ? deletedSender.isDeleted() : false;
            item = new GroupDeletedMessageUiEntity(senderImage, senderName, senderId, isDeletedSender);
        } else if (message instanceof GroupTextMessage) {
            // Group text uses the same sender derivation as the other group branches. It has no
            // isSelf split, so it builds a GroupTextMessageUiEntity whoever sent the message.
            GroupTextMessage groupText = (GroupTextMessage) message;
            GroupSender idSender = groupText.getGroupSender();
            Long senderId = idSender != null ? Long.valueOf(idSender.getId()) : null;
            GroupSender imageSender = groupText.getGroupSender();
            String senderImage = imageSender != null ? imageSender.getImage() : null;
            GroupSender nameSender = groupText.getGroupSender();
            PersonName personName;
            String senderName;
            if (nameSender == null || (personName = nameSender.getName()) == null
                    || (senderName = personName.toString()) == null) {
                senderName = ResourceSource.DefaultImpls.getString(resourceProvider, R.string.unknown);
            }
            GroupSender deletedSender = groupText.getGroupSender();
            boolean isDeletedSender = deletedSender != null ? deletedSender.isDeleted() : false;
            String forwardedText = message.getProperties().isForwarded()
                    ? ResourceSource.DefaultImpls.getString(resourceProvider, R.string.forwarded) : null;
            long createdAt = message.getProperties().getCreatedAt();
            String rowId = message.getProperties().getRowId();
            String replyMessageId = message.getProperties().getReplyMessageId();
            // The text comes from the wrapped TextMessage, while time, reply and status come from
            // this group message's own properties. Unlike direct text, no edited label is built.
            String text = groupText.getTextMessage().getText();
            String date = FormatUtil.formatMillis(TimeUnit.SECONDS, (long) message.getProperties().getSendTime(), sendMessageFormat);
            String replyText = message.getProperties().getReplyText();
            String replyName = message.getProperties().getReplyName();
            boolean isRead = message.getProperties().isRead();
            boolean isReply = message.getProperties().isReply();
            boolean isEdited = message.getProperties().isEdited();
            int messageStatus = message.getProperties().getMessageStatus();
            item = new GroupTextMessageUiEntity(text, replyMessageId, senderImage, senderName, senderId,
                    isDeletedSender, forwardedText, date, createdAt, rowId, replyText, replyName, isReply, isRead,
                    isEdited, messageStatus);
        } else if (message instanceof GroupImageMessage) {
            // Group images take the background colour and elevation from isReply and a progress
            // flag from the file status, but derive no status icon.
            GroupImageMessage groupImage = (GroupImageMessage) message;
            GroupSender idSender = groupImage.getGroupSender();
            Long senderId = idSender != null ? Long.valueOf(idSender.getId()) : null;
            GroupSender imageSender = groupImage.getGroupSender();
            String senderImage = imageSender != null ? imageSender.getImage() : null;
            GroupSender nameSender = groupImage.getGroupSender();
            PersonName personName;
            String senderName;
            if (nameSender == null || (personName = nameSender.getName()) == null
                    || (senderName = personName.toString()) == null) {
                senderName = ResourceSource.DefaultImpls.getString(resourceProvider, R.string.unknown);
            }
            GroupSender deletedSender = groupImage.getGroupSender();
            boolean isDeletedSender = deletedSender != null ? deletedSender.isDeleted() : false;
            String forwardedText = message.getProperties().isForwarded()
                    ? ResourceSource.DefaultImpls.getString(resourceProvider, R.string.forwarded) : null;
            String imagePath = groupImage.getImageMessage().getImagePath();
            String blurHash = groupImage.getImageMessage().getBlurHash();
            double sendTime = message.getProperties().getSendTime();
            int backgroundColor = message.getProperties().isReply()
                    ? R.color.colorBackgroundPrimary : android.R.color.transparent;
            int progressStatus = ChatMappingsKt.getFileStatus(message);
            boolean showProgress;
            if (progressStatus != 0 && progressStatus != 1) {
                if (progressStatus == 2) {
                    showProgress = true;
                } else {
                    if (progressStatus != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    showProgress = false;
                }
            } else {
                showProgress = false;
            }
            float elevation = message.getProperties().isReply() ? resourceProvider.getCardElevation() : 0.0F;
            String replyMessageId = message.getProperties().getReplyMessageId();
            String date = FormatUtil.formatMillis(TimeUnit.SECONDS, (long) message.getProperties().getSendTime(), sendMessageFormat);
            long createdAt = message.getProperties().getCreatedAt();
            String rowId = message.getProperties().getRowId();
            String replyText = message.getProperties().getReplyText();
            String replyName = message.getProperties().getReplyName();
            boolean isRead = message.getProperties().isRead();
            boolean isReply = message.getProperties().isReply();
            boolean isEdited = message.getProperties().isEdited();
            int messageStatus = message.getProperties().getMessageStatus();
            // The group image entity takes showProgress before backgroundColor and elevation. The
            // four sender fields lead every group entity in the same order: image, name, id,
            // deleted flag.
            item = new GroupImageMessageUiEntity(senderImage, senderName, senderId, isDeletedSender, imagePath,
                    blurHash, sendTime, showProgress, backgroundColor, elevation, replyMessageId, forwardedText,
                    date, createdAt, rowId, replyText, replyName, isReply, isRead, isEdited, messageStatus);
        } else if (message instanceof GroupVideoMessage) {
            // Group videos take their media fields from the wrapped video message and their time
            // and reply fields from the outer group message.
            GroupVideoMessage groupVideo = (GroupVideoMessage) message;
            GroupSender idSender = groupVideo.getGroupSender();
            Long senderId = idSender != null ? Long.valueOf(idSender.getId()) : null;
            GroupSender imageSender = groupVideo.getGroupSender();
            String senderImage = imageSender != null ? imageSender.getImage() : null;
            GroupSender nameSender = groupVideo.getGroupSender();
            PersonName personName;
            String senderName;
            if (nameSender == null || (personName = nameSender.getName()) == null
                    || (senderName = personName.toString()) == null) {
                senderName = ResourceSource.DefaultImpls.getString(resourceProvider, R.string.unknown);
            }
            GroupSender deletedSender = groupVideo.getGroupSender();
            boolean isDeletedSender = deletedSender != null ? deletedSender.isDeleted() : false;
            String forwardedText = message.getProperties().isForwarded()
                    ? ResourceSource.DefaultImpls.getString(resourceProvider, R.string.forwarded) : null;
            String imagePath = groupVideo.getVideoMessage().getImagePath();
            String blurHash = groupVideo.getVideoMessage().getBlurHash();
            double sendTime = message.getProperties().getSendTime();
            float elevation = message.getProperties().isReply() ? resourceProvider.getCardElevation() : 0.0F;
            String replyMessageId = message.getProperties().getReplyMessageId();
            String date = FormatUtil.formatMillis(TimeUnit.SECONDS, (long) message.getProperties().getSendTime(), sendMessageFormat);
            long createdAt = message.getProperties().getCreatedAt();
            String rowId = message.getProperties().getRowId();
            String replyText = message.getProperties().getReplyText();
            String replyName = message.getProperties().getReplyName();
            boolean isRead = message.getProperties().isRead();
            boolean isReply = message.getProperties().isReply();
            boolean isEdited = message.getProperties().isEdited();
            int messageStatus = message.getProperties().getMessageStatus();
            // Same overlay rule as received videos: 1 or 2 show play, 0 or 3 show reload, and
            // anything else throws.
            int fileStatus = ChatMappingsKt.getFileStatus(message);
            int statusRes;
            if (fileStatus != 0) {
                if (fileStatus == 1 || fileStatus == 2) {
                    statusRes = R.drawable.ic_play_video;
                } else {
                    if (fileStatus != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    statusRes = R.drawable.ic_reload;
                }
            } else {
                statusRes = R.drawable.ic_reload;
            }
            int progressStatus = ChatMappingsKt.getFileStatus(message);
            boolean showProgress;
            if (progressStatus != 0 && progressStatus != 1) {
                if (progressStatus == 2) {
                    showProgress = true;
                } else {
                    if (progressStatus != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    showProgress = false;
                }
            } else {
                showProgress = false;
            }
            // statusRes here holds the overlay icon, not a delivery mark, and is passed after
            // replyMessageId.
            item = new GroupVideoMessageUiEntity(senderImage, senderName, senderId, isDeletedSender, imagePath,
                    blurHash, sendTime, elevation, replyMessageId, statusRes, showProgress, forwardedText, date,
                    createdAt, rowId, replyText, replyName, isReply, isRead, isEdited, messageStatus);
        } else if (message instanceof GroupAudioMessage) {
            // Group audio keeps the progress flag but no icon. Its file path and duration come
            // from the wrapped audio message.
            GroupAudioMessage groupAudio = (GroupAudioMessage) message;
            GroupSender idSender = groupAudio.getGroupSender();
            Long senderId = idSender != null ? Long.valueOf(idSender.getId()) : null;
            GroupSender imageSender = groupAudio.getGroupSender();
            String senderImage = imageSender != null ? imageSender.getImage() : null;
            GroupSender nameSender = groupAudio.getGroupSender();
            PersonName personName;
            String senderName;
            if (nameSender == null || (personName = nameSender.getName()) == null
                    || (senderName = personName.toString()) == null) {
                senderName = ResourceSource.DefaultImpls.getString(resourceProvider, R.string.unknown);
            }
            GroupSender deletedSender = groupAudio.getGroupSender();
            boolean isDeletedSender = deletedSender != null ? deletedSender.isDeleted() : false;
            String forwardedText = message.getProperties().isForwarded()
                    ? ResourceSource.DefaultImpls.getString(resourceProvider, R.string.forwarded) : null;
            String filePath = groupAudio.getAudioMessage().getFilePath();
            int duration = groupAudio.getAudioMessage().getDuration();
            long createdAt = message.getProperties().getCreatedAt();
            String rowId = message.getProperties().getRowId();
            String replyMessageId = message.getProperties().getReplyMessageId();
            String date = FormatUtil.formatMillis(TimeUnit.SECONDS, (long) message.getProperties().getSendTime(), sendMessageFormat);
            String replyText = message.getProperties().getReplyText();
            String replyName = message.getProperties().getReplyName();
            boolean isRead = message.getProperties().isRead();
            boolean isReply = message.getProperties().isReply();
            boolean isEdited = message.getProperties().isEdited();
            int messageStatus = message.getProperties().getMessageStatus();
            int progressStatus = ChatMappingsKt.getFileStatus(message);
            boolean showProgress;
            if (progressStatus != 0 && progressStatus != 1) {
                if (progressStatus == 2) {
                    showProgress = true;
                } else {
                    if (progressStatus != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    showProgress = false;
                }
            } else {
                showProgress = false;
            }
            // showProgress is passed before duration here, the reverse of the direct audio
            // entities.
            item = new GroupAudioRecordMessageUiEntity(senderImage, senderName, senderId, isDeletedSender, filePath,
                    showProgress, duration, replyMessageId, forwardedText, date, createdAt, rowId, replyText,
                    replyName, isReply, isRead, isEdited, messageStatus);
        } else if (message instanceof GroupLocationMessage) {
            // Group locations read file status nowhere. Only isReply shapes their styling, through
            // the background colour and elevation.
            GroupLocationMessage groupLocation = (GroupLocationMessage) message;
            GroupSender idSender = groupLocation.getGroupSender();
            Long senderId = idSender != null ? Long.valueOf(idSender.getId()) : null;
            GroupSender imageSender = groupLocation.getGroupSender();
            String senderImage = imageSender != null ? imageSender.getImage() : null;
            GroupSender nameSender = groupLocation.getGroupSender();
            PersonName personName;
            String senderName;
            if (nameSender == null || (personName = nameSender.getName()) == null
                    || (senderName = personName.toString()) == null) {
                senderName = ResourceSource.DefaultImpls.getString(resourceProvider, R.string.unknown);
            }
            GroupSender deletedSender = groupLocation.getGroupSender();
            boolean isDeletedSender = deletedSender != null ? deletedSender.isDeleted() : false;
            String forwardedText = message.getProperties().isForwarded()
                    ? ResourceSource.DefaultImpls.getString(resourceProvider, R.string.forwarded) : null;
            double latitude = groupLocation.getLocationMessage().getLatitude();
            double longitude = groupLocation.getLocationMessage().getLongitude();
            String locationName = groupLocation.getLocationMessage().getLocationName();
            String locationAddress = groupLocation.getLocationMessage().getLocationAddress();
            String imagePath = groupLocation.getLocationMessage().getImagePath();
            int backgroundColor = message.getProperties().isReply()
                    ? R.color.colorBackgroundPrimary : android.R.color.transparent;
            float elevation = message.getProperties().isReply() ? resourceProvider.getCardElevation() : 0.0F;
            String replyMessageId = message.getProperties().getReplyMessageId();
            String date = FormatUtil.formatMillis(TimeUnit.SECONDS, (long) message.getProperties().getSendTime(), sendMessageFormat);
            long createdAt = message.getProperties().getCreatedAt();
            String rowId = message.getProperties().getRowId();
            String replyText = message.getProperties().getReplyText();
            String replyName = message.getProperties().getReplyName();
            boolean isRead = message.getProperties().isRead();
            boolean isReply = message.getProperties().isReply();
            boolean isEdited = message.getProperties().isEdited();
            int messageStatus = message.getProperties().getMessageStatus();
            // The coordinates follow the four sender fields, and imagePath comes before
            // locationName and locationAddress, as in the direct location entities.
            item = new GroupLocationMessageUiEntity(senderImage, senderName, senderId, isDeletedSender, latitude,
                    longitude, imagePath, locationName, locationAddress, backgroundColor, elevation, replyMessageId,
                    forwardedText, date, createdAt, rowId, replyText, replyName, isReply, isRead, isEdited,
                    messageStatus);
        } else if (message instanceof GroupDocumentMessage) {
            // Group documents use the received-document icon rule whoever sent them, because there
            // is no isSelf split here.
            GroupDocumentMessage groupDocument = (GroupDocumentMessage) message;
            GroupSender idSender = groupDocument.getGroupSender();
            Long senderId = idSender != null ? Long.valueOf(idSender.getId()) : null;
            GroupSender imageSender = groupDocument.getGroupSender();
            String senderImage = imageSender != null ? imageSender.getImage() : null;
            GroupSender nameSender = groupDocument.getGroupSender();
            PersonName personName;
            String senderName;
            if (nameSender == null || (personName = nameSender.getName()) == null
                    || (senderName = personName.toString()) == null) {
                senderName = ResourceSource.DefaultImpls.getString(resourceProvider, R.string.unknown);
            }
            GroupSender deletedSender = groupDocument.getGroupSender();
            boolean isDeletedSender = deletedSender != null ? deletedSender.isDeleted() : false;
            String forwardedText = message.getProperties().isForwarded()
                    ? ResourceSource.DefaultImpls.getString(resourceProvider, R.string.forwarded) : null;
            String name = groupDocument.getDocumentMessage().getName();
            long sizeInBits = groupDocument.getDocumentMessage().getSizeInBits();
            String filePath = groupDocument.getDocumentMessage().getFilePath();
            String mimeType = groupDocument.getDocumentMessage().getMimeType();
            String replyMessageId = message.getProperties().getReplyMessageId();
            int fileStatus = ChatMappingsKt.getFileStatus(message);
            int fileImage;
            // 1 shows the downloaded icon, 0 and 2 the download icon, and 3 the reload
            // placeholder. Any other value throws.
            if (fileStatus != 0) {
                if (fileStatus == 1) {
                    fileImage = R.drawable.ic_file_downloaded;
                } else if (fileStatus != 2) {
                    if (fileStatus != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    fileImage = R.drawable.ic_photo_placeholder_reload;
                } else {
                    fileImage = R.drawable.ic_file_download;
                }
            } else {
                fileImage = R.drawable.ic_file_download;
            }
            int progressStatus = ChatMappingsKt.getFileStatus(message);
            boolean showProgress;
            if (progressStatus != 0 && progressStatus != 1) {
                if (progressStatus == 2) {
                    showProgress = true;
                } else {
                    if (progressStatus != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    showProgress = false;
                }
            } else {
                showProgress = false;
            }
            String date = FormatUtil.formatMillis(TimeUnit.SECONDS, (long) message.getProperties().getSendTime(), sendMessageFormat);
            long createdAt = message.getProperties().getCreatedAt();
            String rowId = message.getProperties().getRowId();
            String replyText = message.getProperties().getReplyText();
            String replyName = message.getProperties().getReplyName();
            boolean isReply = message.getProperties().isReply();
            boolean isRead = message.getProperties().isRead();
            boolean isEdited = message.getProperties().isEdited();
            int messageStatus = message.getProperties().getMessageStatus();
            // In this entity showProgress sits between mimeType and filePath, and fileImage comes
            // after replyMessageId.
            item = new GroupDocumentMessageUiEntity(senderImage, senderName, senderId, isDeletedSender, name,
                    mimeType, showProgress, filePath, sizeInBits, replyMessageId, fileImage, date, forwardedText,
                    createdAt, rowId, replyText, replyName, isReply, isRead, isEdited, messageStatus);
        } else if (message instanceof EventMessage) {
            // The event status index chooses the entity. 1 builds ClosedSendEventMessageUiEntity
            // without join controls, 0 builds SendEventMessageUiEntity with them, and any other
            // value throws. isSelf is not read, so the same entity appears on either side of the
            // chat.
            EventMessage event = (EventMessage) message;
            int eventStatus = ActionType.ordinal(event.getEventStatus());
            if (eventStatus != 0) {
                if (eventStatus != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                long eventId = event.getEventId();
                String title = event.getTitle();
                String ticketUrl = event.getTicketUrl();
                Location2 location = event.getLocation();
                String place;
                // The place falls back in order: the location's display name, then the stream
                // name, then the localized digital_event string. A location whose display name is
                // null also falls through to the stream name.
                if (location == null || (place = location.getDisplayName()) == null) {
                    place = event.getStreamName();
                    if (place == null) {
                        place = ResourceSource.DefaultImpls.getString(resourceProvider, R.string.digital_event);
                    }
                }
                Long startEventTime = event.getStartEventTime();
                // Events format the date themselves. The double send time is truncated to whole
                // seconds, converted to milliseconds and wrapped in a Date. No FormatUtil call or
                // edited label applies. Example: 5.9 becomes 5 s, then 5000 ms.
                long sendMillis = TimeUnit.SECONDS.toMillis((long) message.getProperties().getSendTime());
                String date = sendMessageFormat.format(new Date(sendMillis));
                long createdAt = message.getProperties().getCreatedAt();
                String rowId = message.getProperties().getRowId();
                boolean isRead = message.getProperties().isRead();
                int messageStatus = message.getProperties().getMessageStatus();
                // An event without a location gets the green label colour; one with a location
                // gets the primary label colour.
                int labelTextColor = event.getLocation() == null ? R.color.colorSystemGreen1 : R.color.colorLabelPrimary;
                int iconStatus = message.getProperties().getMessageStatus();
                int statusRes;
                // The same status table as own text applies: only index 3 gives the error mark,
                // and the rest use read or unread.
                switch (WhenMappings.messageStatusMapping[ActionType.ordinal(iconStatus)]) {
                    case 1:
                        statusRes = R.drawable.ic_error_mark;
                        break;
                    default:
                        statusRes = message.getProperties().isRead() ? R.drawable.ic_read_mark : R.drawable.ic_unread_mark;
                        break;
                }
                String forwardedText = message.getProperties().isForwarded()
                        ? ResourceSource.DefaultImpls.getString(resourceProvider, R.string.forwarded) : null;
                item = new ClosedSendEventMessageUiEntity(eventId, ticketUrl, title, place, labelTextColor, statusRes,
                        startEventTime, forwardedText, date, createdAt, rowId, isRead, messageStatus);
            } else {
                // The green tint is the default; only the join-status switch below replaces it.
                int iconTint = R.color.colorSystemGreen1;
                long eventId = event.getEventId();
                String title = event.getTitle();
                String ticketUrl = event.getTicketUrl();
                String forwardedText = message.getProperties().isForwarded()
                        ? ResourceSource.DefaultImpls.getString(resourceProvider, R.string.forwarded) : null;
                Location2 location = event.getLocation();
                String place;
                if (location == null || (place = location.getDisplayName()) == null) {
                    place = event.getStreamName();
                    if (place == null) {
                        place = ResourceSource.DefaultImpls.getString(resourceProvider, R.string.digital_event);
                    }
                }
                // Avatars and the participant count are passed on as read; this mapper does not
                // check one against the other.
                JoinEventStatus joinEventStatus = event.getJoinEventStatus();
                List<ProfileAvatarData> avatars = event.getListOfProfileAvatarData();
                int participantsCount = event.getCountParticipants();
                Long startEventTime = event.getStartEventTime();
                long sendMillis = TimeUnit.SECONDS.toMillis((long) message.getProperties().getSendTime());
                String date = sendMessageFormat.format(new Date(sendMillis));
                long createdAt = message.getProperties().getCreatedAt();
                String rowId = message.getProperties().getRowId();
                boolean isRead = message.getProperties().isRead();
                int messageStatus = message.getProperties().getMessageStatus();
                // Events without a location show the online-event icon, and those with one show
                // the location pin.
                int iconRes = event.getLocation() == null ? R.drawable.ic_online_event : R.drawable.ic_location_pin_event;
                int labelTextColor = event.getLocation() == null ? R.color.colorSystemGreen1 : R.color.colorLabelPrimary;
                int iconStatus = message.getProperties().getMessageStatus();
                int statusRes;
                switch (WhenMappings.messageStatusMapping[ActionType.ordinal(iconStatus)]) {
                    case 1:
                        statusRes = R.drawable.ic_error_mark;
                        break;
                    default:
                        statusRes = message.getProperties().isRead() ? R.drawable.ic_read_mark : R.drawable.ic_unread_mark;
                        break;
                }
                // The join ordinal picks the action background directly from the enum ordinal, not
                // through the mapping table. Ordinal 0 picks the go background, 1 the won't-go
                // background, and any other ordinal the pending one.
                int joinOrdinal = event.getJoinEventStatus().ordinal();
                int actionBackgroundRes = joinOrdinal != 0
                        ? joinOrdinal != 1 ? R.drawable.bg_event_action_pending : R.drawable.bg_event_action_wont_go
                        : R.drawable.bg_event_action_go;
                JoinEventStatus tintStatus = event.getJoinEventStatus();
                int[] joinMapping = WhenMappings.joinEventStatusMapping;
                // joinEventStatusMapping holds 1 for ordinal 0 and 2 for ordinal 1, and 0 for any
                // other. Case 1, that is ordinal 0, switches the tint to the secondary icon
                // colour. Every other status keeps the green set above.
                switch (joinMapping[tintStatus.ordinal()]) {
                    case 1:
                        iconTint = R.color.colorIconSecondaryDefault;
                        break;
                    default:
                        break;
                }
                int labelRes;
                // Case 2, ordinal 1, shows the wont_go label. Ordinal 0 and any ordinal above 1
                // show go.
                switch (joinMapping[event.getJoinEventStatus().ordinal()]) {
                    case 2:
                        labelRes = R.string.wont_go;
                        break;
                    default:
                        labelRes = R.string.go;
                        break;
                }
                int checkRes;
                // Case 1, ordinal 0, uses the white check and the others use the green one.
                // Example: ordinal 0 gives the go background, the secondary tint, the go label and
                // the white check. Ordinal 1 gives the won't-go background, the green tint, the
                // wont_go label and the green check.
                switch (joinMapping[event.getJoinEventStatus().ordinal()]) {
                    case 1:
                        checkRes = R.drawable.ic_check_white;
                        break;
                    default:
                        checkRes = R.drawable.ic_check_green;
                        break;
                }
                // The check drawable is boxed to an Integer for the entity's actionRes parameter.
                Integer actionRes = checkRes;
                // This entity takes labelRes before actionRes. The group open-event entity further
                // down takes them the other way round.
                item = new SendEventMessageUiEntity(eventId, ticketUrl, title, place, avatars, joinEventStatus,
                        participantsCount, labelRes, actionRes, actionBackgroundRes, iconTint, iconRes,
                        labelTextColor, statusRes, startEventTime, forwardedText, date, createdAt, rowId, isRead,
                        messageStatus);
            }
        } else {
            // Every type not matched above must be a GroupEventMessage, or the call throws
            // NoWhenBranchMatchedException. A new MessageItem subtype therefore needs its own
            // branch before this else.
            if (!(message instanceof GroupEventMessage)) {
                throw new NoWhenBranchMatchedException();
            }
            GroupEventMessage groupEvent = (GroupEventMessage) message;
            // The status is read from the wrapped event message, not from the group message. It
            // uses the same split: 1 gives the closed entity, 0 the one with join controls, and
            // any other value throws.
            int eventStatus = ActionType.ordinal(groupEvent.getEventMessage().getEventStatus());
            if (eventStatus != 0) {
                if (eventStatus != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                // The sender fields follow the shared group rule: null id and image for a missing
                // sender, the unknown name as fallback, and a false deleted flag.
                GroupSender idSender = groupEvent.getGroupSender();
                Long senderId = idSender != null ? Long.valueOf(idSender.getId()) : null;
                GroupSender imageSender = groupEvent.getGroupSender();
                String senderImage = imageSender != null ? imageSender.getImage() : null;
                GroupSender nameSender = groupEvent.getGroupSender();
                PersonName personName;
                String senderName;
                if (nameSender == null || (personName = nameSender.getName()) == null
                        || (senderName = personName.toString()) == null) {
                    senderName = ResourceSource.DefaultImpls.getString(resourceProvider, R.string.unknown);
                }
                GroupSender deletedSender = groupEvent.getGroupSender();
                boolean isDeletedSender = deletedSender != null ? deletedSender.isDeleted() : false;
                String forwardedText = message.getProperties().isForwarded()
                        ? ResourceSource.DefaultImpls.getString(resourceProvider, R.string.forwarded) : null;
                long eventId = groupEvent.getEventMessage().getEventId();
                String title = groupEvent.getEventMessage().getTitle();
                String ticketUrl = groupEvent.getEventMessage().getTicketUrl();
                Location2 location = groupEvent.getEventMessage().getLocation();
                String place;
                if (location == null || (place = location.getDisplayName()) == null) {
                    place = groupEvent.getEventMessage().getStreamName();
                    if (place == null) {
                        place = ResourceSource.DefaultImpls.getString(resourceProvider, R.string.digital_event);
                    }
                }
                Long startEventTime = groupEvent.getEventMessage().getStartEventTime();
                // The closed group event takes its time, row id, read flag and status from the
                // outer group message's properties. The open branch below reads them from the
                // wrapped event instead.
                long sendMillis = TimeUnit.SECONDS.toMillis((long) message.getProperties().getSendTime());
                String date = sendMessageFormat.format(new Date(sendMillis));
                long createdAt = message.getProperties().getCreatedAt();
                String rowId = message.getProperties().getRowId();
                boolean isRead = message.getProperties().isRead();
                int messageStatus = message.getProperties().getMessageStatus();
                int labelTextColor = groupEvent.getEventMessage().getLocation() == null
                        ? R.color.colorSystemGreen1 : R.color.colorLabelPrimary;
                int iconStatus = message.getProperties().getMessageStatus();
                int statusRes;
                // Only index 3 gives the error mark here, as in the direct event branches.
                switch (WhenMappings.messageStatusMapping[ActionType.ordinal(iconStatus)]) {
                    case 1:
                        statusRes = R.drawable.ic_error_mark;
                        break;
                    default:
                        statusRes = message.getProperties().isRead() ? R.drawable.ic_read_mark : R.drawable.ic_unread_mark;
                        break;
                }
                // The closed group entity takes title before ticketUrl and date before
                // forwardedText. The direct closed entity reverses both pairs.
                item = new ClosedGroupEventMessageUiEntity(senderImage, senderName, senderId, isDeletedSender,
                        eventId, title, ticketUrl, place, labelTextColor, statusRes, startEventTime, date,
                        forwardedText, createdAt, rowId, isRead, messageStatus);
            } else {
                // Sender derivation is repeated for this branch, with the same null handling as
                // the closed branch above.
                GroupSender idSender = groupEvent.getGroupSender();
                Long senderId = idSender != null ? Long.valueOf(idSender.getId()) : null;
                GroupSender imageSender = groupEvent.getGroupSender();
                String senderImage = imageSender != null ? imageSender.getImage() : null;
                GroupSender nameSender = groupEvent.getGroupSender();
                PersonName personName;
                String senderName;
                if (nameSender == null || (personName = nameSender.getName()) == null
                        || (senderName = personName.toString()) == null) {
                    senderName = ResourceSource.DefaultImpls.getString(resourceProvider, R.string.unknown);
                }
                GroupSender deletedSender = groupEvent.getGroupSender();
                boolean isDeletedSender = deletedSender != null ? deletedSender.isDeleted() : false;
                String forwardedText = message.getProperties().isForwarded()
                        ? ResourceSource.DefaultImpls.getString(resourceProvider, R.string.forwarded) : null;
                long eventId = groupEvent.getEventMessage().getEventId();
                // The place uses the same three-step fallback: display name, then stream name,
                // then digital_event.
                Location2 location = groupEvent.getEventMessage().getLocation();
                String place;
                if (location == null || (place = location.getDisplayName()) == null) {
                    place = groupEvent.getEventMessage().getStreamName();
                    if (place == null) {
                        place = ResourceSource.DefaultImpls.getString(resourceProvider, R.string.digital_event);
                    }
                }
                Long startEventTime = groupEvent.getEventMessage().getStartEventTime();
                String title = groupEvent.getEventMessage().getTitle();
                String ticketUrl = groupEvent.getEventMessage().getTicketUrl();
                // the open event takes its time, ids and status from the event's own properties
                long sendMillis = TimeUnit.SECONDS.toMillis((long) groupEvent.getEventMessage().getProperties().getSendTime());
                String date = sendMessageFormat.format(new Date(sendMillis));
                long createdAt = groupEvent.getEventMessage().getProperties().getCreatedAt();
                String rowId = groupEvent.getEventMessage().getProperties().getRowId();
                boolean isRead = groupEvent.getEventMessage().getProperties().isRead();
                int messageStatus = groupEvent.getEventMessage().getProperties().getMessageStatus();
                int iconRes = groupEvent.getEventMessage().getLocation() == null
                        ? R.drawable.ic_online_event : R.drawable.ic_location_pin_event;
                int labelTextColor = groupEvent.getEventMessage().getLocation() == null
                        ? R.color.colorSystemGreen1 : R.color.colorLabelPrimary;
                // Ordinal 0 selects the go background, 1 the won't-go background and any other
                // ordinal the pending one, exactly as for direct events.
                int joinOrdinal = groupEvent.getEventMessage().getJoinEventStatus().ordinal();
                int actionBackgroundRes = joinOrdinal != 0
                        ? joinOrdinal != 1 ? R.drawable.bg_event_action_pending : R.drawable.bg_event_action_wont_go
                        : R.drawable.bg_event_action_go;
                JoinEventStatus tintStatus = groupEvent.getEventMessage().getJoinEventStatus();
                int[] joinMapping = WhenMappings.joinEventStatusMapping;
                int iconTint;
                // Here iconTint is set in both cases. Case 1, ordinal 0, gets the secondary icon
                // colour, and every other status gets green.
                switch (joinMapping[tintStatus.ordinal()]) {
                    case 1:
                        iconTint = R.color.colorIconSecondaryDefault;
                        break;
                    default:
                        iconTint = R.color.colorSystemGreen1;
                        break;
                }
                JoinEventStatus currentStatus = groupEvent.getEventMessage().getJoinEventStatus();
                JoinEventStatus joinEventStatus = currentStatus == null ? JoinEventStatus.PENDING : currentStatus;
                // Avatars and participant count come from the wrapped event message and are passed
                // through unchanged.
                List<ProfileAvatarData> avatars = groupEvent.getEventMessage().getListOfProfileAvatarData();
                int participantsCount = groupEvent.getEventMessage().getCountParticipants();
                int labelRes;
                // Ordinal 1 maps to case 2 and shows wont_go; the others show go.
                switch (joinMapping[groupEvent.getEventMessage().getJoinEventStatus().ordinal()]) {
                    case 2:
                        labelRes = R.string.wont_go;
                        break;
                    default:
                        labelRes = R.string.go;
                        break;
                }
                int checkRes;
                // Ordinal 0 maps to case 1 and shows the white check; the others show the green
                // check.
                switch (joinMapping[groupEvent.getEventMessage().getJoinEventStatus().ordinal()]) {
                    case 1:
                        checkRes = R.drawable.ic_check_white;
                        break;
                    default:
                        checkRes = R.drawable.ic_check_green;
                        break;
                }
                Integer actionRes = checkRes;
                // The group open-event entity takes actionRes before labelRes, the reverse of
                // SendEventMessageUiEntity. It also receives no status icon, unlike the closed
                // group event.
                item = new GroupPlaceMessageUiEntity(senderImage, senderName, senderId, isDeletedSender, ticketUrl,
                        title, eventId, startEventTime, place, avatars, joinEventStatus, participantsCount,
                        actionRes, labelRes, actionBackgroundRes, iconTint, iconRes, labelTextColor, forwardedText,
                        date, createdAt, rowId, isRead, messageStatus);
            }
        }
        return item;
    }

    /** mapMessage under the name the group message pager maps each page element by. */
    public static final ChatListItem mapItem(Message message, ResourceSource resourceProvider, SimpleDateFormat messageDateFormat) {
        return mapMessage(message, resourceProvider, messageDateFormat);
    }

    /**
     * Entry point for any pager element. NullMessage becomes the shared PlaceholderItem instance.
     * MessageDate becomes a date label carrying its time field. Every MessageItem goes to the
     * overload above, and any other Message throws NoWhenBranchMatchedException.
     */
    public static final ChatListItem mapMessage(
            Message message,
            ResourceSource resourceProvider,
            SimpleDateFormat messageDateFormat
    ) {
        ChatListItem item;
        if (message instanceof NullMessage) {
            // PlaceholderItem.INSTANCE is one shared object, so every NullMessage maps to the same
            // item rather than a new one.
            item = PlaceholderItem.INSTANCE;
        } else if (message instanceof MessageDate) {
            item = new MessageDateLabelUiEntity(((MessageDate) message).time);
        } else {
            if (!(message instanceof MessageItem)) {
                throw new NoWhenBranchMatchedException();
            }
            // Java picks an overload by static type. Without this cast the call would choose this
            // same method again and recurse instead of reaching the MessageItem mapper.
            item = mapMessage((MessageItem) message, resourceProvider, messageDateFormat);
        }
        return item;
    }

    /** Lookup tables from enum ordinals to the branches used by the mappers above. */
    public static final class WhenMappings {
        /**
         * Indexed by the value ActionType.ordinal gives for a message status. Only index 3 holds
         * 1, the case that picks the error mark. Indices 0 to 2 hold 2, 4 and 3, which every
         * switch here sends to its default.
         */
        public static final int[] messageStatusMapping;
        /**
         * Indexed by JoinEventStatus ordinal. Ordinal 0 holds 1 and ordinal 1 holds 2. Any further
         * constants keep the default 0, so they fall to each switch's default branch.
         */
        public static final int[] joinEventStatusMapping;

        static {
            // The length comes from ActionType.values(4). Indices 0 to 3 are written, so that
            // length must be at least 4, or the initializer throws and WhenMappings fails to load.
            int[] messageStatuses = new int[ActionType.values(4).length];
            messageStatuses[3] = 1;
            messageStatuses[0] = 2;
            messageStatuses[2] = 3;
            messageStatuses[1] = 4;
            messageStatusMapping = messageStatuses;
            // Writing indices 0 and 1 needs JoinEventStatus to have at least two constants. The
            // table is sized by the enum, so every constant has a slot.
            int[] joinStatuses = new int[JoinEventStatus.values().length];
            joinStatuses[0] = 1;
            joinStatuses[1] = 2;
            joinEventStatusMapping = joinStatuses;
            int[] eventStatuses = new int[ActionType.values(2).length];
            eventStatuses[0] = 1;
            eventStatuses[1] = 2;
        }
    }
}
