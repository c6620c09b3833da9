/*
 * Holds the suspended state of NotificationsRepositoryImpl.getPersistedNotifications and re-enters
 * it, with itself as the second argument, whenever the coroutine resumes.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "o.chappme.chapp.android.data.repository.impl.NotificationsRepositoryImpl", f = "NotificationsRepositoryImpl.kt", l = {81}, m = "getPersistedNotifications")
public final class PersistedNotificationsContinuation extends ContinuationImpl {
    // Public and never assigned in this class, so whatever it holds is stored by the code using
    // this continuation; invokeSuspend calls through the final repository field instead.
    public NotificationsRepositoryImpl notificationsRepository;
    public Object result;
    public int label;
    public final NotificationsRepositoryImpl repository;

    public PersistedNotificationsContinuation(NotificationsRepositoryImpl notificationsRepositoryImpl, Continuation<? super PersistedNotificationsContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = notificationsRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this continuation as resuming so the suspend method reuses it.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getPersistedNotifications(null, this);
    }
}
