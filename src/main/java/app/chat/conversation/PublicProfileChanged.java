/*
 * ViewAction that announces a new PublicProfile and is compared and hashed by that profile alone.
 */
package app.chat.conversation;

import app.contact.PublicProfile;
import app.ui3.ViewAction;
import kotlin.jvm.internal.Intrinsics;

public final class PublicProfileChanged implements ViewAction {
    public final PublicProfile publicProfile;

    @Override
    public final String toString() {
        return "PublicProfileChanged(publicProfile=" + this.publicProfile + ")";
    }

    public PublicProfileChanged(PublicProfile publicProfile) {
        this.publicProfile = publicProfile;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PublicProfileChanged)) {
            return false;
        }
        PublicProfileChanged other = (PublicProfileChanged) o;
        // vf.j_2.a applied to the two profiles decides equality.
        if (!vf.j_2.a(this.publicProfile, other.publicProfile)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // publicProfile must be non-null for hashing, since its hashCode is called directly.
        return this.publicProfile.hashCode();
    }
}
