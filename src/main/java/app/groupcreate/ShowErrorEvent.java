/*
 * One-shot event asking EventHandler to show an inline error; isGroupName picks the name field
 * when true and the description field when false.
 */
package app.groupcreate;

import app.livedata.ValueHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ShowErrorEvent extends ValueHolder<Unit> {
    public final boolean isGroupName;
    public final String failedMessage;

    /**
     * The constructor takes the message first and the flag second, the reverse of the field order.
     */
    public ShowErrorEvent(String str, boolean z) {
        super(Unit.INSTANCE);
        this.isGroupName = z;
        this.failedMessage = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowErrorEvent)) {
            return false;
        }
        ShowErrorEvent showErrorEvent = (ShowErrorEvent) obj;
        if (this.isGroupName != showErrorEvent.isGroupName) {
            return false;
        }
        if (!vf.j_2.a(this.failedMessage, showErrorEvent.failedMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash adds the flag as 0 or 31 to the message hash: for message "x" (hash 120) it is
        // 151 when isGroupName is true and 120 when it is false.
        int i = (this.isGroupName ? 1 : 0) * 31;
        return this.failedMessage.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "ShowErrorInput(isGroupName=" + this.isGroupName + ", failedMessage=" + this.failedMessage + ")";
    }
}
