/*
 * Coroutine body that reacts to each Either emitted for the group request screen. invoke makes a
 * fresh instance through create, stores the value in scope and runs invokeSuspend. invokeSuspend
 * has no suspension point and completes in one pass. Only a Right value is handled: its
 * notification list goes to OnNotificationsChanged, which may close the screen, while a Left value
 * is ignored.
 */
package app.group.request;

import app.either.Either;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o.chappme.chapp.android.data.entity.NotificationNetworkEntity;

@DebugMetadata(c = "o.chappme.chapp.android.ui.conversation.group.request.GroupRequestViewModel$listenNotificationsChanges$1", f = "GroupRequestViewModel.kt", l = {}, m = "invokeSuspend")
public final class ListenNotificationsChanges extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only by create; holds the Either being handled.
    public Object scope;
    public final GroupRequestViewModel viewModel;

    /** Leaves the request screen once its notification is gone, unless the request was accepted. */
    public static final class OnNotificationsChanged extends Lambda implements Function1 {
        public final GroupRequestViewModel viewModel;

        public OnNotificationsChanged(GroupRequestViewModel groupRequestViewModel) {
            super(1);
            this.viewModel = groupRequestViewModel;
        }

        @Override
        public final Object invoke(Object obj) {
            Iterable<NotificationNetworkEntity> iterable = (List) obj;
            Intrinsics.checkNotNullParameter(iterable, "listOfNotifications");
            // The initial capacity is the list size when it is a Collection, and 10 otherwise.
            ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (NotificationNetworkEntity notificationNetworkEntity : iterable) {
                ids.add(Long.valueOf(notificationNetworkEntity.id));
            }
            // Example: ids [5, 9] with notificationsId 7 give no match, so the screen goes back
            // unless accepted is set. An empty list never matches either.
            if (!ids.contains(this.viewModel.notificationsId)) {
                GroupRequestViewModel groupRequestViewModel = this.viewModel;
                if (!groupRequestViewModel.accepted) {
                    groupRequestViewModel.flowRouter.navigateBack(null);
                }
            }
            return Unit.INSTANCE;
        }
    }

    public ListenNotificationsChanges(GroupRequestViewModel groupRequestViewModel, Continuation<? super ListenNotificationsChanges> continuation) {
        // Arity 2 matches the value and continuation that invoke receives.
        super(2, (Continuation) continuation);
        this.viewModel = groupRequestViewModel;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ListenNotificationsChanges) (Object) create((Either) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        ListenNotificationsChanges listenNotificationsChanges = new ListenNotificationsChanges(this.viewModel, (Continuation) continuation);
        listenNotificationsChanges.scope = value;
        return (Continuation) listenNotificationsChanges;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure result. invoke always passes Unit, so this call lets
        // the body proceed.
        ResultKt.throwOnFailure(obj);
        ((Either) this.scope).ifRight(new OnNotificationsChanged(this.viewModel));
        return Unit.INSTANCE;
    }
}
