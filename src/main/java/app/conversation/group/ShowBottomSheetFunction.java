/*
 * Zero-argument function reference to the view model's bottom-sheet method. Invoking it checks the
 * recording flag, may post a UI event, and then returns Unit.
 */
package app.conversation.group;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ShowBottomSheetFunction extends FunctionReferenceImpl implements Function0
{
    public ShowBottomSheetFunction(final GroupConversationViewModel conversationViewModel) {
        // Arity 0 and the name strings describe the referenced method for Kotlin's reference
        // metadata; the behaviour is in invoke below.
        super(0, conversationViewModel, GroupConversationViewModel.class, "showBottomSheetDialog", "showBottomSheetDialog()V", 0);
    }

    @Override
    public final Object invoke() {
        final GroupConversationViewModel conversationViewModel = (GroupConversationViewModel)this.receiver;
        // Sends EmptyUiEvent, which opens the attach sheet, only while no voice note is recorded.
        if (!conversationViewModel.isRecording) {
            conversationViewModel.setUiEvent(EmptyUiEvent.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
