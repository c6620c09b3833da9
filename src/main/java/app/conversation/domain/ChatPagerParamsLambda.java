/*
 * Zero-argument factory that the pager in GetChatMessagesUseCase calls for a paging source; each
 * invoke builds a ChatMessagePagingSource for the params' profile id and shares the use case's
 * in-memory cache and database.
 */
package app.conversation.domain;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.chat.paging.ChatMessagePagingSource;

public final class ChatPagerParamsLambda extends Lambda implements Function0 {
    public final GetChatMessagesUseCase.ChatPagerParams params;
    public final GetChatMessagesUseCase pager;

    public ChatPagerParamsLambda(GetChatMessagesUseCase.ChatPagerParams params, GetChatMessagesUseCase pager) {
        super(0);
        this.params = params;
        this.pager = pager;
    }

    @Override
    public final Object invoke() {
        GetChatMessagesUseCase owner = this.pager;
        // A new source is built on every call, because a Pager needs a fresh PagingSource for each
        // load generation.
        return new ChatMessagePagingSource(this.params.profileId, owner.inMemoryCache, owner.database);
    }
}
