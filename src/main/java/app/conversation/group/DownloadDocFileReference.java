/*
 * Adapts the view model's document download to a one-argument Kotlin function, so a caller can
 * pass it wherever a callback is expected. Invoking it with a file string starts a download
 * coroutine in that view model's scope and returns Unit at once.
 */
package app.conversation.group;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import coroutines.CoroutineHelpers;
import androidx.lifecycle.ViewModelKt;

/**
 * Function reference for downloading a document file.
 */
public final class DownloadDocFileReference extends FunctionReferenceImpl implements Function1 {
    public DownloadDocFileReference(GroupConversationViewModel vm) {
        super(1, vm, GroupConversationViewModel.class, "downloadDocFile", "downloadDocFile(Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        String file = (String) p0;
        // A null file string throws here, so no download coroutine is started for it.
        Intrinsics.checkNotNullParameter(file, "p0");
        GroupConversationViewModel groupConversationViewModel = (GroupConversationViewModel) this.receiver;
        // The receiver is the view model given to the constructor, so the coroutine is tied to
        // that view model's lifetime.
        CoroutineHelpers.launch(ViewModelKt.getViewModelScope(groupConversationViewModel), null, 0, new DownloadDocFileCoroutine(groupConversationViewModel, file, null), 3);
        return Unit.INSTANCE;
    }
}
