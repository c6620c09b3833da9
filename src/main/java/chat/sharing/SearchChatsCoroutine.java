package chat.sharing;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * ChatSharingViewModel's launch block: starts the sharing search for the query
 * (SearchChatsCoroutineKt.searchChatsToSharing).
 */
public final class SearchChatsCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ChatSharingViewModel viewModel;
    public final String query;

    public SearchChatsCoroutine(ChatSharingViewModel viewModel, String query, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.query = query;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        SearchChatsCoroutineKt.searchChatsToSharing(viewModel, query);
        return Unit.INSTANCE;
    }
}
