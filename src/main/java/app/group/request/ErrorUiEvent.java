package app.group.request;

import app.livedata.ValueHolder;

import jf.r_2;

import util.j_2;

/**
 * The held value is always the unit value, so only errorMessage distinguishes events.
 */
public final class ErrorUiEvent extends ValueHolder<r_2> {
    public final String errorMessage;

    public ErrorUiEvent(String str) {
        super(r_2.a);
        j_2.f(str, "errorMessage");
        this.errorMessage = str;
    }

    /**
     * Two errors with the same text are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorUiEvent)) {
            return false;
        }
        return j_2.a(this.errorMessage, ((ErrorUiEvent) obj).errorMessage);
    }

    @Override
    public final int hashCode() {
        return this.errorMessage.hashCode();
    }

    @Override
    public final String toString() {
        return kg.m_2.a("ErrorUiEvent(errorMessage=", this.errorMessage, ")");
    }
}
