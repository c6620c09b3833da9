/*
 * Turns one query result into a list of NotificationWithDetails, each combining a notification, a
 * chat state, a group and the profile of the notification's initializer. call makes two passes
 * over the cursor. The first pass gathers every initializer_id as a key of a LongSparseArray and
 * hands the array to the repository's loadProfilesByRemoteIds. The second pass rebuilds each row's
 * parts and pairs them with the profile stored under that row's id. The cursor is closed and the
 * query released when call ends, so each instance runs only once.
 */
package app.chat.dao;

import android.database.Cursor;

import app.contact.ChatStatus;
import app.coroutines.AccountTypeConverter;
import app.data.entity.ChatState;
import app.data.entity.GroupDbEntity;
import app.data.entity.NotificationDbEntity;
import app.data.entity.NotificationWithDetails;
import dbentity.ProfileDbEntity;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import o.chappme.chapp.android.data.entity.NotificationNetworkEntity;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.data.entity.accounts.Avatar;
import androidx.collection.LongSparseArray;
import app.data.StatusMapper;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Callable whose call performs the load; the repository supplies both the database handle and the
 * converter fields touched while mapping rows.
 */
public final class ChatLoadCallable implements Callable {
    /**
     * Released at the end of call, so this instance owns the query and must not run call a second
     * time.
     */
    public final RoomSQLiteQuery query;
    public final NotificationDaoImpl repository;

    @Override
    public final Object call() {
        this.repository.database.c();
        ArrayList<NotificationWithDetails> list;
        try {
            Cursor cursor = DBUtil.query(this.repository.database, query, true);
            try {
                // Every lookup throws IllegalArgumentException if the result lacks that column, so
                // the query must select all thirty-three names below.
                int chatIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chat_id");
                int notificationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notification_id");
                int isReadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_read");
                int silentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "silent");
                int sourceTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source_type");
                int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int initializerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "initializer_id");
                int sourceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source_id");
                int deletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
                int originalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "original");
                int thumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumb");
                int groupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_id");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                int groupMutedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_muted");
                int groupMutedTillIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_muted_till");
                int groupIsReadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_is_read");
                int groupAccountTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_account_type");
                int pinnedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pinned");
                // Looked up by the same name as deletedIndex, as are the second original and thumb
                // lookups below.
                int secondDeletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
                int groupTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupType");
                int secondOriginalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "original");
                int secondThumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumb");
                int profileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profile_id");
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
                int chatStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatStatus");
                int isMutedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_muted");
                int mutedTillIndex = CursorUtil.getColumnIndexOrThrow(cursor, "muted_till");
                int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                int insertedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "insertedAt");
                int chatIsReadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chat_is_read");
                int pinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pin");
                // Collect the initializer ids first so the referenced profiles are loaded in one pass.
                LongSparseArray<ProfileDbEntity> profiles = new LongSparseArray<>();
                // put overwrites an existing key, so repeated initializer ids collapse: rows with
                // ids 7, 7 and 9 leave two keys, each holding null.
                while (cursor.moveToNext()) {
                    profiles.put(cursor.getLong(initializerIdIndex), null);
                }
                // Rewinds to before the first row; without this the second loop would start at the
                // end and produce an empty list.
                cursor.moveToPosition(-1);
                this.repository.loadProfilesByRemoteIds(profiles);
                // Sized to the row count, since exactly one element is added per row.
                list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    NotificationDbEntity notificationDbEntity;
                    // The notification part is null only when all nine of its columns are null; if
                    // any one is set, the columns without a null branch are read directly.
                    if (cursor.isNull(chatIdIndex) && cursor.isNull(notificationIdIndex) && cursor.isNull(isReadIndex)
                            && cursor.isNull(silentIndex) && cursor.isNull(sourceTypeIndex) && cursor.isNull(timestampIndex)
                            && cursor.isNull(typeIndex) && cursor.isNull(initializerIdIndex) && cursor.isNull(sourceIdIndex)) {
                        notificationDbEntity = null;
                    } else {
                        Long chatId = cursor.isNull(chatIdIndex) ? null : Long.valueOf(cursor.getLong(chatIdIndex));
                        long notificationId = cursor.getLong(notificationIdIndex);
                        boolean isRead = cursor.getInt(isReadIndex) != 0;
                        boolean silent = cursor.getInt(silentIndex) != 0;
                        Integer sourceTypeValue = cursor.isNull(sourceTypeIndex) ? null : Integer.valueOf(cursor.getInt(sourceTypeIndex));
                        // getClass only forces a null check on the converter field; the ordinal
                        // lookup is done inline on the next line.
                        this.repository.sourceTypeConverter.getClass();
                        // The stored integer is used as an enum ordinal: 2 selects the third
                        // SourceType constant, and a value outside the range throws
                        // ArrayIndexOutOfBoundsException.
                        NotificationNetworkEntity.SourceType sourceType = sourceTypeValue != null ? NotificationNetworkEntity.SourceType.values()[sourceTypeValue.intValue()] : null;
                        long timestamp = cursor.getLong(timestampIndex);
                        int typeValue = cursor.getInt(typeIndex);
                        this.repository.typeConverter.getClass();
                        // Unlike sourceType, type has no null branch, so the stored value is
                        // always indexed into Type.values().
                        NotificationNetworkEntity.Type type = NotificationNetworkEntity.Type.values()[typeValue];
                        long initializerId = cursor.getLong(initializerIdIndex);
                        Long sourceId = cursor.isNull(sourceIdIndex) ? null : Long.valueOf(cursor.getLong(sourceIdIndex));
                        notificationDbEntity = new NotificationDbEntity(chatId, notificationId, isRead, silent, sourceType, timestamp, type, initializerId, sourceId);
                    }
                    GroupDbEntity groupDbEntity;
                    // The group part is null only when all fifteen listed columns are null,
                    // including the four avatar columns.
                    if (cursor.isNull(deletedIndex) && cursor.isNull(groupIdIndex) && cursor.isNull(nameIndex) && cursor.isNull(descriptionIndex)
                            && cursor.isNull(groupMutedIndex) && cursor.isNull(groupMutedTillIndex) && cursor.isNull(groupIsReadIndex)
                            && cursor.isNull(groupAccountTypeIndex) && cursor.isNull(pinnedIndex) && cursor.isNull(secondDeletedIndex)
                            && cursor.isNull(groupTypeIndex) && cursor.isNull(originalIndex) && cursor.isNull(thumbIndex)
                            && cursor.isNull(secondOriginalIndex) && cursor.isNull(secondThumbIndex)) {
                        groupDbEntity = null;
                    } else {
                        boolean deleted = cursor.getInt(deletedIndex) != 0;
                        long groupId = cursor.getLong(groupIdIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        Integer groupMutedValue = cursor.isNull(groupMutedIndex) ? null : Integer.valueOf(cursor.getInt(groupMutedIndex));
                        // Three states are kept: NULL stays null, 0 gives false and any other
                        // value gives true, so 5 becomes true.
                        Boolean groupMuted = groupMutedValue == null ? null : Boolean.valueOf(groupMutedValue.intValue() != 0);
                        Long groupMutedTill = cursor.isNull(groupMutedTillIndex) ? null : Long.valueOf(cursor.getLong(groupMutedTillIndex));
                        boolean groupIsRead = cursor.getInt(groupIsReadIndex) != 0;
                        int accountTypeValue = cursor.getInt(groupAccountTypeIndex);
                        this.repository.accountTypeConverter.getClass();
                        // The mapping is done by static methods, here and for the group type
                        // below.
                        AccountType accountType = AccountTypeConverter.toAccountType(accountTypeValue);
                        boolean pinned = cursor.getInt(pinnedIndex) != 0;
                        cursor.getInt(secondDeletedIndex);
                        int groupTypeValue = cursor.getInt(groupTypeIndex);
                        this.repository.groupTypeConverter.getClass();
                        int groupType = AccountTypeConverter.toGroupType(groupTypeValue);
                        Avatar avatar;
                        // The avatar is null only when all four avatar columns are null; otherwise
                        // it is built from the first original and thumb, either of which may still
                        // be null.
                        if (cursor.isNull(originalIndex) && cursor.isNull(thumbIndex) && cursor.isNull(secondOriginalIndex) && cursor.isNull(secondThumbIndex)) {
                            avatar = null;
                        } else {
                            String original = cursor.isNull(originalIndex) ? null : cursor.getString(originalIndex);
                            String thumb = cursor.isNull(thumbIndex) ? null : cursor.getString(thumbIndex);
                            // The duplicated avatar columns are read but not used.
                            if (!cursor.isNull(secondOriginalIndex)) {
                                cursor.getString(secondOriginalIndex);
                            }
                            if (!cursor.isNull(secondThumbIndex)) {
                                cursor.getString(secondThumbIndex);
                            }
                            avatar = new Avatar(original, thumb);
                        }
                        // The constructor takes deleted after pinned, not in the order in which
                        // the values were read.
                        groupDbEntity = new GroupDbEntity(groupId, name, description, groupMuted, groupMutedTill, avatar, groupIsRead, accountType, pinned, deleted, groupType);
                    }
                    ChatState chatState;
                    // The chat state is null only when all nine chat columns are null.
                    if (cursor.isNull(profileIdIndex) && cursor.isNull(idIndex) && cursor.isNull(chatStatusIndex) && cursor.isNull(isMutedIndex)
                            && cursor.isNull(mutedTillIndex) && cursor.isNull(updatedAtIndex) && cursor.isNull(insertedAtIndex)
                            && cursor.isNull(chatIsReadIndex) && cursor.isNull(pinIndex)) {
                        chatState = null;
                    } else {
                        long profileId = cursor.getLong(profileIdIndex);
                        long id = cursor.getLong(idIndex);
                        int chatStatusValue = cursor.getInt(chatStatusIndex);
                        this.repository.chatStatusConverter.getClass();
                        ChatStatus chatStatus = StatusMapper.toChatStatus(chatStatusValue);
                        Integer isMutedValue = cursor.isNull(isMutedIndex) ? null : Integer.valueOf(cursor.getInt(isMutedIndex));
                        // Same three-state mapping as groupMuted: NULL stays null, 0 gives false
                        // and anything else gives true.
                        Boolean isMuted = isMutedValue == null ? null : Boolean.valueOf(isMutedValue.intValue() != 0);
                        Long mutedTill = cursor.isNull(mutedTillIndex) ? null : Long.valueOf(cursor.getLong(mutedTillIndex));
                        long updatedAt = cursor.getLong(updatedAtIndex);
                        long insertedAt = cursor.getLong(insertedAtIndex);
                        boolean chatIsRead = cursor.getInt(chatIsReadIndex) != 0;
                        boolean pin = cursor.getInt(pinIndex) != 0;
                        chatState = new ChatState(profileId, id, chatStatus, isMuted, mutedTill, updatedAt, insertedAt, chatIsRead, pin);
                    }
                    // Looks up the profile placed by the first pass; a key still holding null
                    // yields a null profile, so any of the four parts of an element may be null.
                    ProfileDbEntity profileDbEntity = (ProfileDbEntity) profiles.get(cursor.getLong(initializerIdIndex));
                    list.add(new NotificationWithDetails(notificationDbEntity, chatState, groupDbEntity, profileDbEntity));
                }
                // Reached only when the loop finished without an exception.
                this.repository.database.p();
            } finally {
                // Closing and releasing happen even when mapping throws; the exception then
                // propagates and no list is returned.
                cursor.close();
                query.release();
            }
        } finally {
            this.repository.database.l();
        }
        return list;
    }


    /** The same, with the shrunken RoomSQLiteQuery (f1.y) the DAO acquires: its pooled query. */
    public ChatLoadCallable(NotificationDaoImpl repository, f1.y query) {
        this(repository, query.query);
    }
    /**
     * Keeps the reference it is given; the callable takes over the query, since call releases it.
     */
    public ChatLoadCallable(NotificationDaoImpl repository, RoomSQLiteQuery query) {
        this.repository = repository;
        this.query = query;
    }
}
