/*
 * Loads pages of a chat's messages from the message mapper, keyed by send time, and watches the
 * Room tables behind them. Each load runs on Room's query dispatcher and registers the
 * invalidation observer on first use. It then fetches up to loadSize items using the key as a time
 * limit. Finally it syncs Room's table versions, so a write that landed during the load turns the
 * result into Invalid. When a watched table changes, the observer calls invalidate through
 * ChatMessagePagingInvalidator, and the paging library then needs a fresh source.
 */
package app.chat.paging;

import app.chat.MessageItemMapper;
import app.conversation.message.MessageItem;
import app.conversation.message.MessageProperties;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import continuation.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import o.chappme.chapp.android.data.db.ChappDatabase;
import androidx.paging.PagingSource;
import androidx.paging.PagingState;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.paging.util.ThreadSafeInvalidationObserver;
import androidx.room.CoroutinesRoomKt;

import java.util.ArrayList;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;

import java.time.LocalDateTime;
import java.time.ZoneOffset;

/**
 * Pages the messages of a chat for the chat details screen.
 */
public final class ChatMessagePagingSource extends PagingSource {
    public final long chatId;
    public final MessageItemMapper messageCache;
    public final RoomDatabase database;
    public final boolean canInvalidate;
    /**
     * Observes the nine tables listed in the constructor. Registration waits until the first load,
     * where the database is used.
     */
    public final ThreadSafeInvalidationObserver invalidationTracker;

    public ChatMessagePagingSource(long chatId, MessageItemMapper inMemoryCache, ChappDatabase db) {
        super();
        this.chatId = chatId;
        this.messageCache = inMemoryCache;
        this.database = db;
        this.canInvalidate = true;
        this.invalidationTracker = new ThreadSafeInvalidationObserver(
                new String[]{"public_profiles", "system_messages", "text_content", "attachments", "locations",
                        "quote_file", "quote_locations", "quotes", "messages"},
                new ChatMessagePagingInvalidator(this));
    }

    @Override
    public final boolean getKeyReuseSupported() {
        // Always true, which tells the paging library that the same key may be loaded more than
        // once by this source.
        return canInvalidate;
    }

    @Override
    public final Object getRefreshKey(PagingState state) {
        // There is no refresh key, so a refresh starts again from a null key. load maps a null key
        // to a far-future time limit.
        return null;
    }

    @Override
    public final Object load(PagingSource.LoadParams params, Continuation continuation) {
        @DebugMetadata(c = "o.chappme.chapp.android.ui.conversation.chat.details.paging.ChatMessagePagingSource$load$2", f = "ChatMessagePagingSource.kt", l = {}, m = "invokeSuspend")
        final class LoadTask extends SuspendLambda implements Function2 {
            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                ChatMessagePagingSource source = ChatMessagePagingSource.this;
                // Registering before the query means a table change during the fetch is caught by
                // the validity check after it.
                source.invalidationTracker.registerIfNecessary(source.database);
                PagingSource.LoadResult loadResult;
                try {
                    Double key = (Double) params.getKey();
                    // Example: with no key (first load or refresh), the limit is the current UTC
                    // epoch second plus five years, well past any present send time.
                    double timeLimit = key != null ? key.doubleValue()
                            : LocalDateTime.now().plusYears(5L).toEpochSecond(ZoneOffset.UTC);
                    ChatMessagePagingSource pagingSource = ChatMessagePagingSource.this;
                    ArrayList messages = pagingSource.messageCache.toListItems(pagingSource.chatId, timeLimit, params.getLoadSize());
                    // Takes the last item of the list. Its send time becomes the key for the next
                    // load.
                    MessageItem firstItem = (MessageItem) CollectionsKt.lastOrNull(messages);
                    MessageProperties properties;
                    Double nextKey;
                    // An empty list, or a last item without properties, gives a null next key. The
                    // paging library treats that as no further pages.
                    if (firstItem != null && (properties = firstItem.getProperties()) != null) {
                        double sendTime = properties.sendTime;
                        nextKey = Double.valueOf(sendTime);
                    } else {
                        nextKey = null;
                    }
                    InvalidationTracker tracker = ChatMessagePagingSource.this.database.getInvalidationTracker();
                    // Delivers pending table changes to the observer synchronously, so getInvalid
                    // below already reflects writes made while this page was read.
                    tracker.refreshVersionsSync();
                    loadResult = ChatMessagePagingSource.this.getInvalid() ? new PagingSource.LoadResult.Invalid<>()
                            : new PagingSource.LoadResult.Page<>(messages, params.getKey(), nextKey);
                } catch (Exception e) {
                    // Any exception becomes an Error result instead of escaping from load.
                    loadResult = new PagingSource.LoadResult.Error<>(e);
                }
                return loadResult;
            }

            LoadTask(Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                return ((LoadTask) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new LoadTask((Continuation) completion);
            }
        }
        // Runs the load on Room's query dispatcher. LoadTask starts with a null completion, and
        // withContext supplies the real one through invoke and create.
        return BuildersKt.withContext(CoroutinesRoomKt.getQueryDispatcher(database), new LoadTask(null), continuation);
    }
}
