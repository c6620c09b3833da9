/*
 * Turns an account type into a flow of the linked entries that the contact sync repository
 * observes for that account. The single override casts its untyped parameter to AccountType and
 * hands it straight to the repository.
 */
package app.contacts;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

import app.data.repository.ContactSyncRepository;
import kotlin.jvm.internal.Intrinsics;

public final class AccountContactsFlow
extends android.support.v4.media.a_2 {
    public final ContactSyncRepository repository;

    public AccountContactsFlow(ContactSyncRepository contactSyncRepository) {
        super();
        Intrinsics.checkNotNullParameter(contactSyncRepository, "repository");
        this.repository = contactSyncRepository;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow u0(Object object) {
        // The cast throws ClassCastException if a caller passes anything other than an
        // AccountType.
        AccountType accountType = (AccountType) object;
        vf.j_2.f(accountType, "params");
        return this.repository.observeLinked(accountType);
    }
}
