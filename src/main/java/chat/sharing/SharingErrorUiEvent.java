/*
 * A message-less error event for the chat-sharing screen; ChatSharingEventHandler responds to it
 * with the generic unknown-error text. It passes null to ValueHolder as its payload.
 */
package chat.sharing;

import app.livedata.ValueHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SharingErrorUiEvent extends ValueHolder<Unit> {

    protected SharingErrorUiEvent() {
        super(null);
    }

    @Override 
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SharingErrorUiEvent)) {
            return false;
        }
        // There are no fields to compare, so any two instances are equal.
        return Intrinsics.areEqual((Object) null, null);
    }

    @Override
    public int hashCode() {
        throw null;
    }
    
    @Override 
    public String toString() {
        return "ErrorUiEvent(errorMessage=null)";
    }

}
