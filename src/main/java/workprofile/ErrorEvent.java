/*
 * Carries a user-facing error message to the fragment as a one-off UI event; the wrapped value is
 * Unit and the text lives in errorMessage.
 */
package workprofile;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.livedata.ValueHolder;

public final class ErrorEvent extends ValueHolder<Unit> {
    public final String errorMessage;

    public ErrorEvent(String errorMessage) {
        super(Unit.INSTANCE);
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.errorMessage = errorMessage;
    }
}
