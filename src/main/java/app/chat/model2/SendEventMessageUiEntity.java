/*
 * Immutable UI model for an event message. It combines event data (id, image, title, place,
 * participant avatars, join status, start time) and int fields for the action button and place
 * display with the message fields authorName, sendTime, destinationId, messageId, isRead and
 * sendStatus. Only authorName, id, sendTime and sendStatus reach the BaseMessageUiEntity
 * constructor; the other values exist only in this class. equals and hashCode cover every declared
 * field, contentHash reuses hashCode, and getItemId returns messageId.
 */
package app.chat.model2;

import enums.ActionType;
import app.chat.mapping.BaseMessageUiEntity;
import app.data.entity.EntityHelper;
import app.db.MessageFieldAppender;
import app.event.JoinEventStatus;
import app.format.FormatUtil;
import app.format.StringFieldAppender;
import app.profile.model.ProfileAvatarData;
import java.util.List;
import text.StringUtils;
import status.SendStatusNames;
import util.j_2;

public final class SendEventMessageUiEntity extends BaseMessageUiEntity {
    public final long eventId;
    public final String imageUrl;
    public final String title;
    public final String placeText;
    /**
     * Assigned by reference from the constructor argument. Any later change the caller makes to
     * that list therefore shows up in equals, hashCode and toString.
     */
    public final List<ProfileAvatarData> listOfProfileAvatarData;
    /**
     * equals compares it by identity, and hashCode uses its own hashCode with no null branch.
     */
    public final JoinEventStatus joinEventStatus;
    public final int countParticipants;
    public final int actionTextRes;
    /**
     * Nullable boxed value: equals compares it through j_2.a and hashCode maps null to 0, unlike
     * the plain int fields around it.
     */
    public final Integer actionIcon;
    public final int actionButtonBg;
    public final int textActionButton;
    public final int placeImageRes;
    public final int placeColorRes;
    public final int sendStatusMark;
    /**
     * Nullable like actionIcon; hashCode maps null to 0.
     */
    public final Long startEventTime;
    public final String authorName;
    public final String sendTime;
    public final long destinationId;
    public final String messageId;
    public final boolean isRead;
    public final int sendStatus;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendEventMessageUiEntity)) {
            return false;
        }
        SendEventMessageUiEntity sendEventMessageUiEntity = (SendEventMessageUiEntity) obj;
        if (this.eventId != sendEventMessageUiEntity.eventId) {
            return false;
        }
        if (!j_2.a(this.imageUrl, sendEventMessageUiEntity.imageUrl)) {
            return false;
        }
        if (!j_2.a(this.title, sendEventMessageUiEntity.title)) {
            return false;
        }
        if (!j_2.a(this.placeText, sendEventMessageUiEntity.placeText)) {
            return false;
        }
        if (!j_2.a(this.listOfProfileAvatarData, sendEventMessageUiEntity.listOfProfileAvatarData)) {
            return false;
        }
        if (this.joinEventStatus != sendEventMessageUiEntity.joinEventStatus) {
            return false;
        }
        if (this.countParticipants != sendEventMessageUiEntity.countParticipants) {
            return false;
        }
        if (this.actionTextRes != sendEventMessageUiEntity.actionTextRes) {
            return false;
        }
        if (!j_2.a(this.actionIcon, sendEventMessageUiEntity.actionIcon)) {
            return false;
        }
        if (this.actionButtonBg != sendEventMessageUiEntity.actionButtonBg) {
            return false;
        }
        if (this.textActionButton != sendEventMessageUiEntity.textActionButton) {
            return false;
        }
        if (this.placeImageRes != sendEventMessageUiEntity.placeImageRes) {
            return false;
        }
        if (this.placeColorRes != sendEventMessageUiEntity.placeColorRes) {
            return false;
        }
        if (this.sendStatusMark != sendEventMessageUiEntity.sendStatusMark) {
            return false;
        }
        if (!j_2.a(this.startEventTime, sendEventMessageUiEntity.startEventTime)) {
            return false;
        }
        if (!j_2.a(this.authorName, sendEventMessageUiEntity.authorName)) {
            return false;
        }
        if (!j_2.a(this.sendTime, sendEventMessageUiEntity.sendTime)) {
            return false;
        }
        if (this.destinationId != sendEventMessageUiEntity.destinationId) {
            return false;
        }
        if (!j_2.a(this.messageId, sendEventMessageUiEntity.messageId)) {
            return false;
        }
        if (this.isRead != sendEventMessageUiEntity.isRead) {
            return false;
        }
        return this.sendStatus == sendEventMessageUiEntity.sendStatus;
    }

    @Override
    public final int hashCode() {
        long eventId = this.eventId;
        int result = StringUtils.hash(this.imageUrl, (int) (eventId ^ (eventId >>> 32)) * 31, 31);
        String title = this.title;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        result = StringUtils.hash(this.placeText, result, 31);
        result = (this.listOfProfileAvatarData.hashCode() + result) * 31;
        result = (((this.joinEventStatus.hashCode() + result) * 31 + this.countParticipants) * 31 + this.actionTextRes) * 31;
        Integer actionIcon = this.actionIcon;
        // Five int fields are chained here, each multiplied by a different power of 31. Swapping
        // two values, such as actionButtonBg 1 and textActionButton 2, therefore changes the hash.
        result = ((((((result + (actionIcon == null ? 0 : actionIcon.hashCode())) * 31 + this.actionButtonBg) * 31 + this.textActionButton) * 31 + this.placeImageRes) * 31 + this.placeColorRes) * 31 + this.sendStatusMark) * 31;
        Long startEventTime = this.startEventTime;
        result = (result + (startEventTime == null ? 0 : startEventTime.hashCode())) * 31;
        String authorName = this.authorName;
        result = (result + (authorName != null ? authorName.hashCode() : 0)) * 31;
        result = StringUtils.hash(this.sendTime, result, 31);
        long destinationId = this.destinationId;
        result = StringUtils.hash(this.messageId, (result + (int) ((destinationId >>> 32) ^ destinationId)) * 31, 31);
        result = (result + (this.isRead ? 1 : 0)) * 31;
        // sendStatus comes last through ActionType.hashOf, after isRead has added 1 or 0.
        return ActionType.hashOf(this.sendStatus) + result;
    }

    @Override
    public final String toString() {
        // Builds the text with the FormatUtil, MessageFieldAppender, StringFieldAppender and
        // StringUtils helpers plus plain appends. messageId appears as "id=", the avatar list
        // through its own toString, and sendStatus by name via SendStatusNames.nameOf.
        StringBuilder sb = FormatUtil.startBuilder("SendEventMessageUiEntity(eventId=", this.eventId, ", imageUrl=", this.imageUrl);
        MessageFieldAppender.append(sb, ", title=", this.title, ", placeText=", this.placeText);
        sb.append(", listOfProfileAvatarData=");
        sb.append(this.listOfProfileAvatarData);
        sb.append(", joinEventStatus=");
        sb.append(this.joinEventStatus);
        sb.append(", countParticipants=");
        sb.append(this.countParticipants);
        sb.append(", actionTextRes=");
        sb.append(this.actionTextRes);
        sb.append(", actionIcon=");
        sb.append(this.actionIcon);
        sb.append(", actionButtonBg=");
        sb.append(this.actionButtonBg);
        sb.append(", textActionButton=");
        sb.append(this.textActionButton);
        sb.append(", placeImageRes=");
        sb.append(this.placeImageRes);
        sb.append(", placeColorRes=");
        sb.append(this.placeColorRes);
        sb.append(", sendStatusMark=");
        sb.append(this.sendStatusMark);
        sb.append(", startEventTime=");
        sb.append(this.startEventTime);
        sb.append(", authorName=");
        sb.append(this.authorName);
        StringFieldAppender.append(sb, ", sendTime=", this.sendTime, ", destinationId=");
        StringUtils.append(sb, this.destinationId, ", id=", this.messageId);
        return sb.append(", isRead=").append(this.isRead).append(", sendStatus=").append(SendStatusNames.nameOf(this.sendStatus)).append(")").toString();
    }

    public SendEventMessageUiEntity(long eventId, String imageUrl, String title, String placeText, List listOfProfileAvatarData, JoinEventStatus joinEventStatus, int countParticipants, int actionTextRes, Integer actionIcon, int actionButtonBg, int textActionButton, int placeImageRes, int placeColorRes, int sendStatusMark, Long startEventTime, String authorName, String sendTime, long destinationId, String id, boolean isRead, int sendStatus) {
        // The base constructor gets authorName, id, sendTime and sendStatus from the arguments and
        // constant values for its other three parameters, so those three are the same for every
        // event message. destinationId and isRead are kept only in this class.
        super(authorName, id, sendTime, "", "", true, sendStatus);
        // j_2.f is called for imageUrl, placeText, listOfProfileAvatarData, joinEventStatus and
        // id, but not for title or authorName, the two String fields that hashCode treats as
        // possibly null.
        j_2.f(imageUrl, "imageUrl");
        j_2.f(placeText, "placeText");
        j_2.f(listOfProfileAvatarData, "listOfProfileAvatarData");
        j_2.f(joinEventStatus, "joinEventStatus");
        j_2.f(id, "id");
        // Runs after super, so BaseMessageUiEntity receives sendStatus before this check.
        EntityHelper.requireNonZero(sendStatus, "sendStatus");
        this.eventId = eventId;
        this.imageUrl = imageUrl;
        this.title = title;
        this.placeText = placeText;
        // The raw List parameter is assigned to the typed field with no copy and no check of its
        // elements.
        this.listOfProfileAvatarData = listOfProfileAvatarData;
        this.joinEventStatus = joinEventStatus;
        this.countParticipants = countParticipants;
        this.actionTextRes = actionTextRes;
        this.actionIcon = actionIcon;
        this.actionButtonBg = actionButtonBg;
        this.textActionButton = textActionButton;
        this.placeImageRes = placeImageRes;
        this.placeColorRes = placeColorRes;
        this.sendStatusMark = sendStatusMark;
        this.startEventTime = startEventTime;
        this.authorName = authorName;
        this.sendTime = sendTime;
        this.destinationId = destinationId;
        this.messageId = id;
        this.isRead = isRead;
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
