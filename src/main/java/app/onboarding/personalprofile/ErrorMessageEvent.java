package app.onboarding.personalprofile;

import jf.r_2;

import app.livedata.ValueHolder;

/**
 * The message is kept in its own field rather than as the held value.
 */
public final class ErrorMessageEvent extends ValueHolder<r_2> {
    public final String errorMessage;

    public ErrorMessageEvent(String errorMessage) {
        super(r_2.a);
        vf.j_2.f(errorMessage, "errorMessage");
        this.errorMessage = errorMessage;
    }
}
