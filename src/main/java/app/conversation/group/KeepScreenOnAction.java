/*
 * Value action that carries whether the screen should stay on; equality, hashing and text all come
 * from that single flag.
 */
package app.conversation.group;

import app.ui3.ViewAction;

public final class KeepScreenOnAction implements ViewAction
{
    public final boolean keepScreenOn;

    public KeepScreenOnAction(final boolean keepScreenOn) {
        this.keepScreenOn = keepScreenOn;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KeepScreenOnAction)) {
            return false;
        }
        final KeepScreenOnAction keepScreenOnAction = (KeepScreenOnAction)o;
        return this.keepScreenOn == keepScreenOnAction.keepScreenOn;
    }

    @Override
    public final int hashCode() {
        // Maps true to 1 and false to 0, which agrees with equals comparing only the flag.
        return this.keepScreenOn ? 1 : 0;
    }

    @Override
    public final String toString() {
        // For example, new KeepScreenOnAction(true) prints KeepScreenOnAction(keepScreenOn=true).
        final StringBuilder sb = new StringBuilder();
        sb.append("KeepScreenOnAction(keepScreenOn=");
        sb.append(this.keepScreenOn);
        sb.append(')');
        return sb.toString();
    }
}
