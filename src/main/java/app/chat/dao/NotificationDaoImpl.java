/*
 * Stores and reads notifications for the ChatStorage interface. An insert-or-replace adapter
 * writes NotificationDbEntity rows, and three statement objects hold delete and mark-read SQL.
 * Methods taking a continuation wrap their work in a callable and pass it to f1.f_2. The two Flow
 * methods pass a query, its table names and a row reader to f1.f_2.a. loadProfilesByRemoteIds
 * fills in the public profiles of notification initializers for the row readers. Those readers
 * also use the converter fields of this instance to turn stored numbers back into enums.
 */
package app.chat.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.coroutines.AccountTypeConverter;
import app.data.StatusMapper;
import app.data.entity.NotificationDbEntity;
import app.ui.AndroidUtils;
import app.util.JsonUtils;
import dbentity.PersonName;
import dbentity.ProfileDbEntity;
import o.chappme.chapp.android.data.entity.NotificationNetworkEntity;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.data.entity.accounts.Avatar;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.collection.LongSparseArray;
import text.StringUtils;

public final class NotificationDaoImpl implements ChatStorage {
	/**
	 * These converters are shared: bind() here uses the first two, and NotificationsWithChatsQuery
	 * reads all five through this instance.
	 */
	public final JsonUtils sourceTypeConverter = new JsonUtils();
	public final AndroidUtils typeConverter = new AndroidUtils();
	public final AccountTypeConverter accountTypeConverter = new AccountTypeConverter(20);
	public final AccountTypeConverter groupTypeConverter = new AccountTypeConverter(21);
	public final StatusMapper chatStatusConverter = new StatusMapper(14);
	public final f1.t database;
	/**
	 * INSERT OR REPLACE means a notification that clashes with an existing key replaces the old
	 * row instead of failing.
	 */
	public final EntityInsertionAdapter __insertionAdapterOfNotificationDbEntity;
	public final DeleteByNotificationIdStatement deleteByNotificationAdapter;
	public final DeleteByInitializerIdStatement deleteByInitializerAdapter;
	public final MarkNotificationReadStatement markReadAdapter;
	// The names the one-statement callables beside this class read the database and the
	// notification adapter under.
	public final f1.t db;
	/**
	 * This is the same object as __insertionAdapterOfNotificationDbEntity, assigned at the end of
	 * the constructor.
	 */
	public final EntityInsertionAdapter contactListInsertion;

	public NotificationDaoImpl(f1.t database) {
		this.database = database;
		this.__insertionAdapterOfNotificationDbEntity = new EntityInsertionAdapter(database) {
			@Override
			public final void bind(SupportSQLiteStatement supportStatement, Object entity) {
				// Parameter positions 1 to 9 follow the column list in createQuery, so reordering
				// either side breaks the insert. Nullable chatId, sourceType and sourceId bind
				// NULL, and booleans bind as 1 or 0.
				NotificationDbEntity notificationDbEntity = (NotificationDbEntity) entity;
				Integer num = null;
				if (notificationDbEntity.chatId == null) {
					supportStatement.bindNull(1);
				} else {
					supportStatement.bindLong(1, notificationDbEntity.chatId.longValue());
				}
				supportStatement.bindLong(2, notificationDbEntity.id);
				supportStatement.bindLong(3, notificationDbEntity.isRead ? 1 : 0);
				supportStatement.bindLong(4, notificationDbEntity.isSilent ? 1 : 0);
				JsonUtils sourceTypeConverter = NotificationDaoImpl.this.sourceTypeConverter;
				NotificationNetworkEntity.SourceType sourceType = notificationDbEntity.sourceType;
				sourceTypeConverter.getClass();
				// sourceType is stored as its enum ordinal, so the third constant is written as 2;
				// readers map the number back through values(), so the enum order must stay fixed.
				if (sourceType != null) {
					num = Integer.valueOf(sourceType.ordinal());
				}
				if (num == null) {
					supportStatement.bindNull(5);
				} else {
					supportStatement.bindLong(5, (long) num.intValue());
				}
				supportStatement.bindLong(6, notificationDbEntity.timestamp);
				AndroidUtils typeConverter = NotificationDaoImpl.this.typeConverter;
				NotificationNetworkEntity.Type type = notificationDbEntity.type;
				typeConverter.getClass();
				vf.j_2.f(type, "value");
				// Unlike sourceType, type has no NULL branch, and its ordinal is bound directly.
				supportStatement.bindLong(7, (long) type.ordinal());
				supportStatement.bindLong(8, notificationDbEntity.initializerId);
				if (notificationDbEntity.sourceId == null) {
					supportStatement.bindNull(9);
				} else {
					supportStatement.bindLong(9, notificationDbEntity.sourceId.longValue());
				}
			}

			@Override
			public final String createQuery() {
				return "INSERT OR REPLACE INTO `notifications` (`chat_id`,`notification_id`,`is_read`,`silent`,`source_type`,`timestamp`,`type`,`initializer_id`,`source_id`) VALUES (?,?,?,?,?,?,?,?,?)";
			}
		};
		new AtomicBoolean(false);
		this.deleteByNotificationAdapter = new DeleteByNotificationIdStatement(database);
		this.deleteByInitializerAdapter = new DeleteByInitializerIdStatement(database);
		this.markReadAdapter = new MarkNotificationReadStatement(database);
		this.db = database;
		this.contactListInsertion = this.__insertionAdapterOfNotificationDbEntity;
	}

	@Override
	public final Object updateGroupType(int accountType, kotlin.coroutines.Continuation continuation) {
		// The query selects one accountType, newest timestamp first. The inner join to
		// public_profiles drops notifications whose initializer has no profile row, while the left
		// joins to groups and chats by source_id leave those columns NULL when nothing matches.
		f1.y a = f1.y.a(1, "SELECT * FROM notifications INNER JOIN public_profiles ON public_profiles.remoteId = notifications.initializer_id  LEFT JOIN groups ON group_id = notifications.source_id LEFT JOIN chats ON chats._id = notifications.source_id WHERE accountType = ? ORDER BY timestamp DESC");
		a.I(1, (long) accountType);
		CancellationSignal cancellationSignal = new CancellationSignal();
		return f1.f_2.d(this.database, true, cancellationSignal, new ChatLoadCallable(this, a), continuation);
	}

	/**
	 * The map's keys are remote ids. Each key with a matching public_profiles row gets a
	 * ProfileDbEntity written into the same map, and keys with no row get no value from the SQL
	 * path.
	 */
	public final void loadProfilesByRemoteIds(LongSparseArray<ProfileDbEntity> profiles) {
		if (profiles.isEmpty()) {
			// An empty map returns before any SQL is built.
			return;
		}
		// Large id sets are loaded in chunks of at most 999 ids
		if (profiles.size() > 999) {
			LongSparseArray<ProfileDbEntity> chunk = new LongSparseArray<>(999);
			int size = profiles.size();
			int index = 0;
			int chunkSize = 0;
			// With 2500 keys, the loop loads chunks of 999 and 999 through recursive calls, and
			// the check after the loop loads the remaining 502.
			while (index < size) {
				chunk.put(profiles.keyAt(index), null);
				index++;
				if (++chunkSize == 999) {
					loadProfilesByRemoteIds(chunk);
					// putAll copies the chunk back under the same keys, so keys with no profile
					// row end up mapped to null.
					profiles.putAll(chunk);
					// A fresh chunk is needed because the previous one's entries have already been
					// copied back.
					chunk = new LongSparseArray<>(999);
					chunkSize = 0;
				}
			}
			if (chunkSize > 0) {
				loadProfilesByRemoteIds(chunk);
				profiles.putAll(chunk);
			}
			return;
		}
		StringBuilder builder = StringUtils.builder("SELECT `remoteId`,`deviceId`,`localId`,`company`,`email`,`publicKey`,`timezone`,`title`,`accountType`,`isVerified`,`deleted`,`firstName`,`lastName`,`original`,`thumb` FROM `public_profiles` WHERE `remoteId` IN (");
		int count = profiles.size();
		h1.d_2.g(builder, count);
		// The query has one argument per key, bound in key order starting at index 1.
		f1.y query = f1.y.a(count + 0, builder.append(")").toString());
		int argIndex = 1;
		for (int i = 0; i < profiles.size(); i++) {
			query.I(argIndex, profiles.keyAt(i));
			argIndex++;
		}
		Cursor cursor = DBUtil.query(this.database, query, false);
		try {
			int remoteIdIndex = CursorUtil.getColumnIndex(cursor, "remoteId");
			// Without a remoteId column, the method returns having filled nothing; the finally
			// block still closes the cursor.
			if (remoteIdIndex == -1) {
				return;
			}
			while (cursor.moveToNext()) {
				long remoteId = cursor.getLong(remoteIdIndex);
				// Only rows whose remoteId was requested are stored, and the cursor columns 0 to
				// 14 are read by position in the SELECT list order.
				if (profiles.containsKey(remoteId)) {
					long profileRemoteId = cursor.getLong(0);
					long deviceId = cursor.getLong(1);
					String localId = cursor.isNull(2) ? null : cursor.getString(2);
					String company = cursor.isNull(3) ? null : cursor.getString(3);
					String email = cursor.isNull(4) ? null : cursor.getString(4);
					String publicKey = cursor.isNull(5) ? null : cursor.getString(5);
					String timezone = cursor.isNull(6) ? null : cursor.getString(6);
					String title = cursor.isNull(7) ? null : cursor.getString(7);
					int accountTypeValue = cursor.getInt(8);
					this.accountTypeConverter.getClass();
					AccountType accountType = AccountTypeConverter.toAccountType(accountTypeValue);
					// Stored integers count as true when they are non-zero.
					boolean isVerified = cursor.getInt(9) != 0;
					boolean deleted = cursor.getInt(10) != 0;
					PersonName personName;
					// PersonName is null only when both name columns are NULL; a single present
					// name still builds an object with the other part null.
					if (cursor.isNull(11) && cursor.isNull(12)) {
						personName = null;
					} else {
						String firstName = cursor.isNull(11) ? null : cursor.getString(11);
						String lastName = cursor.isNull(12) ? null : cursor.getString(12);
						personName = new PersonName(firstName, lastName);
					}
					Avatar avatar;
					// The avatar follows the same rule: null only when both original and thumb are
					// NULL.
					if (cursor.isNull(13) && cursor.isNull(14)) {
						avatar = null;
					} else {
						String original = cursor.isNull(13) ? null : cursor.getString(13);
						String thumb = cursor.isNull(14) ? null : cursor.getString(14);
						avatar = new Avatar(original, thumb);
					}
					profiles.put(remoteId, new ProfileDbEntity(profileRemoteId, deviceId, localId, personName, avatar, company, email, publicKey, timezone, title, accountType, isVerified, deleted));
				}
			}
		} finally {
			cursor.close();
		}
	}

	@Override
	public final Object getMessagePositionInChat(long id, ContinuationImpl continuation) {
		// Each of the four methods that call f1.f_2.c wraps its argument in a callable defined
		// beside this class and passes it with the continuation. What is executed is defined by
		// that callable.
		return f1.f_2.c(this.database, new DeleteProfileByLocalId(this, id), continuation);
	}

	@Override
	public final Object insertMessages(ArrayList list, kotlin.coroutines.Continuation continuation) {
		return f1.f_2.c(this.database, new ContactListInsert(this, list), continuation);
	}

	@Override
	public final kotlinx.coroutines.flow.Flow observeMessagesByChatId(int accountType) {
		// Counts the unread notifications (is_read = 0) of one accountType whose initializer has a
		// public_profiles row.
		f1.y a = f1.y.a(1, "SELECT count(*) FROM (SELECT initializer_id FROM notifications INNER JOIN public_profiles ON initializer_id == remoteId WHERE is_read = 0 AND accountType = ?)");
		a.I(1, (long) accountType);
		// The table names are passed along with UnreadNotificationCountQuery, which reads the
		// single count as an Integer.
		return f1.f_2.a(this.database, false, new String[]{"notifications", "public_profiles"}, new UnreadNotificationCountQuery(this, a));
	}

	@Override
	public final kotlinx.coroutines.flow.Flow observeMessageCount(int accountType) {
		// This is the same joined query as updateGroupType, but returned as a Flow. The four
		// joined table names go with a NotificationsWithChatsQuery that maps each row.
		f1.y a = f1.y.a(1, "SELECT * FROM notifications INNER JOIN public_profiles ON public_profiles.remoteId = notifications.initializer_id LEFT JOIN groups ON group_id = notifications.source_id LEFT JOIN chats ON chats._id = notifications.source_id WHERE accountType = ? ORDER BY timestamp DESC");
		a.I(1, (long) accountType);
		return f1.f_2.a(this.database, true, new String[]{"public_profiles", "notifications", "groups", "chats"}, new NotificationsWithChatsQuery(this, a));
	}

	@Override
	public final Object deleteMessageById(long id, kotlin.coroutines.Continuation continuation) {
		return f1.f_2.c(this.database, new DeleteMessageByIdCallable(this, id), continuation);
	}

	@Override
	public final Object updateMessageStatus(long id, kotlin.coroutines.Continuation continuation) {
		return f1.f_2.c(this.database, new DeleteByIdCallable(this, id), continuation);
	}
}
