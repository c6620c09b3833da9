/*
 * Creates a group from a ready Group object by handing it to the group repository.
 */
package app.chats.usecase;

import app.data.repository.GroupRepository;

import app.usecase2.UseCase;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import app.contact.Group;

public final class GroupInsertUseCase extends UseCase {
    public final GroupRepository groupRepository;

    public GroupInsertUseCase(GroupRepository groupRepository) {
        Intrinsics.checkNotNullParameter(groupRepository, "groupRepository");
        this.groupRepository = groupRepository;
    }

    /**
     * The argument must be a Group or the cast fails. The continuation is passed through alongside
     * it, and the repository's result is returned as is.
     */
    public Object doWork(Object obj, Continuation continuation) {
        return this.groupRepository.createGroup((Group) obj, continuation);
    }
}
