/*
 * Reads a group's settings through the group repository, given the group id and the account type
 * it belongs to. Params holds that pair as a value object, with equality and hashing over both
 * fields.
 */
package app.chats.usecase;

import app.data.repository.GroupRepository;

import app.usecase2.UseCase;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

public final class GroupOfAccountUseCase extends UseCase {
    public final GroupRepository groupRepository;

    public static final class Params {
        public final AccountType accountType;
        public final long groupId;

        public Params(long groupId, AccountType accountType) {
            Intrinsics.checkNotNullParameter(accountType, "accountType");
            this.groupId = groupId;
            this.accountType = accountType;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params params = (Params) obj;
            if (this.groupId != params.groupId) {
                return false;
            }
            return this.accountType == params.accountType;
        }

        public final int hashCode() {
            long id = this.groupId;
            // The id is folded to an int, multiplied by 31 and added to the type's hash. For
            // groupId 4294967296 the halves are 1 and 0, so the id folds to 1 and adds 31.
            return this.accountType.hashCode() + (((int) (id ^ (id >>> 32))) * 31);
        }

        public final String toString() {
            return "Params(groupId=" + this.groupId + ", accountType=" + this.accountType + ")";
        }
    }

    public GroupOfAccountUseCase(GroupRepository groupRepository) {
        Intrinsics.checkNotNullParameter(groupRepository, "groupRepository");
        this.groupRepository = groupRepository;
    }

    public Object doWork(Object obj, Continuation continuation) {
        Params params = (Params) obj;
        // Arguments go in the repository's order of id, continuation, type. A non-Params argument
        // fails the cast.
        return this.groupRepository.getGroupSettings(params.groupId, continuation, params.accountType);
    }
}
