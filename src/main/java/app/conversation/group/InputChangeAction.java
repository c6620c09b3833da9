package app.conversation.group;

import app.ui3.ViewAction;

/**
 * Carries no state; equals passes two nulls to the comparison, and toString always reports
 * inputText=null.
 */
public final class InputChangeAction implements ViewAction
{
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InputChangeAction)) {
            return false;
        }
        return vf.j_2.a(null, null);
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        return "InputChangeAction(inputText=null)";
    }
}
