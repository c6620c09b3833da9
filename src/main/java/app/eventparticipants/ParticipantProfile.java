/*
 * Immutable profile of an event participant: id, required first name, optional last name, join
 * status and optional avatar. The constructor copies participantId and joinEventStatus into id and
 * status, so each pair always holds the same value. equals and hashCode cover the five primary
 * fields only, which matches because the aliases mirror them.
 */
package app.eventparticipants;

import o.chappme.chapp.android.data.entity.accounts.Avatar;

import app.event.JoinEventStatus;

import util.j_2;

public final class ParticipantProfile {

    @Override
    public int hashCode() {
        long participantId = this.participantId;
        // Folds the 64-bit id to 32 bits by XOR of its halves, as Long.hashCode does; e.g. id 5
        // gives 5, and id 1L<<32 gives 1.
        int result = (((int)(participantId ^ participantId >>> 32)) * 31
                + firstName.hashCode()) * 31;
        String str = lastName;
        // A null lastName adds 0, but joinEventStatus is dereferenced, so a null status throws
        // NullPointerException here.
        result = (result + (str == null ? 0 : str.hashCode()))
                * 31 + joinEventStatus.hashCode();
        Avatar avatar = this.avatar;
        // A null avatar also adds 0.
        return (result * 31) + (avatar != null ? avatar.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ParticipantProfile(id=" + participantId
                + ", firstName=" + firstName + ", lastName=" + lastName
                + ", joinEventStatus=" + joinEventStatus + ", avatar="
                + avatar + ")";
    }

    /** id, status under the names the entity mappers (EntityMappers) read them by. */
    public final long id;
    public final JoinEventStatus status;

    public ParticipantProfile(long id, String firstName, String lastName,
                              JoinEventStatus joinEventStatus, Avatar avatar) {
        // firstName is the only argument checked; lastName and avatar may be null.
        j_2.f(firstName, "firstName");
        this.participantId = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.joinEventStatus = joinEventStatus;
        this.avatar = avatar;
        this.id = this.participantId;
        this.status = this.joinEventStatus;
    }

    public final long participantId;

    public final String firstName;

    public final String lastName;

    public final JoinEventStatus joinEventStatus;

    public final Avatar avatar;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ParticipantProfile)) {
            return false;
        }
        ParticipantProfile other = (ParticipantProfile) o;
        if (participantId != other.participantId) {
            return false;
        }
        if (!j_2.a(firstName, other.firstName)) {
            return false;
        }
        if (!j_2.a(lastName, other.lastName)) {
            return false;
        }
        // Status is compared by identity, not equals.
        if (joinEventStatus != other.joinEventStatus) {
            return false;
        }
        if (!j_2.a(avatar, other.avatar)) {
            return false;
        }
        return true;
    }
}
