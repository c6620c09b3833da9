/*
 * Immutable row describing a group's entry in a chat list: identity, thumb, pin, mute and read
 * flags, the group type, the last message's author name parts, text, attachment, event and time,
 * and the unread count. The constructor checks name and groupType, stores the seventeen arguments,
 * then copies several of them into second fields under the names the chat list mapper reads. Those
 * copies are left out of equals, hashCode and toString, which use only the seventeen constructor
 * fields. As a StatusSource, the row reports messageSentTime as its id and pinned as its enabled
 * flag.
 */
package groupdb;

import text.StringUtils;

import text.StringUtils;
import app.contact.GroupType;
import app.contract.StatusSource;
import app.data.entity.EntityHelper;
import enums.ActionType;
import app.format.FormatUtil;
import text.StringUtils;
import util.j_2;

import java.util.Objects;

public final class GroupPreviewDbEntity implements StatusSource {
    public final long id;
    public final String name;

    public final String thumb;

    public final boolean pinned;
    public final Boolean isMuted;
    public final boolean isRead;

    /**
     * Int-coded group type: the constructor passes it to EntityHelper.requireNonZero, hashCode
     * folds it in through ActionType.ordinal, and toString prints it through GroupType.toName.
     */
    public final int groupType;

    public final String firstName;
    public final String lastName;

    public final String getFullName() {
        // A null lastName is passed as an empty string, while a null firstName yields null
        // whatever lastName holds.
        if (this.firstName != null) {
            return StringUtils.concat(this.firstName, " ", Objects.toString(this.lastName, ""));
        }
        return null;
    }

    /** getFullName under the name the chat list mapper calls it by. */
    public final String getAuthorName() {
        return getFullName();
    }

    public final boolean isMineLastMessage;

    public final Long eventId;

    public final Boolean audioRecorded;
    public final int countUnreadMessages;

    public final String locationMessageId;

    public final String mimeType;

    public final String text;

    public final Long messageSentTime;


    /** chatId, chatName, isAdmin, messageText, muted, messagesUnread, isLastMessageFromMe, messageEventId, messageAttachmentType, messageAttachmentIsRecord, messageLocationId, type under the names the chat list mapper (EntityMappers.toChatListItem) reads them by. */
    public final long chatId;
    public final String chatName;
    /**
     * Holds isMineLastMessage, the same value as isLastMessageFromMe.
     */
    public final boolean isAdmin;
    public final String messageText;
    public final Boolean muted;
    public final int messagesUnread;
    public final boolean isLastMessageFromMe;
    public final Long messageEventId;
    public final String messageAttachmentType;
    public final Boolean messageAttachmentIsRecord;
    public final String messageLocationId;
    public final int type;

    public GroupPreviewDbEntity(long id, String name, String thumb, boolean pinned, Boolean isMuted, boolean isRead, int groupType, String firstName, String lastName, boolean isMineLastMessage, Long eventId, Boolean audioRecorded, int countUnreadMessages, String locationMessageId, String mimeType, String text, Long messageSentTime) {
        j_2.f(name, "name");
        // Runs before any field is set, so a rejected group type stops construction before the
        // object exists.
        EntityHelper.requireNonZero(groupType, "groupType");
        this.id = id;
        this.name = name;
        this.thumb = thumb;
        this.pinned = pinned;
        this.isMuted = isMuted;
        this.isRead = isRead;
        this.groupType = groupType;
        this.firstName = firstName;
        this.lastName = lastName;
        this.isMineLastMessage = isMineLastMessage;
        this.eventId = eventId;
        this.audioRecorded = audioRecorded;
        this.countUnreadMessages = countUnreadMessages;
        this.locationMessageId = locationMessageId;
        this.mimeType = mimeType;
        this.text = text;
        this.messageSentTime = messageSentTime;
        // The copies are made after the originals are assigned; since all fields are final, each
        // copy always equals its original.
        this.chatId = this.id;
        this.chatName = this.name;
        this.isAdmin = this.isMineLastMessage;
        this.messageText = this.text;
        this.muted = this.isMuted;
        this.messagesUnread = this.countUnreadMessages;
        this.isLastMessageFromMe = this.isMineLastMessage;
        this.messageEventId = this.eventId;
        this.messageAttachmentType = this.mimeType;
        this.messageAttachmentIsRecord = this.audioRecorded;
        this.messageLocationId = this.locationMessageId;
        this.type = this.groupType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupPreviewDbEntity)) {
            return false;
        }
        // Compares the seventeen constructor fields in declaration order and returns at the first
        // difference; the copied fields need no check because they mirror these.
        GroupPreviewDbEntity other = (GroupPreviewDbEntity) obj;
        if (this.id != other.id) {
            return false;
        }
        if (!j_2.a(this.name, other.name)) {
            return false;
        }
        if (!j_2.a(this.thumb, other.thumb)) {
            return false;
        }
        if (this.pinned != other.pinned) {
            return false;
        }
        if (!j_2.a(this.isMuted, other.isMuted)) {
            return false;
        }
        if (this.isRead != other.isRead) {
            return false;
        }
        if (this.groupType != other.groupType) {
            return false;
        }
        if (!j_2.a(this.firstName, other.firstName)) {
            return false;
        }
        if (!j_2.a(this.lastName, other.lastName)) {
            return false;
        }
        if (this.isMineLastMessage != other.isMineLastMessage) {
            return false;
        }
        if (!j_2.a(this.eventId, other.eventId)) {
            return false;
        }
        if (!j_2.a(this.audioRecorded, other.audioRecorded)) {
            return false;
        }
        if (this.countUnreadMessages != other.countUnreadMessages) {
            return false;
        }
        if (!j_2.a(this.locationMessageId, other.locationMessageId)) {
            return false;
        }
        if (!j_2.a(this.mimeType, other.mimeType)) {
            return false;
        }
        if (!j_2.a(this.text, other.text)) {
            return false;
        }
        if (!j_2.a(this.messageSentTime, other.messageSentTime)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long id = this.id;
        // Folds the seventeen fields in declaration order with a 31 multiplier: a nullable field
        // counts 0 when null, a boolean counts 1 or 0, and groupType enters through
        // ActionType.ordinal.
        int result = StringUtils.hash(this.name, ((int) (id ^ (id >>> 32))) * 31, 31);
        String thumb = this.thumb;
        result = (result + (thumb == null ? 0 : thumb.hashCode())) * 31;
        result = (result + (this.pinned ? 1 : 0)) * 31;
        Boolean isMuted = this.isMuted;
        result = (result + (isMuted == null ? 0 : isMuted.hashCode())) * 31;
        result = (result + (this.isRead ? 1 : 0)) * 31;
        result = (ActionType.ordinal(this.groupType) + result) * 31;
        String firstName = this.firstName;
        result = (result + (firstName == null ? 0 : firstName.hashCode())) * 31;
        String lastName = this.lastName;
        result = (result + (lastName == null ? 0 : lastName.hashCode())) * 31;
        result = (result + (this.isMineLastMessage ? 1 : 0)) * 31;
        Long eventId = this.eventId;
        result = (result + (eventId == null ? 0 : eventId.hashCode())) * 31;
        Boolean audioRecorded = this.audioRecorded;
        // countUnreadMessages is an int, so it is added directly with no null check.
        result = ((result + (audioRecorded == null ? 0 : audioRecorded.hashCode())) * 31 + this.countUnreadMessages) * 31;
        String locationMessageId = this.locationMessageId;
        result = (result + (locationMessageId == null ? 0 : locationMessageId.hashCode())) * 31;
        String mimeType = this.mimeType;
        result = (result + (mimeType == null ? 0 : mimeType.hashCode())) * 31;
        String text = this.text;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        Long messageSentTime = this.messageSentTime;
        return result + (messageSentTime != null ? messageSentTime.hashCode() : 0);
    }

    @Override
    public String toString() {
        long id = this.id;
        String name = this.name;
        String thumb = this.thumb;
        boolean pinned = this.pinned;
        Boolean isMuted = this.isMuted;
        boolean isRead = this.isRead;
        int groupType = this.groupType;
        String firstName = this.firstName;
        String lastName = this.lastName;
        boolean isMineLastMessage = this.isMineLastMessage;
        Long eventId = this.eventId;
        Boolean audioRecorded = this.audioRecorded;
        int countUnreadMessages = this.countUnreadMessages;
        String locationMessageId = this.locationMessageId;
        String mimeType = this.mimeType;
        String text = this.text;
        Long messageSentTime = this.messageSentTime;
        StringBuilder builder = FormatUtil.concatWithLong4("GroupPreviewDbEntity(id=", id, ", name=", name);
        builder.append(", thumb=");
        builder.append(thumb);
        builder.append(", pinned=");
        builder.append(pinned);
        builder.append(", isMuted=");
        builder.append(isMuted);
        builder.append(", isRead=");
        builder.append(isRead);
        builder.append(", groupType=");
        // Prints the group type's name instead of the raw int.
        builder.append(GroupType.toName(groupType));
        builder.append(", firstName=");
        builder.append(firstName);
        builder.append(", lastName=");
        builder.append(lastName);
        builder.append(", isMineLastMessage=");
        builder.append(isMineLastMessage);
        builder.append(", eventId=");
        builder.append(eventId);
        builder.append(", audioRecorded=");
        builder.append(audioRecorded);
        builder.append(", countUnreadMessages=");
        builder.append(countUnreadMessages);
        builder.append(", locationMessageId=");
        builder.append(locationMessageId);
        builder.append(", mimeType=");
        StringUtils.append(builder, mimeType, ", text=", text, ", messageSentTime=");
        return builder.append(messageSentTime).append(")").toString();
    }

    @Override
    public Long getId() {
        // The status id is the last message's send time, not the group id, and is null when
        // messageSentTime is null.
        return this.messageSentTime;
    }

    @Override
    public boolean isEnabled() {
        // Reports pinned as the enabled state.
        return this.pinned;
    }

    // The Kotlin property getters callers read these fields by.
    public final String getName() {
        return name;
    }

    public final String getThumb() {
        return thumb;
    }
}
