/*
 * ViewAction holding a single keep-screen-on flag, compared and hashed by that flag.
 */
package app.chat.conversation;

import app.ui3.ViewAction;
import text.StringUtils;

public final class KeepScreenOnAction implements ViewAction {
    public final boolean keepScreenOn;

    @Override
    public final String toString() {
        return StringUtils.concat("KeepScreenOnAction(keepScreenOn=", this.keepScreenOn, ")");
    }

    public KeepScreenOnAction(boolean keepScreenOn) {
        this.keepScreenOn = keepScreenOn;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KeepScreenOnAction)) {
            return false;
        }
        KeepScreenOnAction other = (KeepScreenOnAction) o;
        if (this.keepScreenOn != other.keepScreenOn) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // true maps to 1 and false to 0, and the next line keeps any non-zero hash at 1. The only
        // results are therefore 0 and 1, which agrees with equals.
        int hash = this.keepScreenOn ? 1 : 0;
        return hash != 0 ? 1 : hash;
    }
}
