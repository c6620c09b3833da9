/*
 * Event with no payload, built with a null value. Every ErrorUiEvent equals every other, all hash
 * to 0, and all print the same text, so any two instances are interchangeable in equality checks.
 */
package app.sharing2;

import app.livedata.ValueHolder;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorUiEvent extends ValueHolder<Unit> {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorUiEvent)) {
            return false;
        }
        ((ErrorUiEvent) obj).getClass();
        return Intrinsics.areEqual((Object) null, null);
    }

    public final int hashCode() {
        return 0;
    }

    public final String toString() {
        return "ErrorUiEvent(errorMessage=null)";
    }

    protected ErrorUiEvent() {
        super(null);
    }
}
