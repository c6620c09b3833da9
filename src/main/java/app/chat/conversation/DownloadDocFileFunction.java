/*
 * A one-argument callable bound to a ChatConversationViewModel that starts a document download for
 * a string argument.
 */
package app.chat.conversation;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import coroutines.CoroutineHelpers;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

public final class DownloadDocFileFunction extends FunctionReferenceImpl implements function.UnaryFunction {
    /**
     * The name and signature strings describe the target as downloadDocFile taking one String;
     * invoke does not read them.
     */
    public DownloadDocFileFunction(ChatConversationViewModel chatConversationViewModel) {
        super(1, chatConversationViewModel, ChatConversationViewModel.class, "downloadDocFile", "downloadDocFile(Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        vf.j_2.f(str, "");
        ChatConversationViewModel chatConversationViewModel = (ChatConversationViewModel) this.receiver;
        chatConversationViewModel.getClass();
        // Launches DownloadDocFileCoroutine in the view model's viewModelScope and returns at
        // once. The download runs asynchronously and is cancelled when that scope is cleared with
        // the ViewModel.
        CoroutineHelpers.launch(ViewModelKt.getViewModelScope(chatConversationViewModel), null, 0, new DownloadDocFileCoroutine(chatConversationViewModel, str, null), 3);
        return Unit.INSTANCE;
    }
}
