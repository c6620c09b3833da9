/*
 * Looks up the recent conversations of one account as a flow, keyed by the account's type and id,
 * by forwarding both to the conversation repository. Params is a value object whose equality and
 * hash depend on both fields.
 */
package app.chats.usecase;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

import kotlinx.coroutines.flow.Flow;

import app.contacts.AccountStrings;

import app.data.repository.ConversationRepository;

import kotlin.jvm.internal.Intrinsics;

public final class ChatsByAccountUseCase extends android.support.v4.media.a_2 {
    public final ConversationRepository chatsRepository;

    public static final class Params {
        public final AccountType accountType;
        public final long accountId;

        public Params(long accountId, AccountType accountType) {
            Intrinsics.checkNotNullParameter(accountType, "accountType");
            this.accountType = accountType;
            this.accountId = accountId;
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
            return this.accountId == params.accountId;
        }

        /**
         * The 31-based combination folds the long id into an int by XORing its two halves. For
         * accountId 4294967297 both halves are 1, so the id part is 0 and only 31 times the type's
         * hash remains.
         */
        public final int hashCode() {
            int hashCode = this.accountType.hashCode() * 31;
            long id = this.accountId;
            return hashCode + ((int) (id ^ (id >>> 32)));
        }

        public final String toString() {
            return AccountStrings.builderOf("Params(accountType=", this.accountType, ", accountId=", this.accountId).append(")").toString();
        }
    }

    public ChatsByAccountUseCase(ConversationRepository conversationRepository) {
        Intrinsics.checkNotNullParameter(conversationRepository, "chatsRepository");
        this.chatsRepository = conversationRepository;
    }

    public Flow u0(Object obj) {
        Params params = (Params) obj;
        Intrinsics.checkNotNullParameter(params, "params");
        // The type is sent as its ordinal, so reordering the AccountType constants changes the
        // value the repository receives. A null argument passes the cast and is rejected by the
        // check before any use.
        return this.chatsRepository.observeRecent(params.accountType.ordinal(), params.accountId);
    }
}
