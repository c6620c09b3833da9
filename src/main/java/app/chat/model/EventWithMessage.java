/*
 * Bundles an event row, the cross-reference row that ties it to a message, and the event's
 * participants into one value. Its equality, hash and text form are built from those three fields.
 */
package app.chat.model;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

import app.events.db.EventDbEntity;
import app.events.db.MessageEventCrossRef;
import util.j_2;

public final class EventWithMessage {
    public final MessageEventCrossRef messageEventCrossRef;
    public final EventDbEntity event;
    public final List<ParticipantEventWithProfile> listOfParticipants;
    /** listOfParticipants, under the name the chat item mapping (MessageItemMapper) reads it by. */
    public final List<ParticipantEventWithProfile> participants;

    /**
     * The list passed in is stored as it is, not copied, and both listOfParticipants and
     * participants point to that same object, so later changes to the caller's list show through
     * both fields. Only the first two arguments are passed to j_2.f.
     */
    public EventWithMessage(@NonNull final MessageEventCrossRef messageEventCrossRef,
                            @NonNull final EventDbEntity event,
                            @NonNull final ArrayList<ParticipantEventWithProfile> listOfParticipants) {
        j_2.f(messageEventCrossRef, "messageEventCrossRef");
        j_2.f(event, "event");
        this.messageEventCrossRef = messageEventCrossRef;
        this.event = event;
        this.listOfParticipants = listOfParticipants;
        this.participants = listOfParticipants;
    }

    /**
     * participants is not compared on its own, because it is the same list as listOfParticipants.
     */
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(!(obj instanceof EventWithMessage)) {
            return false;
        } else {
            EventWithMessage that = (EventWithMessage)obj;
            if(!j_2.a(this.messageEventCrossRef, that.messageEventCrossRef)) {
                return false;
            } else if(!j_2.a(this.event, that.event)) {
                return false;
            } else if(!j_2.a(this.listOfParticipants, that.listOfParticipants)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Folds the three hashes with factor 31: hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026. Each
     * field is dereferenced directly, so none of them may be null when this runs.
     */
    public int hashCode() {
        int result = this.messageEventCrossRef.hashCode();
        result = result * 31 + this.event.hashCode();
        result = result * 31 + this.listOfParticipants.hashCode();
        return result;
    }

    /**
     * participants is left out, since it repeats listOfParticipants.
     */
    public String toString() {
        return "EventWithMessage(messageEventCrossRef=" + this.messageEventCrossRef + ", event=" + this.event + ", listOfParticipants=" + this.listOfParticipants + ")";
    }
}
