/*
 * Holds the suspended state of ContactSearchUseCase.executeOnBackground as a Kotlin coroutine
 * continuation. When the awaited call completes, invokeSuspend stores its result, flags the label
 * and calls executeOnBackground again with this object, so the method picks up where it stopped.
 */
package app.contacts;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

@DebugMetadata(c="o.chappme.chapp.android.domain.contacts.SearchContactsUseCase", f="SearchContactsUseCase.kt", l={20}, m="executeOnBackground")
public final class SearchContactsContinuation
extends ContinuationImpl {
    public ContactSearchUseCase.Params params;
    public Object result;
    // OR-ing with Integer.MIN_VALUE sets only the sign bit, so the low bits that record the resume
    // point stay intact.
    public int label;
    public final ContactSearchUseCase useCase;

    public SearchContactsContinuation(ContactSearchUseCase contactSearchUseCase, Continuation<? super SearchContactsContinuation> continuation) {
        super((Continuation)continuation);
        this.useCase = contactSearchUseCase;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.useCase.executeOnBackground(null, this);
    }
}
