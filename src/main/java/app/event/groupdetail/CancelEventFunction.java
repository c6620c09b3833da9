/*
 * Zero-argument function object bound to an EventDetailViewModel. Invoking it first sends the
 * Submit action, then launches a CancelEventTask in the view model's scope. The task therefore
 * ends with that scope when the view model is cleared, not when the view goes away.
 */
package app.event.groupdetail;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;
import coroutines.CoroutineHelpers;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

public final class CancelEventFunction extends FunctionReferenceImpl implements Function0 {
    public CancelEventFunction(EventDetailViewModel eventDetailViewModel) {
        super(0, eventDetailViewModel, EventDetailViewModel.class, "cancelEvent", "cancelEvent()V", 0);
    }

    @Override
    public final Object invoke() {
        EventDetailViewModel eventDetailViewModel = (EventDetailViewModel) this.receiver;
        // Submit goes out before the task is launched, so anything watching actions sees it before
        // the cancel work starts.
        eventDetailViewModel.sendAction(EventDetailViewModel.Actions.Submit.INSTANCE);
        CoroutineHelpers.launch(ViewModelKt.getViewModelScope(eventDetailViewModel), null, 0, new CancelEventTask(eventDetailViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
