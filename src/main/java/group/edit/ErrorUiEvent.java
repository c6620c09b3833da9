package group.edit;

import app.livedata.ValueHolder;

import jf.r_2;

/**
 * equals and hashCode use only errorMessage, so two events with the same text compare equal.
 */
public final class ErrorUiEvent extends ValueHolder<r_2> {
    public final String errorMessage;

    public ErrorUiEvent(String errorMessage) {
        super(r_2.a);
        vf.j_2.f(errorMessage, "errorMessage");
        this.errorMessage = errorMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorUiEvent)) {
            return false;
        }
        return vf.j_2.a(this.errorMessage, ((ErrorUiEvent) obj).errorMessage);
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
