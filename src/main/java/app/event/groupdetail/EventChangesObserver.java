/*
 * Coroutine body run once for each value handed to it. create builds a fresh instance that shares
 * the view model and stores the value in either, and invoke then runs invokeSuspend on that
 * instance at once. invokeSuspend unwraps the value as an Either and, when it holds an
 * EventWithParticipants, sends three actions in a fixed order: SetTitle, then SetCanEdit, then
 * SetItems.
 */
package app.event.groupdetail;

import app.contact.EntityMappers;
import app.either.Either;
import app.either.EitherKt;
import app.eventparticipants.EventWithParticipants;

import java.util.ArrayList;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Pushes title, edit permission and item list to the view model whenever the observed event changes.
 */
@DebugMetadata(c = "o.chappme.chapp.android.ui.events.detail.EventDetailViewModel$observeEventChanges$1", f = "EventDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class EventChangesObserver extends of.i_2 implements uf.p_2 {
    // Holds the value given to create; invokeSuspend reads it once as an Either and takes its
    // value with getOrNull.
    public Object either;

    public final EventDetailViewModel viewModel;

    @Override
    public final Object invokeSuspend(final Object result) {
        ResultKt.throwOnFailure(result);
        EventWithParticipants event = (EventWithParticipants) EitherKt.getOrNull((Either) either);
        // A null from getOrNull skips all three actions, and nothing else is reported.
        if (event != null) {
            EventDetailViewModel model = viewModel;
            model.sendAction(new EventDetailViewModel.Action.SetTitle(event.event.title));
            // canEdit as the observed flow sets it for the current account: the organizer, while status is 1.
            model.sendAction(new EventDetailViewModel.Action.SetCanEdit(event.canEdit));
            // The item list is rebuilt from the whole event on every emission, using
            // joinEventStatus, showMoreEnabled and groupName as they stand on the model at that
            // moment.
            ArrayList list = EntityMappers.buildEventItems(event, model.resourceProvider, model.joinEventStatus, model.showMoreEnabled, model.groupName);
            model.sendAction(new EventDetailViewModel.Action.SetItems(list));
        }
        return Unit.INSTANCE;
    }

    public EventChangesObserver(final EventDetailViewModel viewModel, final Continuation<? super EventChangesObserver> continuation) {
        // Arity 2 matches invoke, which takes the emitted value and the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object value, final Object continuation) {
        // Each invoke goes through create, so the either field of one emission is never shared
        // with another.
        return ((EventChangesObserver) (Object) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> completion) {
        EventChangesObserver observer = new EventChangesObserver(viewModel, (Continuation) completion);
        observer.either = value;
        return (Continuation<Unit>) (Continuation) observer;
    }
}
