/*
 * Wraps the view model's editMessage as a one-argument Kotlin function, so a caller holding only a
 * Function1 can send an EditMessageAction down the same path EditMessageClickListener uses.
 */
package app.chat.conversation;

import app.chat.mapping.EditTextUiMessage;
import app.ui3.BaseViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EditMessageReference extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // An argument that is not an EditTextUiMessage fails this cast with ClassCastException
        // before anything is sent.
        EditTextUiMessage message = (EditTextUiMessage) obj;
        Intrinsics.checkNotNullParameter(message, "p0");
        BaseViewModel viewModel = (ChatConversationViewModel) this.receiver;
        viewModel.getClass();
        viewModel.sendAction(new EditMessageAction(message));
        return Unit.INSTANCE;
    }

    public EditMessageReference(ChatConversationViewModel chatConversationViewModel) {
        // Arity, receiver, owner class, name and signature feed Kotlin's reflection and the
        // equality checks between function references.
        super(1, chatConversationViewModel, ChatConversationViewModel.class, "editMessage", "editMessage(Lo/chappme/chapp/android/ui/conversation/common/entity/EditTextUiMessage;)V", 0);
    }
}
