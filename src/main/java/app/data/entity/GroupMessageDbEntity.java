/*
 * Holds one group chat message as stored locally: sender, chat and group ids, server timestamp,
 * status flags, an int-coded send status, text, attachment and file metadata, audio and location
 * data, and a quote. The constructor stores thirty arguments and rejects a zero sendStatus. It
 * then fills a second set of alias fields from the values it has just stored. copy$default builds
 * a changed copy driven by a bit mask. equals and hashCode cover the thirty constructor fields but
 * not the aliases.
 */
package app.data.entity;

import util.j_2;
import app.db.MessageFieldAppender;
import dbentity.ProfileShortDbEntity;
import enums.ActionType;
import quote.QuoteWithProfile;
import status.SendStatusNames;
import kotlin.jvm.internal.Intrinsics;

public final class GroupMessageDbEntity {
    public final Long attachmentId;
    public final Boolean audioRecorded;
    public final String blurHash;
    public final String filePath;
    /**
     * chatId and groupId may be null. equals compares them null-safely and hashCode counts a null
     * as 0.
     */
    public final Long chatId;
    public final Integer duration;
    public final Long groupId;
    public final String id;
    /**
     * imagePath is the only field that is not final. equals and hashCode read it, so writing it
     * changes the entity's hash. The locationImagePath alias keeps the value it had at
     * construction.
     */
    public String imagePath;
    public final boolean isEdited;
    public final boolean isMine;
    public final boolean isRead;
    public final String key;
    public final String locationId;
    public final String locationName;
    public final String address;
    public final Double latitude;
    public final Double longitude;
    public final String text;
    public final Integer size;
    public final String uti;
    public final String fileName;
    public final QuoteWithProfile quoteWithProfile;
    public final boolean forwarded;
    public final boolean deleted;
    public final ProfileShortDbEntity profile;
    public final long senderId;
    public final String mimeType;

    /**
     * equals compares this double with Double.compare, so two NaN values are equal and 0.0 differs
     * from -0.0. This matches the doubleToLongBits step in hashCode.
     */
    public final double serverTimestamp;
    /**
     * An int code that both the constructor and copy$default require to be non-zero.
     */
    public final int sendStatus;

    @Override
    public final String toString() {
        // Reads every field into a local first, then appends label and value pairs in constructor
        // order.
        String id = this.id;
        long senderId = this.senderId;
        Long chatId = this.chatId;
        Long groupId = this.groupId;
        double serverTimestamp = this.serverTimestamp;
        boolean isEdited = this.isEdited;
        boolean isRead = this.isRead;
        boolean isMine = this.isMine;
        int sendStatus = this.sendStatus;
        boolean forwarded = this.forwarded;
        boolean deleted = this.deleted;
        ProfileShortDbEntity profile = this.profile;
        String text = this.text;
        Long attachmentId = this.attachmentId;
        String fileName = this.fileName;
        String blurHash = this.blurHash;
        String mimeType = this.mimeType;
        Integer size = this.size;
        String uti = this.uti;
        String key = this.key;
        String filePath = this.filePath;
        Boolean audioRecorded = this.audioRecorded;
        Integer duration = this.duration;
        String locationId = this.locationId;
        String locationName = this.locationName;
        String address = this.address;
        Double latitude = this.latitude;
        Double longitude = this.longitude;
        String imagePath = this.imagePath;
        QuoteWithProfile quoteWithProfile = this.quoteWithProfile;
        StringBuilder sb = new StringBuilder("GroupMessageDbEntity(id=");
        sb.append(id);
        sb.append(", senderId=");
        sb.append(senderId);
        sb.append(", chatId=");
        sb.append(chatId);
        sb.append(", groupId=");
        sb.append(groupId);
        sb.append(", serverTimestamp=");
        sb.append(serverTimestamp);
        sb.append(", isEdited=");
        // One appendFlags call writes isEdited, ", isRead=", isRead and ", isMine=", leaving the
        // isMine value for the next append.
        EntityHelper.appendFlags(sb, isEdited, ", isRead=", isRead, ", isMine=");
        sb.append(isMine);
        sb.append(", sendStatus=");
        // The send status is printed as a name through SendStatusNames.nameOf, not as the raw
        // code.
        sb.append(SendStatusNames.nameOf(sendStatus));
        sb.append(", forwarded=");
        sb.append(forwarded);
        sb.append(", deleted=");
        sb.append(deleted);
        sb.append(", profile=");
        sb.append(profile);
        sb.append(", text=");
        sb.append(text);
        sb.append(", attachmentId=");
        sb.append(attachmentId);
        MessageFieldAppender.appendFields(sb, ", fileName=", fileName, ", blurHash=", blurHash);
        sb.append(", mimeType=");
        sb.append(mimeType);
        sb.append(", size=");
        sb.append(size);
        MessageFieldAppender.appendFields(sb, ", uti=", uti, ", key=", key);
        sb.append(", filePath=");
        sb.append(filePath);
        sb.append(", audioRecorded=");
        sb.append(audioRecorded);
        sb.append(", duration=");
        sb.append(duration);
        sb.append(", locationId=");
        sb.append(locationId);
        MessageFieldAppender.appendFields(sb, ", locationName=", locationName, ", address=", address);
        sb.append(", latitude=");
        sb.append(latitude);
        sb.append(", longitude=");
        sb.append(longitude);
        sb.append(", imagePath=");
        sb.append(imagePath);
        sb.append(", quoteWithProfile=");
        sb.append(quoteWithProfile);
        sb.append(")");
        return sb.toString();
    }

    /** messageId, messageTime, createdAt, isIncoming, isForwarded, type, fileSize, state, mime, isVoice, locationAddress, locationLat, locationLng, locationImagePath, quote under the names the entity mappers (EntityMappers.toMessageModel) read them by, each for the Message or attachment field it fills. */
    public final String messageId;
    public final long messageTime;
    public final double createdAt;
    public final boolean isIncoming;
    public final boolean isForwarded;
    public final int type;
    public final Long fileSize;
    public final Integer state;
    public final String mime;
    public final Boolean isVoice;
    public final String locationAddress;
    public final Double locationLat;
    public final Double locationLng;
    public final String locationImagePath;
    public final app.data.relation.QuoteWithProfile quote;

    /**
     * Parameters follow the same order that toString, equals and hashCode use. In this body only
     * sendStatus gets a value check, and a zero fails it.
     */
    public GroupMessageDbEntity(String id, long senderId, Long chatId, Long groupId, double serverTimestamp, boolean isEdited, boolean isRead, boolean isMine, int sendStatus, boolean forwarded, boolean deleted, ProfileShortDbEntity profile, String text, Long attachmentId, String fileName, String blurHash, String mimeType, Integer size, String uti, String key, String filePath, Boolean audioRecorded, Integer duration, String locationId, String locationName, String address, Double latitude, Double longitude, String imagePath, QuoteWithProfile quoteWithProfile) {
        j_2.f(id, "id");
        // Throws before any field is assigned when sendStatus is 0, the marker for a missing code.
        EntityHelper.requireNonZero(sendStatus, "sendStatus");
        this.id = id;
        this.senderId = senderId;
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
        this.uti = uti;
        this.key = key;
        this.filePath = filePath;
        this.audioRecorded = audioRecorded;
        this.duration = duration;
        this.locationId = locationId;
        this.locationName = locationName;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.imagePath = imagePath;
        this.quoteWithProfile = quoteWithProfile;
        // The aliases are assigned after the source fields, so each one reads the value just
        // stored. They are copies taken once, so a later write to imagePath does not reach
        // locationImagePath.
        this.messageId = this.id;
        this.messageTime = this.senderId;
        this.createdAt = this.serverTimestamp;
        // isIncoming is the negation of isMine: a message whose isMine is true has isIncoming
        // false.
        this.isIncoming = !this.isMine;
        this.isForwarded = this.forwarded;
        this.type = this.sendStatus;
        this.fileSize = this.attachmentId;
        this.state = this.duration;
        this.mime = this.mimeType;
        this.isVoice = this.audioRecorded;
        this.locationAddress = this.address;
        this.locationLat = this.latitude;
        this.locationLng = this.longitude;
        this.locationImagePath = this.imagePath;
        // Unlike the other aliases, the quote is converted from quote.QuoteWithProfile to the
        // app.data.relation type through its of method rather than copied.
        this.quote = app.data.relation.QuoteWithProfile.of(this.quoteWithProfile);
    }

    // Each set bit of the mask takes that field from the source entity instead of the given or default value.
    public static GroupMessageDbEntity copy$default(GroupMessageDbEntity groupMessageDbEntity, String newId, Long newGroupId, double newServerTimestamp, boolean newIsEdited, boolean newIsMine, boolean newForwarded, String newText, int mask) {
        String id = (mask & 1) != 0 ? groupMessageDbEntity.id : newId;
        long senderId = (mask & 2) != 0 ? groupMessageDbEntity.senderId : 0L;
        Long chatId = (mask & 4) != 0 ? groupMessageDbEntity.chatId : null;
        Long groupId = (mask & 8) != 0 ? groupMessageDbEntity.groupId : newGroupId;
        double serverTimestamp = (mask & 16) != 0 ? groupMessageDbEntity.serverTimestamp : newServerTimestamp;
        boolean isEdited = (mask & 32) != 0 ? groupMessageDbEntity.isEdited : newIsEdited;
        boolean isRead = (mask & 64) != 0 ? groupMessageDbEntity.isRead : false;
        boolean isMine = (mask & 128) != 0 ? groupMessageDbEntity.isMine : newIsMine;
        // With bit 256 clear, sendStatus becomes 0 and the requireNonZero call below throws, so a
        // caller must set that bit to keep the send status.
        int sendStatus = (mask & 256) != 0 ? groupMessageDbEntity.sendStatus : 0;
        boolean forwarded = (mask & 512) != 0 ? groupMessageDbEntity.forwarded : newForwarded;
        boolean deleted = (mask & 1024) != 0 ? groupMessageDbEntity.deleted : false;
        ProfileShortDbEntity profile = (mask & 2048) != 0 ? groupMessageDbEntity.profile : null;
        String text = (mask & 4096) != 0 ? groupMessageDbEntity.text : newText;
        Long attachmentId = (mask & 8192) != 0 ? groupMessageDbEntity.attachmentId : null;
        String fileName = (mask & 16384) != 0 ? groupMessageDbEntity.fileName : null;
        String blurHash = (mask & 32768) != 0 ? groupMessageDbEntity.blurHash : null;
        String mimeType = (mask & 65536) != 0 ? groupMessageDbEntity.mimeType : null;
        Integer size = (mask & 131072) != 0 ? groupMessageDbEntity.size : null;
        String uti = (mask & 262144) != 0 ? groupMessageDbEntity.uti : null;
        String key = (mask & 524288) != 0 ? groupMessageDbEntity.key : null;
        String filePath = (mask & 1048576) != 0 ? groupMessageDbEntity.filePath : null;
        Boolean audioRecorded = (mask & 2097152) != 0 ? groupMessageDbEntity.audioRecorded : null;
        Integer duration = (mask & 4194304) != 0 ? groupMessageDbEntity.duration : null;
        String locationId = (mask & 8388608) != 0 ? groupMessageDbEntity.locationId : null;
        String locationName = (mask & 16777216) != 0 ? groupMessageDbEntity.locationName : null;
        String address = (mask & 33554432) != 0 ? groupMessageDbEntity.address : null;
        Double latitude = (mask & 67108864) != 0 ? groupMessageDbEntity.latitude : null;
        Double longitude = (mask & 134217728) != 0 ? groupMessageDbEntity.longitude : null;
        String imagePath = (mask & 268435456) != 0 ? groupMessageDbEntity.imagePath : null;
        QuoteWithProfile quoteWithProfile = (mask & 536870912) != 0 ? groupMessageDbEntity.quoteWithProfile : null;
        // These checks run before the constructor, which runs the same checks again on the same
        // values.
        j_2.f(id, "id");
        EntityHelper.requireNonZero(sendStatus, "sendStatus");
        return new GroupMessageDbEntity(id, senderId, chatId, groupId, serverTimestamp, isEdited, isRead, isMine, sendStatus, forwarded, deleted, profile, text, attachmentId, fileName, blurHash, mimeType, size, uti, key, filePath, audioRecorded, duration, locationId, locationName, address, latitude, longitude, imagePath, quoteWithProfile);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupMessageDbEntity)) {
            return false;
        }
        GroupMessageDbEntity groupMessageDbEntity = (GroupMessageDbEntity) other;
        // Compares the fields in constructor order and returns false at the first one that
        // differs.
        if (!j_2.a(this.id, groupMessageDbEntity.id)) {
            return false;
        }
        if (this.senderId != groupMessageDbEntity.senderId) {
            return false;
        }
        if (!j_2.a(this.chatId, groupMessageDbEntity.chatId)) {
            return false;
        }
        if (!j_2.a(this.groupId, groupMessageDbEntity.groupId) || Double.compare(this.serverTimestamp, groupMessageDbEntity.serverTimestamp) != 0) {
            return false;
        }
        // The nullable object fields go through Intrinsics.areEqual, where two nulls count as
        // equal. The alias fields are never compared.
        if (this.isEdited != groupMessageDbEntity.isEdited || this.isRead != groupMessageDbEntity.isRead || this.isMine != groupMessageDbEntity.isMine || this.sendStatus != groupMessageDbEntity.sendStatus || this.forwarded != groupMessageDbEntity.forwarded || this.deleted != groupMessageDbEntity.deleted || !Intrinsics.areEqual(this.profile, groupMessageDbEntity.profile) || !Intrinsics.areEqual(this.text, groupMessageDbEntity.text) || !Intrinsics.areEqual(this.attachmentId, groupMessageDbEntity.attachmentId) || !Intrinsics.areEqual(this.fileName, groupMessageDbEntity.fileName) || !Intrinsics.areEqual(this.blurHash, groupMessageDbEntity.blurHash) || !Intrinsics.areEqual(this.mimeType, groupMessageDbEntity.mimeType) || !Intrinsics.areEqual(this.size, groupMessageDbEntity.size) || !Intrinsics.areEqual(this.uti, groupMessageDbEntity.uti) || !Intrinsics.areEqual(this.key, groupMessageDbEntity.key) || !Intrinsics.areEqual(this.filePath, groupMessageDbEntity.filePath) || !Intrinsics.areEqual(this.audioRecorded, groupMessageDbEntity.audioRecorded) || !Intrinsics.areEqual(this.duration, groupMessageDbEntity.duration) || !Intrinsics.areEqual(this.locationId, groupMessageDbEntity.locationId) || !Intrinsics.areEqual(this.locationName, groupMessageDbEntity.locationName) || !Intrinsics.areEqual(this.address, groupMessageDbEntity.address) || !Intrinsics.areEqual(this.latitude, groupMessageDbEntity.latitude) || !Intrinsics.areEqual(this.longitude, groupMessageDbEntity.longitude) || !Intrinsics.areEqual(this.imagePath, groupMessageDbEntity.imagePath) || !Intrinsics.areEqual(this.quoteWithProfile, groupMessageDbEntity.quoteWithProfile)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id is dereferenced without a null check, so hashCode needs a non-null id. After it, each
        // field's hash is added and the sum is multiplied by 31, with nulls counting as 0.
        int result = this.id.hashCode() * 31;
        long senderId = this.senderId;
        // A long is folded as (int)(x ^ x >>> 32). For example, senderId 4294967297 folds to 0,
        // the same as senderId 0.
        result = (result + ((int) (senderId ^ (senderId >>> 32)))) * 31;
        Long chatId = this.chatId;
        result = (result + (chatId == null ? 0 : chatId.hashCode())) * 31;
        Long groupId = this.groupId;
        result = (result + (groupId == null ? 0 : groupId.hashCode())) * 31;
        // The timestamp is hashed through its raw bits, folded the same way as a long, which keeps
        // it consistent with the Double.compare test in equals.
        long timestampBits = Double.doubleToLongBits(this.serverTimestamp);
        result = (result + ((int) ((timestampBits >>> 32) ^ timestampBits))) * 31;
        int editedBit = this.isEdited ? 1 : 0;
        result = (result + editedBit) * 31;
        int readBit = this.isRead ? 1 : 0;
        result = (result + readBit) * 31;
        int mineBit = this.isMine ? 1 : 0;
        // sendStatus enters through ActionType.hashOf, added after the isMine step has been
        // multiplied by 31.
        result = (ActionType.hashOf(this.sendStatus) + ((result + mineBit) * 31)) * 31;
        int forwardedBit = this.forwarded ? 1 : 0;
        result = (result + forwardedBit) * 31;
        int deletedBit = this.deleted ? 1 : 0;
        result = (result + deletedBit) * 31;
        ProfileShortDbEntity profile = this.profile;
        result = (result + (profile == null ? 0 : profile.hashCode())) * 31;
        String text = this.text;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        Long attachmentId = this.attachmentId;
        result = (result + (attachmentId == null ? 0 : attachmentId.hashCode())) * 31;
        String fileName = this.fileName;
        result = (result + (fileName == null ? 0 : fileName.hashCode())) * 31;
        String blurHash = this.blurHash;
        result = (result + (blurHash == null ? 0 : blurHash.hashCode())) * 31;
        String mimeType = this.mimeType;
        result = (result + (mimeType == null ? 0 : mimeType.hashCode())) * 31;
        Integer size = this.size;
        result = (result + (size == null ? 0 : size.hashCode())) * 31;
        String uti = this.uti;
        result = (result + (uti == null ? 0 : uti.hashCode())) * 31;
        String key = this.key;
        result = (result + (key == null ? 0 : key.hashCode())) * 31;
        String filePath = this.filePath;
        result = (result + (filePath == null ? 0 : filePath.hashCode())) * 31;
        Boolean audioRecorded = this.audioRecorded;
        result = (result + (audioRecorded == null ? 0 : audioRecorded.hashCode())) * 31;
        Integer duration = this.duration;
        result = (result + (duration == null ? 0 : duration.hashCode())) * 31;
        String locationId = this.locationId;
        result = (result + (locationId == null ? 0 : locationId.hashCode())) * 31;
        String locationName = this.locationName;
        result = (result + (locationName == null ? 0 : locationName.hashCode())) * 31;
        String address = this.address;
        result = (result + (address == null ? 0 : address.hashCode())) * 31;
        Double latitude = this.latitude;
        result = (result + (latitude == null ? 0 : latitude.hashCode())) * 31;
        Double longitude = this.longitude;
        result = (result + (longitude == null ? 0 : longitude.hashCode())) * 31;
        String imagePath = this.imagePath;
        result = (result + (imagePath == null ? 0 : imagePath.hashCode())) * 31;
        QuoteWithProfile quoteWithProfile = this.quoteWithProfile;
        // The last field is added with no multiply after it, so the result ends with the
        // quoteWithProfile hash, or 0 when it is null.
        return result + (quoteWithProfile != null ? quoteWithProfile.hashCode() : 0);
    }
}
