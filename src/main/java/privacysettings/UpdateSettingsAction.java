/*
 * A view action that carries one PrivacySettingsNetworkEntity snapshot; its equality, hash and
 * text form all come from that entity alone.
 */
package privacysettings;

import app.ui3.ViewAction;

import o.chappme.chapp.android.data.entity.accounts.PrivacySettingsNetworkEntity;

import util.j_2;

public final class UpdateSettingsAction implements ViewAction {
    public final PrivacySettingsNetworkEntity settingsNetworkEntity;

    public UpdateSettingsAction(PrivacySettingsNetworkEntity settingsNetworkEntity) {
        this.settingsNetworkEntity = settingsNetworkEntity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateSettingsAction)) {
            return false;
        }
        UpdateSettingsAction that = (UpdateSettingsAction) other;
        if (!j_2.a(this.settingsNetworkEntity, that.settingsNetworkEntity)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to the entity's hashCode, matching equals, which compares only the entity.
        return this.settingsNetworkEntity.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is UpdateSettings rather than the class name, which matters when
        // matching log output.
        return "UpdateSettings(settingsNetworkEntity=" + this.settingsNetworkEntity + ")";
    }
}
