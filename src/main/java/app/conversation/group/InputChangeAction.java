/*
 * Action type with no fields. Its equals treats any two InputChangeAction instances as equal, and
 * its toString always reports a null inputText.
 */
package app.conversation.group;

import app.ui3.ViewAction;
import kotlin.jvm.internal.Intrinsics;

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
        // This compares null with null, so it is true for every pair of instances.
        return Intrinsics.areEqual((Object) null, null);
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
