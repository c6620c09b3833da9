/*
 * Exposes the view model's message edit as a one-argument function that wraps an EditTextUiMessage
 * in an EditMessageAction and sends it through the view model's action path.
 */
package app.conversation.group;

import app.ui3.BaseViewModel;
import app.chat.mapping.EditTextUiMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class EditMessageReference extends FunctionReferenceImpl implements Function1 {
    public EditMessageReference(GroupConversationViewModel vm) {
        super(1, vm, GroupConversationViewModel.class, "editMessage", "editMessage(Lo/chappme/chapp/android/ui/conversation/common/entity/EditTextUiMessage;)V", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        EditTextUiMessage message = (EditTextUiMessage) p0;
        // A null message fails here with an error naming p0, so no action is sent.
        Intrinsics.checkNotNullParameter(message, "p0");
        BaseViewModel groupConversationViewModel = (GroupConversationViewModel) this.receiver;
        // This is the same sendAction path the popup's edit entry uses, so both ways of starting
        // an edit reach the view model identically.
        groupConversationViewModel.sendAction(new EditMessageAction(message));
        return Unit.INSTANCE;
    }
}
