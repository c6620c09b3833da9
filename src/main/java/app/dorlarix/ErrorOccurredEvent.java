/*
 * One-shot UI event carrying an error message, which EventObserver shows as an error banner.
 * equals, hashCode and toString depend only on the message, so two events with the same text
 * compare equal.
 */
package app.dorlarix;

import text.StringUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.livedata.ValueHolder;

public final class ErrorOccurredEvent extends ValueHolder<Unit> {
    public final String message;

    public ErrorOccurredEvent(String str) {
        // Unit fills the holder's value because the useful payload is the message field.
        super(Unit.INSTANCE);
        Intrinsics.checkNotNullParameter(str, "error");
        this.message = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorOccurredEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((ErrorOccurredEvent) obj).message);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringUtils.concat("ErrorOccurred(error=", this.message, ")");
    }
}
