/*
 * Event value holding an account type and a full name, with equality, hash and text form built
 * from both fields; the base holder gets Unit as its payload.
 */
package app.chat.request;

import app.livedata.ValueHolder;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ShowSwitchAccountRequestDialog extends ValueHolder<Unit> {
    public final AccountType accountType;
    public final String fullName;

    public ShowSwitchAccountRequestDialog(final AccountType accountType,
                                          final String fullName) {
        super(Unit.INSTANCE);
        vf.j_2.f(accountType, "accountType");
        vf.j_2.f(fullName, "fullName");

        this.accountType = accountType;
        this.fullName = fullName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShowSwitchAccountRequestDialog)) {
            return false;
        } else {
            ShowSwitchAccountRequestDialog dialog = (ShowSwitchAccountRequestDialog)other;
            // The account type is compared by reference with !=, while the name is compared
            // through vf.j_2.a.
            if (this.accountType != dialog.accountType) {
                return false;
            } else {
                return vf.j_2.a(this.fullName, dialog.fullName);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines both hashes with the multiplier 31, for example a type hash of 7 and a name
        // hash of 3 give 7 * 31 + 3 = 220.
        int result = this.accountType.hashCode();
        result = result * 31 + this.fullName.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ShowSwitchAccountRequestDialog(accountType=" + this.accountType + ", fullName=" + this.fullName + ")";
    }
}
