package privacysettings;

import app.livedata.ValueHolder;

import jf.r_2;

import kg.m_2;

import util.j_2;

/**
 * UI event carrying an error text. Two events with the same text are equal.
 */
public final class ErrorUiEvent extends ValueHolder<r_2> {
    public final String error;

    @Override
    public final String toString() {
        return m_2.a("ErrorUiEvent(error=", this.error, ")");
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ErrorUiEvent) {
                ErrorUiEvent that = (ErrorUiEvent) other;
                if (j_2.a(this.error, that.error)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public ErrorUiEvent(String error) {
        super(r_2.a);
        // The error text must be non-null; hashCode dereferences it without a check.
        j_2.f(error, "error");
        this.error = error;
    }
}
