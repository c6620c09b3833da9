/*
 * Keeps the suspended state of ContactsRepository.syncContactsRemote. On resumption it stores the
 * value and calls the method again, passing itself last after two null arguments.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "o.chappme.chapp.android.data.repository.impl.ContactsRepositoryImpl", f = "ContactsRepositoryImpl.kt", l = {49}, m = "syncContactsRemote")
public final class SyncContactsRemoteContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContactsRepository repository;

    public SyncContactsRemoteContinuation(ContactsRepository contactsRepository, Continuation<? super SyncContactsRemoteContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = contactsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this continuation as resuming so the suspend method reuses it.
        this.label |= Integer.MIN_VALUE;
        // Neither null argument comes from a field, so the resumed call must draw its inputs from
        // this continuation.
        return this.repository.syncContactsRemote(null, null, this);
    }
}
