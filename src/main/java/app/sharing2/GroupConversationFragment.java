package app.sharing2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * SharingChatsViewModel's launch block, under the name the shrunken build gave it: loads the
 * account's sharing rows (LoadSharingChatsKt.loadSharingChats).
 */
public final class GroupConversationFragment implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SharingChatsViewModel viewModel;

    public GroupConversationFragment(SharingChatsViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return LoadSharingChatsKt.loadSharingChats(viewModel, continuation);
    }
}
