/*
 * Loads a group's event previews page by page for Paging, moving forward only, with the id of the
 * last entry of each page serving as the offset for the next request. Each load asks the
 * repository for up to loadSize entries, and IOException or HttpException failures are returned as
 * error results instead of being thrown.
 */
package app.contacts.domain

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import retrofit2.HttpException
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.ui.events.common.network.EventPreviewNetworkEntity
import app.data.repository.ChatRepository
import java.io.IOException
import app.data.repository.named.*

class GroupEventPagingSource(
        private val accountType: AccountType,
        private val groupId: Long,
        private val eventsRepository: ChatRepository
) : PagingSource<Long, EventPreviewNetworkEntity>() {

    // Returning null makes a refresh restart from a null key, which means the first page.
    override fun getRefreshKey(state: PagingState<Long, EventPreviewNetworkEntity>): Long? {
        return null
    }

    override suspend fun load(params: LoadParams<Long>): LoadResult<Long, EventPreviewNetworkEntity> {
        return try {
            val key = params.key
            // The key is null on the first load, so offsetId is null then; later loads pass the
            // last id of the previous page.
            val result = eventsRepository.sendChatMessage(
                    accountType = accountType,
                    molecularId = groupId,
                    offsetId = key,
                    limit = params.loadSize
            )
            // prevKey stays null, so no earlier pages are loaded. An empty page gives a null
            // nextKey, which ends loading, while a page ending with id 7 gives nextKey 7.
            LoadResult.Page(
                    data = result.entries,
                    prevKey = null,
                    nextKey = if (result.entries.isEmpty()) null else result.entries.last().id
            )
        } catch (ex: IOException) {
            LoadResult.Error(ex)
        } catch (ex: HttpException) {
            LoadResult.Error(ex)
        }
    }
}
