/*
 * When invoked, launches a RefreshChatsJob for the fragment's view model inside that view model's
 * viewModelScope, so the job is cancelled when the view model is cleared.
 */
package app.chat.list;

import coroutines.CoroutineHelpers;
import function.NullaryFunction;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Lambda;

/** Launches the chat list refresh in the view model's scope. */
public final class RefreshChatsAction extends Lambda implements NullaryFunction {
    public final ChatsFragment this$0;

    public RefreshChatsAction(ChatsFragment fragment) {
        super(0);
        this.this$0 = fragment;
    }

    @Override
    public final Object invoke() {
        // The view model is fetched once, so the job and the scope it runs in belong to the same
        // instance.
        ChatListViewModel viewModel = this.this$0.getViewModel();
        CoroutineHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new RefreshChatsJob(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
