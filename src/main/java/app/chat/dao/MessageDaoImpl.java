package app.chat.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.chat.model.EventWithMessage;
import app.chat.model.EventWithParticipants;
import app.chat.model.GroupMessageWithContentDbEntity;
import app.chat.model.MessageWithContent;
import app.chat.model.QuoteMessageDbEntity;
import app.data.entity.GroupMessageDbEntity;
import app.event.Event;
import app.events.db.EventDbEntity;
import app.events.db.MessageEventCrossRef;
import app.message2.ChatType;
import app.message2.MessageContent;
import chat.db.entity.AccountEntity;
import chat.db.entity.ChatEntity;
import chat.db.entity.LocationDbEntity;
import chat.db.entity.QuoteDbEntity;
import chat.db.entity.QuoteFileDbEntity;
import chat.db.entity.QuoteLocationDbEntity;
import chat.db.entity.SystemMessageDbEntity;
import chat.db.entity.TextMessageDbEntity;
import dbentity.PersonName;
import dbentity.ProfileShortDbEntity;
import o.chappme.chapp.android.data.entity.accounts.Avatar;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The ChatSyncStore of ChappDatabase: messages with their text, attachment, location, quote and
 * system rows. Writes of one statement go through the shared statements below and the one-statement
 * callables beside this class; reads build their rows from the cursor by column name.
 */
public final class MessageDaoImpl implements MessageDao {
    public final app.db.t db;

    // The same database; some callables read it under this name.
    public final app.db.t database;

    public final EntityInsertionAdapter<ChatEntity> messageInsert;

    public final EntityDeletionOrUpdateAdapter<ChatEntity> messageUpdate;

    public final DeletionAdapter<ChatEntity> chatDeleteAdapter;

    public final DeletionAdapter<AccountEntity> accountDeleteAdapter;

    public final EntityInsertionAdapter<SystemMessageDbEntity> systemMessageInsert;

    public final TextContentInsert textInsert;

    public final AttachmentInsert attachmentInsert;

    public final AttachmentUpdate attachmentUpdate;

    public final LocationsInsert locationsInsert;

    public final QuotesInsert quotesInsert;

    public final QuoteFileInsert quoteFileInsert;

    public final QuoteLocationsInsert quoteLocationsInsert;

    public final MessageEventCrossRefInsert eventCrossRefInsert;

    public final EventDao2 eventDao;

    // DELETE FROM messages WHERE chat_id==?
    public final app.db.a0 deleteByIdPool;

    // UPDATE messages SET isRead=1 WHERE chat_id=? AND isRead=0
    public final SharedSQLiteStatement markChatReadStatement;

    // UPDATE messages SET isRead=1 WHERE message_group_id=? AND isRead=0
    public final app.db.a0 markGroupReadStatement;

    // UPDATE chats SET chatStatus=2 WHERE profile_id==?
    public final app.db.a0 chatStatusStatement;

    // DELETE FROM text_content WHERE text==''
    public final app.db.a0 deleteEmptyTextStatement;

    // DELETE FROM text_content WHERE message_id==?
    public final app.db.a0 deleteByKeyPool;

    // DELETE FROM attachments WHERE album_message_id==?
    public final app.db.a0 deleteByKeyStatement;

    // DELETE FROM locations WHERE messageId==?
    public final app.db.a0 deleteByNameStatement;

    // DELETE FROM quote_file WHERE quote_file_message_id==?
    public final app.db.a0 deleteByTokenStatement;

    // DELETE FROM quote_locations WHERE quote_location_message_id==?
    public final app.db.a0 deleteParticipantsStatement;

    // UPDATE quotes SET text='' WHERE quote_message_id==?
    public final app.db.a0 valueStatement;

    // UPDATE messages SET deleted=1 WHERE client_id==?
    public final app.db.a0 updateStatement;

    // UPDATE messages SET isEdited=1 WHERE client_id==?
    public final app.db.a0 stringStatement;

    // UPDATE messages SET isRead=1 WHERE client_id==?
    public final app.db.a0 markReadStatement;

    // UPDATE messages SET isRead=1 WHERE client_id==? AND isMine==1
    public final app.db.a0 markMineReadStatement;

    // UPDATE messages SET isRead=1, deleted=1 WHERE client_id==?
    public final app.db.a0 markReadDeletedStatement;

    // UPDATE text_content SET text=? WHERE message_id==?
    public final app.db.a0 twoValueStatement;

    // UPDATE quotes SET text=? WHERE parentMessageId==?
    public final app.db.a0 updateTwoStringsStatement;

    // UPDATE locations SET imagePath=?  WHERE messageId==?
    public final app.db.a0 setChatFieldsStatement;

    public MessageDaoImpl(app.db.RoomDatabase roomDatabase) {
        db = roomDatabase;
        database = roomDatabase;
        messageInsert = new EntityInsertionAdapter<ChatEntity>(roomDatabase) {
            @Override
            public final String createQuery() {
                return "INSERT OR REPLACE INTO `messages` (`client_id`,`senderId`,`chat_id`,`message_group_id`,`serverTimestamp`,`isEdited`,`isRead`,`isMine`,`sendStatus`,`forwarded`,`deleted`,`chatType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, ChatEntity entity) {
                bindMessage(statement, entity);
            }
        };
        messageUpdate = new EntityDeletionOrUpdateAdapter<ChatEntity>(roomDatabase) {
            @Override
            public final String createQuery() {
                return "UPDATE OR ABORT `messages` SET `client_id` = ?,`senderId` = ?,`chat_id` = ?,`message_group_id` = ?,`serverTimestamp` = ?,`isEdited` = ?,`isRead` = ?,`isMine` = ?,`sendStatus` = ?,`forwarded` = ?,`deleted` = ?,`chatType` = ? WHERE `client_id` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, ChatEntity entity) {
                bindMessage(statement, entity);
                bindText(statement, 13, entity.id);
            }
        };
        chatDeleteAdapter = new DeletionAdapter<ChatEntity>(roomDatabase) {
            @Override
            public final String createQuery() {
                return "DELETE FROM `messages` WHERE `client_id` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, ChatEntity entity) {
                bindText(statement, 1, entity.id);
            }
        };
        accountDeleteAdapter = new DeletionAdapter<AccountEntity>(roomDatabase) {
            @Override
            public final String createQuery() {
                return "DELETE FROM `attachments` WHERE `album_message_id` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, AccountEntity entity) {
                bindText(statement, 1, entity.messageId);
            }
        };
        systemMessageInsert = new EntityInsertionAdapter<SystemMessageDbEntity>(roomDatabase) {
            @Override
            public final String createQuery() {
                return "INSERT OR REPLACE INTO `system_messages` (`system_message_id`,`text`,`initializerId`,`memberId`,`type`) VALUES (?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, SystemMessageDbEntity entity) {
                bindText(statement, 1, entity.messageId);
                bindText(statement, 2, entity.text);
                statement.bindLong(3, entity.initializerId);
                statement.bindLong(4, entity.memberId);
                statement.bindLong(5, entity.type);
            }
        };
        textInsert = new TextContentInsert(roomDatabase);
        attachmentInsert = new AttachmentInsert(roomDatabase);
        attachmentUpdate = new AttachmentUpdate(roomDatabase);
        locationsInsert = new LocationsInsert(roomDatabase);
        quotesInsert = new QuotesInsert(roomDatabase);
        quoteFileInsert = new QuoteFileInsert(roomDatabase);
        quoteLocationsInsert = new QuoteLocationsInsert(roomDatabase);
        eventCrossRefInsert = new MessageEventCrossRefInsert(roomDatabase);
        eventDao = new EventDao2(roomDatabase);
        deleteByIdPool = new DeleteMessagesQuery(roomDatabase);
        markChatReadStatement = new MarkChatReadQuery(roomDatabase, true);
        markGroupReadStatement = new MarkGroupReadQuery(roomDatabase);
        chatStatusStatement = new ChatStatusUpdateQuery(roomDatabase);
        deleteEmptyTextStatement = new DeleteEmptyTextQuery(roomDatabase);
        deleteByKeyPool = new DeleteTextContentQuery(roomDatabase);
        deleteByKeyStatement = new DeleteAttachmentsQuery(roomDatabase);
        deleteByNameStatement = new DeleteLocationsQuery(roomDatabase);
        deleteByTokenStatement = new DeleteQuoteFileQuery(roomDatabase);
        deleteParticipantsStatement = new DeleteQuoteLocationsQuery(roomDatabase);
        valueStatement = new ClearQuoteTextQuery(roomDatabase);
        updateStatement = new MarkMessageDeletedQuery(roomDatabase);
        stringStatement = new MarkEditedQuery(roomDatabase);
        markReadStatement = new MarkMessageReadQuery(roomDatabase);
        markMineReadStatement = new MarkMineReadQuery(roomDatabase);
        markReadDeletedStatement = new MarkMessageReadDeletedQuery(roomDatabase);
        twoValueStatement = new UpdateTextQuery(roomDatabase);
        updateTwoStringsStatement = new UpdateQuoteTextQuery(roomDatabase);
        setChatFieldsStatement = new UpdateLocationImageQuery(roomDatabase);
    }

    /**
     * A delete adapter whose handle(entity) the one-statement callables call under its shrunken
     * name e(entity).
     */
    public abstract static class DeletionAdapter<T> extends EntityDeletionOrUpdateAdapter<T> {
        DeletionAdapter(RoomDatabase database) {
            super(database);
        }

        /** handle(entity): the number of rows deleted. */
        public final int e(T entity) {
            return handle(entity);
        }
    }

    static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    static void bindMessage(SupportSQLiteStatement statement, ChatEntity entity) {
        bindText(statement, 1, entity.id);
        statement.bindLong(2, entity.senderId);
        if (entity.chatId == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, entity.chatId);
        }
        if (entity.groupId == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, entity.groupId);
        }
        statement.bindDouble(5, entity.serverTimestamp);
        statement.bindLong(6, entity.isEdited ? 1 : 0);
        statement.bindLong(7, entity.isRead ? 1 : 0);
        statement.bindLong(8, entity.isMine ? 1 : 0);
        statement.bindLong(9, entity.sendStatus);
        statement.bindLong(10, entity.forwarded ? 1 : 0);
        statement.bindLong(11, entity.deleted ? 1 : 0);
        statement.bindLong(12, entity.chatType.ordinal());
    }

    // Runs one shared statement with the given arguments (String, Long or null) inside a transaction.
    final Unit execute(SharedSQLiteStatement shared, Object... args) {
        SupportSQLiteStatement statement = shared.acquire();
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                statement.bindNull(i + 1);
            } else if (arg instanceof Long) {
                statement.bindLong(i + 1, (Long) arg);
            } else {
                statement.bindString(i + 1, arg.toString());
            }
        }
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
            shared.release(statement);
        }
    }

    private Object executeSuspend(final SharedSQLiteStatement shared, Continuation<? super Unit> continuation,
                                  final Object... args) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                return execute(shared, args);
            }
        }, continuation);
    }

    private Object runSuspend(Callable<Unit> callable, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, callable, continuation);
    }

    private void runInTransaction(Runnable runnable) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            runnable.run();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    static ChatEntity readMessage(Cursor cursor) {
        String id = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "client_id"));
        long senderId = cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "senderId"));
        int chatIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "chat_id");
        Long chatId = cursor.isNull(chatIdColumn) ? null : cursor.getLong(chatIdColumn);
        int groupIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "message_group_id");
        Long groupId = cursor.isNull(groupIdColumn) ? null : cursor.getLong(groupIdColumn);
        double serverTimestamp = cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "serverTimestamp"));
        boolean isEdited = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isEdited")) != 0;
        boolean isRead = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isRead")) != 0;
        boolean isMine = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isMine")) != 0;
        int sendStatus = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "sendStatus"));
        boolean forwarded = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "forwarded")) != 0;
        boolean deleted = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "deleted")) != 0;
        ChatType chatType = ChatType.values()[cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "chatType"))];
        return new ChatEntity(id, senderId, chatId, groupId, serverTimestamp, isEdited, isRead, isMine, sendStatus,
                forwarded, deleted, chatType);
    }

    static String readString(Cursor cursor, String column) {
        int index = CursorUtil.getColumnIndex(cursor, column);
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }

    static TextMessageDbEntity readText(Cursor cursor) {
        String text = readString(cursor, "text");
        return text == null ? null : new TextMessageDbEntity(readString(cursor, "client_id"), text);
    }

    static AccountEntity readAttachment(Cursor cursor) {
        String messageId = readString(cursor, "album_message_id");
        if (messageId == null) {
            return null;
        }
        return new AccountEntity(cursor.getInt(cursor.getColumnIndexOrThrow("size")),
                cursor.getInt(cursor.getColumnIndexOrThrow("duration")),
                cursor.getLong(cursor.getColumnIndexOrThrow("attachmentId")), messageId,
                readString(cursor, "uti"), readString(cursor, "mimeType"), readString(cursor, "key"),
                readString(cursor, "fileName"), readString(cursor, "blurHash"), readString(cursor, "filePath"),
                cursor.getInt(cursor.getColumnIndexOrThrow("audioRecorded")) != 0);
    }

    static LocationDbEntity readLocation(Cursor cursor) {
        String messageId = readString(cursor, "messageId");
        if (messageId == null) {
            return null;
        }
        return new LocationDbEntity(messageId, readString(cursor, "locationId"), readString(cursor, "locationName"),
                readString(cursor, "address"), cursor.getDouble(cursor.getColumnIndexOrThrow("latitude")),
                cursor.getDouble(cursor.getColumnIndexOrThrow("longitude")), readString(cursor, "imagePath"));
    }

    static ProfileShortDbEntity readProfile(Cursor cursor) {
        int remoteIdColumn = cursor.getColumnIndexOrThrow("remoteId");
        if (cursor.isNull(remoteIdColumn)) {
            return null;
        }
        int deletedColumn = cursor.getColumnIndexOrThrow("profileDeleted");
        Boolean deleted = cursor.isNull(deletedColumn) ? null : cursor.getInt(deletedColumn) != 0;
        return new ProfileShortDbEntity(cursor.getLong(remoteIdColumn),
                new PersonName(readString(cursor, "firstName"), readString(cursor, "lastName")), deleted,
                new Avatar(readString(cursor, "original"), readString(cursor, "thumb")));
    }

    static GroupMessageDbEntity readGroupMessage(Cursor cursor) {
        ChatEntity message = readMessage(cursor);
        AccountEntity attachment = readAttachment(cursor);
        LocationDbEntity location = readLocation(cursor);
        return new GroupMessageDbEntity(message.id, message.senderId, message.chatId, message.groupId,
                message.serverTimestamp, message.isEdited, message.isRead, message.isMine, message.sendStatus,
                message.forwarded, message.deleted, readProfile(cursor), readString(cursor, "text"),
                attachment == null ? null : attachment.id, attachment == null ? null : attachment.name,
                attachment == null ? null : attachment.blurHash, attachment == null ? null : attachment.mimeType,
                attachment == null ? null : attachment.size, attachment == null ? null : attachment.uniformTypeId,
                attachment == null ? null : attachment.key, attachment == null ? null : attachment.filePath,
                attachment == null ? null : attachment.audioRecorded, attachment == null ? null : attachment.duration,
                location == null ? null : location.id, location == null ? null : location.name,
                location == null ? null : location.address, location == null ? null : location.latitude,
                location == null ? null : location.longitude, location == null ? null : location.imagePath, null);
    }

    // A message with its profile, text, attachment and location; every joined column is nullable.
    static final String MESSAGE_WITH_CONTENT = "SELECT messages.*, public_profiles.remoteId, public_profiles.firstName, public_profiles.lastName, public_profiles.deleted AS profileDeleted, public_profiles.original, public_profiles.thumb, text_content.text, attachments.album_message_id, attachments.id AS attachmentId, attachments.uti, attachments.mimeType, attachments.`key`, attachments.size, attachments.name AS fileName, attachments.blurHash, attachments.filePath, attachments.audioRecorded, attachments.duration, locations.messageId, locations.id AS locationId, locations.name AS locationName, locations.address, locations.latitude, locations.longitude, locations.imagePath FROM messages LEFT JOIN public_profiles ON remoteId = senderId LEFT JOIN text_content ON message_id = client_id LEFT JOIN attachments ON album_message_id = client_id LEFT JOIN locations ON messageId = client_id";

    private Cursor queryMessageWithContent(RoomSQLiteQuery query) {
        db.assertNotSuspendingTransaction();
        return DBUtil.query(db, query, false, null);
    }

    private RoomSQLiteQuery messageByIdQuery(String sql, String id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        bindText(query, 1, id);
        return query;
    }

    private static void bindText(RoomSQLiteQuery query, int index, String value) {
        if (value == null) {
            query.bindNull(index);
        } else {
            query.bindString(index, value);
        }
    }

    @Override
    public final void removeStale(long id) {
        // The unread messages of the chat id become read.
        db.assertNotSuspendingTransaction();
        execute(markChatReadStatement, id);
    }

    @Override
    public final ChatEntity findChat(String chatId) {
        return getMessageById(chatId);
    }

    public final ChatEntity getMessageById(String id) {
        RoomSQLiteQuery query = messageByIdQuery("SELECT * FROM messages WHERE client_id==?", id);
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            return cursor.moveToFirst() ? readMessage(cursor) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final Object updateChatTitle(String chatId, String title, Continuation<? super Unit> continuation) {
        return runSuspend(new SetChatFieldsTask(this, title, chatId), continuation);
    }

    @Override
    public final Object syncRecipients(String chatId, Continuation<? super Unit> continuation) {
        return runSuspend(new DeleteByKeyCallable2(this, chatId), continuation);
    }

    @Override
    public final Object countMessages(String chatId, long since, Continuation<? super Integer> continuation) {
        return RoomDatabaseKt.withTransaction(db, new MessagePositionFunction(this, chatId, since), continuation);
    }

    @Override
    public final void replaceChats(final ArrayList<Pair<ChatEntity, TextMessageDbEntity>> chats) {
        runInTransaction(new Runnable() {
            @Override
            public void run() {
                ChatSyncStoreKt.saveChatList(MessageDaoImpl.this, chats);
            }
        });
    }

    @Override
    public final void saveChats(ArrayList<ChatEntity> chats) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            messageInsert.insert(chats);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * A page of the chat with the profile profileId for the chat screen (whose pager is keyed on
     * the interlocutor, while messages.chat_id holds the chat's own id): its messages sent before
     * the time before, newest first, at most limit, each with its system message, text,
     * attachment, location and quote (MessageItemMapper.toListItems; the pager's next key is the
     * last one's time).
     */
    @Override
    public final ArrayList<MessageWithContent> listMessagesSince(long profileId, double before, int limit) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(MESSAGE_WITH_CONTENT
                + " WHERE chat_id==(SELECT _id FROM chats WHERE profile_id==?) AND serverTimestamp<?"
                + " ORDER BY serverTimestamp DESC LIMIT ?", 3);
        query.bindLong(1, profileId);
        query.bindDouble(2, before);
        query.bindLong(3, limit);
        Cursor cursor = queryMessageWithContent(query);
        try {
            ArrayList<MessageWithContent> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ChatEntity message = readMessage(cursor);
                result.add(new MessageWithContent(message, systemMessageOf(message.id), readText(cursor),
                        readAttachment(cursor), readLocation(cursor), quoteOf(message.id)));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * The system message stored for the message messageId, with the names of its initializer and
     * member as their stored profiles give them, or null.
     */
    private app.chat.model.SystemMessageWithProfileDbEntity systemMessageOf(String messageId) {
        RoomSQLiteQuery query = messageByIdQuery("SELECT * FROM system_messages WHERE system_message_id==?", messageId);
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            long initializerId = cursor.getLong(cursor.getColumnIndexOrThrow("initializerId"));
            long memberId = cursor.getLong(cursor.getColumnIndexOrThrow("memberId"));
            return new app.chat.model.SystemMessageWithProfileDbEntity(new SystemMessageDbEntity(messageId,
                    readString(cursor, "text"), initializerId, memberId,
                    cursor.getInt(cursor.getColumnIndexOrThrow("type"))), nameOf(initializerId), nameOf(memberId));
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** The name in the stored profile of the account id, or null when none is stored. */
    private PersonName nameOf(long profileId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT firstName, lastName FROM public_profiles WHERE remoteId==?", 1);
        query.bindLong(1, profileId);
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? new PersonName(cursor.getString(0), cursor.getString(1)) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** The state of the quoted message messageId (its deleted flag), or null when it is gone. */
    private quote.QuoteState quoteStateOf(String messageId) {
        RoomSQLiteQuery query = messageByIdQuery("SELECT deleted FROM messages WHERE client_id==?", messageId);
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            return cursor.moveToFirst() ? new quote.QuoteState(messageId, cursor.getInt(0) != 0) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** The quote the message messageId carries, with the quoted author's profile, or null. */
    private quote.QuoteWithProfile quoteOf(String messageId) {
        RoomSQLiteQuery query = messageByIdQuery("SELECT quotes.*, public_profiles.remoteId, public_profiles.firstName, "
                + "public_profiles.lastName, public_profiles.deleted AS profileDeleted, public_profiles.original, "
                + "public_profiles.thumb FROM quotes LEFT JOIN public_profiles ON remoteId = profileId "
                + "WHERE quote_message_id==?", messageId);
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            QuoteDbEntity quote = new QuoteDbEntity(messageId, readString(cursor, "parentMessageId"),
                    cursor.getLong(cursor.getColumnIndexOrThrow("profileId")), readString(cursor, "text"));
            return new quote.QuoteWithProfile(quote, readProfile(cursor), quoteStateOf(quote.parentMessageId), null, null);
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final Object retryFailedSend(final ChatEntity chat, Continuation<? super Unit> continuation) {
        return runSuspend(new Callable<Unit>() {
            @Override
            public Unit call() {
                db.beginTransaction();
                try {
                    messageUpdate.handle(chat);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final void insertMessage(final ChatEntity chat, final MessageContent content) {
        runInTransaction(new Runnable() {
            @Override
            public void run() {
                ChatSyncStoreKt.insertMessageContent(MessageDaoImpl.this, chat, content);
            }
        });
    }

    public final void insertMessage(ChatEntity chat) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            messageInsert.insert(chat);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public final Object updateMessageById(String id, Continuation<? super Unit> continuation) {
        return executeSuspend(markReadStatement, continuation, id);
    }

    @Override
    public final Object saveChat(ChatEntity chat, Continuation<? super Unit> continuation) {
        // Inserted when no message has its id yet, else updated.
        return RoomDatabaseKt.withTransaction(db, new DaoSwitchDelegate(2, this, chat), continuation);
    }

    @Override
    public final Object deleteMessage(String messageId, Continuation<? super Unit> continuation) {
        // Clears the content of the message and the quotes of it, then marks it deleted.
        return RoomDatabaseKt.withTransaction(db, new DaoSwitchDelegate(1, this, messageId), continuation);
    }

    @Override
    public final Object resetMessage(String messageId, Continuation<? super Unit> continuation) {
        return executeSuspend(markReadDeletedStatement, continuation, messageId);
    }

    @Override
    public final String normalizeName(String id) {
        RoomSQLiteQuery query = messageByIdQuery("SELECT client_id FROM messages WHERE client_id==?", id);
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final Object syncMessages(String messageId, String content, Continuation<? super Unit> continuation) {
        return runSuspend(new SetChatFieldsTask(this, content, messageId), continuation);
    }

    @Override
    public final Object updateDraft(String chatId, Continuation<? super Unit> continuation) {
        return executeSuspend(markMineReadStatement, continuation, chatId);
    }

    @Override
    public final Object markChatRead(String chatId, Continuation<? super Unit> continuation) {
        return runSuspend(new DeleteByTokenCallable(this, chatId), continuation);
    }

    @Override
    public final ArrayList<QuoteDbEntity> loadMessageIds(String chatId) {
        // The quotes that quote the message chatId.
        RoomSQLiteQuery query = messageByIdQuery("SELECT * FROM quotes WHERE parentMessageId==?", chatId);
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            int quoteMessageId = CursorUtil.getColumnIndexOrThrow(cursor, "quote_message_id");
            int parentMessageId = CursorUtil.getColumnIndexOrThrow(cursor, "parentMessageId");
            int profileId = CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
            int text = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            ArrayList<QuoteDbEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new QuoteDbEntity(cursor.isNull(quoteMessageId) ? null : cursor.getString(quoteMessageId),
                        cursor.isNull(parentMessageId) ? null : cursor.getString(parentMessageId),
                        cursor.getLong(profileId), cursor.isNull(text) ? null : cursor.getString(text)));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    private void insert(EntityInsertionAdapter adapter, Object entity) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            adapter.insert(entity);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final void insertLocation(LocationDbEntity location) {
        insert(locationsInsert, location);
    }

    @Override
    public final void insertReaction(QuoteDbEntity reaction) {
        insert(quotesInsert, reaction);
    }

    @Override
    public final void insertPoll(QuoteFileDbEntity poll) {
        insert(quoteFileInsert, poll);
    }

    @Override
    public final void flushQueue() {
        db.assertNotSuspendingTransaction();
        execute(deleteEmptyTextStatement);
    }

    @Override
    public final void insertSticker(QuoteLocationDbEntity sticker) {
        insert(quoteLocationsInsert, sticker);
    }

    @Override
    public final Object fetchRemoteChat(String chatId, Continuation<? super Unit> continuation) {
        return executeSuspend(markReadStatement, continuation, chatId);
    }

    @Override
    public final void insertLink(TextMessageDbEntity link) {
        insert(textInsert, link);
    }

    @Override
    public final void saveLinks(ArrayList<TextMessageDbEntity> links) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            textInsert.insert(links);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final void updateChat(ChatEntity chat) {
        insertMessage(chat);
    }

    @Override
    public final void linkParticipant(final ChatEntity chat, final SystemMessageDbEntity member) {
        runInTransaction(new Runnable() {
            @Override
            public void run() {
                messageInsert.insert(chat);
                systemMessageInsert.insert(member);
            }
        });
    }

    /**
     * A page of the group groupId for the group chat screen: its messages sent before the time
     * before, newest first, at most limit, each with its sender, content, system message, quote
     * and event (MessageItemMapper.toListItemsDetailed; the pager's next key is the last one's time).
     */
    @Override
    public final ArrayList<GroupMessageWithContentDbEntity> listChatsInRange(long groupId, double before, int limit) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(MESSAGE_WITH_CONTENT
                + " WHERE message_group_id==? AND serverTimestamp<? ORDER BY serverTimestamp DESC LIMIT ?", 3);
        query.bindLong(1, groupId);
        query.bindDouble(2, before);
        query.bindLong(3, limit);
        Cursor cursor = queryMessageWithContent(query);
        try {
            ArrayList<GroupMessageWithContentDbEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ChatEntity message = readMessage(cursor);
                AccountEntity attachment = readAttachment(cursor);
                LocationDbEntity location = readLocation(cursor);
                result.add(new GroupMessageWithContentDbEntity(message.id, message.chatId, message.groupId,
                        message.serverTimestamp, message.isEdited, message.isRead, message.isMine, message.sendStatus,
                        message.forwarded, message.deleted, readProfile(cursor), readString(cursor, "text"),
                        attachment == null ? null : attachment.id, attachment == null ? null : attachment.name,
                        attachment == null ? null : attachment.blurHash, attachment == null ? null : attachment.mimeType,
                        attachment == null ? null : attachment.size, attachment == null ? null : attachment.filePath,
                        attachment == null ? null : attachment.audioRecorded, attachment == null ? null : attachment.duration,
                        location == null ? null : location.id, location == null ? null : location.name,
                        location == null ? null : location.address, location == null ? null : location.latitude,
                        location == null ? null : location.longitude, location == null ? null : location.imagePath,
                        systemMessageOf(message.id), quoteOf(message.id), eventOf(message.id)));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** The event the message messageId announces, with its participants, or null. */
    private EventWithMessage eventOf(String messageId) {
        RoomSQLiteQuery crossRef = messageByIdQuery(
                "SELECT eventId FROM message_events_cross_ref WHERE event_message_id==?", messageId);
        long eventId;
        Cursor cursor = DBUtil.query(db, crossRef, false, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            eventId = cursor.getLong(0);
        } finally {
            cursor.close();
            crossRef.release();
        }
        f1.y query = f1.y.a(1, "SELECT * FROM events WHERE id=?");
        query.bindLong(1, eventId);
        EventWithParticipants found = (EventWithParticipants) new EventWithAttendeesQuery(eventDao, query).call();
        if (found == null || found.event == null) {
            return null;
        }
        return new EventWithMessage(new MessageEventCrossRef(messageId, eventId), found.event,
                new ArrayList<>(found.listOfParticipants));
    }

    @Override
    public final Object updateAccount(final AccountEntity account, Continuation<? super Unit> continuation) {
        return runSuspend(new Callable<Unit>() {
            @Override
            public Unit call() {
                db.beginTransaction();
                try {
                    attachmentUpdate.insert(account);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final void saveAccount(AccountEntity account) {
        insert(attachmentInsert, account);
    }

    @Override
    public final Object pruneCache(String chatId, Continuation<? super Unit> continuation) {
        return runSuspend(new DeleteByKeyCallable(this, chatId), continuation);
    }

    @Override
    public final Object refreshPreview(String chatId, Continuation<? super Unit> continuation) {
        return runSuspend(new SingleStringUpdateTask(this, chatId), continuation);
    }

    @Override
    public final int getSchemaVersion() {
        return db.getOpenHelper().getReadableDatabase().getVersion();
    }

    @Override
    public final Object deleteMessagesFor(String chatId, Continuation<? super Unit> continuation) {
        return runSuspend(new StringFieldUpdateTask(this, chatId), continuation);
    }

    @Override
    public final Object mergeChat(ChatEntity chat, Continuation<? super Unit> continuation) {
        return RoomDatabaseKt.withTransaction(db, new DaoSwitchDelegate(2, this, chat), continuation);
    }

    @Override
    public final String getChatTitle(String chatId) {
        RoomSQLiteQuery query = messageByIdQuery("SELECT text FROM text_content WHERE message_id==?", chatId);
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final ArrayList<String> listPendingIds(long accountId) {
        // The ids of the messages of the group accountId.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT client_id FROM messages WHERE message_group_id==?", 1);
        query.bindLong(1, accountId);
        db.assertNotSuspendingTransaction();
        return (ArrayList<String>) new StringListQuery(this, query).call();
    }

    @Override
    public final Integer getUnreadCount(String chatId, long since) {
        ChatEntity chat = findChat(chatId);
        return chat == null ? null : countMessagesAfter(chat.serverTimestamp, since, "message_group_id==?");
    }

    /**
     * The position of a message in the 1:1 chat with the profile profileId, as the chat screen's
     * jump to a quote looks it up (fetchUnreadCount): the number of its messages newer than timestamp.
     */
    public final Integer countGroupMessagesAfter(double timestamp, long profileId) {
        return countMessagesAfter(timestamp, profileId, "chat_id==(SELECT _id FROM chats WHERE profile_id==?)");
    }

    /** The number of messages of the group or chat that the condition picks by id newer than timestamp, or null without a row. */
    private Integer countMessagesAfter(double timestamp, long id, String condition) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT COUNT(*) FROM messages WHERE " + condition + " AND serverTimestamp>?", 2);
        query.bindLong(1, id);
        query.bindDouble(2, timestamp);
        db.assertNotSuspendingTransaction();
        return new IntResultQueryWithRelease(this, new f1.y(query)).call();
    }

    @Override
    public final Object reconcileChat(ChatEntity chat, long threshold, Continuation<? super Unit> continuation) {
        return RoomDatabaseKt.withTransaction(db, new UpdateMessageAndChatIdFunction(this, chat, threshold), continuation);
    }

    @Override
    public final void compactDatabase() {
        db.getOpenHelper().getWritableDatabase().execSQL("VACUUM");
    }

    @Override
    public final GroupMessageDbEntity getMediaInfo(String chatId) {
        RoomSQLiteQuery query = messageByIdQuery(MESSAGE_WITH_CONTENT + " WHERE client_id==?", chatId);
        Cursor cursor = queryMessageWithContent(query);
        try {
            return cursor.moveToFirst() ? readGroupMessage(cursor) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final void applyRemoteUpdate(final Event event, final String chatId) {
        final EventDbEntity entity = new EventDbEntity(event.id, event.creatorId, event.cover, event.title,
                event.link == null ? null : event.link.url, event.link == null ? null : event.link.title,
                event.linkForStreaming == null ? null : event.linkForStreaming.url,
                event.linkForStreaming == null ? null : event.linkForStreaming.title, event.description,
                event.startTime, event.endTime, event.location, event.eventStatus, event.joinEventStatus);
        runInTransaction(new Runnable() {
            @Override
            public void run() {
                eventDao.eventInsertAdapter.insert(entity);
                eventCrossRefInsert.insert(new MessageEventCrossRef(chatId, event.id));
            }
        });
    }

    @Override
    public final Object purgeOlderThan(long since, Continuation<? super Unit> continuation) {
        return executeSuspend(markChatReadStatement, continuation, since);
    }

    @Override
    public final Object resolveConflict(String chatId, String name, Continuation<? super Unit> continuation) {
        return runSuspend(new UpdateTwoStringsCallable(this, name, chatId), continuation);
    }

    @Override
    public final QuoteMessageDbEntity getChatStatus(String chatId) {
        RoomSQLiteQuery query = messageByIdQuery(MESSAGE_WITH_CONTENT + " WHERE client_id==?", chatId);
        Cursor cursor = queryMessageWithContent(query);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new QuoteMessageDbEntity(readMessage(cursor), readProfile(cursor), readText(cursor),
                    readAttachment(cursor), readLocation(cursor));
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final Object fetchPolls(long accountId, Continuation<? super Unit> continuation) {
        // The messages of the chat accountId are deleted.
        return runSuspend(new DeleteById(this, accountId), continuation);
    }

    @Override
    public final Object renameChat(String chatId, String name, Continuation<? super Unit> continuation) {
        return runSuspend(new TwoStringUpdateTask(this, name, chatId), continuation);
    }

    @Override
    public final void deleteChat(long id) {
        // The unread messages of the group id become read.
        db.assertNotSuspendingTransaction();
        execute(markGroupReadStatement, id);
    }

    @Override
    public final MessageWithContent getChatSettings(String chatId) {
        RoomSQLiteQuery query = messageByIdQuery(MESSAGE_WITH_CONTENT + " WHERE client_id==?", chatId);
        Cursor cursor = queryMessageWithContent(query);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new MessageWithContent(readMessage(cursor), null, readText(cursor), readAttachment(cursor),
                    readLocation(cursor), null);
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final Object fetchChatsSince(long since, Continuation<? super java.util.List<String>> continuation) {
        // The ids of the chat's unread messages, which the chat list's "read" reports to the server.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT client_id FROM messages WHERE chat_id==? AND isRead=0", 1);
        query.bindLong(1, since);
        return CoroutinesRoom.execute(db, false, new CancellationSignal(), new StringListQuery(this, query), continuation);
    }

    @Override
    public final Object fetchThumbnail(String chatId, Continuation<? super AccountEntity> continuation) {
        RoomSQLiteQuery query = messageByIdQuery("SELECT * FROM attachments WHERE album_message_id==?", chatId);
        return CoroutinesRoom.execute(db, false, new CancellationSignal(), new AttachmentByMessageQuery(this, new f1.y(query)),
                continuation);
    }

    @Override
    public final Object loadAttachments(String chatId, Continuation<? super Unit> continuation) {
        return runSuspend(new DeleteByNameCallable(this, chatId), continuation);
    }

    @Override
    public final Object upsertThread(String chatId, String title, Continuation<? super Unit> continuation) {
        // Edits the text of the message chatId and of the quotes of it.
        return RoomDatabaseKt.withTransaction(db, new DaoCallFunction(this, chatId, title, 1), continuation);
    }

    @Override
    public final Object reloadChat(String chatId, Continuation<? super Unit> continuation) {
        return runSuspend(new DeleteParticipantsByProfileCallable(this, chatId), continuation);
    }

    /** Clears the text of the message chatId, first step of clearing its content. */
    public final Object prepareChat(String chatId, Continuation<? super Unit> continuation) {
        return runSuspend(new DeleteByKey(this, chatId), continuation);
    }

    /** Marks the message chatId as edited. */
    public final Object lockChat(String chatId, Continuation<? super Unit> continuation) {
        return runSuspend(new StringValueUpdateTask(this, chatId), continuation);
    }

    /**
     * Gives the chat with the profile profileId the id chatId that the server answered a sent
     * message with, and by cascade its messages (the sent message is then stored under it).
     */
    public final Object scheduleRefresh(long profileId, long chatId, Continuation<? super Unit> continuation) {
        final long profile = profileId;
        final long newId = chatId;
        return runSuspend(new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement statement = db.compileStatement("UPDATE chats SET _id=? WHERE profile_id==?");
                statement.bindLong(1, newId);
                statement.bindLong(2, profile);
                db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    try {
                        statement.close();
                    } catch (java.io.IOException ignored) {
                    }
                }
            }
        }, continuation);
    }
}
