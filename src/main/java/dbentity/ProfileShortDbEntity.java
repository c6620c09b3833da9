/*
 * Holds a short form of a profile: an id, a PersonName, an optional deleted flag and an optional
 * avatar, with value equality over those four.
 */
package dbentity;

import o.chappme.chapp.android.data.entity.accounts.Avatar;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileShortDbEntity {
    public final long id;

    public final PersonName name;

    /**
     * A nullable Boolean, so it has three states (null, true and false), and equals treats null as
     * distinct from false.
     */
    public final Boolean deletedProfile;

    public final Avatar avatar;

    /** isDeleted under the names the entity mappers (EntityMappers) read them by. */
    public final Boolean isDeleted;

    public ProfileShortDbEntity(long id, PersonName name, Boolean deletedProfile, Avatar avatar) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.deletedProfile = deletedProfile;
        this.avatar = avatar;
        // isDeleted shares the same Boolean reference and is left out of equals, hashCode and
        // toString.
        this.isDeleted = this.deletedProfile;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileShortDbEntity)) {
            return false;
        }
        ProfileShortDbEntity profileShortDbEntity = (ProfileShortDbEntity) obj;
        if (this.id != profileShortDbEntity.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, profileShortDbEntity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deletedProfile, profileShortDbEntity.deletedProfile)) {
            return false;
        }
        return Intrinsics.areEqual(this.avatar, profileShortDbEntity.avatar);
    }

    @Override
    public int hashCode() {
        int hashWithName = ((Long.valueOf(this.id).hashCode() * 31) + this.name.hashCode()) * 31;
        Boolean deletedProfile = this.deletedProfile;
        // A null flag adds 0, while Boolean.hashCode() gives 1231 for true and 1237 for false, so
        // all three states hash differently. For id 7, the first step gives 7 * 31 = 217 before
        // name's hash is added.
        int hashWithDeletedProfile = (hashWithName + (deletedProfile != null ? deletedProfile.hashCode() : 0)) * 31;
        Avatar avatar = this.avatar;
        return hashWithDeletedProfile + (avatar != null ? avatar.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ProfileShortDbEntity(id=" + this.id + ", name=" + this.name + ", deletedProfile=" + this.deletedProfile + ", avatar=" + this.avatar + ")";
    }
}
