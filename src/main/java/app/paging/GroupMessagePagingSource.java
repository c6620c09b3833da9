/*
 * Serves one chat's messages to the Paging library in pages keyed by a send time held as a Double,
 * reading them through the in-memory MessageItemMapper. Each load runs on Room's query dispatcher,
 * asks the mapper for up to loadSize messages with the key as the bound, and uses the last
 * message's send time as the next key. Room tables are still watched, so a change to any of them
 * invalidates this source, and a load that overlaps such a change returns Invalid.
 */
package app.paging;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import app.chat.MessageItemMapper;
import app.conversation.message.MessageItem;

import androidx.room.InvalidationTracker;
import app.db.t;

import kotlinx.coroutines.CoroutineScope;
import java.time.LocalDateTime;
import java.time.ZoneOffset;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import o.chappme.chapp.android.data.db.ChappDatabase;

import of.i_2;

import kotlin.jvm.functions.Function2;

import util.j_2;

import androidx.room.CoroutinesRoomKt;

import androidx.room.paging.util.ThreadSafeInvalidationObserver;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;

public final class GroupMessagePagingSource extends PagingSource {
    public final long chatId;
    public final MessageItemMapper cache;
    public final t database;
    public final boolean keyReuseSupported;
    /**
     * Registered lazily on the first load; a change to any listed table calls invalidate() through
     * InvalidateReference, after which Paging drops this source and a new one is needed.
     */
    public final ThreadSafeInvalidationObserver tableObserver;

    public GroupMessagePagingSource(long chatId, MessageItemMapper inMemoryCache, ChappDatabase db) {
        super();
        j_2.f(inMemoryCache, "inMemoryCache");
        j_2.f(db, "db");
        this.chatId = chatId;
        this.cache = inMemoryCache;
        this.database = db;
        this.keyReuseSupported = true;
        this.tableObserver = new ThreadSafeInvalidationObserver(
                new String[]{"public_profiles", "system_messages", "text_content", "attachments", "locations", "quote_file", "quote_locations", "quotes", "events", "event_participant", "message_events_cross_ref", "messages"},
                new InvalidateReference(this));
    }

    @Override
    public final boolean getJumpingSupported() {
        return true;
    }

    @Override
    public final boolean getKeyReuseSupported() {
        // True lets Paging accept a next key equal to the key just loaded, which can happen when
        // the last message's send time equals that key; with false, Paging would throw on such a
        // repeat.
        return this.keyReuseSupported;
    }

    @Override
    public final Object getRefreshKey(PagingState state) {
        // Null makes a refresh load without a key, so it restarts from the default far-future
        // bound rather than near the current scroll position.
        return null;
    }

    @Override
    public final Object load(PagingSource.LoadParams params, Continuation continuation) {
        @DebugMetadata(c = "o.chappme.chapp.android.ui.conversation.group.details.paging.GroupMessagePagingSource$load$2", f = "GroupMessagePagingSource.kt", l = {}, m = "invokeSuspend")
        final class LoadBlock extends i_2 implements Function2 {
            @Override
            public final Object invokeSuspend(Object o) {
                ResultKt.throwOnFailure(o);
                GroupMessagePagingSource source = GroupMessagePagingSource.this;
                source.tableObserver.registerIfNecessary(source.database);
                PagingSource.LoadResult result;
                try {
                    Double key = (Double) params.getKey();
                    // Without a key, start from a point far in the future so the newest messages come first
                    double before = key != null ? key.doubleValue()
                            : LocalDateTime.now().plusYears(5L).toEpochSecond(ZoneOffset.UTC);
                    ArrayList list = source.cache.getMessages(source.chatId, before, params.getLoadSize());
                    MessageItem last = (MessageItem) CollectionsKt.lastOrNull(list);
                    Double nextKey;
                    if (last != null) {
                        // With key 500.0 and a page whose last item was sent at 420.0, the page
                        // gets prevKey 500.0 and nextKey 420.0, and the next append asks the
                        // mapper with bound 420.0; an empty page gives a null nextKey, which ends
                        // appending.
                        nextKey = Double.valueOf(last.properties.sendTime);
                    } else {
                        nextKey = null;
                    }
                    InvalidationTracker tracker = source.database.e;
                    // Forces Room to check for table changes now; if a write landed during the
                    // fetch, the observer invalidates this source and the load returns Invalid
                    // instead of a possibly stale page.
                    tracker.refreshVersionsSync();
                    result = source.getInvalid() ? new PagingSource.LoadResult.Invalid<>() : new PagingSource.LoadResult.Page<>(list, params.getKey(), nextKey);
                } catch (Exception e) {
                    result = new PagingSource.LoadResult.Error<>(e);
                }
                return result;
            }

            public LoadBlock(Continuation<? super LoadBlock> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Object invoke(Object o, Object o1) {
                return ((LoadBlock) (Object) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Continuation<Unit> create(Object o, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new LoadBlock((Continuation) completion);
            }
        }
        // LoadBlock captures params and this source; create builds a fresh instance for each run,
        // and the whole fetch runs on Room's query dispatcher.
        return BuildersKt.withContext(CoroutinesRoomKt.getQueryDispatcher(this.database), new LoadBlock(null), continuation);
    }
}
