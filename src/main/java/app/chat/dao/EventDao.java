/*
 * Declares the event storage operations: inserting, updating and fetching events, writing
 * participants, changing an event's join status and reading attendees. Methods that take a
 * Continuation and return Object follow Kotlin's calling convention for suspend functions.
 * observeEvent returns a Flow, and deleteEvent returns nothing.
 */
package app.chat.dao;

import java.util.ArrayList;

import app.event.JoinEventStatus;
import app.events.db.EventDbEntity;
import app.events.db.ParticipantDbEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface EventDao {
    Object insertEvent(EventDbEntity event, ContinuationImpl continuation);

    Object updateEvent(EventDbEntity event, kotlin.coroutines.Continuation continuation);

    Object insertEvents(ArrayList events, ContinuationImpl continuation);

    Object upsertEvent(ParticipantDbEntity participant, kotlin.coroutines.Continuation continuation);

    Object getEvent(long id, ContinuationImpl continuation);

    kotlinx.coroutines.flow.Flow observeEvent(long id);

    Object updateEventStatus(long id, JoinEventStatus status, kotlin.coroutines.Continuation continuation);

    Object getAttendees(long id, kotlin.coroutines.Continuation continuation);

    void deleteEvent(long id);

}
