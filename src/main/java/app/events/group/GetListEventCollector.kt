/*
 * Paging data passed to value.ifRight is mapped to UI items by EventDataUiMapper and dated by
 * DateDividerMapper, then sent to the view model as a LoadPagingEventsAction.
 */
package app.events.group

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import app.either.Either
import feed.FeedItem
import kotlinx.coroutines.flow.FlowCollector
import app.events.group.named.*

internal class GetListEventCollector(private val self: GroupEventListViewModel) :
    FlowCollector<Either<Exception, PagingData<FeedItem>>> {
    override suspend fun emit(value: Either<Exception, PagingData<FeedItem>>) {

        value.ifRight(PagingDataHandler(self))
    }

    private class PagingDataHandler(private val self: GroupEventListViewModel) : (PagingData<FeedItem>) -> Unit {
        override fun invoke(data: PagingData<FeedItem>) {

            val pagingDataMap  = data.map(EventDataUiMapper(self))
            // Separators are generated over the already mapped items, so DateDividerMapper sees UI
            // items rather than FeedItem values.
            val pagingDataUi = pagingDataMap.insertSeparators(DateDividerMapper(self))
            self.sendAction(GroupEventListViewModel.ViewAction.LoadPagingEventsAction(pagingDataUi))
        }
    }
}
