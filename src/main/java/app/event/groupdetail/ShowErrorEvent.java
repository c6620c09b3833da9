/*
 * Carries the non-null message text EventEffectHandler shows; the view model's showError builds it
 * from an exception after hiding the loader.
 */
package app.event.groupdetail;

import app.livedata.ValueHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ShowErrorEvent extends ValueHolder<Unit> {
    public final String errorMessage;

    public ShowErrorEvent(String errorMessage) {
        super(Unit.INSTANCE);
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.errorMessage = errorMessage;
    }
}
