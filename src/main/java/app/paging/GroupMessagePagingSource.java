package app.paging;

import d1.j2_2;
import d1.k2_2;

import app.chat.MessageItemMapper;
import app.conversation.message.MessageEntity;
import app.conversation.message.MessageItem;

import app.db.m_2;
import app.db.t;

import app.coroutines.c0_2;

import j$.time.LocalDateTime;
import j$.time.ZoneOffset;

import java.util.ArrayList;

import jf.r_2;

import kf.q;

import coroutines.context.d_2;

import o.chappme.chapp.android.data.db.ChappDatabase;

import of.i_2;

import function.p_2;

import util.j_2;

import x5.x_2;

import app.dialog.e_2;

/**
 * Pages one chat's messages through the mapper cache, using message timestamps as Double keys.
 */
public final class GroupMessagePagingSource extends j2_2 {
    public final long chatId;
    public final MessageItemMapper cache;
    public final t database;
    public final boolean keyReuseSupported;
    public final e_2 tableObserver;

    public GroupMessagePagingSource(long chatId, MessageItemMapper inMemoryCache, ChappDatabase db) {
        super();
        j_2.f(inMemoryCache, "inMemoryCache");
        j_2.f(db, "db");
        this.chatId = chatId;
        this.cache = inMemoryCache;
        this.database = db;
        this.keyReuseSupported = true;
        // A change to any table listed here runs InvalidateReference. A table left out of this
        // list would not refresh loaded pages.
        this.tableObserver = new e_2(
                new String[]{"public_profiles", "system_messages", "text_content", "attachments", "locations", "quote_file", "quote_locations", "quotes", "events", "event_participant", "message_events_cross_ref", "messages"},
                new InvalidateReference(this));
    }

    @Override
    public final boolean a() {
        return true;
    }

    @Override
    public final boolean b() {
        return this.keyReuseSupported;
    }

    @Override
    public final Object c(k2_2 state) {
        return null;
    }

    @Override
    public final Object d(j2_2.a_2 params, d_2 continuation) {
        @of.e_2(c = "o.chappme.chapp.android.ui.conversation.group.details.paging.GroupMessagePagingSource$load$2", f = "GroupMessagePagingSource.kt", l = {}, m = "invokeSuspend")
        final class LoadBlock extends i_2 implements p_2 {
            @Override
            public final Object t(Object o) {
                d6.b_2.o(o);
                GroupMessagePagingSource source = GroupMessagePagingSource.this;
                source.tableObserver.b(source.database);
                j2_2.b_2 result;
                try {
                    Double key = (Double) params.a();
                    // Without a key, start from a point far in the future so the newest messages come first
                    double before = key != null ? key.doubleValue()
                            : LocalDateTime.now().plusYears(5L).toEpochSecond(ZoneOffset.UTC);
                    ArrayList list = source.cache.getMessages(source.chatId, before, params.a);
                    MessageItem last = (MessageItem) q.e0(list);
                    MessageEntity message;
                    Double nextKey;
                    // The next key is the timestamp of the page's last item. An empty list, or a
                    // last item without a message, gives a null next key.
                    if (last != null && (message = last.getMessage()) != null) {
                        nextKey = Double.valueOf(message.timestamp);
                    } else {
                        nextKey = null;
                    }
                    m_2 tracker = source.database.e;
                    tracker.e();
                    tracker.k.run();
                    // When source.a.e is set, the loaded list is discarded and b_3 is returned
                    // instead.
                    result = source.a.e ? new j2_2.b_2.b_3<>() : new j2_2.b_2.c_2<>(list, params.a(), nextKey);
                } catch (Exception e) {
                    result = new j2_2.b_2.a_2<>(e);
                }
                return result;
            }

            public LoadBlock(d_2<? super LoadBlock> completion) {
                super(2, (d_2) completion);
            }

            @Override
            public final Object A(Object o, Object o1) {
                return ((LoadBlock) (Object) p((c0_2) o, (d_2) o1)).t(r_2.a);
            }

            @Override
            public final d_2<r_2> p(Object o, d_2<?> completion) {
                return (d_2<r_2>) (d_2) new LoadBlock((d_2) completion);
            }
        }
        return d6.b_2.r(x_2.o(this.database), new LoadBlock(null), continuation);
    }
}
