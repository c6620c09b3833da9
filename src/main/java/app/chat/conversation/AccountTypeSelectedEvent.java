/*
 * An event that carries one AccountType, raised by the view model when an interlocutor's profile
 * arrives; its held value is Unit, so the account type lives only in the field.
 */
package app.chat.conversation;

import app.livedata.ValueHolder;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AccountTypeSelectedEvent extends ValueHolder<Unit> {
    public final AccountType accountType;

    public AccountTypeSelectedEvent(AccountType accountType) {
        super(Unit.INSTANCE);
        vf.j_2.f(accountType, "accountType");
        this.accountType = accountType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AccountTypeSelectedEvent) {
            // Compares with ==, so two events are equal only when they refer to the same
            // AccountType instance; hashCode uses the same field.
            return this.accountType == ((AccountTypeSelectedEvent) obj).accountType;
        }
        return false;
    }

    public final int hashCode() {
        return this.accountType.hashCode();
    }

    public final String toString() {
        return "AccountTypeSelectedUiEvent(accountType=" + this.accountType + ")";
    }
}
