/*
 * Wraps an upstream flow of paging data and passes each emitted PagingData downstream with its
 * items mapped through a new EventPreviewMapper.
 */
package app.contacts.domain

import androidx.paging.PagingData
import androidx.paging.map
import app.event.EventGroupPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.contacts.domain.named.*

class GroupEventsFlow(
        private val upstream: Flow<PagingData<EventGroupPreview>>
) :
        Flow<PagingData<EventGroupPreview>> {
    override suspend fun collect(collector: FlowCollector<PagingData<EventGroupPreview>>) {
        upstream.collect {
            collector.emit(it.map(EventPreviewMapper()))
        }
    }
}
