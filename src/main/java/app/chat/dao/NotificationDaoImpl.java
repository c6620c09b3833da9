package app.chat.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.coroutines.AccountTypeConverter;
import app.contact.StatusMapper;
import app.data.entity.NotificationDbEntity;
import app.repository.PersistedNotificationsContinuation;
import app.ui.AndroidUtils;
import app.util.JsonUtils;
import dbentity.PersonName;
import dbentity.ProfileDbEntity;
import o.chappme.chapp.android.data.entity.NotificationNetworkEntity;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.data.entity.accounts.Avatar;

/**
 * Notification table access; enum columns are stored as ordinals through the converter fields.
 */
public final class NotificationDaoImpl implements ChatStorage {
	public final JsonUtils sourceTypeConverter = new JsonUtils();
	public final AndroidUtils typeConverter = new AndroidUtils();
	public final AccountTypeConverter accountTypeConverter = new AccountTypeConverter(20);
	public final AccountTypeConverter groupTypeConverter = new AccountTypeConverter(21);
	public final StatusMapper chatStatusConverter = new StatusMapper(14);
	public final f1.t database;
	public final f1.i_2 __insertionAdapterOfNotificationDbEntity;
	public final DeleteByNotificationIdStatement deleteByNotificationAdapter;
	public final DeleteByInitializerIdStatement deleteByInitializerAdapter;
	public final MarkNotificationReadStatement markReadAdapter;

	public NotificationDaoImpl(f1.t database) {
		this.database = database;
		this.__insertionAdapterOfNotificationDbEntity = new f1.i_2(database) {
			// Binds the nine columns in the order named in b(); nullable chatId, sourceType and
			// sourceId use e0 when null.
			@Override
			public final void d(j1.e_2 supportStatement, Object entity) {
				NotificationDbEntity notificationDbEntity = (NotificationDbEntity) entity;
				Integer num = null;
				if (notificationDbEntity.chatId == null) {
					supportStatement.e0(1);
				} else {
					supportStatement.I(1, notificationDbEntity.chatId.longValue());
				}
				supportStatement.I(2, notificationDbEntity.id);
				supportStatement.I(3, notificationDbEntity.isRead ? 1 : 0);
				supportStatement.I(4, notificationDbEntity.isSilent ? 1 : 0);
				JsonUtils sourceTypeConverter = NotificationDaoImpl.this.sourceTypeConverter;
				NotificationNetworkEntity.SourceType sourceType = notificationDbEntity.sourceType;
				sourceTypeConverter.getClass();
				// sourceType is stored as its ordinal, or left empty when null; the order of
				// SourceType constants is therefore part of the stored format.
				if (sourceType != null) {
					num = Integer.valueOf(sourceType.ordinal());
				}
				if (num == null) {
					supportStatement.e0(5);
				} else {
					supportStatement.I(5, (long) num.intValue());
				}
				supportStatement.I(6, notificationDbEntity.timestamp);
				AndroidUtils typeConverter = NotificationDaoImpl.this.typeConverter;
				NotificationNetworkEntity.Type type = notificationDbEntity.type;
				typeConverter.getClass();
				vf.j_2.f(type, "value");
				// type is required here; ordinal() on a null type throws.
				supportStatement.I(7, (long) type.ordinal());
				supportStatement.I(8, notificationDbEntity.initializerId);
				if (notificationDbEntity.sourceId == null) {
					supportStatement.e0(9);
				} else {
					supportStatement.I(9, notificationDbEntity.sourceId.longValue());
				}
			}

			// OR REPLACE: a row that conflicts on a unique key replaces the existing one instead
			// of failing the insert.
			@Override
			public final String b() {
				return "INSERT OR REPLACE INTO `notifications` (`chat_id`,`notification_id`,`is_read`,`silent`,`source_type`,`timestamp`,`type`,`initializer_id`,`source_id`) VALUES (?,?,?,?,?,?,?,?,?)";
			}
		};
		new AtomicBoolean(false);
		this.deleteByNotificationAdapter = new DeleteByNotificationIdStatement(database);
		this.deleteByInitializerAdapter = new DeleteByInitializerIdStatement(database);
		this.markReadAdapter = new MarkNotificationReadStatement(database);
	}

	/**
	 * Loads notifications for one account type, newest first. The INNER JOIN drops notifications
	 * with no matching profile; the LEFT JOINs keep rows with no group or chat for source_id.
	 */
	@Override
	public final Object updateGroupType(int accountType, PersistedNotificationsContinuation continuation) {
		f1.y a = f1.y.a(1, "SELECT * FROM notifications INNER JOIN public_profiles ON public_profiles.remoteId = notifications.initializer_id  LEFT JOIN groups ON group_id = notifications.source_id LEFT JOIN chats ON chats._id = notifications.source_id WHERE accountType = ? ORDER BY timestamp DESC");
		a.I(1, (long) accountType);
		CancellationSignal cancellationSignal = new CancellationSignal();
		return f1.f_2.d(this.database, true, cancellationSignal, new ChatLoadCallable(this, a), continuation);
	}

	/**
	 * Fills in, in place, the profile for each remoteId key in profiles.
	 */
	public final void loadProfilesByRemoteIds(s.e_2<ProfileDbEntity> profiles) {
		if (profiles.i()) {
			return;
		}
		// Large id sets are loaded in chunks of at most 999 ids
		if (profiles.n() > 999) {
			// 999 keeps each IN list within SQLite's long-standing limit of 999 bound parameters.
			// With 2500 ids the chunks hold 999, 999 and 502; each recursive call takes the
			// single-query path, and l() merges its results back.
			s.e_2<ProfileDbEntity> chunk = new s.e_2<>(999);
			int size = profiles.n();
			int index = 0;
			int chunkSize = 0;
			while (index < size) {
				chunk.k(null, profiles.j(index));
				index++;
				if (++chunkSize == 999) {
					loadProfilesByRemoteIds(chunk);
					profiles.l(chunk);
					chunk = new s.e_2<>(999);
					chunkSize = 0;
				}
			}
			// The last partial chunk, 502 ids in that example, still has to be loaded.
			if (chunkSize > 0) {
				loadProfilesByRemoteIds(chunk);
				profiles.l(chunk);
			}
			return;
		}
		StringBuilder builder = android.support.v4.media.b_2.a("SELECT `remoteId`,`deviceId`,`localId`,`company`,`email`,`publicKey`,`timezone`,`title`,`accountType`,`isVerified`,`deleted`,`firstName`,`lastName`,`original`,`thumb` FROM `public_profiles` WHERE `remoteId` IN (");
		int count = profiles.n();
		h1.d_2.g(builder, count);
		// One bound argument per id; SQL arguments are 1-based, hence argIndex starts at 1.
		f1.y query = f1.y.a(count + 0, builder.append(")").toString());
		int argIndex = 1;
		for (int i = 0; i < profiles.n(); i++) {
			query.I(argIndex, profiles.j(i));
			argIndex++;
		}
		Cursor cursor = h1.c_2.b(this.database, query, false);
		try {
			int remoteIdIndex = h1.b_2.a(cursor, "remoteId");
			// With no remoteId column the entries keep their prior values.
			if (remoteIdIndex == -1) {
				return;
			}
			while (cursor.moveToNext()) {
				long remoteId = cursor.getLong(remoteIdIndex);
				if (profiles.d(remoteId)) {
					// Indexes 0 to 14 follow the SELECT list above; changing that list requires
					// changing these reads.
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
					boolean isVerified = cursor.getInt(9) != 0;
					boolean deleted = cursor.getInt(10) != 0;
					PersonName personName;
					// PersonName is null only when both name columns are NULL; otherwise either
					// half may be null. The avatar below follows the same rule.
					if (cursor.isNull(11) && cursor.isNull(12)) {
						personName = null;
					} else {
						String firstName = cursor.isNull(11) ? null : cursor.getString(11);
						String lastName = cursor.isNull(12) ? null : cursor.getString(12);
						personName = new PersonName(firstName, lastName);
					}
					Avatar avatar;
					if (cursor.isNull(13) && cursor.isNull(14)) {
						avatar = null;
					} else {
						String original = cursor.isNull(13) ? null : cursor.getString(13);
						String thumb = cursor.isNull(14) ? null : cursor.getString(14);
						avatar = new Avatar(original, thumb);
					}
					profiles.k(new ProfileDbEntity(profileRemoteId, deviceId, localId, personName, avatar, company, email, publicKey, timezone, title, accountType, isVerified, deleted), remoteId);
				}
			}
		} finally {
			cursor.close();
		}
	}

	@Override
	public final Object getMessagePositionInChat(long id, of.c_2 continuation) {
		return f1.f_2.c(this.database, new DeleteProfileByLocalId(this, id), continuation);
	}

	@Override
	public final Object insertMessages(ArrayList list, InsertMessagesContinuation continuation) {
		return f1.f_2.c(this.database, new InsertNotificationsCallable(this, list), continuation);
	}

	/**
	 * Counts unread notifications whose initializer has a profile of the given account type; the
	 * table array lists the two tables the SQL reads.
	 */
	@Override
	public final ig.r0_2 observeMessagesByChatId(int accountType) {
		f1.y a = f1.y.a(1, "SELECT count(*) FROM (SELECT initializer_id FROM notifications INNER JOIN public_profiles ON initializer_id == remoteId WHERE is_read = 0 AND accountType = ?)");
		a.I(1, (long) accountType);
		return f1.f_2.a(this.database, false, new String[]{"notifications", "public_profiles"}, new UnreadNotificationCountQuery(this, a));
	}

	/**
	 * Same join and ordering as updateGroupType; the table array lists all four tables the SQL
	 * reads.
	 */
	@Override
	public final ig.r0_2 observeMessageCount(int accountType) {
		f1.y a = f1.y.a(1, "SELECT * FROM notifications INNER JOIN public_profiles ON public_profiles.remoteId = notifications.initializer_id LEFT JOIN groups ON group_id = notifications.source_id LEFT JOIN chats ON chats._id = notifications.source_id WHERE accountType = ? ORDER BY timestamp DESC");
		a.I(1, (long) accountType);
		return f1.f_2.a(this.database, true, new String[]{"public_profiles", "notifications", "groups", "chats"}, new NotificationsWithChatsQuery(this, a));
	}

	@Override
	public final Object deleteMessageById(long id, DeleteMessageByIdContinuation continuation) {
		return f1.f_2.c(this.database, new DeleteMessageByIdCallable(this, id), continuation);
	}

	@Override
	public final Object updateMessageStatus(long id, UpdateMessageStatusContinuation continuation) {
		return f1.f_2.c(this.database, new DeleteByIdCallable(this, id), continuation);
	}
}
