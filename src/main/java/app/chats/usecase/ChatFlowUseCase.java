/*
 * Builds a flow of one group's incoming messages. The repository's total stream is wrapped in an
 * AccountsStateFlow, and that wrapper is handed to GroupIncomingMessageFlow together with the
 * group id.
 */
package app.chats.usecase;

import app.flow.AccountsStateFlow;

import kotlinx.coroutines.flow.Flow;

import app.data.repository.MessageRepository;

import kotlin.jvm.internal.Intrinsics;

public final class ChatFlowUseCase extends android.support.v4.media.a_2 {
    public final MessageRepository chatRepository;

    public ChatFlowUseCase(MessageRepository messageRepository) {
        Intrinsics.checkNotNullParameter(messageRepository, "repository");
        this.chatRepository = messageRepository;
    }

    /**
     * A new wrapper chain is built on each call, so each caller gets its own flow over the same
     * repository stream.
     */
    public Flow u0(Object obj) {
        long groupId = ((Number) obj).longValue();
        AccountsStateFlow total = new AccountsStateFlow(this.chatRepository.observeTotal());
        return new GroupIncomingMessageFlow(total, groupId);
    }

    /** The group's incoming messages under their own type, as the group screen's view model reads them. */
    @SuppressWarnings("unchecked")
    public final Flow<app.contact.Message> observe(Long groupId) {
        // The cast is unchecked: generics are erased, so a wrong element type would only fail when
        // an element is actually used.
        return (Flow<app.contact.Message>) u0(groupId);
    }
}
