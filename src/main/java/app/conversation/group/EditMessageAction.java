/*
 * Immutable action that carries the message to be edited. It has value equality, so two actions
 * that wrap equal messages compare equal.
 */
package app.conversation.group;

import app.chat.mapping.EditTextUiMessage;
import app.ui3.ViewAction;
import kotlin.jvm.internal.Intrinsics;

public final class EditMessageAction implements ViewAction
{
    public final EditTextUiMessage editMessage;

    public EditMessageAction(final EditTextUiMessage editMessage) {
        this.editMessage = editMessage;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EditMessageAction)) {
            return false;
        }
        final EditMessageAction editMessageAction = (EditMessageAction)o;
        // Equality is decided by vf.j_2.a on the two wrapped messages.
        return vf.j_2.a(this.editMessage, editMessageAction.editMessage);
    }

    @Override
    public final int hashCode() {
        // The hash comes only from the message, which matches equals looking only at editMessage.
        return this.editMessage.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text of the form EditMessageAction(editMessage=…), using the message's own
        // toString.
        final StringBuilder sb = new StringBuilder();
        sb.append("EditMessageAction(editMessage=");
        sb.append(this.editMessage);
        sb.append(')');
        return sb.toString();
    }
}
