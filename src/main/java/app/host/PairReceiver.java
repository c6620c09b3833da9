/*
 * Decides whether an incoming chat or group message becomes an in-app notification, and builds its
 * text. It skips messages flagged silent and messages for the chat or group that PendingIdQueues
 * reports as open. For the rest, it asks NotificationTextFormatter for a preview built from the
 * text and attachment details. It then posts a chat or group notification event. The chat type is
 * checked by ordinal twice, and only ordinals 0 and 1 are handled.
 */
package app.host;

import chat.attachment.Attachment;

import chat.attachment.EventAttachment;

import chat.attachment.FileAttachment;

import chat.attachment.LocationAttachment;

import app.contact.PublicProfile;

import groupdb.GroupPreviewDbEntity;

import app.message2.ChatType;

import app.message2.MessageContent;

import app.message2.MessageNotificationWrapper;

import app.notifications.support.NotificationTextFormatter;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Pair;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PairReceiver extends Lambda implements Function1 {
    public final HostViewModel viewModel;
    
    @Override
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        HostViewModel hostViewModel = viewModel;
        int stable = HostViewModel.stable;
        // The pair's first item must be the wrapper and its second the sender profile; items of
        // other types throw ClassCastException.
        MessageNotificationWrapper notificationWrapper = (MessageNotificationWrapper) pair.getFirst();
        PublicProfile sender = (PublicProfile) pair.getSecond();
        ChatType chatType = notificationWrapper.message.content.chatType;
        int ordinal = chatType.ordinal();
        // No notification for the chat or group that is currently open
        boolean isActiveChat;
        // Ordinal 0 is matched by sender (the open chat's interlocutor), ordinal 1 by groupId. Any other ChatType
        // throws here, so a new ChatType value needs this switch and the one below updated.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            Long groupId = notificationWrapper.message.groupId;
            long activeGroupId = hostViewModel.activeChatObserver.firstGroupId();
            // A null groupId never counts as the open group. For example, groupId 42 with
            // firstGroupId() 42 marks the chat active and nothing is posted, while groupId 7 does
            // not match.
            if (groupId == null || groupId.longValue() != activeGroupId) {
                isActiveChat = false;
            } else {
                isActiveChat = true;
            }
        } else if (notificationWrapper.message.senderId != hostViewModel.activeChatObserver.firstChatId()) {
            isActiveChat = false;
        } else {
            isActiveChat = true;
        }
        // Both conditions must hold: a silent message to a chat that is not open still posts
        // nothing.
        if (!isActiveChat && !notificationWrapper.silent) {
            MessageContent content = notificationWrapper.message.content;
            Attachment attachment = content.attachment;
            boolean isFileAttachment = attachment instanceof FileAttachment;
            FileAttachment audioAttachment = null;
            FileAttachment fileAttachment;
            if (isFileAttachment) {
                fileAttachment = (FileAttachment) attachment;
            } else {
                fileAttachment = null;
            }
            // mimeType, locationId and eventId are taken from the attachment only when it is of
            // the matching type. A text-only message with no attachment passes null for all three
            // and false for the audio flag.
            String mimeType = fileAttachment != null ? fileAttachment.mimeType : null;
            LocationAttachment locationAttachment;
            if (attachment instanceof LocationAttachment) {
                locationAttachment = (LocationAttachment) attachment;
            } else {
                locationAttachment = null;
            }
            EventAttachment eventAttachment;
            if (attachment instanceof EventAttachment) {
                eventAttachment = (EventAttachment) attachment;
            } else {
                eventAttachment = null;
            }
            NotificationTextFormatter previewGenerator = hostViewModel.messagePreviewGenerator;
            String text = content.text;
            String locationId = locationAttachment != null ? locationAttachment.id : null;
            // The id is boxed so that a missing EventAttachment can be passed as null.
            Long eventId = eventAttachment != null ? Long.valueOf(eventAttachment.id) : null;
            Attachment currentAttachment = notificationWrapper.message.content.attachment;
            // Reads the same content.attachment again. The audio flag is true only for a
            // FileAttachment with audioRecorded set.
            if (currentAttachment instanceof FileAttachment) {
                audioAttachment = (FileAttachment) currentAttachment;
            }
            String formattedMessage = previewGenerator.formatPreview(text, mimeType, locationId, eventId, audioAttachment != null && audioAttachment.audioRecorded);
            int chatTypeOrdinal = chatType.ordinal();
            // The second ordinal check picks the event type. No other ordinal reaches this point,
            // because the first check already threw.
            if (chatTypeOrdinal != 0) {
                if (chatTypeOrdinal == 1) {
                    GroupPreviewDbEntity group = notificationWrapper.groupPreview;
                    // A group message without a groupPreview posts nothing, since the group event
                    // needs the preview.
                    if (group != null) {
                        hostViewModel.postUiEvent(new ShowGroupMessageNotificationUiEvent(formattedMessage, sender, group));
                    }
                }
            } else {
                hostViewModel.postUiEvent(new ShowChatMessageNotificationUiEvent(formattedMessage, sender));
            }
        }
        return Unit.INSTANCE;
    }
    
    public PairReceiver(HostViewModel hostViewModel) {
        super(1);
        this.viewModel = hostViewModel;
    }
}
