package app.conversation.domain;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

import app.data.repository.ConversationRepository;

import app.usecase2.UseCase;

public final class GetAccountChatsUseCase extends UseCase {

    public final ConversationRepository chatsRepository;

    public GetAccountChatsUseCase(ConversationRepository chatsRepository) {
        Intrinsics.checkNotNullParameter(chatsRepository, "chatsRepository");
        this.chatsRepository = chatsRepository;
    }

    /**

     Data class representing the parameters for querying a list of conversations.

     @property accountType The account type for which the conversations will be fetched.
     @property accountId The identifier of the account for which the conversations will be fetched.
     */

    public static final class GetAccountChatsParams {
        public final AccountType accountType;

        public final long accountId;

        /**
         * Arguments come as (accountId, accountType), the reverse of the field, toString and
         * hashCode order.
         */
        public GetAccountChatsParams(long accountId, AccountType accountType) {
            Intrinsics.checkNotNullParameter(accountType, "accountType");
            this.accountType = accountType;
            this.accountId = accountId;
        }

        @Override
        public final String toString() {
            return "Params(accountType=" + this.accountType + ", accountId=" + this.accountId + ")";
        }

        @Override
        public final int hashCode() {
            int hash = this.accountType.hashCode();
            // hash = accountType.hashCode() * 31 + Long.hashCode(accountId).
            hash = hash * 31 + Long.hashCode(this.accountId);
            return hash;
        }

        @Override
        public final boolean equals(Object other) {
            compare: {
                if (this != other) {
                    if (other instanceof GetAccountChatsParams) {
                        GetAccountChatsParams that = (GetAccountChatsParams)other;
                        // accountType is compared with ==, not equals.
                        if (this.accountType == that.accountType && this.accountId == that.accountId) {
                            break compare;
                        }
                    }

                    return false;
                }
            }

            return true;
        }
    }

    /**

     Retrieves a list of conversations for the specified account type and identifier.
     @param params the query parameters, including the account type and identifier.
     @param continuation the continuation used for coroutine suspension.
     @return the list of conversations for the specified account.
     */
    @Override
    public final Object doWork(Object params, Continuation continuation) {
        GetAccountChatsUseCase.GetAccountChatsParams getAccountChatsParams = (GetAccountChatsUseCase.GetAccountChatsParams)params;
        // The continuation is not passed on. The repository result is returned directly rather
        // than through suspension.
        return this.chatsRepository.listConversations(getAccountChatsParams.accountId, getAccountChatsParams.accountType);
    }
}
