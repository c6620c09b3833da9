/*
 * Holds one closed-group event message as an immutable chat-list row, combining sender details,
 * event details (id, image, title, place text and colour resource, start time) and message state.
 * The constructor hands author, id, send time, two empty strings, true and the send status to
 * BaseMessageUiEntity, then stores every value again in its own final fields. contentHash folds
 * all seventeen fields into one number and hashCode reuses it, so the hash agrees with equals,
 * which compares the same seventeen fields.
 */
package app.chat.model2;

import app.chat.mapping.BaseMessageUiEntity;
import app.data.entity.EntityHelper;
import app.enums.UnboxedEnums;
import status.SendStatusNames;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import util.j_2;

public final class ClosedGroupEventMessageUiEntity extends BaseMessageUiEntity {

    public final String senderImage;
    @NotNull
    public final String senderName;
    @Nullable
    public final String authorName;
    public final Long senderId;
    public final boolean senderDeleted;
    public final long eventId;
    @Nullable
    public final String imageUrl;
    @Nullable
    public final String title;
    @NotNull
    public final String placeText;
    public final int placeColorRes;
    public final int sendStatusMark;
    @Nullable
    public final Long startEventTime;
    @NotNull
    public final String id;
    public final String sendTime;
    public final long destinationId;
    public final boolean isRead;
    public final int sendStatus;


    public ClosedGroupEventMessageUiEntity(
            String senderImage,
            @NotNull String senderName,
            Long senderId,
            boolean senderDeleted,
            long eventId,
            @Nullable String imageUrl,
            @Nullable String title,
            @NotNull String placeText,
            int placeColorRes,
            int sendStatusMark,
            @Nullable Long startEventTime,
            @NotNull String sendTime,
            @Nullable String authorName,
            long destinationId,
            @NotNull String id,
            boolean isRead,
            int sendStatus
    ) {
        // The two empty strings and true sit where GroupMessageUiEntity passes replyAuthorName,
        // replyQuoteText and false; ClosedSendEventMessageUiEntity fills them the same way as
        // here.
        super(authorName, id,sendTime,"","",true,sendStatus);
        // These three are hashed in contentHash without a null guard, so they must be non-null;
        // senderImage, senderId, imageUrl, title, startEventTime and authorName get no check and
        // are hashed with null guards instead.
        j_2.f(senderName, "senderName");
        j_2.f(placeText, "placeText");
        j_2.f(id, "id");
        this.senderImage=senderImage;
        this.senderName=senderName;
        this.senderId=senderId;
        this.senderDeleted=senderDeleted;
        this.eventId=eventId;
        this.imageUrl=imageUrl;
        this.title=title;
        this.placeText=placeText;
        this.placeColorRes=placeColorRes;
        this.sendStatusMark=sendStatusMark;
        this.startEventTime=startEventTime;
        this.id=id;
        this.authorName=authorName;
        this.destinationId=destinationId;
        this.sendTime=sendTime;
        this.isRead=isRead;
        this.sendStatus=sendStatus;
        // sendStatus passes through requireNonZero only after super has received it and every
        // field is set. sendTime gets no check here, yet contentHash calls sendTime.hashCode()
        // directly, so callers must supply it non-null.
        EntityHelper.requireNonZero(sendStatus,"sendStatus");
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getAuthorName() {
        return authorName;
    }


    @Override
    public int getSendStatus() {
        return sendStatus;
    }

    @Override
    public String getItemId() {
        return id;
    }
    /**
     * Folds the fields in a fixed order with the multiply-by-31 step, where a null reference adds
     * 0 and a boolean adds 1 or 0. Reordering these lines changes every hash value, though equals
     * is unaffected.
     */
    @Override
    public int contentHash() {
        int result = senderImage != null ? senderImage.hashCode() : 0;
        result = 31 * result + senderName.hashCode();
        result = 31 * result + (senderId != null ? senderId.hashCode() : 0);
        result = 31 * result + (senderDeleted ? 1 : 0);
        // A long is folded to an int by XORing its high and low 32 bits. For eventId = 4294967297
        // (2^32 + 1), eventId >>> 32 is 1, the XOR gives 2^32, and the int cast leaves 0, the same
        // contribution as eventId = 0.
        result = 31 * result + (int) (eventId ^ (eventId >>> 32));
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + placeText.hashCode();
        result = 31 * result + placeColorRes;
        result = 31 * result + sendStatusMark;
        result = 31 * result + (startEventTime != null ? startEventTime.hashCode() : 0);
        result = 31 * result + sendTime.hashCode();
        result = 31 * result + (authorName != null ? authorName.hashCode() : 0);
        result = 31 * result + (int) (destinationId ^ (destinationId >>> 32));
        result = 31 * result + id.hashCode();
        result = 31 * result + (isRead ? 1 : 0);
        // sendStatus goes through UnboxedEnums.hashCodeOf rather than being added as a raw int
        // like placeColorRes.
        result = 31 * result + UnboxedEnums.hashCodeOf(sendStatus);
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        // sendStatus is printed by name through SendStatusNames.nameOf; every other field is
        // printed as its plain value.
        return "ClosedGroupEventMessageUiEntity(senderImage=" + senderImage + ", senderName=" + senderName + ", senderId=" + senderId + ", senderDeleted=" + senderDeleted + ", eventId=" + eventId + ", imageUrl=" + imageUrl + ", title=" + title + ", placeText=" + placeText + ", placeColorRes=" + placeColorRes + ", sendStatusMark=" + sendStatusMark + ", startEventTime=" + startEventTime + ", sendTime=" + sendTime + ", authorName=" + authorName + ", destinationId=" + destinationId + ", id=" + id + ", isRead=" + isRead + ", sendStatus=" + SendStatusNames.nameOf(sendStatus) + ")";
    }

    /**
     * Checks the same fields contentHash hashes and returns false at the first mismatch. The class
     * is final, so only another instance of exactly this class can be equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ClosedGroupEventMessageUiEntity)) return false;

        final ClosedGroupEventMessageUiEntity other = (ClosedGroupEventMessageUiEntity) o;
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
        if (this.eventId != other.eventId) {
            return false;
        }
        if (!j_2.a(this.imageUrl, other.imageUrl)) {
            return false;
        }
        if (!j_2.a(this.title, other.title)) {
            return false;
        }
        if (!j_2.a(this.placeText, other.placeText)) {
            return false;
        }
        if (this.placeColorRes != other.placeColorRes) {
            return false;
        }
        if (this.sendStatusMark != other.sendStatusMark) {
            return false;
        }
        if (!j_2.a(this.startEventTime, other.startEventTime)) {
            return false;
        }
        if (!j_2.a(this.sendTime, other.sendTime)) {
            return false;
        }
        // authorName is read through getAuthorName here, which returns the same field, so the
        // result matches the direct field comparisons used elsewhere.
        if (!j_2.a(this.getAuthorName(), other.getAuthorName())) {
            return false;
        }
        if (this.destinationId != other.destinationId) {
            return false;
        }
        if (!j_2.a(this.id, other.id)) {
            return false;
        }
        if (this.isRead != other.isRead) {
            return false;
        }
        if (this.sendStatus != other.sendStatus) {
            return false;
        }
        return true;
    }




    @Override
    public int hashCode() {
        // Delegates to contentHash, so a change to the hashed fields is made in one place.
        return contentHash();
    }
}
