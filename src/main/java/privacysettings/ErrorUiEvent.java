/*
 * A UI event that carries an error message; UiEventHandler shows its text through
 * MessageUtils.showError.
 */
package privacysettings;

import app.livedata.ValueHolder;

import kotlin.Unit;

import text.StringUtils;

import util.j_2;

public final class ErrorUiEvent extends ValueHolder<Unit> {
    public final String error;

    @Override
    public final String toString() {
        return StringUtils.concat("ErrorUiEvent(error=", this.error, ")");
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
        // The Unit payload given to ValueHolder carries no data. The message lives in the error
        // field, and only that field drives equals, hashCode and toString.
        super(Unit.INSTANCE);
        j_2.f(error, "error");
        this.error = error;
    }
}
