/*
 * Submits non-null paging data to the fragment's adapter and ignores a null value.
 */
package app.events.group

import androidx.paging.PagingData
import feed.FeedItem

internal suspend fun renderEventsChange(self: GroupEventListFragment, it: PagingData<FeedItem>?) {
    self.adapter.run {
        val pagingData = it
        if(pagingData != null){
            submitData(pagingData)
        }
    }
}
