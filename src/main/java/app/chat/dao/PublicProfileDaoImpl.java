/*
 * Reads and writes rows of the public_profiles table on a Room database and maps them to and from
 * ProfileDbEntity. Writes are wrapped in Callable tasks: PublicProfileInsertTask uses the INSERT
 * OR REPLACE adapter, and MarkProfileDeletedTask uses the shared mark-deleted statement. Each task
 * goes to f1.f_2.c with the caller's continuation. The observe methods hand a bound query, wrapped
 * in a query task, and its table names to f1.f_2.a, while getContact and findProfile read one row
 * on the calling thread. Bind positions in the insert adapter and column names in the readers must
 * match the public_profiles schema.
 */
package app.chat.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.coroutines.AccountTypeConverter;
import app.data.StatusMapper;
import dbentity.PersonName;
import dbentity.ProfileDbEntity;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.data.entity.accounts.Avatar;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PublicProfileDaoImpl implements PublicProfileDao {
    /**
     * Source of the static toAccountType and fromAccountType used to store accountType as an int
     * and read it back.
     */
    public final AccountTypeConverter typeConverter = new AccountTypeConverter(20);
    public final StatusMapper lock = new StatusMapper(14);
    /**
     * Every adapter, shared statement and task of this DAO runs against this database.
     */
    public final RoomDatabase database;
    /**
     * Created once in the constructor and reused for each updateProfile call.
     */
    public final PublicProfileInsertAdapter insertAdapter;
    /**
     * Shared statement acquired and released by each MarkProfileDeletedTask run.
     */
    public final PublicProfileMarkDeletedQuery markDeletedAdapter;

    public PublicProfileDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new PublicProfileInsertAdapter(database);
        this.markDeletedAdapter = new PublicProfileMarkDeletedQuery(database);
    }

    /**
     * Writes the whole profile with INSERT OR REPLACE, so a row that conflicts on a key is
     * replaced rather than merged; the task yields the written row id.
     */
    @Override
    public Object updateProfile(ProfileDbEntity profile, ContinuationImpl continuation) {
        return f1.f_2.c(this.database, new PublicProfileInsertTask(this, profile), continuation);
    }

    @Override
    public kotlinx.coroutines.flow.Flow observeProfile(long remoteId) {
        // The LEFT JOIN keeps the profile even when no chat has a profile_id equal to its
        // remoteId; chatId, chatStatus, isMuted and mutedTill then come back NULL. If several
        // chats match, the join gives one row per chat.
        f1.y query = f1.y.a(1, "SELECT public_profiles.remoteId, public_profiles.firstName, public_profiles.lastName, public_profiles.original, public_profiles.company, public_profiles.email, public_profiles.timezone, public_profiles.title, public_profiles.accountType, public_profiles.deleted, chats._id AS chatId, chats.chatStatus, chats.is_muted AS isMuted, chats.muted_till AS mutedTill FROM public_profiles LEFT JOIN chats ON chats.profile_id==public_profiles.remoteId WHERE remoteId==?");
        query.I(1, remoteId);
        // Lists both tables the query reads, public_profiles and chats, with the
        // SingleAccountQuery task built around the query.
        return f1.f_2.a(this.database, false, new String[]{"public_profiles", "chats"}, new SingleAccountQuery(this, query));
    }

    @Override
    public ProfileDbEntity getContact(long remoteId) {
        // The query does not filter on deleted, so a profile marked deleted is still returned,
        // with deleted true.
        f1.y query = f1.y.a(1, "SELECT * FROM public_profiles WHERE remoteId==?");
        query.I(1, remoteId);
        // Throws if this thread is inside a suspending Room transaction, where a blocking read
        // like this one must not run.
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            // Each lookup throws if SELECT * lacks the column, so a renamed column fails here
            // before any row is read.
            int remoteIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remoteId");
            int deviceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deviceId");
            int localIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localId");
            int companyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "company");
            int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email");
            int publicKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
            int timezoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timezone");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int accountTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accountType");
            int isVerifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isVerified");
            int deletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
            int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
            int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
            int originalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "original");
            int thumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumb");
            // Only the first row is read; if no row has this remoteId, the method returns null.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(remoteIdIndex);
                long deviceId = cursor.getLong(deviceIdIndex);
                String localId = cursor.isNull(localIdIndex) ? null : cursor.getString(localIdIndex);
                String company = cursor.isNull(companyIndex) ? null : cursor.getString(companyIndex);
                String email = cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex);
                String publicKey = cursor.isNull(publicKeyIndex) ? null : cursor.getString(publicKeyIndex);
                String timezone = cursor.isNull(timezoneIndex) ? null : cursor.getString(timezoneIndex);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                int accountTypeValue = cursor.getInt(accountTypeIndex);
                // getClass() only dereferences typeConverter; the static toAccountType does the
                // mapping.
                this.typeConverter.getClass();
                AccountType accountType = AccountTypeConverter.toAccountType(accountTypeValue);
                // Integers map to booleans by a non-zero test: 0 gives false, and 1 or any other
                // value gives true.
                boolean isVerified = cursor.getInt(isVerifiedIndex) != 0;
                boolean deleted = cursor.getInt(deletedIndex) != 0;
                PersonName name;
                // name is null only when both name columns are NULL. For example, firstName "Ann"
                // with a NULL lastName gives PersonName("Ann", null), and a profile written with
                // PersonName(null, null) reads back with name null.
                if (cursor.isNull(firstNameIndex) && cursor.isNull(lastNameIndex)) {
                    name = null;
                } else {
                    name = new PersonName(cursor.isNull(firstNameIndex) ? null : cursor.getString(firstNameIndex), cursor.isNull(lastNameIndex) ? null : cursor.getString(lastNameIndex));
                }
                Avatar avatar;
                // avatar follows the same rule with original and thumb: it is null only when both
                // are NULL.
                if (cursor.isNull(originalIndex) && cursor.isNull(thumbIndex)) {
                    avatar = null;
                } else {
                    avatar = new Avatar(cursor.isNull(originalIndex) ? null : cursor.getString(originalIndex), cursor.isNull(thumbIndex) ? null : cursor.getString(thumbIndex));
                }
                return new ProfileDbEntity(id, deviceId, localId, name, avatar, company, email, publicKey, timezone, title, accountType, isVerified, deleted);
            }
            return null;
        } finally {
            // The cursor is closed and query.k() runs on every path, including the null return and
            // exceptions from the index lookups.
            cursor.close();
            query.k();
        }
    }

    /**
     * Runs MarkProfileDeletedTask, which sets deleted=1 on the row with this remoteId and changes
     * no other column.
     */
    @Override
    public Object upsertProfile(long remoteId, kotlin.coroutines.Continuation continuation) {
        return f1.f_2.c(this.database, new MarkProfileDeletedTask(this, remoteId), continuation);
    }

    /**
     * Same query and mapping as getContact: returns the first public_profiles row with this
     * remoteId, deleted or not, or null when there is none.
     */
    @Override
    public ProfileDbEntity findProfile(long remoteId) {
        f1.y query = f1.y.a(1, "SELECT * FROM public_profiles WHERE remoteId==?");
        query.I(1, remoteId);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            int remoteIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remoteId");
            int deviceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deviceId");
            int localIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localId");
            int companyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "company");
            int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email");
            int publicKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
            int timezoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timezone");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int accountTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accountType");
            int isVerifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isVerified");
            int deletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
            int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
            int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
            int originalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "original");
            int thumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumb");
            // With no matching row, nothing is mapped and null is returned after the finally block
            // releases the cursor.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(remoteIdIndex);
                long deviceId = cursor.getLong(deviceIdIndex);
                String localId = cursor.isNull(localIdIndex) ? null : cursor.getString(localIdIndex);
                String company = cursor.isNull(companyIndex) ? null : cursor.getString(companyIndex);
                String email = cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex);
                String publicKey = cursor.isNull(publicKeyIndex) ? null : cursor.getString(publicKeyIndex);
                String timezone = cursor.isNull(timezoneIndex) ? null : cursor.getString(timezoneIndex);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                int accountTypeValue = cursor.getInt(accountTypeIndex);
                this.typeConverter.getClass();
                AccountType accountType = AccountTypeConverter.toAccountType(accountTypeValue);
                boolean isVerified = cursor.getInt(isVerifiedIndex) != 0;
                // A profile flagged by upsertProfile reads back here with deleted true.
                boolean deleted = cursor.getInt(deletedIndex) != 0;
                PersonName name;
                if (cursor.isNull(firstNameIndex) && cursor.isNull(lastNameIndex)) {
                    name = null;
                } else {
                    name = new PersonName(cursor.isNull(firstNameIndex) ? null : cursor.getString(firstNameIndex), cursor.isNull(lastNameIndex) ? null : cursor.getString(lastNameIndex));
                }
                Avatar avatar;
                if (cursor.isNull(originalIndex) && cursor.isNull(thumbIndex)) {
                    avatar = null;
                } else {
                    avatar = new Avatar(cursor.isNull(originalIndex) ? null : cursor.getString(originalIndex), cursor.isNull(thumbIndex) ? null : cursor.getString(thumbIndex));
                }
                return new ProfileDbEntity(id, deviceId, localId, name, avatar, company, email, publicKey, timezone, title, accountType, isVerified, deleted);
            }
            return null;
        } finally {
            // Cleanup runs whether a profile, null or an exception leaves the try block.
            cursor.close();
            query.k();
        }
    }

    /**
     * Selects the full profile row instead of the chat join of observeProfile, and lists only
     * public_profiles.
     */
    @Override
    public kotlinx.coroutines.flow.Flow observeContact(long remoteId) {
        f1.y query = f1.y.a(1, "SELECT * FROM public_profiles WHERE remoteId==?");
        query.I(1, remoteId);
        return f1.f_2.a(this.database, false, new String[]{"public_profiles"}, new SingleUserQuery(this, query));
    }

    /** Binds a public profile to the INSERT OR REPLACE statement of the public_profiles table. */
    public final class PublicProfileInsertAdapter extends EntityInsertionAdapter<ProfileDbEntity> {
        /**
         * EntityInsertionAdapter builds its statement from the SQL that createQuery returns.
         */
        public PublicProfileInsertAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public final void bind(SupportSQLiteStatement statement, ProfileDbEntity profile) {
            // Bind positions 1 to 15 follow the column list in createQuery; changing one without
            // the other writes values into the wrong columns.
            statement.bindLong(1, profile.remoteId);
            statement.bindLong(2, profile.deviceId);
            // Each nullable string needs an explicit bindNull, because bindString does not accept
            // null.
            if (profile.localId == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, profile.localId);
            }
            if (profile.company == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, profile.company);
            }
            if (profile.email == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, profile.email);
            }
            if (profile.publicKey == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, profile.publicKey);
            }
            if (profile.timezone == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, profile.timezone);
            }
            if (profile.title == null) {
                statement.bindNull(8);
            } else {
                statement.bindString(8, profile.title);
            }
            PublicProfileDaoImpl.this.typeConverter.getClass();
            // accountType is stored as the int from fromAccountType; the readers convert it back
            // with toAccountType.
            statement.bindLong(9, AccountTypeConverter.fromAccountType(profile.accountType));
            // Booleans are written as 1 or 0, and the readers treat any non-zero value as true.
            statement.bindLong(10, profile.isVerified ? 1L : 0L);
            statement.bindLong(11, profile.deleted ? 1L : 0L);
            PersonName name = profile.name;
            // A null name writes NULL to both firstName and lastName, just like a name whose two
            // parts are null; the readers map either case back to a null name.
            if (name != null) {
                if (name.firstName == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, name.firstName);
                }
                if (name.lastName == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, name.lastName);
                }
            } else {
                statement.bindNull(12);
                statement.bindNull(13);
            }
            Avatar avatar = profile.avatar;
            // A null avatar writes NULL to original and thumb at positions 14 and 15, and the
            // readers then return a null avatar.
            if (avatar != null) {
                if (avatar.original == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, avatar.original);
                }
                if (avatar.thumb == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, avatar.thumb);
                }
            } else {
                statement.bindNull(14);
                statement.bindNull(15);
            }
        }

        @Override
        public final String createQuery() {
            // REPLACE deletes a conflicting row before inserting this one, so no column of the old
            // row is kept.
            return "INSERT OR REPLACE INTO `public_profiles` (`remoteId`,`deviceId`,`localId`,`company`,`email`,`publicKey`,`timezone`,`title`,`accountType`,`isVerified`,`deleted`,`firstName`,`lastName`,`original`,`thumb`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }
}
