/*
 * Carries a loaded account from the view model to the fragment as a one-off UI event. The account
 * is held both as the wrapped value and as a field. Two events are equal, and hash alike, exactly
 * when their accounts are equal.
 */
package workprofile;

import kotlin.jvm.internal.Intrinsics;

import app.contact.Account;
import app.livedata.ValueHolder;

public final class AccountLoadedEvent extends ValueHolder<Account> {
    public final Account account;

    public AccountLoadedEvent(Account account) {
        super(account);
        // A null account throws here, after the superclass constructor has already received it.
        Intrinsics.checkNotNullParameter(account, "account");
        this.account = account;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountLoadedEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.account, ((AccountLoadedEvent) obj).account);
    }

    @Override
    public int hashCode() {
        return this.account.hashCode();
    }

    @Override
    public String toString() {
        return "SetAccountData(account=" + this.account + ")";
    }
}
