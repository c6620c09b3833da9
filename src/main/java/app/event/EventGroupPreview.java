/*
 * Holds an event summary with most of Event's fields plus a goingCount, a nullable boxed creatorId
 * and no join status. Unlike Event, it is a plain value and not Parcelable. The constructor passes
 * cover and title to j_2.f and eventStatus to EntityHelper.requireNonZero, then stores every
 * argument as given. equals, hashCode and toString each cover all twelve fields in the same order.
 */
package app.event;

import app.chat.conversation.ChatMappingsKt;
import app.data.entity.EntityHelper;
import app.location.Location2;
import enums.ActionType;

import o.chappme.chapp.android.data.entity.accounts.Avatar;

import util.j_2;

public final class EventGroupPreview {

    public final long id;

    /**
     * The constructor puts no bound on this value, so zero or negative counts are stored
     * unchanged.
     */
    public final int goingCount;

    public final Avatar cover;

    /**
     * A boxed Long, so it may be null, unlike Event's primitive creatorId.
     */
    public final Long creatorId;

    public final String title;

    public final String description;

    public final long startTime;

    public final long endTime;

    public final Link link;

    public final Link linkForStreaming;

    public final Location2 location;

    public final int eventStatus;

    /**
     * The argument order differs from Event's: goingCount comes second and creatorId fourth, after
     * cover, so a positional call cannot be copied from Event's constructor.
     */
    public EventGroupPreview(long id, int goingCount, Avatar cover, Long creatorId, String title, String description,
                             long startTime, long endTime,
                             Link link, Link linkForStreaming, Location2 location, int eventStatus) {
        j_2.f(cover, "cover");
        j_2.f(title, "title");
        EntityHelper.requireNonZero(eventStatus, "eventStatus");
        this.id = id;
        this.goingCount = goingCount;
        this.cover = cover;
        this.creatorId = creatorId;
        this.title = title;
        this.description = description;
        this.startTime = startTime;
        this.endTime = endTime;
        this.link = link;
        this.linkForStreaming = linkForStreaming;
        this.location = location;
        this.eventStatus = eventStatus;
    }

    @Override
    public String toString() {
        long id = this.id;
        int goingCount = this.goingCount;
        Avatar cover = this.cover;
        Long creatorId = this.creatorId;
        String title = this.title;
        String description = this.description;
        long startTime = this.startTime;
        long endTime = this.endTime;
        Link link = this.link;
        Link linkForStreaming = this.linkForStreaming;
        Location2 location = this.location;
        int eventStatus = this.eventStatus;
        StringBuilder sbConcatWithLong = new StringBuilder("EventGroupPreview(id=");
        sbConcatWithLong.append(id);
        sbConcatWithLong.append(", goingCount=");
        sbConcatWithLong.append(goingCount);
        sbConcatWithLong.append(", cover=");
        sbConcatWithLong.append(cover);
        sbConcatWithLong.append(", creatorId=");
        sbConcatWithLong.append(creatorId);
        sbConcatWithLong.append(", title=");
        sbConcatWithLong.append(title);
        sbConcatWithLong.append(", description=");
        sbConcatWithLong.append(description);
        sbConcatWithLong.append(", startTime=");
        sbConcatWithLong.append(startTime);
        sbConcatWithLong.append(", endTime=");
        sbConcatWithLong.append(endTime);
        sbConcatWithLong.append(", link=");
        sbConcatWithLong.append(link);
        sbConcatWithLong.append(", linkForStreaming=");
        sbConcatWithLong.append(linkForStreaming);
        sbConcatWithLong.append(", location=");
        sbConcatWithLong.append(location);
        sbConcatWithLong.append(", eventStatus=");
        sbConcatWithLong.append(ChatMappingsKt.legacyStatusName(eventStatus));
        sbConcatWithLong.append(")");
        return sbConcatWithLong.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EventGroupPreview)) return false;
        EventGroupPreview eventGroupPreview = (EventGroupPreview) obj;
        if (this.id != eventGroupPreview.id) return false;
        if (this.goingCount != eventGroupPreview.goingCount) return false;
        if (!j_2.a(this.cover, eventGroupPreview.cover)) return false;
        if (!j_2.a(this.creatorId, eventGroupPreview.creatorId)) return false;
        if (!j_2.a(this.title, eventGroupPreview.title)) return false;
        if (!j_2.a(this.description, eventGroupPreview.description)) return false;
        if (this.startTime != eventGroupPreview.startTime) return false;
        if (this.endTime != eventGroupPreview.endTime) return false;
        if (!j_2.a(this.link, eventGroupPreview.link)) return false;
        if (!j_2.a(this.linkForStreaming, eventGroupPreview.linkForStreaming)) return false;
        if (!j_2.a(this.location, eventGroupPreview.location)) return false;
        return this.eventStatus == eventGroupPreview.eventStatus;
    }

    @Override
    public int hashCode() {
        long id = this.id;
        // The int goingCount is added right after the folded id; for example, id 7 with goingCount
        // 3 gives 7 * 31 + 3 = 220.
        int result = (((int) (id ^ (id >>> 32))) * 31) + this.goingCount;
        result = (result * 31) + this.cover.hashCode();
        // A null creatorId contributes 0, the same as a creatorId of 0L.
        result = (result * 31) + (this.creatorId == null ? 0 : this.creatorId.hashCode());
        result = (result * 31) + this.title.hashCode();
        result = (result * 31) + (this.description == null ? 0 : this.description.hashCode());
        long startTime = this.startTime;
        long endTime = this.endTime;
        result = (((((result * 31) + (int) (startTime ^ (startTime >>> 32))) * 31) + (int) (endTime ^ (endTime >>> 32))) * 31) + (this.link == null ? 0 : this.link.hashCode());
        result = (result * 31) + (this.linkForStreaming == null ? 0 : this.linkForStreaming.hashCode());
        result = (result * 31) + (this.location == null ? 0 : this.location.hashCode());
        // Like Event.hashCode, this hashes ActionType.ordinal(eventStatus) while equals compares
        // the raw code.
        result = (result * 31) + ActionType.ordinal(this.eventStatus);
        return result;
    }
}
