/*
 * Supplies the paging library with a new group message source each time it asks. Each source is
 * built from one group's id and from the paging use case's in-memory cache and database.
 */
package app.chats.usecase;

import kotlin.jvm.internal.Lambda;

import function.NullaryFunction;

import app.paging.GroupMessagePagingSource;

public final class CachedScopeFactory extends Lambda<GroupMessagePagingSource> implements NullaryFunction<GroupMessagePagingSource> {
    public final GroupMessagesPagingUseCase.Params params;
    public final GroupMessagesPagingUseCase useCase;

    public CachedScopeFactory(GroupMessagesPagingUseCase.Params params, GroupMessagesPagingUseCase groupMessagesPagingUseCase) {
        super(0);
        this.params = params;
        this.useCase = groupMessagesPagingUseCase;
    }

    /**
     * A new source is built on every call, because the paging library can't reuse a paging source
     * once it has been invalidated.
     */
    public GroupMessagePagingSource invoke() {
        return new GroupMessagePagingSource(this.params.groupId, this.useCase.inMemoryCache, this.useCase.chappDatabase);
    }
}
