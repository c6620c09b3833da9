/*
 * Runs a suspending lookup of the contacts for a given account type through the contact sync
 * repository. The constructor rejects null for both repositories before storing them.
 */
package app.contacts;

import app.data.repository.BlockRepository;

import app.data.repository.ContactSyncRepository;

import app.usecase2.UseCase;

import o.chappme.chapp.android.data.entity.accounts.AccountType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class ContactsAndPhonesUseCase
extends UseCase {
    public final ContactSyncRepository contactsRepository;
    public final BlockRepository phonesRepository;

    public ContactsAndPhonesUseCase(ContactSyncRepository contactSyncRepository, BlockRepository blockRepository) {
        super();
        // Kotlin's null checks throw at construction with the parameter's name, so a missing
        // dependency fails here rather than at first use.
        Intrinsics.checkNotNullParameter(contactSyncRepository, "contactsRepository");
        Intrinsics.checkNotNullParameter(blockRepository, "phonesRepository");
        this.contactsRepository = contactSyncRepository;
        this.phonesRepository = blockRepository;
    }

    @Override
    public final Object doWork(Object object, Continuation continuation) {
        AccountType accountType = (AccountType) object;
        ContactSyncRepository contactSyncRepository = this.contactsRepository;
        return contactSyncRepository.observeContacts(accountType, continuation);
    }
}
