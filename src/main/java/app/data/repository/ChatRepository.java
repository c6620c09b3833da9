/*
 * Declares event and chat-thread operations, mostly as suspend functions that return Object and
 * resume through a Continuation. An event carries a time window as two long values, two Link
 * values and a Location2. Results come back as an Event, an EventWithParticipants, a list of
 * ParticipantEvent or a PagedResult page of EventPreviewNetworkEntity. observeStatus and
 * observeEvent give an EventWithParticipantsFlow instead of suspending.
 */
package app.data.repository;

import java.io.Serializable;
import java.util.List;

import app.event.Event;
import app.event.Link;
import app.event.ParticipantEvent;

import app.eventparticipants.EventWithParticipants;

import app.location.Location2;

import app.repository.EventWithParticipantsFlow;

import kotlin.Unit;

import o.chappme.chapp.android.data.entity.accounts.AccountType;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import o.chappme.chapp.android.data.entity.pagination.PagedResult;
import o.chappme.chapp.android.ui.events.common.network.EventPreviewNetworkEntity;

public interface ChatRepository {

   /**
    * The Continuation sits before the AccountType here and in leaveChat and removeMember, so Java
    * callers pass it second, not last.
    */
   Object addMember(long accountId, Continuation<? super Unit> add, AccountType accountType);

   Object createMessage(AccountType accountType, long accountId, String message, String title, long startTime, long endTime, String note, Link link, Link secondLink, Location2 location, Continuation<? super Event> $completion);

   Object deleteMessages(List list, Continuation<? super Unit> delete);

   Object fetchMessages(AccountType accountType, long accountId, long timestamp, Continuation<? super EventWithParticipants> $completion);

   Object fetchThread(long accountId, Continuation<? super Event> $completion);

   Object getUnreadCount(long accountId, long timestamp, Continuation<? super EventWithParticipants> $completion);

   Serializable leaveChat(long accountId, Continuation $completion, AccountType accountType);

   EventWithParticipantsFlow observeStatus(long accountId, long timestamp);

   Object removeMember(long accountId, Continuation $completion, AccountType accountType);

   Object resendMessage(AccountType accountType, long accountId, String message, String title, long startTime, long endTime, String note, Link link, Link secondLink, Location2 location, Continuation<? super Event> $completion);

   Object saveThread(Event event, Continuation<? super Unit> $completion);

   /**
    * Pages are requested with a nullable Long cursor and a nullable Integer limit. listGroupEvents
    * uses the same pair and resumes with the same PagedResult type.
    */
   Object sendChatMessage(AccountType accountType, long accountId, Long cursor, Integer limit, Continuation<? super PagedResult<EventPreviewNetworkEntity>> send);

   Object updateMedia(ParticipantEvent event, Continuation<? super Unit> $completion);

   // The members below are the ones EventsRepositoryImpl implements, in its own names and order.

   Object listGroupEvents(AccountType accountType, long eventGroupId, Long since, Integer limit, Continuation<? super PagedResult<EventPreviewNetworkEntity>> $completion);

   Object getEventRemote(long eventId, AccountType accountType, Continuation<? super Event> $completion);

   Object fetchEventWithParticipants(AccountType accountType, long eventId, long eventGroupId, Continuation<? super EventWithParticipants> $completion);

   Object getEventWithParticipantsLocal(long eventId, long eventGroupId, Continuation<? super EventWithParticipants> $completion);

   Object saveParticipants(List<ParticipantEvent> participants, Continuation<? super Unit> $completion);

   Object getEventLocal(long eventId, Continuation<? super Event> $completion);

   /**
    * Takes the same two long ids as getEventWithParticipantsLocal, but gives an
    * EventWithParticipantsFlow rather than one result.
    */
   EventWithParticipantsFlow observeEvent(long eventId, long gid);

   /**
    * createEvent and updateEventRemote share one argument layout. The second takes the event id
    * where the first takes the author id, and both resume with the Event.
    */
   Object createEvent(AccountType accountType, long authorId, String title, String description, long startTime, long endTime, String coverPath, Link link, Link linkForStreaming, Location2 location, Continuation<? super Event> $completion);

   Object updateEventRemote(AccountType accountType, long id, String title, String description, long startTime, long endTime, String coverPath, Link link, Link linkForStreaming, Location2 location, Continuation<? super Event> $completion);

   /**
    * Local writes take a whole Event or ParticipantEvent and resume with Unit, whereas the remote
    * calls resume with the Event.
    */
   Object updateEventLocal(Event event, Continuation<? super Unit> $completion);

   Object saveParticipant(ParticipantEvent participantEvent, Continuation<? super Unit> $completion);

   /**
    * Resumes with a List<ParticipantEvent>, the same type that saveParticipants takes.
    */
   Object getParticipants(long eventId, AccountType accountType, Continuation<? super List<ParticipantEvent>> $completion);

   Object deleteEvent(long eventId, AccountType accountType, Continuation<? super Unit> $completion);

}
