package app.chat.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.contact.ChatStatus;
import app.coroutines.AccountTypeConverter;
import app.data.entity.AccountItem;
import app.data.entity.ChatState;
import dbentity.PersonName;
import dbentity.ProfileShortDbEntity;
import groupdb.GroupPreviewDbEntity;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import app.data.StatusMapper;
import o.chappme.chapp.android.data.entity.accounts.Avatar;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabaseKt;
import text.StringUtils;

public final class ChatDao implements ChatRepository, ChatQueries {

    public final f1.t database;
    public final EntityInsertionAdapter insertChat;
    public final ChatUpdateAdapter updateChat;
    public final DeleteChatQuery deleteChat;
    public final MarkChatReadQuery markChatReadStatement;
    public final PinChatQuery pinChatStatement;
    // DELETE FROM messages WHERE chat_id==? (ChatRepository.clearHistory).
    public final DeleteMessagesQuery clearHistoryStatement;
    public final StatusMapper statusConverter = new StatusMapper(14);
    public final AccountTypeConverter typeConverter = new AccountTypeConverter(21);

    public ChatDao(f1.t roomDatabase) {
        database = roomDatabase;
        insertChat = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public final String createQuery() {
                return "INSERT OR REPLACE INTO `chats` (`profile_id`,`_id`,`chatStatus`,`is_muted`,`muted_till`,`updated_at`,`insertedAt`,`chat_is_read`,`pin`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement supportStatement, Object o) {
                ChatState chatState = (ChatState) o;
                supportStatement.bindLong(1, chatState.profileId);
                supportStatement.bindLong(2, chatState.id);
                ChatStatus chatStatus = chatState.chatStatus;
                supportStatement.bindLong(3, StatusMapper.toDbValue(chatStatus));
                Boolean isMuted = chatState.isMuted;
                if (isMuted == null) {
                    supportStatement.bindNull(4);
                } else {
                    supportStatement.bindLong(4, isMuted ? 1 : 0);
                }
                Long mutedTill = chatState.mutedTill;
                if (mutedTill == null) {
                    supportStatement.bindNull(5);
                } else {
                    supportStatement.bindLong(5, mutedTill);
                }
                supportStatement.bindLong(6, chatState.updatedAt);
                supportStatement.bindLong(7, chatState.insertedAt);
                supportStatement.bindLong(8, chatState.chatIsRead ? 1 : 0);
                supportStatement.bindLong(9, chatState.pin ? 1 : 0);
            }
        };
        new AtomicBoolean(false);

        updateChat = new ChatUpdateAdapter(roomDatabase) {
            @Override
            public final String createQuery() {
                return "UPDATE OR ABORT `chats` SET `profile_id` = ?,`_id` = ?,`chatStatus` = ?,`is_muted` = ?,`muted_till` = ?,`updated_at` = ?,`insertedAt` = ?,`chat_is_read` = ?,`pin` = ? WHERE `profile_id` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement supportStatement, Object o) {
                ChatState chatState = (ChatState) o;
                supportStatement.bindLong(1, chatState.profileId);
                supportStatement.bindLong(2, chatState.id);
                ChatStatus chatStatus = chatState.chatStatus;
                supportStatement.bindLong(3, StatusMapper.toDbValue(chatStatus));
                Boolean isMuted = chatState.isMuted;
                if (isMuted == null) {
                    supportStatement.bindNull(4);
                } else {
                    supportStatement.bindLong(4, isMuted ? 1 : 0);
                }
                Long mutedTill = chatState.mutedTill;
                if (mutedTill == null) {
                    supportStatement.bindNull(5);
                } else {
                    supportStatement.bindLong(5, mutedTill);
                }
                supportStatement.bindLong(6, chatState.updatedAt);
                supportStatement.bindLong(7, chatState.insertedAt);
                supportStatement.bindLong(8, chatState.chatIsRead ? 1 : 0);
                supportStatement.bindLong(9, chatState.pin ? 1 : 0);
                supportStatement.bindLong(10, chatState.profileId);
            }
        };

        deleteChat = new DeleteChatQuery(roomDatabase);
        markChatReadStatement = new MarkChatReadQuery(roomDatabase);
        pinChatStatement = new PinChatQuery(roomDatabase);
        clearHistoryStatement = new DeleteMessagesQuery(roomDatabase);
        new AtomicBoolean(false);
    }

    public final ArrayList loadChatItems(int accountType, ArrayList statusList) {
        StringBuilder query = StringUtils.builder("SELECT public_profiles.remoteId,"
                + "public_profiles.firstName, "
                + "public_profiles.lastName, "
                + "public_profiles.deleted, "
                + "public_profiles.thumb, "
                + "public_profiles.original, "
                + "chats._id, "
                + "chats.is_muted, "
                + "chats.chat_is_read, "
                + "chats.pin AS pinned, "
                + "text_content.text, "
                + "attachments.mimeType, "
                + "attachments.audioRecorded, "
                + "COUNT(CASE WHEN messages.isRead = 0 AND messages.isMine=0 THEN messages.client_id"
                + " ELSE NULL END) as countUnreadMessages, "
                + "MAX(messages.serverTimestamp) AS message_sent_time, "
                + "locations.messageId as locationMessageId "
                + "FROM chats "
                + "INNER JOIN public_profiles "
                + "ON public_profiles.remoteId = profile_id AND accountType=",
                "?", " INNER JOIN messages ON _id = chat_id AND messages.deleted==0 "
                        + "LEFT JOIN  text_content ON message_id = client_id "
                        + "LEFT JOIN  attachments ON album_message_id==client_id "
                        + "LEFT JOIN locations ON messageId = client_id "
                        + "WHERE chatStatus IN (");
        int countPlaceholders = statusList.size();
        h1.d_2.g(query, countPlaceholders);
        query.append(") GROUP BY chat_id");
        String sql = query.toString();
        f1.y statement = f1.y.a(countPlaceholders + 1, sql);
        statement.I(1, accountType);
        int index = 2;
        for (Integer status : (ArrayList<Integer>) statusList) {
            if (status == null) {
                statement.e0(index);
            } else {
                statement.I(index, status.intValue());
            }
            index++;
        }
        database.b();
        Cursor cursor = DBUtil.query(database, statement, false);
        ArrayList chatItems;
        try {
            chatItems = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long _id = cursor.getLong(6);
                Integer isMutedValue = cursor.isNull(7) ? null : cursor.getInt(7);
                Boolean isMuted = isMutedValue == null ? null : Boolean.valueOf(isMutedValue.intValue() != 0);

                boolean chatIsRead = cursor.getInt(8) != 0;
                boolean pinned = cursor.getInt(9) != 0;
                String text = cursor.isNull(10) ? null : cursor.getString(10);
                String mimeType = cursor.isNull(11) ? null : cursor.getString(11);
                Integer audioRecordedValue = cursor.isNull(12) ? null : cursor.getInt(12);
                Boolean audioRecorded = audioRecordedValue == null
                        ? null : Boolean.valueOf(audioRecordedValue.intValue() != 0);

                int countUnreadMessages = cursor.getInt(13);
                Long messageSentTime = cursor.isNull(14) ? null : Long.valueOf(cursor.getLong(14));
                String locationMessageId = cursor.isNull(15) ? null : cursor.getString(15);
                ProfileShortDbEntity pseudoProfile = null;
                // The profile is only built when at least one of its columns holds a value
                if (!cursor.isNull(0)
                        || !cursor.isNull(3)
                        || !cursor.isNull(1)
                        || !cursor.isNull(2)
                        || !cursor.isNull(4)
                        || !cursor.isNull(5)) {
                    long remoteId = cursor.getLong(0);
                    Integer deletedValue = cursor.isNull(3) ? null : cursor.getInt(3);
                    Boolean isProfileDeleted = deletedValue == null
                            ? null : Boolean.valueOf(deletedValue.intValue() != 0);

                    PersonName personName = null;
                    if (!cursor.isNull(1) || !cursor.isNull(2)) {
                        String profileFirstName = cursor.isNull(1) ? null : cursor.getString(1);
                        String profileLastName = cursor.isNull(2) ? null : cursor.getString(2);
                        personName = new PersonName(profileFirstName, profileLastName);
                    }
                    Avatar avatar = null;
                    if (!cursor.isNull(4) || !cursor.isNull(5)) {
                        String thumb = cursor.isNull(4) ? null : cursor.getString(4);
                        String original = cursor.isNull(5) ? null : cursor.getString(5);
                        avatar = new Avatar(original, thumb);
                    }
                    pseudoProfile = new ProfileShortDbEntity(remoteId,
                            personName,
                            isProfileDeleted,
                            avatar);
                }

                chatItems.add(new AccountItem(pseudoProfile,
                        _id,
                        isMuted,
                        chatIsRead,
                        pinned,
                        countUnreadMessages,
                        locationMessageId,
                        mimeType,
                        audioRecorded,
                        text,
                        messageSentTime));
            }
        } finally {
            cursor.close();
            statement.k();
        }
        return chatItems;
    }

    public final Object countUnreadChats(int accountType, UnreadAllChatCountContinuation continuation) {
        return countDirectChats(accountType, (Continuation) continuation);
    }

    /** Unread direct chats of the account type (ChatRepository.countDirectChats). */
    public final Object countDirectChats(int accountType, Continuation continuation) {
        f1.y statement = f1.y.a(1, "SELECT count(*) "
                + "FROM (SELECT * FROM chats "
                + "INNER JOIN messages "
                + "ON _id==chat_id "
                + "INNER JOIN public_profiles "
                + "ON profile_id == remoteId "
                + "WHERE (chat_is_read = 0 OR (isRead = 0 AND isMine=0)) "
                + "AND accountType = ? GROUP BY _id)");
        statement.I(1, accountType);
        CancellationSignal signal = new CancellationSignal();
        return f1.f_2.d(database, false, signal, new OptionalIntQuery(this, statement), continuation);
    }

    @Override
    public final Object countItems(int accountType, UnreadAllChatCountContinuation continuation) {
        return countGroups(accountType, (Continuation) continuation);
    }

    /** Unread groups of the account type (ChatRepository.countGroups). */
    public final Object countGroups(int accountType, Continuation continuation) {
        f1.y statement = f1.y.a(1, "SELECT count(*) "
                + "FROM(SELECT * FROM groups "
                + "INNER JOIN messages "
                + "ON group_id==message_group_id "
                + "WHERE (group_is_read==0 OR (isRead = 0 AND isMine=0)) "
                + "AND group_account_type = ? "
                + "GROUP BY group_id)");
        statement.I(1, accountType);
        CancellationSignal signal = new CancellationSignal();
        return f1.f_2.d(database, false, signal, new ExistsIntQuery(this, statement), continuation);
    }

    @Override
    public final List loadMembersByIds(int accountType, long accountId, ArrayList statusList) {
        database.c();
        List descendingTimeList;
        try {
            ArrayList groups = loadGroups(accountType, accountId);
            List groupsList = CollectionsKt.plus(loadChatItems(accountType, statusList), groups);
            List descendingPositionList = CollectionsKt.sortedWith(groupsList, new DescendingByPositionComparator<>());
            descendingTimeList = CollectionsKt.sortedWith(descendingPositionList, new DescendingByTimeComparator<>());
            database.p();
        } finally {
            database.l();
        }
        return descendingTimeList;
    }

    @Override
    public final Object updateMemberRole(long chatId, long remoteId, ContinuationImpl continuation) {
        return RoomDatabaseKt.withTransaction(database, new ContactIdsLambda(this, chatId, remoteId), continuation);
    }

    @Override
    public final Object sendGroupMessage(int accountType, long accountId, String groupName, SearchAllChatsContinuation continuation) {
        return searchChat(accountType, accountId, groupName, (Continuation) continuation);
    }

    /** The account's groups whose name matches (ChatRepository.searchChat). */
    public final Object searchChat(int accountType, long accountId, String groupName, Continuation continuation) {
        f1.y statement = f1.y.a(3, "SELECT groups.group_id, "
                + "groups.name, "
                + "groups.thumb, "
                + "groups.pinned, "
                + "groups.group_muted, "
                + "groups.group_is_read, "
                + "groups.groupType, "
                + "locations.messageId AS locationMessageId, "
                + "attachments.mimeType, "
                + "attachments.audioRecorded, "
                + "public_profiles.firstName, "
                + "public_profiles.lastName, "
                + "text_content.text, "
                + "message_events_cross_ref.eventId, "
                + "MAX(messages.serverTimestamp) AS message_sent_time, "
                + "COUNT(CASE WHEN messages.isRead = 0 AND messages.isMine=0 AND messages.deleted==0 THEN messages.client_id"
                + " ELSE NULL END) as countUnreadMessages,\n"
                + "messages.isMine AS isMineLastMessage "
                + "FROM groups "
                + "INNER JOIN group_member ON group_id = groupId "
                + "LEFT JOIN messages ON group_id = message_group_id "
                + "LEFT JOIN text_content ON message_id = client_id "
                + "LEFT JOIN public_profiles ON senderId==remoteId "
                + "LEFT JOIN attachments ON album_message_id==client_id "
                + "LEFT JOIN locations ON messageId = client_id "
                + "LEFT JOIN message_events_cross_ref ON event_message_id = client_id "
                + "WHERE group_account_type=? AND accountId=? AND groups.name LIKE ? GROUP BY message_group_id");
        statement.I(1, accountType);
        statement.I(2, accountId);
        if (groupName == null) {
            statement.e0(3);
        } else {
            statement.s(3, groupName);
        }
        CancellationSignal signal = new CancellationSignal();
        return f1.f_2.d(database, false, signal, new LoadAccountsQuery(this, statement), continuation);
    }

    public final ArrayList loadGroups(int accountType, long accountId) {
        f1.y statement = f1.y.a(2, "SELECT groups.group_id, "
                + "groups.name, "
                + "groups.thumb, "
                + "groups.pinned, "
                + "groups.group_muted, "
                + "groups.group_is_read, "
                + "groups.groupType, "
                + "locations.messageId AS locationMessageId, "
                + "attachments.mimeType, "
                + "attachments.audioRecorded, "
                + "public_profiles.firstName, "
                + "public_profiles.lastName, "
                + "text_content.text, "
                + "message_events_cross_ref.eventId, "
                + "MAX(messages.serverTimestamp) AS message_sent_time, "
                + "COUNT(CASE WHEN messages.isRead = 0 AND messages.isMine=0 AND "
                + "messages.deleted==0 THEN messages.client_id ELSE NULL END) as countUnreadMessages,\n"
                + "messages.isMine AS isMineLastMessage "
                + "FROM groups INNER JOIN group_member ON group_id = groupId AND accountId=? LEFT JOIN messages ON group_id = message_group_id "
                + "LEFT JOIN text_content ON message_id = client_id "
                + "LEFT JOIN public_profiles ON senderId==remoteId "
                + "LEFT JOIN attachments ON album_message_id==client_id "
                + "LEFT JOIN locations ON messageId = client_id "
                + "LEFT JOIN message_events_cross_ref ON event_message_id = client_id "
                + "WHERE group_account_type=? "
                + "GROUP BY message_group_id");

        statement.I(1, accountId);
        statement.I(2, accountType);

        database.b();
        Cursor cursor = DBUtil.query(database, statement, false);
        try {
            ArrayList groupList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long groupId = cursor.getLong(0);
                String name = cursor.isNull(1) ? null : cursor.getString(1);
                String thumb = cursor.isNull(2) ? null : cursor.getString(2);
                boolean pinned = cursor.getInt(3) != 0;
                Integer groupMutedValue = cursor.isNull(4) ? null : cursor.getInt(4);
                Boolean groupMuted = groupMutedValue == null
                        ? null : Boolean.valueOf(groupMutedValue.intValue() != 0);
                boolean groupIsRead = cursor.getInt(5) != 0;
                int groupType = AccountTypeConverter.fromDbValue(cursor.getInt(6));
                String locationMessageId = cursor.isNull(7) ? null : cursor.getString(7);
                String mimeType = cursor.isNull(8) ? null : cursor.getString(8);
                Integer audioRecordedValue = cursor.isNull(9) ? null : cursor.getInt(9);
                Boolean audioRecorded = audioRecordedValue == null
                        ? null : Boolean.valueOf(audioRecordedValue.intValue() != 0);
                String firstName = cursor.isNull(10) ? null : cursor.getString(10);
                String lastName = cursor.isNull(11) ? null : cursor.getString(11);
                String messageText = cursor.isNull(12) ? null : cursor.getString(12);
                Long eventId = cursor.isNull(13) ? null : Long.valueOf(cursor.getLong(13));
                Long messageSentTime = cursor.isNull(14) ? null : Long.valueOf(cursor.getLong(14));
                int countUnreadMessages = cursor.getInt(15);
                boolean isMineLastMessage = cursor.getInt(16) != 0;

                groupList.add(new GroupPreviewDbEntity(groupId, name, thumb, pinned, groupMuted, groupIsRead, groupType, firstName, lastName, isMineLastMessage, eventId, audioRecorded, countUnreadMessages, locationMessageId, mimeType, messageText, messageSentTime));
            }
            return groupList;
        } finally {
            cursor.close();
            statement.k();
        }
    }

    @Override
    public final kotlinx.coroutines.flow.Flow observeUnreadCount(int accountType, long accountId) {
        f1.y statement = f1.y.a(2, "SELECT groups" +
                ".group_id, " +
                "groups.name, " +
                "groups.thumb, " +
                "groups.pinned, " +
                "groups" +
                ".group_muted, " +
                "groups.group_is_read, " +
                "groups.groupType, " +
                "locations" +
                ".messageId AS locationMessageId," +
                " attachments.mimeType, attachments.audioRecorded, " +
                "public_profiles" +
                ".firstName, " +
                "public_profiles.lastName, " +
                "text_content.text, " +
                "message_events_cross_ref.eventId, " +
                "MAX(messages.serverTimestamp) AS message_sent_time, " +
                "COUNT(CASE WHEN " +
                "messages.isRead = 0 AND messages.isMine=0 AND messages.deleted==0 THEN messages.client_id ELSE NULL END) as countUnreadMessages,\n" +
                "messages.isMine AS isMineLastMessage FROM " +
                "groups " +
                "INNER JOIN group_member ON group_id = groupId LEFT JOIN messages ON group_id = message_group_id " +
                "LEFT JOIN " +
                "text_content ON message_id = client_id " +
                "LEFT JOIN public_profiles ON senderId==remoteId " +
                "LEFT JOIN attachments ON album_message_id==client_id " +
                "LEFT JOIN locations ON messageId = client_id " +
                "LEFT JOIN message_events_cross_ref ON event_message_id = client_id " +
                "WHERE " +
                "group_account_type=? " +
                "AND " +
                "accountId=? GROUP BY message_group_id");
        statement.I(1, accountType);
        statement.I(2, accountId);
        return f1.f_2.a(database, false, new String[]{"groups", "group_member", "messages", "text_content", "public_profiles", "attachments", "locations", "message_events_cross_ref"}, new EventRowsLoader(this, statement));
    }

    @Override
    public final Object getChatsByStatus(int accountType, ArrayList statusList, Continuation continuation) {
        StringBuilder sb = StringUtils.builder("SELECT `profile_id`, `_id`, `chatStatus`, `is_muted`, `muted_till`, `updated_at`, `insertedAt`, `chat_is_read`, `pin` FROM (SELECT * FROM chats INNER JOIN public_profiles ON public_profiles.remoteId = profile_id WHERE accountType=",
                "?",
                " AND chatStatus IN (");
        int size = statusList.size();
        h1.d_2.g(sb, size);
        sb.append("))");
        String sql = sb.toString();
        f1.y statement = f1.y.a(size + 1, sql);
        statement.I(1, accountType);
        int index = 2;
        for (Integer status : (ArrayList<Integer>) statusList) {
            if (status == null) {
                statement.e0(index);
            } else {
                statement.I(index, status.intValue());
            }
            index++;
        }
        CancellationSignal signal = new CancellationSignal();
        return f1.f_2.d(database, true, signal, new AccountListQuery(this, statement), continuation);
    }

    @Override
    public final Object renameGroup(int accountType, ArrayList statusList, String query, Continuation continuation) {
        return renameChats(accountType, statusList, query, (Continuation) continuation);
    }

    /** The sharing chat list filtered by name (ChatRepository.renameChats). */
    public final Object renameChats(int accountType, ArrayList statusList, String query, Continuation continuation) {
        StringBuilder sb = StringUtils.builder("SELECT `profileId`, `firstName`, `lastName`, `imageUrl`, `messageSentTime` FROM (SELECT remoteId as profileId, _id, firstName, lastName, thumb as imageUrl, MAX(serverTimestamp) as messageSentTime FROM chats INNER JOIN public_profiles ON public_profiles.remoteId = profile_id LEFT JOIN messages ON _id == chat_id WHERE accountType=", "?", " AND chatStatus IN (");
        int size = statusList.size();
        h1.d_2.g(sb, size);
        sb.append(") AND (firstName LIKE ");
        sb.append("?");
        sb.append(" OR lastName LIKE ");
        sb.append("?");
        sb.append(") GROUP BY remoteId)");
        String sql = sb.toString();
        int lastNameIndex = size + 3;
        f1.y statement = f1.y.a(lastNameIndex, sql);
        statement.I(1, accountType);
        int n = 2;
        for (Integer status : (ArrayList<Integer>) statusList) {
            if (status == null) {
                statement.e0(n);
            } else {
                statement.I(n, status.intValue());
            }
            n++;
        }
        int firstNameIndex = size + 2;
        if (query == null) {
            statement.e0(firstNameIndex);
        } else {
            statement.s(firstNameIndex, query);
        }
        if (query == null) {
            statement.e0(lastNameIndex);
        } else {
            statement.s(lastNameIndex, query);
        }
        CancellationSignal signal = new CancellationSignal();
        return f1.f_2.d(database, false, signal, new SummaryListAltQuery(this, statement), continuation);
    }

    @Override
    public final Object removeMembers(int accountType, ArrayList statusList, Continuation continuation) {
        return archiveChats(accountType, statusList, (Continuation) continuation);
    }

    /** The sharing chat list (ChatRepository.archiveChats). */
    public final Object archiveChats(int accountType, ArrayList statusList, Continuation continuation) {
        StringBuilder b0 = StringUtils.builder("SELECT `profileId`, `firstName`, `lastName`, `imageUrl`, `messageSentTime` FROM (SELECT remoteId as profileId, _id, firstName, lastName, thumb as imageUrl, MAX(serverTimestamp) as messageSentTime FROM chats INNER JOIN public_profiles ON public_profiles.remoteId = profile_id LEFT JOIN messages ON _id == chat_id WHERE accountType=",
                "?",
                " AND chatStatus IN (");
        int size = statusList.size();
        h1.d_2.g(b0, size);
        b0.append(") GROUP BY remoteId)");
        String str = b0.toString();
        f1.y alphabeticalQuery = f1.y.a(size + 1, str);
        alphabeticalQuery.I(1, accountType);
        int i2 = 2;
        for (Integer status : (ArrayList<Integer>) statusList) {
            if (status == null) {
                alphabeticalQuery.e0(i2);
            } else {
                alphabeticalQuery.I(i2, status.intValue());
            }
            i2++;
        }
        CancellationSignal signal = new CancellationSignal();
        return f1.f_2.d(database,
                false,
                signal,
                new SummaryListQuery(this, alphabeticalQuery),
                continuation);
    }

    public final Object searchChatsByName(int accountType, List statusList, String query, SearchAllChatsContinuation continuation) {
        return searchChats(accountType, statusList, query, (Continuation) continuation);
    }

    /** Chats of the given statuses whose profile name matches (ChatRepository.searchChats). */
    public final Object searchChats(int accountType, List statusList, String query, Continuation continuation) {
        StringBuilder b0 = StringUtils.builder("SELECT public_profiles.remoteId," +
                "public_profiles.firstName, " +
                "public_profiles.lastName, " +
                "public_profiles.deleted, " +
                "public_profiles.thumb, " +
                "public_profiles.original, " +
                "chats._id, " +
                "chats.is_muted, " +
                "chats.chat_is_read, " +
                "chats.pin AS pinned, " +
                "text_content.text, " +
                "attachments.mimeType, " +
                "attachments.audioRecorded, " +
                "COUNT(CASE WHEN messages.isRead = 0 AND messages.isMine=0 THEN messages.client_id " +
                "ELSE NULL END) as countUnreadMessages, " +
                "MAX(messages.serverTimestamp) AS message_sent_time, " +
                "locations.messageId as locationMessageId " +
                "FROM chats " +
                "INNER JOIN public_profiles " +
                "ON public_profiles.remoteId = profile_id " +
                "AND accountType=", "?", " " +
                "INNER JOIN messages ON _id = chat_id " +
                "AND messages.deleted==0 " +
                "LEFT JOIN  text_content ON message_id = client_id " +
                "LEFT JOIN  attachments ON album_message_id==client_id " +
                "LEFT JOIN locations ON messageId = client_id " +
                "WHERE chatStatus IN (");
        int size = statusList.size();
        h1.d_2.g(b0, size);
        b0.append(") AND (public_profiles.firstName LIKE ");
        b0.append("?");
        b0.append(" OR public_profiles.lastName LIKE ");
        b0.append("?");
        b0.append(") GROUP BY chat_id");
        String sql = b0.toString();
        int lastNameIndex = size + 3;
        f1.y alphabeticalQuery = f1.y.a(lastNameIndex, sql);
        alphabeticalQuery.I(1, accountType);
        int n = 2;
        for (Integer status : (List<Integer>) statusList) {
            if (status == null) {
                alphabeticalQuery.e0(n);
            } else {
                alphabeticalQuery.I(n, status.intValue());
            }
            n += 1;
        }
        int firstNameIndex = size + 2;
        if (query == null) {
            alphabeticalQuery.e0(firstNameIndex);
        } else {
            alphabeticalQuery.s(firstNameIndex, query);
        }
        if (query == null) {
            alphabeticalQuery.e0(lastNameIndex);
        } else {
            alphabeticalQuery.s(lastNameIndex, query);
        }
        CancellationSignal signal = new CancellationSignal();
        return f1.f_2.d(database, false, signal, new QueryAccountListCopyCallable(this, alphabeticalQuery), continuation);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow observeConversation(int accountType) {
        f1.y statement = f1.y.a(1, "SELECT count(*) "
                + "FROM(SELECT * FROM groups INNER JOIN messages ON group_id==message_group_id "
                + "WHERE (group_is_read==0 OR (isRead = 0 AND isMine=0)) AND group_account_type = ? "
                + "GROUP BY group_id)");
        statement.I(1, accountType);
        return f1.f_2.a(database, false, new String[]{"groups", "messages"}, new IntResultQuery(this, statement));
    }

    @Override
    public final Object markAsRead(long id, ContinuationImpl continuation) {
        return f1.f_2.c(database, new LongUpdateTask(this, id), continuation);
    }

    @Override
    public final Object saveMessage(ChatState state, ContinuationImpl continuation) {
        return f1.f_2.c(database, new ProfileDeleteTask2(this, state), continuation);
    }

    @Override
    public final Object insertMessage(ChatState state, ContinuationImpl continuation) {
        return f1.f_2.c(database, new InsertChatCallable(this, state), continuation);
    }

    @Override
    public final ArrayList getAccountIds(long currentTime) {
        f1.y statement = f1.y.a(1, "SELECT profile_id FROM chats WHERE is_muted==1 AND muted_till <=?");
        statement.I(1, currentTime);
        database.b();
        Cursor cursor = DBUtil.query(database, statement, false);
        ArrayList ids;
        try {
            ids = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ids.add(cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0)));
            }
        } finally {
            cursor.close();
            statement.k();
        }
        return ids;
    }

    @Override
    public final Object setMuted(long chatId, boolean persistState, Continuation continuation) {
        return f1.f_2.c(database, new FlagAndIdUpdateTask(this, persistState, chatId), continuation);
    }

    @Override
    public final Object createGroup(int accountType, long groupId, ArrayList idList, String name, Continuation continuation) {
        return RoomDatabaseKt.withTransaction(database, new ContactBatchLambda(this, accountType, groupId, idList, name), continuation);
    }

    @Override
    public final Object getUnreadCount(int accountType, Continuation<? super Integer> continuation) {
        return RoomDatabaseKt.withTransaction(database, new ContactDaoLambda(this, accountType), continuation);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow observeGroup(int accountType) {
        f1.y statement = f1.y.a(1, "SELECT count(*) " +
                "FROM (SELECT * FROM chats " +
                "INNER JOIN messages " +
                "ON _id==chat_id " +
                "INNER JOIN public_profiles " +
                "ON profile_id == remoteId " +
                "WHERE (chat_is_read = 0 OR (isRead = 0 AND isMine=0)) " +
                "AND accountType = ? GROUP BY _id)");
        statement.I(1, accountType);
        return f1.f_2.a(database, false, new String[]{"chats", "messages", "public_profiles"}, new SingleIntQuery(this, statement));
    }

    @Override
    public final Object updateNotificationSetting(long chatId, boolean enabled, Continuation continuation) {
        return f1.f_2.c(database, new UpdateFlagByIdCallable(this, enabled, chatId), continuation);
    }

    @Override
    public final Object removeParticipant(long id, ContinuationImpl continuation) {
        f1.y statement = f1.y.a(1, "SELECT _id FROM chats WHERE profile_id==?");
        statement.I(1, id);
        CancellationSignal signal = new CancellationSignal();
        return f1.f_2.d(database, true, signal, new SingleLongQuery(this, statement), continuation);
    }

    public final Object getChatById(long id, InsertChatIfNotExistContinuation continuation) {
        return findChat(id, (Continuation) continuation);
    }

    /** The chat with this _id, or null (ChatRepository.findChat). */
    public final Object findChat(long id, Continuation continuation) {
        f1.y b0 = f1.y.a(1, "SELECT * " +
                "FROM chats " +
                "WHERE _id==?");
        b0.I(1, id);
        CancellationSignal signal = new CancellationSignal();
        return f1.f_2.d(database, true, signal, new ChatRowQuery(this, b0), continuation);
    }

    @Override
    public final Object sendByEventId(long profileId, Continuation continuation) {
        f1.y b0 = f1.y.a(1, "SELECT * FROM chats WHERE profile_id==?");
        b0.I(1, profileId);
        CancellationSignal signal = new CancellationSignal();
        return f1.f_2.d(database, true, signal, new ChatMuteStateLoader(this, b0), continuation);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow observeMembers(int accountType, ArrayList statusList) {
        StringBuilder b0 = StringUtils.builder("SELECT public_profiles.remoteId," +
                "public_profiles.firstName, public_profiles.lastName, " +
                "public_profiles.deleted, " +
                "public_profiles.thumb, " +
                "public_profiles.original, " +
                "chats._id, " +
                "chats.is_muted, " +
                "chats.chat_is_read, " +
                "chats.pin AS pinned, " +
                "text_content.text, " +
                "attachments.mimeType, " +
                "attachments.audioRecorded, " +
                "COUNT(CASE WHEN messages.isRead = 0 AND messages.isMine=0 THEN messages.client_id " +
                "ELSE NULL END) as countUnreadMessages, " +
                "MAX(messages.serverTimestamp) AS message_sent_time, " +
                "locations.messageId as locationMessageId " +
                "FROM chats " +
                "INNER JOIN public_profiles " +
                "ON public_profiles.remoteId = profile_id " +
                "INNER JOIN messages ON _id = chat_id" +
                " LEFT JOIN  text_content ON message_id = client_id " +
                "LEFT JOIN  attachments ON album_message_id==client_id " +
                "LEFT JOIN locations ON messageId = client_id " +
                "WHERE accountType=", "?", " " +
                "AND chatStatus IN (");
        int size = statusList.size();
        h1.d_2.g(b0, size);
        b0.append(") AND messages.deleted==0 GROUP BY chat_id");
        String sql = b0.toString();
        f1.y alphabeticalQuery = f1.y.a(size + 1, sql);
        alphabeticalQuery.I(1, accountType);
        int n = 2;
        for (Integer status : (ArrayList<Integer>) statusList) {
            if (status == null) {
                alphabeticalQuery.e0(n);
            } else {
                alphabeticalQuery.I(n, status.intValue());
            }
            n += 1;
        }
        return f1.f_2.a(database,
                false,
                new String[]{"chats", "public_profiles", "messages", "text_content", "attachments", "locations"},
                new QueryAccountListCallable(this, alphabeticalQuery));
    }

    // ---- ChatRepository (Kotlin) declares the generated queries under other names; each of its
    // methods below hands on to the query of the same parameters above, or, where the recovered
    // class has none, runs its own statement on the chats table. ----

    /** The chats row columns in table order, as the chat readers below read them by position. */
    private static final String CHAT_COLUMNS = "chats.`profile_id`, chats.`_id`, chats.`chatStatus`, chats.`is_muted`, "
            + "chats.`muted_till`, chats.`updated_at`, chats.`insertedAt`, chats.`chat_is_read`, chats.`pin`";

    static ChatState readChat(Cursor cursor) {
        return new ChatState(cursor.getLong(0), cursor.getLong(1), StatusMapper.toChatStatus(cursor.getInt(2)),
                cursor.isNull(3) ? null : cursor.getInt(3) != 0, cursor.isNull(4) ? null : cursor.getLong(4),
                cursor.getLong(5), cursor.getLong(6), cursor.getInt(7) != 0, cursor.getInt(8) != 0);
    }

    /**
     * Reads every chats row of the query. The query stays acquired for later runs (a flow runs
     * it on each change) and goes back to Room's pool when this is collected.
     */
    final class ChatRowsQuery implements Callable<List<ChatState>> {
        final f1.y query;

        ChatRowsQuery(f1.y query) {
            this.query = query;
        }

        @Override
        public List<ChatState> call() {
            Cursor cursor = DBUtil.query(database, query, false);
            try {
                ArrayList<ChatState> rows = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    rows.add(readChat(cursor));
                }
                return rows;
            } finally {
                cursor.close();
            }
        }

        @Override
        protected void finalize() {
            query.release();
        }
    }

    /** Deletes the chat, as ChatQueries.markAsRead does (ChatsRepositoryImpl.deleteChat calls it). */
    public final Object markAsRead(long chatId, Continuation continuation) {
        return f1.f_2.c(database, new LongUpdateTask(this, chatId), continuation);
    }

    /** DELETE FROM chats WHERE _id==? */
    public final Object deleteChat(long chatId, Continuation continuation) {
        return f1.f_2.c(database, new LongUpdateTask(this, chatId), continuation);
    }

    /** Deletes the chat's messages (DELETE FROM messages WHERE chat_id==?). */
    public final Object clearHistory(final long chatId, Continuation continuation) {
        return f1.f_2.c(database, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement statement = clearHistoryStatement.a();
                statement.bindLong(1, chatId);
                database.c();
                try {
                    statement.executeUpdateDelete();
                    database.p();
                    return Unit.INSTANCE;
                } finally {
                    database.l();
                    clearHistoryStatement.c(statement);
                }
            }
        }, continuation);
    }

    /** UPDATE OR ABORT of the chats row (saveMessage). */
    public final Object updateChat(ChatState chat, Continuation continuation) {
        return f1.f_2.c(database, new ProfileDeleteTask2(this, chat), continuation);
    }

    /** INSERT OR REPLACE of the chats row (insertMessage). */
    public final Object insertChat(ChatState chat, Continuation continuation) {
        return f1.f_2.c(database, new InsertChatCallable(this, chat), continuation);
    }

    /** UPDATE chats SET pin=? WHERE profile_id==? (updateNotificationSetting). */
    public final Object setPinned(long chatId, boolean pinned, Continuation continuation) {
        return updateNotificationSetting(chatId, pinned, continuation);
    }

    /** The account type's chats, as a flow that reruns on each change of chats or profiles. */
    public final kotlinx.coroutines.flow.Flow observeChats(int accountType) {
        f1.y query = f1.y.a(1, "SELECT " + CHAT_COLUMNS + " FROM chats INNER JOIN public_profiles "
                + "ON public_profiles.remoteId = chats.profile_id WHERE accountType=?");
        query.I(1, accountType);
        return f1.f_2.a(database, false, new String[]{"chats", "public_profiles"}, new ChatRowsQuery(query));
    }

    /** The count of unread direct chats of the account type, as a flow (observeGroup). */
    public final kotlinx.coroutines.flow.Flow observeUnreadCount(int accountType) {
        return observeGroup(accountType);
    }

    /** The chat list items of the statuses (loadMembersByIds). */
    public final List loadChatsByIds(int accountType, long accountId, ArrayList statusList) {
        return loadMembersByIds(accountType, accountId, statusList);
    }

    /** The account type's chat with this _id, or null, as a flow. */
    public final kotlinx.coroutines.flow.Flow observeChat(int accountType, long chatId) {
        f1.y query = f1.y.a(2, "SELECT " + CHAT_COLUMNS + " FROM chats INNER JOIN public_profiles "
                + "ON public_profiles.remoteId = chats.profile_id WHERE accountType=? AND chats._id==?");
        query.I(1, accountType);
        query.I(2, chatId);
        final ChatRowsQuery rows = new ChatRowsQuery(query);
        return f1.f_2.a(database, false, new String[]{"chats", "public_profiles"}, new Callable<ChatState>() {
            @Override
            public ChatState call() {
                List<ChatState> list = rows.call();
                return list.isEmpty() ? null : list.get(0);
            }
        });
    }

    /** The profile ids of the chats muted until a time at or before this one (getAccountIds). */
    public final ArrayList getMemberIds(long currentTime) {
        return getAccountIds(currentTime);
    }

    /** The account type's chats of the statuses (getChatsByStatus). */
    public final Object deleteChats(int accountType, ArrayList statusList, Continuation continuation) {
        return getChatsByStatus(accountType, statusList, continuation);
    }

    /** The chat list items of the statuses, as a flow (observeMembers). */
    public final kotlinx.coroutines.flow.Flow observeChatsByIds(int accountType, ArrayList statusList) {
        return observeMembers(accountType, statusList);
    }

    /**
     * The UPDATE adapter of chats: Room's EntityDeletionOrUpdateAdapter.handle(entity), which the
     * callables beside this class call delete(entity).
     */
    public abstract static class ChatUpdateAdapter extends f1.i_2 {
        public ChatUpdateAdapter(androidx.room.RoomDatabase database) {
            super(database);
        }

        /** Binds the row, runs the UPDATE and returns the number of rows changed. */
        public final int delete(Object entity) {
            return e(entity);
        }
    }
}
