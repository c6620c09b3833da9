/*
 * Holds one sent event message as an immutable chat-list row: event details (id, image, title,
 * place text and colour resource, start time) plus author, send time, destination, read flag and
 * send status, with no sender fields. The constructor passes author, id, send time, two empty
 * strings, true and the status to BaseMessageUiEntity, then stores each value in its own final
 * field. Here hashCode does the field folding and contentHash delegates to it, the reverse of
 * ClosedGroupEventMessageUiEntity. equals compares the same thirteen fields that hashCode folds.
 */
package app.chat.model2;

import app.chat.mapping.BaseMessageUiEntity;
import app.data.entity.EntityHelper;
import app.enums.UnboxedEnums;
import status.SendStatusNames;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import util.j_2;

public final class ClosedSendEventMessageUiEntity extends BaseMessageUiEntity {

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
    @Nullable
    public final String authorName;
    @NotNull
    public final String sendTime;

    public final long destinationId;
    @NotNull
    public final String id;

    public final boolean isRead;

    public final int sendStatus;


    public ClosedSendEventMessageUiEntity(
            long eventId,
            @Nullable String imageUrl,
            @Nullable String title,
            @NotNull String placeText,
            int placeColorRes,
            int sendStatusMark,
            @Nullable Long startEventTime,
            String authorName,
            @NotNull String sendTime,
            long destinationId,
            @NotNull String id,
            boolean isRead,
            int sendStatus
    ) {
        // The base receives the same shape of arguments as the group event row: empty strings and
        // true where GroupMessageUiEntity passes reply author, quote text and false.
        super(authorName, id,sendTime,"","",true,sendStatus);
        // Only placeText and id are checked here. sendTime is also hashed without a null guard, so
        // it must be non-null, while authorName, imageUrl, title and startEventTime may be null.
        j_2.f(placeText, "placeText");
        j_2.f(id, "id");
        this.eventId=eventId;
        this.imageUrl=imageUrl;
        this.title=title;
        this.placeText=placeText;
        this.placeColorRes=placeColorRes;
        this.sendStatusMark=sendStatusMark;
        this.startEventTime=startEventTime;
        this.authorName=authorName;
        this.sendTime=sendTime;
        this.destinationId=destinationId;
        this.id=id;
        this.isRead=isRead;
        this.sendStatus=sendStatus;
        // The status check runs after every field is assigned and after super has already received
        // the value.
        EntityHelper.requireNonZero(sendStatus,"sendStatus");
    }

    @Override
    public String getAuthorName() {
        return authorName;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getItemId() {
        return id;
    }

    @Override
    public int getSendStatus() {
        return sendStatus;
    }

    /**
     * Calls hashCode, so contentHash and hashCode always return the same number for an instance.
     */
    @Override
    public int contentHash() {
        return hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "ClosedSendEventMessageUiEntity(eventId=" + eventId + ", imageUrl=" + imageUrl + ", title=" + title + ", placeText=" + placeText + ", placeColorRes=" + placeColorRes + ", sendStatusMark=" + sendStatusMark + ", startEventTime=" + startEventTime + ", authorName=" + authorName + ", sendTime=" + sendTime + ", destinationId=" + destinationId + ", id=" + id + ", isRead=" + isRead + ", sendStatus=" + SendStatusNames.nameOf(sendStatus) + ")";
    }

    /**
     * Starts from eventId folded to an int by XORing its high and low 32 bits, then adds each
     * later field with the multiply-by-31 step. For eventId = 7 the high half is 0, so result
     * starts at 7, and the next line gives 217 plus imageUrl's hash, or 217 when imageUrl is null.
     */
    @Override
    public int hashCode() {
        int result = (int) (eventId ^ (eventId >>> 32));
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + placeText.hashCode();
        result = 31 * result + placeColorRes;
        result = 31 * result + sendStatusMark;
        result = 31 * result + (startEventTime != null ? startEventTime.hashCode() : 0);
        result = 31 * result + (authorName != null ? authorName.hashCode() : 0);
        result = 31 * result + sendTime.hashCode();
        result = 31 * result + (int) (destinationId ^ (destinationId >>> 32));
        result = 31 * result + id.hashCode();
        result = 31 * result + (isRead ? 1 : 0);
        result = 31 * result + UnboxedEnums.hashCodeOf(sendStatus);
        return result;
    }

    /**
     * Compares the fields in declaration order starting with eventId and returns false at the
     * first mismatch. Being final, the class equals only its own instances.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ClosedSendEventMessageUiEntity)) return false;

        final ClosedSendEventMessageUiEntity other = (ClosedSendEventMessageUiEntity) o;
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
        if (!j_2.a(this.authorName, other.authorName)) {
            return false;
        }
        if (!j_2.a(this.sendTime, other.sendTime)) {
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
}
