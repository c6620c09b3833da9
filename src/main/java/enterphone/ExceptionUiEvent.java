/*
 * A UI event that carries a non-null exception. Equality goes through Intrinsics.areEqual, which
 * uses the exception's own equals. Since Throwable does not override equals, two events match only
 * when they hold the same exception object, unless the exception type defines its own equals.
 */
package enterphone;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.livedata.ValueHolder;

public final class ExceptionUiEvent extends ValueHolder<Unit> {
    public final Exception exception;

    public ExceptionUiEvent(Exception exception) {
        super(Unit.INSTANCE);
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.exception = exception;
    }

    @Override
    public final String toString() {
        return "ExceptionUiEvent(exception=" + this.exception + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExceptionUiEvent)) return false;

        ExceptionUiEvent that = (ExceptionUiEvent) other;

        if (!Intrinsics.areEqual(this.exception, that.exception)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        Exception value = this.exception;
        return value.hashCode();
    }
}
