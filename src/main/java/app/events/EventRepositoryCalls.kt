package app.events

import app.data.repository.ChatRepository
import app.eventparticipants.EventWithParticipants
import o.chappme.chapp.android.data.entity.accounts.AccountType

// The names under which the event use cases call ChatRepository's members.

/** The stored event with its participants, or null when it is not stored. */
suspend fun ChatRepository.getEventForGroupAndDate(eventId: Long, groupId: Long): EventWithParticipants? =
    getUnreadCount(eventId, groupId)

/** The event and its participants fetched from the server and stored. */
suspend fun ChatRepository.fetchOneEvent(accountType: AccountType, eventId: Long, groupId: Long): EventWithParticipants =
    fetchMessages(accountType, eventId, groupId)
