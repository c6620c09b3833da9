/*
 * Coroutine body that receives an Either and passes a NotificationsListCollector, bound to the
 * view model, to that Either's ifRight. It never suspends, so the work ends within the single
 * invokeSuspend call. Every copy made by create shares the same view model reference but holds its
 * own Either.
 */
package app.notifications;

import app.either.Either;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "o.chappme.chapp.android.ui.main.notifications.NotificationsViewModel$listenToNotificationsChanges$1", f = "NotificationsViewModel.kt", l = {}, m = "invokeSuspend")
public final class ListenToNotificationsChanges extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object either;
    public final NotificationsViewModel viewModel;

    public ListenToNotificationsChanges(NotificationsViewModel notificationsViewModel, Continuation<? super ListenToNotificationsChanges> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = notificationsViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ListenToNotificationsChanges listenToNotificationsChanges = new ListenToNotificationsChanges(this.viewModel, (Continuation) continuation);
        // The Either is stored on the fresh copy, so each invocation keeps its own argument.
        listenToNotificationsChanges.either = obj;
        return (Continuation<Unit>) (Continuation) listenToNotificationsChanges;
    }

    @Override
    public final Object invoke(Object either, Object continuation) {
        // invoke always goes through create and then runs the new copy straight away, with Unit as
        // the resume value.
        return ((ListenToNotificationsChanges) (Object) create((Either) either, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws at once if the coroutine was resumed with a failure, before the Either is
        // touched.
        ResultKt.throwOnFailure(obj);
        ((Either) this.either).ifRight(new NotificationsListCollector(this.viewModel));
        return Unit.INSTANCE;
    }
}
