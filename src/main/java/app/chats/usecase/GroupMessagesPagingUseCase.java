/*
 * Produces a paged, cached stream of one group's messages. Each call sets up a pager whose factory
 * builds a new source from the group id, the in-memory cache and the database. The pages then pass
 * through GroupMessageFlow with this use case and are cached in the caller's scope. The formatters
 * and the separator key live on this instance, so they are shared by every stream it produces and
 * by the mapping and separator helpers that take it.
 */
package app.chats.usecase;

import java.text.SimpleDateFormat;
import java.util.Locale;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.data.db.ChappDatabase;

import androidx.paging.CachedPagingDataKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;

import kotlinx.coroutines.flow.Flow;

import app.resources.ResourceSource;

import app.chat.MessageItemMapper;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

public final class GroupMessagesPagingUseCase extends android.support.v4.media.a_2 {
    public static final Companion Companion = new Companion();
    public final ChappDatabase chappDatabase;
    /**
     * Gives the day label for date separators: the full month name, a two-digit day and a
     * four-digit year.
     */
    public final SimpleDateFormat dayFormat;
    public final MessageItemMapper inMemoryCache;
    /**
     * Id of the message that got the one-time marker. It is null until the separator step sets it,
     * and nothing in this class clears it.
     */
    public String lastSeparatorKey;
    public final ResourceSource resourceProvider;
    /**
     * Formats message times as 24-hour hours and minutes; it is read by the per-message mapping
     * step.
     */
    public final SimpleDateFormat timeFormat;

    public static final class Companion {
    }

    public static final class Params {
        /**
         * Scope that owns the cached pages. It is part of equality, so the same group with a
         * different scope counts as a different request.
         */
        public final CoroutineScope cachedScope;
        public final long groupId;

        public Params(long groupId, CoroutineScope cachedScope) {
            this.groupId = groupId;
            this.cachedScope = cachedScope;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params params = (Params) obj;
            if (this.groupId != params.groupId) {
                return false;
            }
            return Intrinsics.areEqual(this.cachedScope, params.cachedScope);
        }

        public final int hashCode() {
            long id = this.groupId;
            return this.cachedScope.hashCode() + (((int) (id ^ (id >>> 32))) * 31);
        }

        public final String toString() {
            return "Params(groupId=" + this.groupId + ", cachedScope=" + this.cachedScope + ")";
        }
    }

    public GroupMessagesPagingUseCase(ChappDatabase chappDatabase, ResourceSource resourceProvider, MessageItemMapper messageItemMapper) {
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        this.resourceProvider = resourceProvider;
        this.inMemoryCache = messageItemMapper;
        this.chappDatabase = chappDatabase;
        // Both formatters take their locale from the locale_key string resource, which the
        // single-argument Locale constructor treats as a language code.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM dd, yyyy", new Locale(resourceProvider.getFormattedString(R.string.locale_key)));
        this.dayFormat = simpleDateFormat;
        this.timeFormat = new SimpleDateFormat("HH:mm", new Locale(resourceProvider.getFormattedString(R.string.locale_key)));
    }

    public Flow u0(Object obj) {
        Params params = (Params) obj;
        Intrinsics.checkNotNullParameter(params, "params");
        // Pages hold 40 items with a prefetch distance of 40, placeholders are on, the first load
        // is 120 items (three pages), and at most 420 items are kept. The paging library requires
        // the maximum to be at least the page size plus twice the prefetch distance, here 120.
        PagingConfig config = new PagingConfig(40, 40, true, 120, 420);
        // The factory is kept by the pager and invoked for each new generation of data, so it must
        // not return an old source.
        CachedScopeFactory factory = new CachedScopeFactory(params, this);
        Flow flow = new Pager(config, null, factory).getFlow();
        // Caching is applied after the GroupMessageFlow step, so the cached pages are the ones
        // that step emits, and they live as long as the given scope.
        return CachedPagingDataKt.cachedIn(new GroupMessageFlow(flow, this), params.cachedScope);
    }

    /** The group's pages under their own type, as the group screen's view model reads them. */
    @SuppressWarnings("unchecked")
    public final Flow<androidx.paging.PagingData<app.chat.mapping.ChatListItem>> execute(Params params) {
        // An unchecked cast over the same stream; the element type isn't verified at runtime.
        return (Flow<androidx.paging.PagingData<app.chat.mapping.ChatListItem>>) u0(params);
    }
}
