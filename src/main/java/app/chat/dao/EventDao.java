package app.chat.dao;

import java.util.ArrayList;

import app.event.JoinEventStatus;
import app.events.db.EventDbEntity;
import app.events.db.ParticipantDbEntity;

/**
 * Every method except observeEvent and deleteEvent returns Object and takes its last argument in
 * the continuation position, whatever its declared type.
 */
public interface EventDao {
    Object insertEvent(EventDbEntity event, of.c_2 continuation);

    Object updateEvent(EventDbEntity event, UpdateEventParams continuation);

    Object insertEvents(ArrayList events, of.c_2 continuation);

    Object upsertEvent(ParticipantDbEntity participant, EventParams continuation);

    Object getEvent(long id, of.c_2 continuation);

    ig.r0_2 observeEvent(long id);

    Object updateEventStatus(long id, JoinEventStatus status, EventParams continuation);

    Object getAttendees(long id, AttendeeQuery continuation);

    void deleteEvent(long id);

}
