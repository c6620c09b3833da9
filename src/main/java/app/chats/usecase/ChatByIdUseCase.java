/*
 * Turns a group id into a flow that watches that group's state in the group repository.
 */
package app.chats.usecase;

import kotlinx.coroutines.flow.Flow;

import app.data.repository.GroupRepository;

import kotlin.jvm.internal.Intrinsics;

public final class ChatByIdUseCase extends android.support.v4.media.a_2 {
    public final GroupRepository groupRepository;

    public ChatByIdUseCase(GroupRepository groupRepository) {
        Intrinsics.checkNotNullParameter(groupRepository, "repository");
        this.groupRepository = groupRepository;
    }

    /**
     * The argument must be a boxed number and is narrowed to long, so a null throws and a
     * non-number fails the cast.
     */
    public Flow u0(Object obj) {
        return this.groupRepository.observeGroupState(((Number) obj).longValue());
    }
}
