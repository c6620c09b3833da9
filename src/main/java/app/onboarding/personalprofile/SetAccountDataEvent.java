/*
 * Event carrying an account whose names the fragment copies into its input fields. The account is
 * both the holder's value and a field, and equality, hash and text form all follow it.
 */
package app.onboarding.personalprofile;

import app.contact.Account;
import app.livedata.ValueHolder;
import kotlin.jvm.internal.Intrinsics;

public final class SetAccountDataEvent extends ValueHolder<Account> {
    public final Account account;

    public SetAccountDataEvent(Account account) {
        super(account);
        vf.j_2.f(account, "account");
        this.account = account;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetAccountDataEvent)) {
            return false;
        }
        if (!vf.j_2.a(this.account, ((SetAccountDataEvent) obj).account)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Delegates to the account's own hash, which matches equals comparing accounts.
        return this.account.hashCode();
    }

    public final String toString() {
        return "SetAccountData(account=" + this.account + ")";
    }
}
