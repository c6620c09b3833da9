/*
 * Holds one stored profile: remote and device ids, a local id, a PersonName, an optional avatar,
 * optional text details, the account type and two flags. Equality, hashing and toString cover all
 * thirteen constructor arguments; the derived id field is excluded.
 */
package dbentity;

import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.data.entity.accounts.Avatar;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileDbEntity {

    /**
     * Copied into id at the end of the constructor, so the two always hold the same value.
     */
    public final long remoteId;

    /**
     * Set from the constructor argument rootAccount.
     */
    public final long deviceId;

    public final String localId;

    public final PersonName name;

    public final Avatar avatar;

    public final String company;

    public final String email;

    public final String publicKey;

    public final String timezone;

    public final String title;

    public final AccountType accountType;

    public final boolean isVerified;

    public final boolean deleted;

    /** id under the names the entity mappers (EntityMappers) read them by. */
    public final long id;

    /**
     * Only localId, name and accountType are checked for null; avatar and the five text fields may
     * be null.
     */
    public ProfileDbEntity(long remoteId, long rootAccount, String localId, PersonName name, Avatar avatar, String company, String email, String publicKey, String timezone, String title, AccountType accountType, boolean isVerified, boolean deleted) {
        Intrinsics.checkNotNullParameter(localId, "localId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(accountType, "accountType");
        this.remoteId = remoteId;
        this.deviceId = rootAccount;
        this.localId = localId;
        this.name = name;
        this.avatar = avatar;
        this.company = company;
        this.email = email;
        this.publicKey = publicKey;
        this.timezone = timezone;
        this.title = title;
        this.accountType = accountType;
        this.isVerified = isVerified;
        this.deleted = deleted;
        this.id = this.remoteId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileDbEntity)) {
            return false;
        }
        ProfileDbEntity profileDbEntity = (ProfileDbEntity) obj;
        // Primitive ids and flags compare with != and the enum by identity; the other objects go
        // through areEqual. Name equality defers to PersonName.equals, which is exact and
        // case-sensitive.
        if (this.remoteId != profileDbEntity.remoteId) {
            return false;
        }
        if (this.deviceId != profileDbEntity.deviceId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localId, profileDbEntity.localId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, profileDbEntity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, profileDbEntity.avatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.company, profileDbEntity.company)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, profileDbEntity.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publicKey, profileDbEntity.publicKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timezone, profileDbEntity.timezone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, profileDbEntity.title)) {
            return false;
        }
        if (this.accountType != profileDbEntity.accountType) {
            return false;
        }
        if (this.isVerified != profileDbEntity.isVerified) {
            return false;
        }
        return this.deleted == profileDbEntity.deleted;
    }

    @Override
    public int hashCode() {
        // Long.valueOf(x).hashCode() folds the 64 bits as (int)(x ^ (x >>> 32)), so remoteId 5
        // hashes to 5, giving 5 * 31 = 155 before deviceId's hash is added. localId, name and
        // accountType are hashed without null checks because the constructor rejects null for
        // them.
        int hashWithName = ((((((Long.valueOf(this.remoteId).hashCode() * 31) + Long.valueOf(this.deviceId).hashCode()) * 31) + this.localId.hashCode()) * 31) + this.name.hashCode()) * 31;
        Avatar avatar = this.avatar;
        int hashWithAvatar = (hashWithName + (avatar != null ? avatar.hashCode() : 0)) * 31;
        String company = this.company;
        int hashWithCompany = (hashWithAvatar + (company != null ? company.hashCode() : 0)) * 31;
        String email = this.email;
        int hashWithEmail = (hashWithCompany + (email != null ? email.hashCode() : 0)) * 31;
        String publicKey = this.publicKey;
        int hashWithPublicKey = (hashWithEmail + (publicKey != null ? publicKey.hashCode() : 0)) * 31;
        String timezone = this.timezone;
        int hashWithTimezone = (hashWithPublicKey + (timezone != null ? timezone.hashCode() : 0)) * 31;
        String title = this.title;
        // Booleans add 1 or 0 rather than Boolean.hashCode()'s 1231 or 1237; any change to this
        // scheme must still make equal objects hash alike.
        int hashWithVerified = (((((hashWithTimezone + (title != null ? title.hashCode() : 0)) * 31) + this.accountType.hashCode()) * 31) + (this.isVerified ? 1 : 0)) * 31;
        return hashWithVerified + (this.deleted ? 1 : 0);
    }

    @Override
    public String toString() {
        // name appears through PersonName.toString, so it prints the trimmed full name, for
        // example name=Ann Lee, rather than its two parts.
        return "ProfileDbEntity(remoteId=" + this.remoteId + ", deviceId=" + this.deviceId + ", localId=" + this.localId + ", name=" + this.name + ", avatar=" + this.avatar + ", company=" + this.company + ", email=" + this.email + ", publicKey=" + this.publicKey + ", timezone=" + this.timezone + ", title=" + this.title + ", accountType=" + this.accountType + ", isVerified=" + this.isVerified + ", deleted=" + this.deleted + ")";
    }
}
