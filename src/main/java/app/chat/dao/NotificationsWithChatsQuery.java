/*
 * Turns the rows of the notification, profile, group and chat join into NotificationWithDetails
 * objects. Every column index is resolved by name first, and then the cursor is read in two
 * passes. The first pass collects each initializer_id so that the DAO's loadProfilesByRemoteIds
 * can fetch all the profiles in batched queries. The second pass rewinds and builds a
 * notification, group and chat part for each row, and attaches the profile found for that row's
 * initializer. The whole read sits between the database's c() and l() calls, with p() only after
 * every row is built.
 */
package app.chat.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.data.entity.NotificationWithDetails;
import app.coroutines.AccountTypeConverter;
import app.contact.ChatStatus;
import app.data.StatusMapper;
import app.data.entity.ChatState;
import app.data.entity.GroupDbEntity;
import app.data.entity.NotificationDbEntity;
import dbentity.ProfileDbEntity;
import o.chappme.chapp.android.data.entity.NotificationNetworkEntity;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.data.entity.accounts.Avatar;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.collection.LongSparseArray;

public final class NotificationsWithChatsQuery implements Callable {
	public final NotificationDaoImpl dao;
	public final f1.y query;

	public NotificationsWithChatsQuery(NotificationDaoImpl dao, f1.y query) {
		this.dao = dao;
		this.query = query;
	}

	@Override
	public final void finalize() {
		// k() on the query is called only from finalize, never from call().
		this.query.k();
	}

	@Override
	public final Object call() {
		this.dao.database.c();
		ArrayList<NotificationWithDetails> arrayList;
		try {
			Cursor query2 = DBUtil.query(this.dao.database, this.query, true);
			try {
				// getColumnIndexOrThrow throws when a name is missing from the result, so a
				// renamed column fails here instead of yielding wrong data.
				int e = CursorUtil.getColumnIndexOrThrow(query2, "chat_id");
				int e2 = CursorUtil.getColumnIndexOrThrow(query2, "notification_id");
				int e3 = CursorUtil.getColumnIndexOrThrow(query2, "is_read");
				int e4 = CursorUtil.getColumnIndexOrThrow(query2, "silent");
				int e5 = CursorUtil.getColumnIndexOrThrow(query2, "source_type");
				int e6 = CursorUtil.getColumnIndexOrThrow(query2, "timestamp");
				int e7 = CursorUtil.getColumnIndexOrThrow(query2, "type");
				int e8 = CursorUtil.getColumnIndexOrThrow(query2, "initializer_id");
				int e9 = CursorUtil.getColumnIndexOrThrow(query2, "source_id");
				int e10 = CursorUtil.getColumnIndexOrThrow(query2, "deleted");
				int e11 = CursorUtil.getColumnIndexOrThrow(query2, "original");
				int e12 = CursorUtil.getColumnIndexOrThrow(query2, "thumb");
				int e13 = CursorUtil.getColumnIndexOrThrow(query2, "group_id");
				int e14 = CursorUtil.getColumnIndexOrThrow(query2, "name");
				int e15 = CursorUtil.getColumnIndexOrThrow(query2, "description");
				int e16 = CursorUtil.getColumnIndexOrThrow(query2, "group_muted");
				int e17 = CursorUtil.getColumnIndexOrThrow(query2, "group_muted_till");
				int e18 = CursorUtil.getColumnIndexOrThrow(query2, "group_is_read");
				int e19 = CursorUtil.getColumnIndexOrThrow(query2, "group_account_type");
				int e20 = CursorUtil.getColumnIndexOrThrow(query2, "pinned");
				// Names looked up twice (deleted, original, thumb) give the same index both times,
				// so e21 equals e10, e23 equals e11 and e24 equals e12.
				int e21 = CursorUtil.getColumnIndexOrThrow(query2, "deleted");
				int e22 = CursorUtil.getColumnIndexOrThrow(query2, "groupType");
				int e23 = CursorUtil.getColumnIndexOrThrow(query2, "original");
				int e24 = CursorUtil.getColumnIndexOrThrow(query2, "thumb");
				int e25 = CursorUtil.getColumnIndexOrThrow(query2, "profile_id");
				int e26 = CursorUtil.getColumnIndexOrThrow(query2, "_id");
				int e27 = CursorUtil.getColumnIndexOrThrow(query2, "chatStatus");
				int e28 = CursorUtil.getColumnIndexOrThrow(query2, "is_muted");
				int e29 = CursorUtil.getColumnIndexOrThrow(query2, "muted_till");
				int e30 = CursorUtil.getColumnIndexOrThrow(query2, "updated_at");
				int e31 = CursorUtil.getColumnIndexOrThrow(query2, "insertedAt");
				int e32 = CursorUtil.getColumnIndexOrThrow(query2, "chat_is_read");
				int e33 = CursorUtil.getColumnIndexOrThrow(query2, "pin");
				LongSparseArray<ProfileDbEntity> longSparseArray2 = new LongSparseArray<>();
				// Duplicate initializer ids collapse into one key, so each profile is requested
				// once however many notifications share it.
				while (query2.moveToNext()) {
					longSparseArray2.put(query2.getLong(e8), null);
				}
				// Rewinding to -1 makes the next loop's first moveToNext land on row 0; without it
				// the second pass would see no rows.
				query2.moveToPosition(-1);
				this.dao.loadProfilesByRemoteIds(longSparseArray2);
				// The list is sized to the row count, since every row adds exactly one entry.
				arrayList = new ArrayList<>(query2.getCount());
				while (query2.moveToNext()) {
					NotificationDbEntity notificationDbEntity;
					GroupDbEntity groupDbEntity;
					ChatState chatState;
					// The notification part becomes null only when all nine of its columns are
					// NULL.
					if (query2.isNull(e) && query2.isNull(e2) && query2.isNull(e3) && query2.isNull(e4) && query2.isNull(e5) && query2.isNull(e6) && query2.isNull(e7) && query2.isNull(e8) && query2.isNull(e9)) {
						notificationDbEntity = null;
					} else {
						Long L = query2.isNull(e) ? null : Long.valueOf(query2.getLong(e));
						long j = query2.getLong(e2);
						boolean isRead = query2.getInt(e3) != 0;
						boolean isSilent = query2.getInt(e4) != 0;
						Integer sourceTypeOrdinal = query2.isNull(e5) ? null : Integer.valueOf(query2.getInt(e5));
						this.dao.sourceTypeConverter.getClass();
						NotificationNetworkEntity.SourceType sourceType;
						if (sourceTypeOrdinal != null) {
							// A stored ordinal is used as an index into values(), so 2 gives the
							// third constant, and a number outside the enum throws
							// ArrayIndexOutOfBoundsException.
							sourceType = NotificationNetworkEntity.SourceType.values()[sourceTypeOrdinal.intValue()];
						} else {
							sourceType = null;
						}
						long j2 = query2.getLong(e6);
						int i2 = query2.getInt(e7);
						this.dao.typeConverter.getClass();
						// type is read without a null check, unlike sourceType.
						NotificationNetworkEntity.Type type = NotificationNetworkEntity.Type.values()[i2];
						long j3 = query2.getLong(e8);
						Long valueOf = query2.isNull(e9) ? null : Long.valueOf(query2.getLong(e9));
						notificationDbEntity = new NotificationDbEntity(L, j, isRead, isSilent, sourceType, j2, type, j3, valueOf);
					}
					// The group part is null only when all fifteen checks, counting the repeated
					// names, find NULL.
					if (query2.isNull(e10) && query2.isNull(e13) && query2.isNull(e14) && query2.isNull(e15) && query2.isNull(e16) && query2.isNull(e17) && query2.isNull(e18) && query2.isNull(e19) && query2.isNull(e20) && query2.isNull(e21) && query2.isNull(e22) && query2.isNull(e11) && query2.isNull(e12) && query2.isNull(e23) && query2.isNull(e24)) {
						groupDbEntity = null;
					} else {
						boolean deleted = query2.getInt(e10) != 0;
						long j4 = query2.getLong(e13);
						String string2 = query2.isNull(e14) ? null : query2.getString(e14);
						String string3 = query2.isNull(e15) ? null : query2.getString(e15);
						Integer valueOf2 = query2.isNull(e16) ? null : Integer.valueOf(query2.getInt(e16));
						// A nullable int becomes a nullable Boolean: NULL stays null, 0 gives
						// false, and any other value gives true.
						Boolean bool = valueOf2 == null ? null : Boolean.valueOf(valueOf2.intValue() != 0);
						Long valueOf3 = query2.isNull(e17) ? null : Long.valueOf(query2.getLong(e17));
						boolean groupIsRead = query2.getInt(e18) != 0;
						int i2 = query2.getInt(e19);
						this.dao.accountTypeConverter.getClass();
						AccountType accountType = AccountTypeConverter.toAccountType(i2);
						boolean pinned = query2.getInt(e20) != 0;
						query2.getInt(e21);
						int groupTypeValue = query2.getInt(e22);
						this.dao.groupTypeConverter.getClass();
						int l = AccountTypeConverter.toGroupType(groupTypeValue);
						Avatar avatar;
						if (query2.isNull(e11) && query2.isNull(e12) && query2.isNull(e23) && query2.isNull(e24)) {
							avatar = null;
						} else {
							String string4 = query2.isNull(e11) ? null : query2.getString(e11);
							String string5 = query2.isNull(e12) ? null : query2.getString(e12);
							if (!query2.isNull(e23)) {
								query2.getString(e23);
							}
							if (!query2.isNull(e24)) {
								query2.getString(e24);
							}
							// The avatar takes its two values from e11 and e12.
							avatar = new Avatar(string4, string5);
						}
						groupDbEntity = new GroupDbEntity(j4, string2, string3, bool, valueOf3, avatar, groupIsRead, accountType, pinned, deleted, l);
					}
					// The chat part is null only when all nine chat columns are NULL.
					if (query2.isNull(e25) && query2.isNull(e26) && query2.isNull(e27) && query2.isNull(e28) && query2.isNull(e29) && query2.isNull(e30) && query2.isNull(e31) && query2.isNull(e32) && query2.isNull(e33)) {
						chatState = null;
					} else {
						long j5 = query2.getLong(e25);
						long j6 = query2.getLong(e26);
						int i3 = query2.getInt(e27);
						this.dao.chatStatusConverter.getClass();
						ChatStatus status = StatusMapper.toChatStatus(i3);
						Integer valueOf4 = query2.isNull(e28) ? null : Integer.valueOf(query2.getInt(e28));
						Boolean bool2 = valueOf4 == null ? null : Boolean.valueOf(valueOf4.intValue() != 0);
						Long valueOf5 = query2.isNull(e29) ? null : Long.valueOf(query2.getLong(e29));
						long j7 = query2.getLong(e30);
						long j8 = query2.getLong(e31);
						boolean chatIsRead = query2.getInt(e32) != 0;
						boolean pin = query2.getInt(e33) != 0;
						chatState = new ChatState(j5, j6, status, bool2, valueOf5, j7, j8, chatIsRead, pin);
					}
					// The profile is looked up by the row's initializer_id, and the lookup yields
					// null when no profile was loaded for that id.
					arrayList.add(new NotificationWithDetails(notificationDbEntity, chatState, groupDbEntity, (ProfileDbEntity) longSparseArray2.get(query2.getLong(e8))));
				}
				// p() is reached only after every row is mapped. An exception on the way skips it,
				// while the finally blocks still close the cursor and call l().
				this.dao.database.p();
			} finally {
				query2.close();
			}
		} finally {
			this.dao.database.l();
		}
		return arrayList;
	}
}
