/*
 * Holds one flattened message row for a group chat view: send state, sender profile, text,
 * attachment file details, location, and optional system message, quote and event parts. The
 * constructor takes 29 source values and stores fourteen of them a second time under other names.
 * Those copies take no part in equality, hashing or the text form. equals, hashCode and toString
 * all walk the same 29 source fields in the same order. imagePath is the only field that can be
 * reassigned after construction.
 */
package app.chat.model;

import java.util.Objects;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.data.entity.EntityHelper;
import dbentity.ProfileShortDbEntity;
import enums.ActionType;
import quote.QuoteWithProfile;
import status.SendStatusNames;
import util.j_2;

public final class GroupMessageWithContentDbEntity {

    @NonNull
    public final String id;
    @Nullable
    public final Long chatId;
    @Nullable
    public final Long groupId;
    /**
     * Compared with Double.compare in equals and hashed with Double.hashCode, so the two agree:
     * NaN matches NaN, and 0.0 does not match -0.0.
     */
    public final double serverTimestamp;
    public final boolean isEdited;
    public final boolean isRead;
    public final boolean isMine;
    /**
     * The constructor passes this value to EntityHelper.requireNonZero. equals compares the raw
     * int, hashCode folds in ActionType.hashOf of it, and toString prints SendStatusNames.nameOf
     * of it instead of the number.
     */
    @NonNull
    public final int sendStatus;
    public final boolean forwarded;
    public final boolean deleted;
    /**
     * Also exposed as sender. Being nullable, it contributes 0 to the hash when absent.
     */
    @Nullable
    public final ProfileShortDbEntity profile;
    @Nullable
    public final String text;
    /**
     * Also exposed as attachment. Boxed, so a row with no attachment can carry null here.
     */
    @Nullable
    public final Long attachmentId;

    @Nullable
    public final String fileName;
    @Nullable
    public final String blurHash;
    @Nullable
    public final String mimeType;
    /**
     * size, audioRecorded and duration are boxed so each can be null. equals compares them through
     * j_2.a, and hashCode uses Objects.hashCode, which adds 0 for null.
     */
    @Nullable
    public final Integer size;
    @Nullable
    public final String filePath;
    @Nullable
    public final Boolean audioRecorded;
    @Nullable
    public final Integer duration;

    /**
     * Only this id gets an alias (location). The name, address and coordinates below have none.
     */
    @Nullable
    public final String locationId;

    @Nullable
    public final String locationName;
    @Nullable
    public final String address;
    /**
     * latitude and longitude are boxed Doubles. Unlike serverTimestamp, they are compared through
     * j_2.a and hashed through Objects.hashCode.
     */
    @Nullable
    public final Double latitude;
    @Nullable
    public final Double longitude;
    /**
     * Not final, so it can be reassigned. locationImageUrl keeps the value given to the
     * constructor, though. Because equals and hashCode read this field, reassigning it while the
     * object sits in a hash-based collection changes the hash it was filed under.
     */
    @Nullable
    public String imagePath;

    /**
     * Each of the three nested parts is compared and hashed as a whole object, and each may be
     * null.
     */
    @Nullable
    public final SystemMessageWithProfileDbEntity systemMessageWithProfileDbEntity;

    @Nullable
    public final QuoteWithProfile quoteWithProfile;

    @Nullable
    public final EventWithMessage eventWithMessage;

    /** The row's parts under the names the chat item mapping (MessageItemMapper) reads them by. */
    public final SystemMessageWithProfileDbEntity systemMessage;
    public final EventWithMessage event;
    /**
     * sentAt copies serverTimestamp, empty copies deleted, isOwn copies isMine, and seen copies
     * isRead.
     */
    public final double sentAt;
    public final boolean empty;
    public final boolean isOwn;
    public final boolean seen;
    /**
     * status copies sendStatus, sender copies profile, and voice copies audioRecorded.
     */
    public final int status;
    public final ProfileShortDbEntity sender;
    public final Boolean voice;
    /**
     * path copies filePath, thumbnail copies blurHash, location copies locationId,
     * locationImageUrl copies imagePath, and attachment copies attachmentId.
     */
    public final String path;
    public final String thumbnail;
    public final String location;
    public final String locationImageUrl;
    public final Long attachment;

    public GroupMessageWithContentDbEntity(@NonNull final String id,
                                           @Nullable final Long chatId,
                                           @Nullable final Long groupId,
                                           final double serverTimestamp,
                                           final boolean isEdited,
                                           final boolean isRead,
                                           final boolean isMine,
                                           @NonNull final int sendStatus,
                                           final boolean forwarded,
                                           final boolean deleted,
                                           @Nullable final ProfileShortDbEntity profile,
                                           @Nullable final String text,
                                           @Nullable final Long attachmentId,
                                           @Nullable final String fileName,
                                           @Nullable final String blurHash,
                                           @Nullable final String mimeType,
                                           @Nullable final Integer size,
                                           @Nullable final String filePath,
                                           @Nullable final Boolean audioRecorded,
                                           @Nullable final Integer duration,
                                           @Nullable final String locationId,
                                           @Nullable final String locationName,
                                           @Nullable final String address,
                                           @Nullable final Double latitude,
                                           @Nullable final Double longitude,
                                           @Nullable final String imagePath,
                                           @Nullable final SystemMessageWithProfileDbEntity systemMessageWithProfileDbEntity,
                                           @Nullable final QuoteWithProfile quoteWithProfile,
                                           @Nullable final EventWithMessage eventWithMessage) {
        // Both checks run before any field is assigned: id goes to j_2.f, and sendStatus goes to
        // EntityHelper.requireNonZero.
        j_2.f(id, "id");
        EntityHelper.requireNonZero(sendStatus, "sendStatus");
        this.id = id;
        this.chatId = chatId;
        this.groupId = groupId;
        this.serverTimestamp = serverTimestamp;
        this.isEdited = isEdited;
        this.isRead = isRead;
        this.isMine = isMine;
        this.sendStatus = sendStatus;
        this.forwarded = forwarded;
        this.deleted = deleted;
        this.profile = profile;
        this.text = text;
        this.attachmentId = attachmentId;
        this.fileName = fileName;
        this.blurHash = blurHash;
        this.mimeType = mimeType;
        this.size = size;
        this.filePath = filePath;
        this.audioRecorded = audioRecorded;
        this.duration = duration;
        this.locationId = locationId;
        this.locationName = locationName;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.imagePath = imagePath;
        this.systemMessageWithProfileDbEntity = systemMessageWithProfileDbEntity;
        this.quoteWithProfile = quoteWithProfile;
        this.eventWithMessage = eventWithMessage;
        // From here each alias takes the value of a source parameter once. None is recomputed
        // later, so the aliases stay as built even if imagePath is reassigned.
        this.systemMessage = systemMessageWithProfileDbEntity;
        this.event = eventWithMessage;
        this.sentAt = serverTimestamp;
        // empty mirrors the deleted flag only. It does not look at text, attachment or location.
        this.empty = deleted;
        this.isOwn = isMine;
        this.seen = isRead;
        this.status = sendStatus;
        this.sender = profile;
        this.voice = audioRecorded;
        this.path = filePath;
        // thumbnail receives blurHash, not filePath or imagePath.
        this.thumbnail = blurHash;
        this.location = locationId;
        // locationImageUrl takes imagePath as passed in. Null stays null.
        this.locationImageUrl = imagePath;
        this.attachment = attachmentId;
    }

    @Override
    public String toString() {
        // Lists the 29 source fields in constructor order and none of the aliases. sendStatus
        // appears as its name, not its number.
        return "GroupMessageWithContentDbEntity(" +
                "id=" + id + ", " +
                "chatId=" + chatId + ", " +
                "groupId=" + groupId + ", " +
                "serverTimestamp=" + serverTimestamp + ", " +
                "isEdited=" + isEdited + ", " +
                "isRead=" + isRead + ", " +
                "isMine=" + isMine + ", " +
                "sendStatus=" + SendStatusNames.nameOf(sendStatus) + ", " +
                "forwarded=" + forwarded + ", " +
                "deleted=" + deleted + ", " +
                "profile=" + profile + ", " +
                "text=" + text + ", " +
                "attachmentId=" + attachmentId + ", " +
                "fileName=" + fileName + ", " +
                "blurHash=" + blurHash + ", " +
                "mimeType=" + mimeType + ", " +
                "size=" + size + ", " +
                "filePath=" + filePath + ", " +
                "audioRecorded=" + audioRecorded + ", " +
                "duration=" + duration + ", " +
                "locationId=" + locationId + ", " +
                "locationName=" + locationName + ", " +
                "address=" + address + ", " +
                "latitude=" + latitude + ", " +
                "longitude=" + longitude + ", " +
                "imagePath=" + imagePath + ", " +
                "systemMessageWithProfileDbEntity=" + systemMessageWithProfileDbEntity + ", " +
                "quoteWithProfile=" + quoteWithProfile + ", " +
                "eventWithMessage=" + eventWithMessage +
                ")";
    }

    /**
     * Checks fields in constructor order and stops at the first mismatch.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof GroupMessageWithContentDbEntity)) return false;
        GroupMessageWithContentDbEntity that = (GroupMessageWithContentDbEntity) obj;
        if (!j_2.a(this.id, that.id)) return false;
        if (!j_2.a(this.chatId, that.chatId)) return false;
        if (!j_2.a(this.groupId, that.groupId)) return false;
        // Double.compare is used instead of ==, matching the Double.hashCode used in hashCode.
        if (Double.compare(this.serverTimestamp, that.serverTimestamp) != 0) return false;
        if (this.isEdited != that.isEdited) return false;
        if (this.isRead != that.isRead) return false;
        if (this.isMine != that.isMine) return false;
        // Compared as a plain int here, while hashCode goes through ActionType.hashOf.
        if (this.sendStatus != that.sendStatus) return false;
        if (this.forwarded != that.forwarded) return false;
        if (this.deleted != that.deleted) return false;
        if (!j_2.a(this.profile, that.profile)) return false;
        if (!j_2.a(this.text, that.text)) return false;
        if (!j_2.a(this.attachmentId, that.attachmentId)) return false;
        if (!j_2.a(this.fileName, that.fileName)) return false;
        if (!j_2.a(this.blurHash, that.blurHash)) return false;
        if (!j_2.a(this.mimeType, that.mimeType)) return false;
        if (!j_2.a(this.size, that.size)) return false;
        if (!j_2.a(this.filePath, that.filePath)) return false;
        if (!j_2.a(this.audioRecorded, that.audioRecorded)) return false;
        if (!j_2.a(this.duration, that.duration)) return false;
        if (!j_2.a(this.locationId, that.locationId)) return false;
        if (!j_2.a(this.locationName, that.locationName)) return false;
        if (!j_2.a(this.address, that.address)) return false;
        if (!j_2.a(this.latitude, that.latitude)) return false;
        if (!j_2.a(this.longitude, that.longitude)) return false;
        if (!j_2.a(this.imagePath, that.imagePath)) return false;
        if (!j_2.a(this.systemMessageWithProfileDbEntity, that.systemMessageWithProfileDbEntity)) return false;
        if (!j_2.a(this.quoteWithProfile, that.quoteWithProfile)) return false;
        if (!j_2.a(this.eventWithMessage, that.eventWithMessage)) return false;
        return true;
    }

    /**
     * Uses the same fields in the same order as equals. Reference fields go through
     * Objects.hashCode, so a null adds 0: an id hash of 3 followed by a null chatId gives 3*31+0 =
     * 93 after two steps.
     */
    @Override
    public int hashCode() {
        // booleans contribute 1 or 0
        int result = Objects.hashCode(this.id);
        result = 31 * result + Objects.hashCode(this.chatId);
        result = 31 * result + Objects.hashCode(this.groupId);
        // Double.hashCode keeps the hash consistent with the Double.compare test in equals.
        result = 31 * result + Double.hashCode(this.serverTimestamp);
        result = 31 * result + (this.isEdited ? 1 : 0);
        result = 31 * result + (this.isRead ? 1 : 0);
        result = 31 * result + (this.isMine ? 1 : 0);
        // sendStatus is the only field folded in through a helper, not through its own value or
        // Objects.hashCode.
        result = 31 * result + ActionType.hashOf(this.sendStatus);
        result = 31 * result + (this.forwarded ? 1 : 0);
        result = 31 * result + (this.deleted ? 1 : 0);
        result = 31 * result + Objects.hashCode(this.profile);
        result = 31 * result + Objects.hashCode(this.text);
        result = 31 * result + Objects.hashCode(this.attachmentId);
        result = 31 * result + Objects.hashCode(this.fileName);
        result = 31 * result + Objects.hashCode(this.blurHash);
        result = 31 * result + Objects.hashCode(this.mimeType);
        result = 31 * result + Objects.hashCode(this.size);
        result = 31 * result + Objects.hashCode(this.filePath);
        result = 31 * result + Objects.hashCode(this.audioRecorded);
        result = 31 * result + Objects.hashCode(this.duration);
        result = 31 * result + Objects.hashCode(this.locationId);
        result = 31 * result + Objects.hashCode(this.locationName);
        result = 31 * result + Objects.hashCode(this.address);
        result = 31 * result + Objects.hashCode(this.latitude);
        result = 31 * result + Objects.hashCode(this.longitude);
        result = 31 * result + Objects.hashCode(this.imagePath);
        result = 31 * result + Objects.hashCode(this.systemMessageWithProfileDbEntity);
        result = 31 * result + Objects.hashCode(this.quoteWithProfile);
        result = 31 * result + Objects.hashCode(this.eventWithMessage);
        return result;
    }
}
