/*
 * One-shot event carrying an error message; the fragment's event handler shows this text through
 * its message controller.
 */
package app.onboarding.personalprofile;

import kotlin.Unit;

import app.livedata.ValueHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessageEvent extends ValueHolder<Unit> {
    public final String errorMessage;

    public ErrorMessageEvent(String errorMessage) {
        super(Unit.INSTANCE);
        vf.j_2.f(errorMessage, "errorMessage");
        this.errorMessage = errorMessage;
    }
}
