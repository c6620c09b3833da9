/*
 * Holds a group place message for the UI: sender data, an image path and blur hash, place text, a
 * list of profile avatars, and read counters. It extends BaseMessageUiEntity directly rather than
 * GroupMessageUiEntity. The constructor null-checks four arguments, passes author, id, send time
 * and status to the base with fixed literals in the other slots, and stores every argument
 * unchanged. It overrides no equals, hashCode or toString, so contentHash and equality come from
 * its superclasses.
 */
package app.chat.model2;

import app.chat.mapping.BaseMessageUiEntity;
import app.event.JoinEventStatus;
import app.profile.model.ProfileAvatarData;
import app.data.entity.EntityHelper;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GroupPlaceMessageUiEntity extends BaseMessageUiEntity {
    public final String authorName;
    public final String blurHash;
    public final int cardBackgroundColorRes;
    public final int cardElevation;
    public final long destinationId;
    public final boolean isReply;
    /**
     * Stored by reference from a raw List parameter, so the element type is not checked when the
     * entity is built, and later changes to the caller's list show through.
     */
    public final List<ProfileAvatarData> listOfProfileAvatarData;
    public final int maxHeight;
    public final int maxWidth;
    public final String placeText;
    public final JoinEventStatus readReceipts;
    public final Integer readCount;
    public final Long replyAuthorId;
    public final String sendTime;
    public final int sendStatus;
    public final int sendStatusRes;
    public final String senderImage;
    public final String senderName;
    public final Long senderId;
    public final boolean senderDeleted;
    public final String id;
    public final String imagePath;
    /**
     * A long here, whereas the group image entity's timestamp is a double.
     */
    public final long timestamp;
    public final int unreadCount;

    @Override
    public final int contentHash() {
        return hashCode();
    }

    @Override
    public final String getAuthorName() {
        return this.authorName;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final int getSendStatus() {
        return this.sendStatus;
    }

    @Override
    public final String getItemId() {
        return this.id;
    }

    public GroupPlaceMessageUiEntity(String senderImage, String senderName, Long senderId, boolean senderDeleted, String imagePath, String blurHash, long timestamp, Long replyAuthorId, String placeText, List listOfProfileAvatarData, JoinEventStatus readReceipts, int unreadCount, Integer readCount, int cardBackgroundColorRes, int cardElevation, int maxWidth, int maxHeight, int sendStatusRes, String authorName, String sendTime, long destinationId, String id, boolean isReply, int sendStatus) {
        // Only authorName, id, sendTime and sendStatus are forwarded. The base gets two empty
        // strings and true in its other slots, whatever isReply is.
        super(authorName, id, sendTime, "", "", true, sendStatus);
        // Only senderName, placeText, listOfProfileAvatarData and id are null-checked;
        // readReceipts, readCount, replyAuthorId, imagePath and the other references may be null.
        Intrinsics.checkNotNullParameter(senderName, "senderName");
        Intrinsics.checkNotNullParameter(placeText, "placeText");
        Intrinsics.checkNotNullParameter(listOfProfileAvatarData, "listOfProfileAvatarData");
        Intrinsics.checkNotNullParameter(id, "id");
        EntityHelper.requireNonZero(sendStatus, "sendStatus");
        this.senderImage = senderImage;
        this.senderName = senderName;
        this.senderId = senderId;
        this.senderDeleted = senderDeleted;
        this.imagePath = imagePath;
        this.blurHash = blurHash;
        this.timestamp = timestamp;
        this.replyAuthorId = replyAuthorId;
        this.placeText = placeText;
        this.listOfProfileAvatarData = listOfProfileAvatarData;
        this.readReceipts = readReceipts;
        this.unreadCount = unreadCount;
        this.readCount = readCount;
        this.cardBackgroundColorRes = cardBackgroundColorRes;
        this.cardElevation = cardElevation;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.sendStatusRes = sendStatusRes;
        this.authorName = authorName;
        this.sendTime = sendTime;
        this.destinationId = destinationId;
        this.id = id;
        this.isReply = isReply;
        this.sendStatus = sendStatus;
    }
}
