/*
 * Adapts a database flow of events with participants into the domain type, adding extra
 * participant profiles fetched from the repository to each value. Collecting this flow collects
 * the upstream through a collector that maps each value, looks up more participants for the fixed
 * eventId and emits the merged result downstream. The lookup and merge run again for every
 * upstream emission.
 */
package app.repository

import app.chat.model.EventWithParticipants as DbEventWithParticipants
import app.eventparticipants.EventWithParticipants
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import util.EventMappers

class EventWithParticipantsFlow(
    private val upstream: Flow<DbEventWithParticipants>,
    private val dataSource: EventsRepositoryImpl, private val eventId: Long
) : Flow<EventWithParticipants> {

    override suspend fun collect(collector: FlowCollector<EventWithParticipants>) {
        upstream.collect(EventWithParticipantsCollector(collector, dataSource, eventId))
    }

    class EventWithParticipantsCollector constructor(
        private val downstream: FlowCollector<EventWithParticipants>,
        private val dataSource: EventsRepositoryImpl, private val eventId: Long
    ) : FlowCollector<DbEventWithParticipants> {
        override suspend fun emit(value: DbEventWithParticipants) {
            val eventWithParticipants = EventMappers.toEventWithSteps(value)
            val existingParticipants = eventWithParticipants.participantProfiles.map { p ->
                p.participantId
            }
            // The ids already on the event are passed along with eventId, and any result that
            // toLinkedEvent maps to null is dropped.
            val participants = dataSource.getParticipants.filterGroups(eventId, existingParticipants).mapNotNull {
                EventMappers.toLinkedEvent(it)
            }
            // Fetched participants come first and the event's own follow; the list is reassigned
            // on the mapped object before it is emitted.
            eventWithParticipants.participantProfiles = participants + eventWithParticipants.participantProfiles

            downstream.emit(eventWithParticipants)
        }
    }


}
