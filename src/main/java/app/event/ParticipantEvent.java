/*
 * Records one profile's participation in an event as a plain value with an id, event id, profile
 * id, going flag and join time. equals, hashCode and toString each cover all five fields.
 */
package app.event;

public final class ParticipantEvent {

    public final long id;
    public final long eventId;
    public final long profileId;
    public final boolean going;
    public final long joinedAt;

    /**
     * The parameter order puts joinedAt before going, unlike the field order, so positional
     * callers pass the time fourth and the flag fifth.
     */
    public ParticipantEvent(long id, long eventId, long profileId, long joinedAt, boolean going) {
        this.id = id;
        this.eventId = eventId;
        this.profileId = profileId;
        this.going = going;
        this.joinedAt = joinedAt;
    }

    @Override
    public String toString() {
        StringBuilder sbConcatWithInt = new StringBuilder("ParticipantEvent(id=");
        sbConcatWithInt.append(id);
        sbConcatWithInt.append(", eventId=");
        sbConcatWithInt.append(eventId);
        sbConcatWithInt.append(", profileId=");
        sbConcatWithInt.append(profileId);
        sbConcatWithInt.append(", going=");
        sbConcatWithInt.append(going);
        sbConcatWithInt.append(", joinedAt=");
        sbConcatWithInt.append(joinedAt);
        sbConcatWithInt.append(")");
        return sbConcatWithInt.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ParticipantEvent)) return false;
        ParticipantEvent participantEvent = (ParticipantEvent) obj;
        if (this.id != participantEvent.id) return false;
        if (this.eventId != participantEvent.eventId) return false;
        if (this.profileId != participantEvent.profileId) return false;
        if (this.going != participantEvent.going) return false;
        return this.joinedAt == participantEvent.joinedAt;
    }

    @Override
    public int hashCode() {
        long id = this.id;
        long eventId = this.eventId;
        long profileId = this.profileId;
        // going counts as 1 when true and 0 when false.
        int i = this.going ? 1 : 0;
        // Each long is folded as (int)(x ^ (x >>> 32)) and the parts are combined by multiplying
        // by 31. For example, id 1, eventId 2, profileId 3 and going true give
        // ((1*31+2)*31+3)*31+1 = 31807, before joinedAt is added.
        int result = ((((((((int) (id ^ (id >>> 32))) * 31) + (int) (eventId ^ (eventId >>> 32))) * 31) + ((int) (profileId ^ (profileId >>> 32))))) * 31) + i;
        long joinedAt = this.joinedAt;
        result = (result * 31) + (int) (joinedAt ^ (joinedAt >>> 32));
        return result;
    }
}
