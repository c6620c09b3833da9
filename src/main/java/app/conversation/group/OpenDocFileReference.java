/*
 * Exposes the view model's doc-file opening as a two-argument function. Invoking it posts an
 * OpenDocFileEvent carrying both strings in the order received and returns Unit.
 */
package app.conversation.group;

import app.ui3.BaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference for opening a document file.
 */
public final class OpenDocFileReference extends FunctionReferenceImpl implements Function2 {
    public OpenDocFileReference(GroupConversationViewModel vm) {
        super(2, vm, GroupConversationViewModel.class, "openDocFile", "openDocFile(Ljava/lang/String;Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        String first = (String) p0;
        String second = (String) p1;
        // Both strings are checked before the event is built, so a null on either side sends
        // nothing.
        Intrinsics.checkNotNullParameter(first, "p0");
        Intrinsics.checkNotNullParameter(second, "p1");
        BaseViewModel viewModel = (GroupConversationViewModel) this.receiver;
        // The request leaves as a one-off event through sendEvent rather than as a router
        // navigation.
        viewModel.sendEvent(new OpenDocFileEvent(first, second));
        return Unit.INSTANCE;
    }
}
