/*
 * Fetches a group's admins from the group repository for a given group id and account type. Params
 * carries that pair and defines equality, hashing and text over both fields, with equals checking
 * the type first.
 */
package app.chats.usecase;

import app.contacts.AccountStrings;

import app.data.repository.GroupRepository;

import app.usecase2.UseCase;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

public final class SetGroupAccountUseCase extends UseCase {
    public final GroupRepository groupRepository;

    public static final class Params {
        public final AccountType accountType;
        public final long groupId;

        public Params(long groupId, AccountType accountType) {
            Intrinsics.checkNotNullParameter(accountType, "accountType");
            this.accountType = accountType;
            this.groupId = groupId;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params params = (Params) obj;
            if (this.accountType != params.accountType) {
                return false;
            }
            return this.groupId == params.groupId;
        }

        public final int hashCode() {
            // The hash is the type's hash times 31 plus the folded id. A negative id such as -2
            // folds its all-ones upper half into the lower half, giving 1.
            int hashCode = this.accountType.hashCode() * 31;
            long id = this.groupId;
            return hashCode + ((int) (id ^ (id >>> 32)));
        }

        public final String toString() {
            return AccountStrings.builderOf("Params(accountType=", this.accountType, ", groupId=", this.groupId).append(")").toString();
        }
    }

    public SetGroupAccountUseCase(GroupRepository groupRepository) {
        Intrinsics.checkNotNullParameter(groupRepository, "groupRepository");
        this.groupRepository = groupRepository;
    }

    public Object doWork(Object obj, Continuation continuation) {
        Params params = (Params) obj;
        // Returns the repository's result unchanged. The continuation sits between the id and the
        // type, as the repository expects.
        return this.groupRepository.fetchAdmins(params.groupId, continuation, params.accountType);
    }
}
