package app.conversation.domain;

import app.chat.MessageItemMapper;

import androidx.paging.CachedPagingDataKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.data.db.ChappDatabase;

import app.resources.ResourceSource;

/**
 * Loads the paged chat messages of a profile.
 *
 * @param chappDatabase The ChappDatabase instance to use for data access.
 * @param resourceProvider The ResourceSource instance to use for accessing internationalized resources.
 * @param inMemoryCache in-memory cache handed to the paging source.
 */
public final class GetChatMessagesUseCase extends android.support.v4.media.a_2 {
    public static final Companion Companion = new Companion();

    public final MessageItemMapper inMemoryCache;

    public final ChappDatabase database;

    public final ResourceSource resourceProvider;

    /**
     * Set by MessageSeparatorReference and never cleared here. Once it is set, only a pair whose
     * first message is that one yields NullMessage; other pairs still get their date separator.
     */
    public String lastChatId;

    public final SimpleDateFormat dateFormat;

    public final SimpleDateFormat timeFormat;

    public GetChatMessagesUseCase(ChappDatabase chappDatabase, ResourceSource resourceProvider, MessageItemMapper inMemoryCache) {
        Intrinsics.checkNotNullParameter(inMemoryCache, "inMemoryCache");
        Intrinsics.checkNotNullParameter(chappDatabase, "chappDatabase");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        this.inMemoryCache = inMemoryCache;
        this.database = chappDatabase;
        this.resourceProvider = resourceProvider;
        // Both formats take their locale from the locale_key string once, at construction. A later
        // locale change does not reach them.
        this.dateFormat = new SimpleDateFormat("MMMM dd, yyyy", new Locale(resourceProvider.getFormattedString(R.string.locale_key)));
        this.timeFormat = new SimpleDateFormat("HH:mm", new Locale(resourceProvider.getFormattedString(R.string.locale_key)));
    }

    /**
     * Represents the parameters used to retrieve chat messages.
     *
     * @param profileId The ID of the profile for which the chat messages are being retrieved.
     * @param cachedScope The scope in which the paged messages are cached.
     */
    public static final class ChatPagerParams {
        public final long profileId;
        public final kotlinx.coroutines.CoroutineScope cachedScope;

        /**
         * cachedScope is not null-checked, yet hashCode dereferences it.
         */
        public ChatPagerParams(long profileId, kotlinx.coroutines.CoroutineScope cachedScope) {
            this.profileId = profileId;
            this.cachedScope = cachedScope;
        }

        @Override
        public final String toString() {
            return "Params(profileId=" + this.profileId + ", cachedScope=" + this.cachedScope + ")";
        }

        @Override
        public final int hashCode() {
            int hash = Long.hashCode(this.profileId);
            hash = hash * 31 + this.cachedScope.hashCode();
            return hash;
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ChatPagerParams) {
                    ChatPagerParams that = (ChatPagerParams) other;
                    if (this.profileId == that.profileId && Intrinsics.areEqual(this.cachedScope, that.cachedScope)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final kotlinx.coroutines.flow.Flow u0(Object o) {
        ChatPagerParams params = (ChatPagerParams) o;
        Intrinsics.checkNotNullParameter(params, "params");
        PagingConfig pagingConfig = new PagingConfig(40, 40, true, 120, 420);
        // Factory that builds a fresh paging source each time one is requested.
        ChatPagerParamsLambda pagerLambda = new ChatPagerParamsLambda(params, this);
        kotlinx.coroutines.flow.Flow pagingFlow = (new Pager(pagingConfig, (Object) null, pagerLambda)).getFlow();
        // The paged flow is wrapped by ChatMessagesFlow and then passed to CachedPagingDataKt.cachedIn with
        // params.cachedScope.
        return CachedPagingDataKt.cachedIn(new ChatMessagesFlow(pagingFlow, this), params.cachedScope);
    }

    public static final class Companion {
    }


    /** The chat's pages, typed, as the 1:1 chat view model calls it. */
    @SuppressWarnings("unchecked")
    public final kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<app.chat.mapping.ChatListItem>> invoke(ChatPagerParams params) {
        return (kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<app.chat.mapping.ChatListItem>>) u0(params);
    }
}
