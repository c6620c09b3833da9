/*
 * Holds one participant row for an event: the profile, whether they are going and when they
 * joined. Alias fields copy going, profileId and joinedAt under other names. equals, hashCode and
 * toString use only the five constructor values.
 */
package app.events.db;

import app.format.FormatUtil;
import text.StringUtils;

public final class ParticipantDbEntity {
    /**
     * id is the only mutable field, and it feeds equals and hashCode. Changing it while the object
     * is a HashSet element or HashMap key leaves it in the wrong bucket.
     */
    public long id;
    public final long eventId;
    public final boolean going;
    /** going under the name the event mappers read it by. */
    public final boolean isGoing;
    public final long profileId;
    public final long joinedAt;
    /** going, profileId and joinedAt under the names the event summary steps read them by. */
    public final boolean attending;
    public final long localId;
    public final long sortableNameKey;

    /**
     * The aliases are copied from the arguments once. id is the only field that can change later,
     * so the aliases always match their originals.
     */
    public ParticipantDbEntity(long id, long eventId, long profileId, long joinedAt, boolean going) {
        this.id = id;
        this.eventId = eventId;
        this.going = going;
        this.isGoing = going;
        this.profileId = profileId;
        this.joinedAt = joinedAt;
        this.attending = going;
        this.localId = profileId;
        this.sortableNameKey = joinedAt;
    }

    @Override
    public final String toString() {
        StringBuilder builder = FormatUtil.newBuilder("ParticipantDbEntity(id=", id, ", eventId=");
        builder.append(eventId);
        builder.append(", going=");
        builder.append(going);
        StringUtils.append(builder, ", profileId=", profileId, ", joinedAt=");
        return builder.append(joinedAt).append(")").toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParticipantDbEntity)) {
            return false;
        }
        ParticipantDbEntity entity = (ParticipantDbEntity) other;
        if (id != entity.id) {
            return false;
        }
        if (eventId != entity.eventId) {
            return false;
        }
        if (going != entity.going) {
            return false;
        }
        if (profileId != entity.profileId) {
            return false;
        }
        return joinedAt == entity.joinedAt;
    }

    @Override
    public final int hashCode() {
        // going adds 1 or 0, and each long folds as (int)(v ^ v >>> 32). Example: id 1, eventId 2
        // and going true give ((1*31 + 2)*31 + 1)*31 = 31744 before profileId and joinedAt are
        // added.
        int result = (((int) (id ^ id >>> 32) * 31 + (int) (eventId ^ eventId >>> 32)) * 31 + (going ? 1 : 0)) * 31;
        // joinedAt >>> 32 ^ joinedAt is the same fold with the operands swapped.
        return (result + (int) (profileId ^ profileId >>> 32)) * 31 + (int) (joinedAt >>> 32 ^ joinedAt);
    }
}
