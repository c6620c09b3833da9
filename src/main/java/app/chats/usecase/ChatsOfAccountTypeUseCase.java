/*
 * Maps an account type to a flow of its unread count from the conversation repository.
 */
package app.chats.usecase;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

import kotlinx.coroutines.flow.Flow;

import app.data.repository.ConversationRepository;

import kotlin.jvm.internal.Intrinsics;

public final class ChatsOfAccountTypeUseCase extends android.support.v4.media.a_2 {
    public final ConversationRepository chatsRepository;

    public ChatsOfAccountTypeUseCase(ConversationRepository conversationRepository) {
        Intrinsics.checkNotNullParameter(conversationRepository, "repository");
        this.chatsRepository = conversationRepository;
    }

    /**
     * Unlike the by-account lookup, the enum itself is passed rather than its ordinal. A null type
     * gets through the cast and is then rejected by the check.
     */
    public Flow u0(Object obj) {
        AccountType accountType = (AccountType) obj;
        Intrinsics.checkNotNullParameter(accountType, "params");
        return this.chatsRepository.observeUnreadCount(accountType);
    }
}
