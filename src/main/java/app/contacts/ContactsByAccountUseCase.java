/*
 * Fetches one contact by id within an account type. Callers wrap both values in a Params object,
 * and doWork unpacks it and calls the contact sync repository's getContact. Params is an immutable
 * value type whose equality, hash and text form all use the same two fields.
 */
package app.contacts;

import app.data.repository.ContactSyncRepository;

import app.usecase2.UseCase;

import o.chappme.chapp.android.data.entity.accounts.AccountType;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ContactsByAccountUseCase
extends UseCase<ContactsByAccountUseCase.Params, app.contact.ShortContactData> {
    public final ContactSyncRepository contactsRepository;

    @Override
    public final Object doWork(Params object, Continuation continuation) {
        Params params = (Params) object;
        ContactSyncRepository contactSyncRepository = this.contactsRepository;
        AccountType accountType = params.accountType;
        return contactSyncRepository.getContact(params.id, accountType);
    }

    public ContactsByAccountUseCase(ContactSyncRepository contactsRepository) {
        super();
        Intrinsics.checkNotNullParameter(contactsRepository, "contactsRepository");
        this.contactsRepository = contactsRepository;
    }

    public static final class Params {
        public final long id;
        public final AccountType accountType;

        public Params(long id, AccountType accountType) {
            vf.j_2.f(accountType, "accountType");
            this.accountType = accountType;
            this.id = id;
        }

        @Override
        public final String toString() {
            // Produces text of the form Params(accountType=<type>, id=<id>); for id 42 it ends in
            // ", id=42)".
            String text = AccountStrings.joinAccountKey("Params(accountType=", this.accountType, ", id=", this.id).append(")").toString();
            return text;
        }

        @Override
        public final boolean equals(Object object) {
            boolean result = false;
            // The same reference counts as equal at once. Any other object matches only if it is a
            // Params with the same account type, compared by reference, and the same id.
            if (this != object) {
                Object other = object;
                if (!(other instanceof Params)) {
                    return result;
                }
                if (this.accountType != ((Params)other).accountType) {
                    return result;
                }
                if (this.id != ((Params)other).id) {
                    return result;
                }
            }
            result = true;
            return result;
        }

        @Override
        public final int hashCode() {
            // The int multiplication that follows may overflow and wrap, which is acceptable for a
            // hash.
            int typeHash = this.accountType.hashCode();
            int scaled = typeHash * 31;
            long idValue = this.id;
            long shifted = idValue >>> 32;
            // Folds the id's high 32 bits into its low ones by XOR, as Long.hashCode does, then
            // adds 31 times the type hash. For example, id 5 with type hash 2 gives 62 + 5 = 67.
            long combined = scaled + (int)((idValue ^= shifted));
            return (int)combined;
        }
    }
}
