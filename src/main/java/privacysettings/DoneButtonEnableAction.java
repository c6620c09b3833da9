/*
 * An immutable view action that carries one flag saying whether the Done button should be enabled,
 * with value equality on that flag.
 */
package privacysettings;

import app.ui3.ViewAction;
import text.StringUtils;

public final class DoneButtonEnableAction implements ViewAction {
    public final boolean enabled;

    @Override
    public final String toString() {
        return StringUtils.concat("DoneButtonEnableAction(enabled=", this.enabled, ")");
    }

    public DoneButtonEnableAction(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DoneButtonEnableAction)) {
            return false;
        }
        DoneButtonEnableAction that = (DoneButtonEnableAction) other;
        return this.enabled == that.enabled;
    }

    @Override
    public final int hashCode() {
        // Hashes true to 1 and false to 0, which stays consistent with equals comparing only the
        // flag.
        return this.enabled ? 1 : 0;
    }
}
