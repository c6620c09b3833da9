/*
 * Creates a group from a name, a description, member ids, an optional image path and an account
 * type by passing all of them to the group repository. Params bundles those five values and
 * defines equality over every field in the order type, name, description, members, image path. Its
 * hash is built from the same fields.
 */
package app.chats.usecase;

import java.util.ArrayList;
import java.util.List;

import app.data.repository.GroupRepository;

import app.usecase2.UseCase;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import o.chappme.chapp.android.data.entity.accounts.AccountType;
import text.StringUtils;

public final class UpdateGroupUseCase extends UseCase {
    public final GroupRepository groupRepository;

    public static final class Params {
        public final AccountType accountType;
        public final String groupDescription;
        public final String groupName;
        public final String imagePath;
        public final List<Long> listOfMembersId;

        /**
         * Type, name and description are checked for null. The member list and image path are
         * stored as given, and the list is kept by reference rather than copied.
         */
        public Params(AccountType accountType, String groupName, String groupDescription, ArrayList listOfMembersId, String imagePath) {
            Intrinsics.checkNotNullParameter(accountType, "accountType");
            Intrinsics.checkNotNullParameter(groupName, "groupName");
            Intrinsics.checkNotNullParameter(groupDescription, "groupDescription");
            this.accountType = accountType;
            this.groupName = groupName;
            this.groupDescription = groupDescription;
            this.listOfMembersId = listOfMembersId;
            this.imagePath = imagePath;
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
            if (!Intrinsics.areEqual(this.groupName, params.groupName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.groupDescription, params.groupDescription)) {
                return false;
            }
            // Member lists compare element by element in order, so the same ids in a different
            // order make a different request.
            if (!Intrinsics.areEqual(this.listOfMembersId, params.listOfMembersId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.imagePath, params.imagePath)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            int hashCode = this.accountType.hashCode() * 31;
            int nameHash = StringUtils.hash(this.groupName, hashCode, 31);
            int descriptionHash = StringUtils.hash(this.groupDescription, nameHash, 31);
            // The running value from the two string steps is added to the list's hash and
            // multiplied by 31 before the image path joins.
            int membersHash = (this.listOfMembersId.hashCode() + descriptionHash) * 31;
            String path = this.imagePath;
            // A null image path contributes 0, which keeps the hash consistent with equals
            // treating two null paths as equal.
            return membersHash + (path == null ? 0 : path.hashCode());
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("Params(accountType=");
            sb.append(this.accountType);
            sb.append(", groupName=");
            sb.append(this.groupName);
            sb.append(", groupDescription=");
            sb.append(this.groupDescription);
            sb.append(", listOfMembersId=");
            sb.append(this.listOfMembersId);
            sb.append(", imagePath=");
            return StringUtils.finish(sb, this.imagePath, "");
        }
    }

    public UpdateGroupUseCase(GroupRepository groupRepository) {
        Intrinsics.checkNotNullParameter(groupRepository, "groupRepository");
        this.groupRepository = groupRepository;
    }

    public Object doWork(Object obj, Continuation continuation) {
        Params params = (Params) obj;
        // All five values go to the repository in its own order, with the continuation last.
        return this.groupRepository.createGroupWithMembers(params.accountType, params.groupName, params.groupDescription, params.listOfMembersId, params.imagePath, continuation);
    }
}
