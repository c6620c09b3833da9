package app.data.repository;

import java.io.Serializable;
import java.util.List;

import app.event.Event;
import app.event.Link;
import app.event.ParticipantEvent;

import app.eventparticipants.EventWithParticipants;

import app.location.Location2;

import app.repository.EventWithParticipantsFlow;

import jf.r_2;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

public interface ChatRepository {

   /**
    * accountType comes last, after the continuation. The same holds for leaveChat and
    * removeMember.
    */
   Object addMember(long accountId, AddMemberContinuation add, AccountType accountType);

   /**
    * Shares its eleven-parameter list with resendMessage. Keep the order message, title,
    * startTime, endTime, note, link, secondLink, location; adjacent Strings, longs and Links swap
    * without a compile error.
    */
   Object createMessage(AccountType accountType, long accountId, String message, String title, long startTime, long endTime, String note, Link link, Link secondLink, Location2 location, mf.d_2<? super Event> $completion);

   Object deleteMessages(List list, of.c_2 delete);

   Object fetchMessages(AccountType accountType, long accountId, long timestamp, mf.d_2<? super EventWithParticipants> $completion);

   Object fetchThread(long accountId, mf.d_2<? super Event> $completion);

   /**
    * Takes the same (long, long) pair as fetchMessages' last two ids and yields
    * EventWithParticipants.
    */
   Object getUnreadCount(long accountId, long timestamp, mf.d_2<? super EventWithParticipants> $completion);

   Serializable leaveChat(long accountId, mf.d_2 $completion, AccountType accountType);

   EventWithParticipantsFlow observeStatus(long accountId, long timestamp);

   Object removeMember(long accountId, mf.d_2 $completion, AccountType accountType);

   Object resendMessage(AccountType accountType, long accountId, String message, String title, long startTime, long endTime, String note, Link link, Link secondLink, Location2 location, mf.d_2<? super Event> $completion);

   Object saveThread(Event event, mf.d_2<? super r_2> $completion);

   /**
    * cursor and limit are boxed, so their types admit null.
    */
   Object sendChatMessage(AccountType accountType, long accountId, Long cursor, Integer limit, SendChatMessageContinuation send);

   Object updateMedia(ParticipantEvent event, mf.d_2<? super r_2> $completion);

}
