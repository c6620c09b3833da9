/*
 * Function0 bound to one ChatConversationViewModel under the name showBottomSheetDialog. invoke
 * posts ResetEvent through setUiEvent only when hasPendingUpdate is set, and otherwise does
 * nothing. It always returns Unit.
 */
package app.chat.conversation;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ShowBottomSheetFunction extends FunctionReferenceImpl implements Function0 {
    public ShowBottomSheetFunction(ChatConversationViewModel chatConversationViewModel) {
        super(0, chatConversationViewModel, ChatConversationViewModel.class, "showBottomSheetDialog", "showBottomSheetDialog()V", 0);
    }

    @Override
    public final Object invoke() {
        ChatConversationViewModel chatConversationViewModel = (ChatConversationViewModel) this.receiver;
        if (chatConversationViewModel.hasPendingUpdate) {
            chatConversationViewModel.setUiEvent(ResetEvent.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
