/*
 * ViewAction carrying the current text of the input field. Equality and hashing depend on that
 * text alone.
 */
package app.chat.conversation;

import app.ui3.ViewAction;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class InputChangeAction implements ViewAction {
    public final String inputText;

    @Override
    public final String toString() {
        return StringUtils.concat("InputChangeAction(inputText=", this.inputText, ")");
    }

    public InputChangeAction(String inputText) {
        this.inputText = inputText;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InputChangeAction)) {
            return false;
        }
        InputChangeAction other = (InputChangeAction) o;
        // Two actions are equal when vf.j_2.a accepts their inputText values.
        if (!vf.j_2.a(this.inputText, other.inputText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the text directly, so inputText must be non-null. Equal texts give equal hashes,
        // as equals requires.
        return this.inputText.hashCode();
    }
}
