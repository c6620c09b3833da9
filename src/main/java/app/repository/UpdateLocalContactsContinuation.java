/*
 * Carries the suspended state of ContactsRepository.updateLocalContactsFromPhoneBook, storing each
 * resumed value and calling that method again with itself as the middle argument.
 */
package app.repository;

import java.util.List;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "o.chappme.chapp.android.data.repository.impl.ContactsRepositoryImpl", f = "ContactsRepositoryImpl.kt", l = {70, 72, 79, 82}, m = "updateLocalContactsFromPhoneBook")
public final class UpdateLocalContactsContinuation extends ContinuationImpl {
    public int label;
    // accountType, contactsRepository and contacts are public and never assigned in this class, so
    // only code outside it fills them.
    public AccountType accountType;
    public ContactsRepository contactsRepository;
    public List contacts;
    public Object result;
    public final ContactsRepository repository;

    public UpdateLocalContactsContinuation(ContactsRepository contactsRepository, Continuation<? super UpdateLocalContactsContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = contactsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this continuation as resuming so the suspend method reuses it.
        this.label |= Integer.MIN_VALUE;
        // Both null arguments are fixed, so the inputs for the resumed call must come from this
        // continuation's fields.
        return this.repository.updateLocalContactsFromPhoneBook(null, this, null);
    }
}
