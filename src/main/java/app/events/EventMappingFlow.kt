/*
 * Wraps an event flow so each event passes through EventMappingCollector before it reaches the
 * downstream collector. Each collect builds a fresh collector, which looks up the current account
 * for params.accountType through the factory's authRepository, sets canEdit, then forwards the
 * same object.
 */
package app.events

import app.eventparticipants.EventWithParticipants
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventMappingFlow(
    private val upstream: Flow<EventWithParticipants>,
    private val source: EventPagingSourceFactory,
    private val params: EventPagingSourceFactory.EventPagingParams
) : Flow<EventWithParticipants> {

    override suspend fun collect(collector: FlowCollector<EventWithParticipants>) {
        upstream.collect(EventMappingCollector(collector, source, params))
    }

    class EventMappingCollector(
        private val downstream: FlowCollector<EventWithParticipants>,
        private val source: EventPagingSourceFactory,
        private val params: EventPagingSourceFactory.EventPagingParams
    ) : FlowCollector<EventWithParticipants> {

        override suspend fun emit(event: EventWithParticipants) {
            val currentUserId = source.authRepository.getAccountsHolder()
                ?.accountsByType()?.get(params.accountType)
                ?.id
            // True only when an account is found, it is the organizer and status is 1: organizer 7
            // with account 7 and status 1 gives true; status 2 gives false.
            event.canEdit =
                currentUserId != null && event.event.organizerId == currentUserId
                        && event.event.status == 1
            downstream.emit(event)
        }
    }
}
