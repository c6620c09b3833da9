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
    * accountType comes last, after the continuation. The same holds for leaveChat and
    * removeMember.
    */
   Object addMember(long accountId, Continuation<? super Unit> add, AccountType accountType);

   /**
    * Shares its eleven-parameter list with resendMessage. Keep the order message, title,
    * startTime, endTime, note, link, secondLink, location; adjacent Strings, longs and Links swap
    * without a compile error.
    */
   Object createMessage(AccountType accountType, long accountId, String message, String title, long startTime, long endTime, String note, Link link, Link secondLink, Location2 location, Continuation<? super Event> $completion);

   Object deleteMessages(List list, ContinuationImpl delete);

   Object fetchMessages(AccountType accountType, long accountId, long timestamp, Continuation<? super EventWithParticipants> $completion);

   Object fetchThread(long accountId, Continuation<? super Event> $completion);

   /**
    * Takes the same (long, long) pair as fetchMessages' last two ids and yields
    * EventWithParticipants.
    */
   Object getUnreadCount(long accountId, long timestamp, Continuation<? super EventWithParticipants> $completion);

   Serializable leaveChat(long accountId, Continuation $completion, AccountType accountType);

   EventWithParticipantsFlow observeStatus(long accountId, long timestamp);

   Object removeMember(long accountId, Continuation $completion, AccountType accountType);

   Object resendMessage(AccountType accountType, long accountId, String message, String title, long startTime, long endTime, String note, Link link, Link secondLink, Location2 location, Continuation<? super Event> $completion);

   Object saveThread(Event event, Continuation<? super Unit> $completion);

   /**
    * cursor and limit are boxed, so their types admit null.
    */
   Object sendChatMessage(AccountType accountType, long accountId, Long cursor, Integer limit, Continuation<? super PagedResult<EventPreviewNetworkEntity>> send);

   Object updateMedia(ParticipantEvent event, Continuation<? super Unit> $completion);

}
