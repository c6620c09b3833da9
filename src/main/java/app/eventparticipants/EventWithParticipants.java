/*
 * Pairs an event with its participant profiles and an edit flag; equals and hashCode cover all
 * three fields.
 */
package app.eventparticipants;

import app.event.Event;

import java.util.ArrayList;
import java.util.List;

import util.j_2;

public final class EventWithParticipants {
    public final Event event;
    /**
     * Mutable and part of equals and hashCode, so changing it while the object is a hash set entry
     * or map key breaks lookups.
     */
    public List<ParticipantProfile> participantProfiles;
    /**
     * Also mutable and also hashed, with the same effect on lookups.
     */
    public boolean canEdit;

    @Override
    public String toString() {
        return "EventWithParticipantsDomainEntity(event=" + event + ", listOfParticipantProfiles="
                + participantProfiles + ", canEdit=" + canEdit + ")";
    }

    public EventWithParticipants(Event event,
                          ArrayList participantProfiles) {
        this.event = event;
        this.participantProfiles = participantProfiles;
        // Every instance built here starts non-editable.
        this.canEdit = false;
    }

    public EventWithParticipants() {
        // Throws NullPointerException, so no instance can be made through this constructor.
        throw null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EventWithParticipants)) {
            return false;
        }

        EventWithParticipants that = (EventWithParticipants)o;
        if (!j_2.a(event, that.event)) {
            return false;
        }

        if (!j_2.a(participantProfiles, that.participantProfiles)) {
            return false;
        }

        return (canEdit == that.canEdit);
    }

    @Override
    public int hashCode() {
        // Dereferences event and participantProfiles, so a null in either throws
        // NullPointerException; e.g. hashes e and p give (e*31 + p)*31 + 1 when editable.
        return ((event.hashCode() * 31 + participantProfiles.hashCode()) * 31)
                + (canEdit ? 1 : 0);
    }
}
