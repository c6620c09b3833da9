/*
 * Carries the suspended state of ContactSectionsUseCase.executeOnBackground between suspension and
 * resumption. On completion, invokeSuspend keeps the delivered value in result, sets the label's
 * sign bit and re-enters executeOnBackground with this continuation.
 */
package app.contacts;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

@DebugMetadata(c="o.chappme.chapp.android.domain.contacts.SearchGroupedContactsUseCase", f="SearchGroupedContactsUseCase.kt", l={20}, m="executeOnBackground")
public final class SearchGroupedContactsContinuation
extends ContinuationImpl {
    public Object result;
    // Only the sign bit is added on resume, so the lower bits that hold the resume point are
    // preserved.
    public int label;
    public final ContactSectionsUseCase useCase;

    public SearchGroupedContactsContinuation(ContactSectionsUseCase contactSectionsUseCase, Continuation<? super SearchGroupedContactsContinuation> continuation) {
        super((Continuation)continuation);
        this.useCase = contactSectionsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.useCase.executeOnBackground(null, this);
    }
}
