/*
 * Holds one event's details in final fields so the object can cross Android component boundaries
 * as a Parcel. The constructor sets every field and derives statusCode, pinLink and streamLink
 * from eventStatus, link and linkForStreaming, so those aliases always hold the same values as
 * their sources. writeToParcel and CREATOR must handle the same fields in the same order, with a
 * 0/1 flag before each nullable object. equals and hashCode cover the twelve constructor fields
 * and leave out the three aliases, which follow from them.
 */
package app.event;

import android.os.Parcel;
import android.os.Parcelable;

import app.chat.conversation.ChatMappingsKt;
import app.data.entity.EntityHelper;
import app.location.Location2;
import enums.ActionType;

import o.chappme.chapp.android.data.entity.accounts.Avatar;

import util.j_2;

public final class Event implements Parcelable {

    public final long id;
    public final long creatorId;
    public final Avatar cover;
    public final String title;
    public final String description;
    public final long startTime;
    public final long endTime;
    public final Link link;
    public final Link linkForStreaming;
    public final Location2 location;
    /**
     * Kept as an int code; it is turned into a name through ChatMappingsKt when parceled or
     * printed.
     */
    public final int eventStatus;
    /** eventStatus under the name EventChangesObserver reads it by. */
    public final int statusCode;
    public final JoinEventStatus joinEventStatus;

    /** pinLink, streamLink under the names the entity mappers (EntityMappers) read them by. */
    public final Link pinLink;
    public final Link streamLink;

    /**
     * Parameter order matches the order in which CREATOR reads values from a Parcel, so adding a
     * field means changing this signature, writeToParcel and CREATOR together. eventStatus goes to
     * EntityHelper.requireNonZero before any field is assigned.
     */
    public Event(long id, long creatorId, Avatar cover, String title, String description,
                 long startTime, long endTime,
                 Link link, Link linkForStreaming, Location2 location, int eventStatus, JoinEventStatus joinEventStatus) {
        j_2.f(cover, "cover");
        j_2.f(title, "title");
        EntityHelper.requireNonZero(eventStatus, "eventStatus");
        j_2.f(joinEventStatus, "joinEventStatus");
        this.id = id;
        this.creatorId = creatorId;
        this.cover = cover;
        this.title = title;
        this.description = description;
        this.startTime = startTime;
        this.endTime = endTime;
        this.link = link;
        this.linkForStreaming = linkForStreaming;
        this.location = location;
        this.eventStatus = eventStatus;
        // The alias fields are assigned only here, from the same arguments, so they cannot drift
        // from eventStatus, link and linkForStreaming during the object's life.
        this.statusCode = eventStatus;
        this.joinEventStatus = joinEventStatus;
        this.pinLink = this.link;
        this.streamLink = this.linkForStreaming;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        j_2.f(out, "out");
        // The write order here is the read order in CREATOR. Adding, removing or reordering a
        // write without the matching read shifts every later value.
        out.writeLong(id);
        out.writeLong(creatorId);
        cover.writeToParcel(out, flags);
        out.writeString(title);
        out.writeString(description);
        out.writeLong(startTime);
        out.writeLong(endTime);

        // Each nullable object is preceded by an int flag, 0 for null and 1 for present. CREATOR
        // tests that flag before it reads the object.
        if (link == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            link.writeToParcel(out, flags);
        }

        if (linkForStreaming == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            linkForStreaming.writeToParcel(out, flags);
        }

        if (location == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            location.writeToParcel(out, flags);
        }

        // The status travels as the string from ChatMappingsKt.statusName and comes back through
        // parseStatus. Those two must stay inverses for a round trip to keep eventStatus.
        out.writeString(ChatMappingsKt.statusName(eventStatus));
        // The join status travels by enum name. Renaming a constant makes Enum.valueOf throw
        // IllegalArgumentException for a parcel written under the old name.
        out.writeString(joinEventStatus.name());
    }

    public static final Creator<Event> CREATOR = new Creator<Event>() {
        @Override
        public Event createFromParcel(Parcel parcel) {
            j_2.f(parcel, "parcel");
            // Java evaluates arguments left to right, which is what lines each parcel read up with
            // its matching write.
            return new Event(
                    parcel.readLong(),
                    parcel.readLong(),
                    Avatar.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readInt() == 0 ? null : Link.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? null : Link.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? null : Location2.CREATOR.createFromParcel(parcel),
                    ChatMappingsKt.parseStatus(parcel.readString()),
                    JoinEventStatus.valueOf(parcel.readString()));
        }

        @Override
        public Event[] newArray(int size) {
            return new Event[size];
        }
    };

    /**
     * The status is printed through legacyStatusName, not the statusName used in the parcel, so
     * the printed status need not match the parceled string.
     */
    @Override
    public String toString() {
        long id = this.id;
        long creatorId = this.creatorId;
        Avatar cover = this.cover;
        String title = this.title;
        String description = this.description;
        long startTime = this.startTime;
        long endTime = this.endTime;
        Link link = this.link;
        Link linkForStreaming = this.linkForStreaming;
        Location2 location = this.location;
        int eventStatus = this.eventStatus;
        JoinEventStatus joinEventStatus = this.joinEventStatus;
        StringBuilder sbConcatWithLong = new StringBuilder("Event(id=");
        sbConcatWithLong.append(id);
        sbConcatWithLong.append(", creatorId=");
        sbConcatWithLong.append(creatorId);
        sbConcatWithLong.append(", cover=");
        sbConcatWithLong.append(cover);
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
        sbConcatWithLong.append(", joinEventStatus=");
        sbConcatWithLong.append(joinEventStatus);
        sbConcatWithLong.append(")");
        return sbConcatWithLong.toString();
    }

    /**
     * Object fields are compared through j_2.a and primitive fields through !=. Because the
     * aliases are derived from the compared fields, equal events also have equal aliases.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Event)) return false;
        Event event = (Event) obj;
        if (this.id != event.id) return false;
        if (this.creatorId != event.creatorId) return false;
        if (!j_2.a(this.cover, event.cover)) return false;
        if (!j_2.a(this.title, event.title)) return false;
        if (!j_2.a(this.description, event.description)) return false;
        if (this.startTime != event.startTime) return false;
        if (this.endTime != event.endTime) return false;
        if (!j_2.a(this.link, event.link)) return false;
        if (!j_2.a(this.linkForStreaming, event.linkForStreaming)) return false;
        if (!j_2.a(this.location, event.location)) return false;
        if (this.eventStatus != event.eventStatus) return false;
        return this.joinEventStatus == event.joinEventStatus;
    }

    @Override
    public int hashCode() {
        long id = this.id;
        long creatorId = this.creatorId;
        // Each long is folded to an int as (int)(x ^ (x >>> 32)), the value Long.hashCode gives.
        // For example, id 4294967297 (2^32 + 1) folds to (int) 2^32 = 0, so the result starts as
        // the folded creatorId.
        int result = (((int) (id ^ (id >>> 32))) * 31) + (int) (creatorId ^ (creatorId >>> 32));
        result = (result * 31) + cover.hashCode();
        result = (result * 31) + title.hashCode();
        // Nullable fields add 0 when null.
        result = (result * 31) + (description == null ? 0 : description.hashCode());
        long startTime = this.startTime;
        long endTime = this.endTime;
        result = (((((result * 31) + (int) (startTime ^ (startTime >>> 32))) * 31) + (int) (endTime ^ (endTime >>> 32))) * 31) + (link == null ? 0 : link.hashCode());
        result = (result * 31) + (linkForStreaming == null ? 0 : linkForStreaming.hashCode());
        result = (result * 31) + (location == null ? 0 : location.hashCode());
        // The status adds ActionType.ordinal(eventStatus) rather than the raw code. equals
        // compares the raw ints, so equal events still hash alike.
        result = (result * 31) + ActionType.ordinal(eventStatus);
        result = (result * 31) + joinEventStatus.hashCode();
        return result;
    }

    // The organizer is the event's creator; Kotlin callers read it as organizerId and compare it
    // with an account's int id.
    public final int getOrganizerId() {
        // The cast keeps only the low 32 bits, so a creatorId above Integer.MAX_VALUE wraps:
        // 4294967301 (2^32 + 5) becomes 5.
        return (int) creatorId;
    }

    // Kotlin callers read eventStatus as status.
    public final int getStatus() {
        return eventStatus;
    }
}
