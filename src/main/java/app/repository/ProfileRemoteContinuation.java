/*
 * Saves the suspended state of PublicProfilesRepositoryImpl.getProfileRemote and, once resumed,
 * hands the result back by calling that method again with this object.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "o.chappme.chapp.android.data.repository.impl.PublicProfilesRepositoryImpl", f = "PublicProfilesRepositoryImpl.kt", l = {43}, m = "getProfileRemote")
public final class ProfileRemoteContinuation extends ContinuationImpl {
    public Object result;
    // The low bits give the resume point; for example, a stored 2 becomes -2147483646 once
    // invokeSuspend adds the sign bit.
    public int label;
    public final PublicProfilesRepositoryImpl repository;

    public ProfileRemoteContinuation(PublicProfilesRepositoryImpl publicProfilesRepositoryImpl, Continuation<? super ProfileRemoteContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = publicProfilesRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this continuation as resuming so the suspend method reuses it.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getProfileRemote(0L, this, null);
    }
}
