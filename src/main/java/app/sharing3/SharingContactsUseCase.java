/*
 * Fetches the contacts that can be shared for one account type: doWork hands the Params' account
 * type and query, with the coroutine continuation, to ContactSyncRepository.fetchContact and
 * returns its result. Params is a value object and serves as the use case's input.
 */
package app.sharing3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.data.repository.ContactSyncRepository;
import app.usecase2.UseCase;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

public final class SharingContactsUseCase extends UseCase<SharingContactsUseCase.Params, List<SharingContactEntity>> {

    public final ContactSyncRepository contactsRepository;

    public SharingContactsUseCase(ContactSyncRepository contactsRepository) {
        super();
        this.contactsRepository = contactsRepository;
    }

    @Nullable
    @Override
    public final Object doWork(Params params, @NonNull Continuation<? super List<SharingContactEntity>> continuation) {
        return contactsRepository.fetchContact(params.accountType, params.query, continuation);
    }

    public static final class Params {
        public final AccountType accountType;
        public final String query;

        /**
         * The only constructor fixes query to the empty string, so Params for the same account
         * type are equal and hash alike.
         */
        public Params(@NonNull AccountType accountType) {
            this.accountType = accountType;
            this.query = "";
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Params)) return false;
            Params _o = (Params) other;
            // accountType is compared by reference.
            if (this.accountType != _o.accountType) return false;
            if (!Intrinsics.areEqual(this.query, _o.query)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // 31 times the account type's hash plus the query's hash, covering the same two fields
            // equals checks.
            return this.query.hashCode() + this.accountType.hashCode() * 31;
        }

        @Override
        public String toString() {
            return "Params(accountType=" + this.accountType + ", query=" + this.query + ")";
        }
    }
}
