/*
 * Pairs an event row with the list of its participants as a value whose equals, hashCode and
 * toString use both fields.
 */
package app.chat.model;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

import app.events.db.EventDbEntity;
import util.j_2;

public final class EventWithParticipants {
    @NonNull
    public final EventDbEntity event;
    public final List<ParticipantEventWithProfile> listOfParticipants;

    /**
     * Only event is passed to j_2.f. The list is kept as passed, not copied, so later changes to
     * it change this object's equality and hash.
     */
    public EventWithParticipants(@NonNull final EventDbEntity event,
                                 @NonNull final ArrayList<ParticipantEventWithProfile> listOfParticipants) {
        j_2.f(event, "event");
        this.event = event;
        this.listOfParticipants = listOfParticipants;
    }

    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(!(obj instanceof EventWithParticipants)) {
            return false;
        } else {
            EventWithParticipants that = (EventWithParticipants)obj;
            if(!j_2.a(this.event, that.event)) {
                return false;
            } else if(!j_2.a(this.listOfParticipants, that.listOfParticipants)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Event hash times 31 plus list hash: hashes 5 and 7 give 5*31+7 = 162. Both fields are
     * dereferenced, so neither may be null here.
     */
    public int hashCode() {
        int result = this.event.hashCode();
        result = result * 31 + this.listOfParticipants.hashCode();
        return result;
    }

    public String toString() {
        return "EventWithParticipants(event=" + this.event + ", listOfParticipants=" + this.listOfParticipants + ")";
    }
}
