/*
 * Immutable pairing of a group member row with that member's profile row, where the profile may be
 * null. equals, hashCode and toString each use both fields.
 */
package groupdb;

import dbentity.ProfileDbEntity;
import app.data.entity.MemberGroupDbEntity;
import util.j_2;

public final class MemberGroupWithProfileDbEntity {
    public final MemberGroupDbEntity member;
    /**
     * May be null; equals, hashCode and toString all handle that case, and toString prints it as
     * "null".
     */
    public final ProfileDbEntity profile;

    public MemberGroupWithProfileDbEntity(MemberGroupDbEntity member, ProfileDbEntity profile) {
        j_2.f(member, "member");
        this.member = member;
        this.profile = profile;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemberGroupWithProfileDbEntity)) {
            return false;
        }
        MemberGroupWithProfileDbEntity other = (MemberGroupWithProfileDbEntity) obj;
        if (!j_2.a(this.member, other.member)) {
            return false;
        }
        if (!j_2.a(this.profile, other.profile)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with a null profile the hash is member.hashCode() * 31 plus 0.
        int result = this.member.hashCode() * 31;
        ProfileDbEntity profile = this.profile;
        return result + (profile == null ? 0 : profile.hashCode());
    }

    @Override
    public String toString() {
        return "MemberGroupWithProfileDbEntity(member=" + this.member + ", profile=" + this.profile + ")";
    }
}
