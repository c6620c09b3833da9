package app.data.mapper

import app.event.Event
import app.event.ParticipantEvent
import app.events.db.EventDbEntity
import app.events.db.ParticipantDbEntity

// The rows EventsRepositoryImpl stores for an event and its participants. A link is kept as its
// url and title columns, the inverse of EventMappers.toEventModel(EventDbEntity).

val Event.asEntity: EventDbEntity
    get() = EventDbEntity(
        id, creatorId, cover, title, link?.url, link?.title, linkForStreaming?.url,
        linkForStreaming?.title, description, startTime, endTime, location, eventStatus, joinEventStatus
    )

val ParticipantEvent.asEntity: ParticipantDbEntity
    get() = ParticipantDbEntity(id, eventId, profileId, joinedAt, going)
