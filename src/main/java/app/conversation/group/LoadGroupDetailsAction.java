/*
 * Action that carries the group conversation preview whose details should be loaded. Equality,
 * hashing and text depend only on that preview.
 */
package app.conversation.group;

import app.conversation.preview.GroupConversationPreview;
import app.ui3.ViewAction;
import kotlin.jvm.internal.Intrinsics;

public final class LoadGroupDetailsAction implements ViewAction
{
    public final GroupConversationPreview group;

    public LoadGroupDetailsAction(GroupConversationPreview group) {
        this.group = group;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadGroupDetailsAction)) {
            return false;
        }
        final LoadGroupDetailsAction loadGroupDetailsAction = (LoadGroupDetailsAction)o;
        // The two previews are compared with vf.j_2.a, and any mismatch makes the actions unequal.
        if (!vf.j_2.a(this.group, loadGroupDetailsAction.group)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the preview's own, since equals looks at nothing else.
        return this.group.hashCode();
    }

    @Override
    public final String toString() {
        // Builds text of the form LoadGroupDetailsAction(group=…) from the preview's toString.
        final StringBuilder sb = new StringBuilder();
        sb.append("LoadGroupDetailsAction(group=");
        sb.append(this.group);
        sb.append(')');
        return sb.toString();
    }
}
