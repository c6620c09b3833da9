/*
 * Fetches a single group by id from the group repository, as a use case step.
 */
package app.chats.usecase;

import app.data.repository.GroupRepository;

import app.usecase2.UseCase;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class GetGroupByIdUseCase2 extends UseCase {
    public final GroupRepository groupRepository;

    public GetGroupByIdUseCase2(GroupRepository groupRepository) {
        Intrinsics.checkNotNullParameter(groupRepository, "groupRepository");
        this.groupRepository = groupRepository;
    }

    /**
     * The id arrives boxed and is narrowed to long. The continuation is not passed on; this
     * repository call takes only the id.
     */
    public Object doWork(Object obj, Continuation continuation) {
        return this.groupRepository.findGroup(((Number) obj).longValue());
    }
}
