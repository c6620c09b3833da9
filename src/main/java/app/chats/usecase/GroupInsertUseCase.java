package app.chats.usecase;

import app.data.repository.GroupRepository;

import app.usecase2.UseCase;

import coroutines.context.Continuation;

import util.Intrinsics;

import app.contact.Group;

public final class GroupInsertUseCase extends UseCase {
    public final GroupRepository groupRepository;

    public GroupInsertUseCase(GroupRepository groupRepository) {
        Intrinsics.f(groupRepository, "groupRepository");
        this.groupRepository = groupRepository;
    }

    public Object doWork(Object obj, Continuation continuation) {
        return this.groupRepository.createGroup((Group) obj, continuation);
    }
}
