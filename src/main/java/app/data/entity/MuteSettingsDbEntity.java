/*
 * Pairs an account type with the mute settings response stored locally for it. Equality and
 * hashing are value-based over both fields.
 */
package app.data.entity;

import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.data.entity.accounts.MuteSettingsResponse;
import util.j_2;

public final class MuteSettingsDbEntity {
    public final AccountType accountType;
    public final MuteSettingsResponse muteSettingsResponse;

    public MuteSettingsDbEntity(AccountType accountType, MuteSettingsResponse muteSettingsResponse) {
        j_2.f(accountType, "accountType");
        j_2.f(muteSettingsResponse, "muteSettingsResponse");
        this.accountType = accountType;
        this.muteSettingsResponse = muteSettingsResponse;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MuteSettingsDbEntity)) {
            return false;
        }
        MuteSettingsDbEntity muteSettingsDbEntity = (MuteSettingsDbEntity) other;
        // accountType is compared by reference with !=, so both entities must hold the same
        // accountType instance.
        if (this.accountType != muteSettingsDbEntity.accountType || !j_2.a(this.muteSettingsResponse, muteSettingsDbEntity.muteSettingsResponse)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so hashCode requires them to be non-null. The result is 31
        // times the accountType hash plus the response hash.
        return this.muteSettingsResponse.hashCode() + (this.accountType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MuteSettingsDbEntity(accountType=" + this.accountType + ", muteSettingsResponse=" + this.muteSettingsResponse + ")";
    }
}
