package util

import app.event.Event
import app.event.ParticipantEvent
import app.eventparticipants.EventWithParticipants
import app.eventparticipants.ParticipantProfile
import app.events.db.EventDbEntity
import groupdb.MemberGroupWithProfileDbEntity
import o.chappme.chapp.android.ui.events.common.network.EventNetworkEntity
import o.chappme.chapp.android.ui.events.common.network.ParticipantsNetworkEntity

// The event mappers under the names EventsRepositoryImpl reads them by; each hands on to the
// EventMappers member that does the mapping.

val EventNetworkEntity.asModel: Event get() = EventMappers.toEventModel(this)

val EventDbEntity.asModel: Event get() = EventMappers.toEventModel(this)

val app.chat.model.EventWithParticipants.asModel: EventWithParticipants get() = EventMappers.toEventWithSteps(this)

val MemberGroupWithProfileDbEntity.asLinkedEvent: ParticipantProfile? get() = EventMappers.toLinkedEvent(this)

/** The participant's account is its profile. */
val ParticipantsNetworkEntity.asModel: ParticipantEvent
    get() = ParticipantEvent(id, eventId, accountId, joinedAt, going)
