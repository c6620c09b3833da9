package app.conversation.domain;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

import app.data.repository.ConversationRepository;

import app.usecase2.UseCase;

/**
 * Searches chats of an account.
 * @param chatsRepository repository that runs the search
 */
public final class SearchChatsUseCase extends UseCase {

    public final ConversationRepository chatsRepository;

    public SearchChatsUseCase(ConversationRepository chatsRepository) {
        Intrinsics.checkNotNullParameter(chatsRepository, "chatsRepository");
        this.chatsRepository = chatsRepository;
    }

    /**
     * Parameters of a search for chats within a specific account of a given type.
     *
     * @param accountType The type of the account to search within.
     * @param accountId The ID of the account to search within.
     * @param query The search query.
     */
    public static final class SearchChatsParams {
        /**
         * SearchChatsParams does not override equals or hashCode. Two params with the same values
         * are therefore unequal unless they are the same object.
         */
        public final AccountType accountType;

        public final long accountId;

        public final String query;

        public SearchChatsParams(AccountType accountType, long accountId, String query) {
            // accountType and query must be non-null. accountId is not checked, and an empty query
            // is passed on unchanged.
            Intrinsics.checkNotNullParameter(accountType, "accountType");
            Intrinsics.checkNotNullParameter(query, "query");
            this.accountType = accountType;
            this.accountId = accountId;
            this.query = query;
        }
    }

    /**
     * Searches with the given account type, account ID and query.
     *
     * @param params The parameters object containing the account type, account ID, and search query.
     * @param continuation The continuation used for resuming the suspended function.
     * @return The search result.
     */
    @Override
    public final Object doWork(Object params, Continuation continuation)  {
        SearchChatsUseCase.SearchChatsParams searchParams = (SearchChatsUseCase.SearchChatsParams)params;
        // The continuation is passed through, so the repository call may suspend. Its result is
        // returned unchanged.
        return this.chatsRepository.searchMessages(searchParams.accountType, searchParams.accountId, searchParams.query, continuation);
    }
}
