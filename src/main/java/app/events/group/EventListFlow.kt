package app.events.group

import androidx.paging.PagingData
import app.either.Either
import app.flow.ResultFlow
import app.usecase2.FlowUseCase
import feed.FeedItem
import kotlinx.coroutines.flow.Flow

/**
 * The group's paging data as GetListEventCollector reads it: each value wrapped in Either.Right by
 * FlowUseCase.
 */
@Suppress("UNCHECKED_CAST")
internal fun ResultFlow<*>.asEither(): Flow<Either<Exception, PagingData<FeedItem>>> =
    FlowUseCase(this) as Flow<Either<Exception, PagingData<FeedItem>>>
