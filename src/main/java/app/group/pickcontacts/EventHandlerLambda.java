/*
 * Reacts to one-off UI events for the group-contacts fragment. NoDataUiEvent hides the next
 * button, ErrorUiEvent shows its message through the fragment's message banner, and any other
 * event is ignored.
 */
package app.group.pickcontacts;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.message.MessageBanner;
import app.ui3.BaseFragment;
import app.group.pickcontacts.ErrorUiEvent;
import app.group.pickcontacts.NoDataUiEvent;
import app.livedata.ValueHolder;

public final class EventHandlerLambda extends Lambda<Unit> implements Function1<ValueHolder<? extends Unit>, Unit> {

    /**
     * The owning fragment; its binding and message banner are read from it on each event.
     */
    public final PickGroupContactsFragment this$0;

    public EventHandlerLambda(PickGroupContactsFragment pickGroupContactsFragment) {
        super(1);
        this.this$0 = pickGroupContactsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(ValueHolder<? extends Unit> valueHolder) {
        ValueHolder<? extends Unit> valueHolder2 = valueHolder;
        Intrinsics.checkNotNullParameter(valueHolder2, "event");
        // Both event classes are final and unrelated, so no event matches both tests and the test
        // order does not change the result.
        if (valueHolder2 instanceof NoDataUiEvent) {
            PickGroupContactsFragment pickGroupContactsFragment = this.this$0;
            pickGroupContactsFragment.getBinding().nextButton.hide();
        } else if (valueHolder2 instanceof ErrorUiEvent) {
            // Typed as BaseFragment to reach getMessageController, so PickGroupContactsFragment
            // must extend BaseFragment for this assignment to compile.
            BaseFragment baseFragment = this.this$0;
            MessageBanner messageController = baseFragment.getMessageController();
            String string = ((ErrorUiEvent) valueHolder2).errorMessage;
            // The banner and the event's message go together to MessageHelper.show.
            messages.MessageHelper.show(messageController, string);
        }
        return Unit.INSTANCE;
    }
}
