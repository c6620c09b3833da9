package app.conversation.domain;

import app.contacts.AccountStrings;
import app.conversation.domain.ChatsByAccountUseCase.ChatsByAccountParams;
import app.data.repository.ConversationRepository;
import kotlinx.coroutines.flow.Flow;

import o.chappme.chapp.android.data.entity.accounts.AccountType;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observes chats for one account type. Only the ordinal of accountType reaches the repository, so
 * reordering AccountType constants changes which chats are observed.
 */
public final class ChatsByAccountUseCase extends android.support.v4.media.a_2 {
    public final ConversationRepository chatsRepository;

    public ChatsByAccountUseCase(ConversationRepository chatsRepository) {
        Intrinsics.checkNotNullParameter(chatsRepository, "chatsRepository");
        this.chatsRepository = chatsRepository;
    }

    @Override
    public final Flow u0(Object object) {
        ChatsByAccountParams params = (ChatsByAccountParams) object;
        Intrinsics.checkNotNullParameter(params, "params");
        return chatsRepository.observeByType(params.accountType.ordinal());
    }

    /**
     * Params compare on both accountType and accountId, so the same type with different ids gives
     * unequal params.
     */
    public static final class ChatsByAccountParams {
        public final AccountType accountType;
        public final long accountId;

        public ChatsByAccountParams(long accountId, AccountType accountType) {
            Intrinsics.checkNotNullParameter(accountType, "accountType");
            this.accountType = accountType;
            this.accountId = accountId;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof ChatsByAccountParams)) {
                return false;
            }

            ChatsByAccountParams that = (ChatsByAccountParams) other;
            if (accountType != that.accountType) {
                return false;
            }

            return accountId == that.accountId;
        }

        public final int hashCode() {
            // The long id is folded to an int by XOR of its high and low 32 bits, as Long.hashCode
            // does. For example, id 1 gives accountType.hashCode() * 31 + 1.
            int result = accountType.hashCode() * 31;
            long id = accountId;
            result += (int) (id ^ (id >>> 32));
            return result;
        }

        public final String toString() {
            return AccountStrings.joinAccountKey(
                    "Params(accountType=", accountType, ", accountId=", accountId
            ).append(")").toString();
        }
    }
}
