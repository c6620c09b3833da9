/*
 * Exposes the view model's openDocFile as a two-argument function: given a file path and a MIME
 * type, it sets an OpenDocFileEvent as the view model's UI event.
 */
package app.chat.conversation;

import app.ui3.BaseViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OpenDocFileReference extends FunctionReferenceImpl implements function.BinaryFunction {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments must be strings; anything else fails these casts, and a null fails the
        // checks below before any event is set.
        String filePath = (String) obj;
        String mimeType = (String) obj2;
        Intrinsics.checkNotNullParameter(filePath, "p0");
        Intrinsics.checkNotNullParameter(mimeType, "p1");
        BaseViewModel viewModel = (ChatConversationViewModel) this.receiver;
        viewModel.getClass();
        viewModel.setUiEvent(new OpenDocFileEvent(filePath, mimeType));
        return Unit.INSTANCE;
    }

    public OpenDocFileReference(ChatConversationViewModel chatConversationViewModel) {
        super(2, chatConversationViewModel, ChatConversationViewModel.class, "openDocFile", "openDocFile(Ljava/lang/String;Ljava/lang/String;)V", 0);
    }
}
