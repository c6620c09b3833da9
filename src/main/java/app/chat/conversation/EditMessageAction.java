/*
 * ViewAction carrying the EditTextUiMessage to edit. Equality and hashing depend on that message
 * alone.
 */
package app.chat.conversation;

import app.chat.mapping.EditTextUiMessage;
import app.ui3.ViewAction;
import kotlin.jvm.internal.Intrinsics;

public final class EditMessageAction implements ViewAction {
    public final EditTextUiMessage editMessage;

    public EditMessageAction(EditTextUiMessage editMessage) {
        this.editMessage = editMessage;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EditMessageAction)) {
            return false;
        }
        EditMessageAction other = (EditMessageAction) o;
        // Whether two actions are equal is decided by vf.j_2.a on their two messages.
        if (!vf.j_2.a(this.editMessage, other.editMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on editMessage directly, so hashing needs a non-null message.
        return this.editMessage.hashCode();
    }

    @Override
    public final String toString() {
        return "EditMessageAction(editMessage=" + this.editMessage + ")";
    }
}
