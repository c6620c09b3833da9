/*
 * Room-style data access for the contacts table and the public_profiles rows that contacts point
 * to through public_profile_id. Two insertion adapters bind entity fields to INSERT OR REPLACE
 * statements. Reads either run on the calling thread or are wrapped in Callables handed to f1.f_2
 * helpers, with a continuation or as a Flow. Contact reads that need profiles take two passes over
 * one cursor: they collect distinct profile ids, fill them through loadPublicProfiles, then pair
 * each row with its profile. Multi-step work follows one order: db.c() first, db.p() only once the
 * work returns normally, and db.l() in finally.
 */
package app.chat.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.coroutines.AccountTypeConverter;
import dbentity.ContactsDbEntity;
import dbentity.PersonName;
import dbentity.ProfileDbEntity;
import dbentity.ShortContactDataDbEntity;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.data.entity.accounts.Avatar;
import app.parse.StringSetParser;
import app.contacts.ContactWithProfile;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabaseKt;
import androidx.collection.LongSparseArray;
import text.StringUtils;

public final class ContactDaoImpl implements ContactRepository, ContactDao {
    /**
     * The database every query, adapter and callable here runs against; the database field below
     * holds the same reference.
     */
    public final f1.t db;
    public final StringSetParser phonesConverter = new StringSetParser();
    public final AccountTypeConverter accountTypeConverter = new AccountTypeConverter(20);
    /**
     * Binds a ContactsDbEntity to the six contacts columns. With OR REPLACE, an insert that would
     * break a unique or primary key replaces the existing row instead of failing.
     */
    public final EntityInsertionAdapter contactInserter;
    /**
     * Binds a ProfileDbEntity to the fifteen public_profiles columns; positions 12 to 15 come from
     * the nested PersonName and Avatar, either of which may be null.
     */
    public final EntityInsertionAdapter profileInserter;
    // The name the one-statement callables beside this class read the database under.
    public final f1.t database;

    public ContactDaoImpl(f1.t roomDatabase) {
        this.db = roomDatabase;
        this.database = roomDatabase;
        this.contactInserter = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public final String createQuery() {
                return "INSERT OR REPLACE INTO `contacts` (`local_id`,`lookup_key`,`name`,`phones`,`public_profile_id`,`account_type`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement supportStatement, Object obj) {
                ContactsDbEntity contactsDbEntity2 = (ContactsDbEntity) obj;
                // Parameter indices 1 to 6 follow the column order in createQuery; each nullable
                // string binds NULL in place of a value.
                String str = contactsDbEntity2.localId;
                if (str == null) {
                    supportStatement.bindNull(1);
                } else {
                    supportStatement.bindString(1, str);
                }
                String str2 = contactsDbEntity2.lookupKey;
                if (str2 == null) {
                    supportStatement.bindNull(2);
                } else {
                    supportStatement.bindString(2, str2);
                }
                String str3 = contactsDbEntity2.name;
                if (str3 == null) {
                    supportStatement.bindNull(3);
                } else {
                    supportStatement.bindString(3, str3);
                }
                // For phones "+1" and "+2" the bound text is "+1;+2;", in the iteration order of
                // phoneNumbers; the read paths hand this text to StringSetParser.parse.
                Iterable iterable = contactsDbEntity2.phoneNumbers;
                // phone numbers are stored as one string, each followed by ';'
                StringBuilder builder = new StringBuilder();
                for (String phone : (Iterable<String>) iterable) {
                    builder.append(phone);
                    builder.append(";");
                }
                String phones = builder.toString();
                // Unlike the other text columns, phones always takes bindString and never
                // bindNull.
                supportStatement.bindString(4, phones);
                Long publicProfileId = contactsDbEntity2.publicProfileId;
                if (publicProfileId == null) {
                    supportStatement.bindNull(5);
                } else {
                    supportStatement.bindLong(5, publicProfileId.longValue());
                }
                AccountType accountType = contactsDbEntity2.accountType;
                // The enum is stored as the long from AccountTypeConverter.fromAccountType; the
                // read paths map it back with toAccountType.
                supportStatement.bindLong(6, AccountTypeConverter.fromAccountType(accountType));
            }
        };
        this.profileInserter = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public final String createQuery() {
                return "INSERT OR REPLACE INTO `public_profiles` (`remoteId`,`deviceId`,`localId`,`company`,`email`,`publicKey`,`timezone`,`title`,`accountType`,`isVerified`,`deleted`,`firstName`,`lastName`,`original`,`thumb`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement supportStatement, Object obj) {
                ProfileDbEntity profileDbEntity2 = (ProfileDbEntity) obj;
                // remoteId and deviceId are bound without a null check, unlike the string fields
                // that follow.
                supportStatement.bindLong(1, profileDbEntity2.remoteId);
                supportStatement.bindLong(2, profileDbEntity2.deviceId);
                String str2 = profileDbEntity2.localId;
                if (str2 == null) {
                    supportStatement.bindNull(3);
                } else {
                    supportStatement.bindString(3, str2);
                }
                String str3 = profileDbEntity2.company;
                if (str3 == null) {
                    supportStatement.bindNull(4);
                } else {
                    supportStatement.bindString(4, str3);
                }
                String str4 = profileDbEntity2.email;
                if (str4 == null) {
                    supportStatement.bindNull(5);
                } else {
                    supportStatement.bindString(5, str4);
                }
                String str5 = profileDbEntity2.publicKey;
                if (str5 == null) {
                    supportStatement.bindNull(6);
                } else {
                    supportStatement.bindString(6, str5);
                }
                String str6 = profileDbEntity2.timezone;
                if (str6 == null) {
                    supportStatement.bindNull(7);
                } else {
                    supportStatement.bindString(7, str6);
                }
                String str7 = profileDbEntity2.title;
                if (str7 == null) {
                    supportStatement.bindNull(8);
                } else {
                    supportStatement.bindString(8, str7);
                }
                AccountType accountType = profileDbEntity2.accountType;
                supportStatement.bindLong(9, AccountTypeConverter.fromAccountType(accountType));
                // Booleans are stored as 1 or 0; loadPublicProfiles reads any nonzero value back
                // as true.
                supportStatement.bindLong(10, profileDbEntity2.isVerified ? 1L : 0L);
                supportStatement.bindLong(11, profileDbEntity2.deleted ? 1L : 0L);
                PersonName personName2 = profileDbEntity2.name;
                // A null name binds NULL to both firstName and lastName. loadPublicProfiles
                // rebuilds a PersonName only when at least one of the two is non-NULL, so a name
                // whose parts are both null reads back as a null name.
                if (personName2 != null) {
                    String str8 = personName2.firstName;
                    if (str8 == null) {
                        supportStatement.bindNull(12);
                    } else {
                        supportStatement.bindString(12, str8);
                    }
                    String str9 = personName2.lastName;
                    if (str9 == null) {
                        supportStatement.bindNull(13);
                    } else {
                        supportStatement.bindString(13, str9);
                    }
                } else {
                    supportStatement.bindNull(12);
                    supportStatement.bindNull(13);
                }
                Avatar avatar = profileDbEntity2.avatar;
                // When the avatar exists, both branches return here, so the NULL binds after this
                // block run only for a null avatar; on read, the same both-NULL rule as for the
                // name applies.
                if (avatar != null) {
                    String str10 = avatar.original;
                    if (str10 == null) {
                        supportStatement.bindNull(14);
                    } else {
                        supportStatement.bindString(14, str10);
                    }
                    String str11 = avatar.thumb;
                    if (str11 == null) {
                        supportStatement.bindNull(15);
                        return;
                    } else {
                        supportStatement.bindString(15, str11);
                        return;
                    }
                }
                supportStatement.bindNull(14);
                supportStatement.bindNull(15);
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public final Object getContactsWithProfiles(int i, Continuation<? super List<ContactWithProfile>> continuation) {
        final f1.y query = f1.y.a(1, "SELECT * FROM contacts WHERE account_type = ?");
        query.I(1, i);
        CancellationSignal signal = new CancellationSignal();
        // The Callable does the whole read. c() comes before the query, p() only after every row
        // is built, and l() in the outer finally even if reading throws; the cursor and query.k()
        // are handled in the inner finally.
        return f1.f_2.d(this.db, true, signal, new Callable() {
            @Override
            public final Object call() {
                ContactDaoImpl.this.db.c();
                ArrayList arrayList;
                try {
                    Cursor cursor = DBUtil.query(ContactDaoImpl.this.db, query, true);
                    try {
                        int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "local_id");
                        int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "lookup_key");
                        int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "phones");
                        int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "public_profile_id");
                        int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "account_type");
                        // First pass: every non-NULL public_profile_id becomes a key with a null
                        // value. Duplicates collapse, so three contacts sharing profile 7 give the
                        // single key 7.
                        LongSparseArray<ProfileDbEntity> longSparseArray = new LongSparseArray<>();
                        while (cursor.moveToNext()) {
                            if (!cursor.isNull(columnIndex5)) {
                                longSparseArray.put(cursor.getLong(columnIndex5), null);
                            }
                        }
                        // Rewinds to before the first row so the second pass sees every row again;
                        // without it the second loop would start past the end and the list would
                        // come back empty.
                        cursor.moveToPosition(-1);
                        // Replaces each key's null value with the matching ProfileDbEntity; ids
                        // with no public_profiles row stay null.
                        ContactDaoImpl.this.loadPublicProfiles(longSparseArray);
                        arrayList = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            ContactsDbEntity contactsDbEntity;
                            // The contact entity is null only when all six columns are NULL;
                            // otherwise each NULL column becomes a null field.
                            if (cursor.isNull(columnIndex) && cursor.isNull(columnIndex2) && cursor.isNull(columnIndex3) && cursor.isNull(columnIndex4)
                                    && cursor.isNull(columnIndex5) && cursor.isNull(columnIndex6)) {
                                contactsDbEntity = null;
                            } else {
                                String string = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
                                String string2 = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
                                String string3 = cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3);
                                String string4 = cursor.isNull(columnIndex4) ? null : cursor.getString(columnIndex4);
                                Set phones = StringSetParser.parse(string4);
                                Long valueOf = cursor.isNull(columnIndex5) ? null : Long.valueOf(cursor.getLong(columnIndex5));
                                int accountTypeValue = cursor.getInt(columnIndex6);
                                AccountType accountType = AccountTypeConverter.toAccountType(accountTypeValue);
                                contactsDbEntity = new ContactsDbEntity(string, string2, string3, phones, valueOf, accountType);
                            }
                            // A row with a NULL public_profile_id, or with an id that
                            // loadPublicProfiles found no row for, is paired with a null profile.
                            ProfileDbEntity profileDbEntity = !cursor.isNull(columnIndex5) ? (ProfileDbEntity) longSparseArray.get(cursor.getLong(columnIndex5)) : null;
                            arrayList.add(new ContactWithProfile(contactsDbEntity, profileDbEntity));
                        }
                        ContactDaoImpl.this.db.p();
                    } finally {
                        cursor.close();
                        query.k();
                    }
                } finally {
                    ContactDaoImpl.this.db.l();
                }
                return arrayList;
            }
        }, continuation);
    }

    @Override
    public final Object getLocalIds(int i, Continuation responseCompletion) {
        return deleteAllContacts(i, (Continuation) responseCompletion);
    }

    /** The local ids of the account type's contacts (getLocalIds; ContactRepository.deleteAllContacts). */
    public final Object deleteAllContacts(int i, Continuation responseCompletion) {
        f1.y query = f1.y.a(1, "SELECT local_id FROM contacts WHERE account_type = ?");
        query.I(1, i);
        return f1.f_2.d(this.db, true, new CancellationSignal(), new ContactStringQueryTask(this, query), responseCompletion);
    }

    @Override
    public final Object deleteContacts(int i, List list, Continuation updateLocalContactsContinuation) {
        // DeleteContactsByIds binds the account type at position 1 and the local ids from position
        // 2 on.
        return f1.f_2.c(this.db, new DeleteContactsByIds(this, list, i), updateLocalContactsContinuation);
    }

    @Override
    public final Object findByName(int i, String str, ContinuationImpl continuation) {
        return findByName(i, str, (Continuation) continuation);
    }

    /** Contacts of the account type whose name matches the LIKE pattern (ContactRepository.findByName). */
    public final Object findByName(int i, String str, Continuation continuation) {
        // The pattern is bound exactly as given, with no wildcards added. A caller wanting a
        // substring match passes "%ann%", while "ann" matches only names equal to it under LIKE,
        // ignoring ASCII case.
        f1.y query = f1.y.a(2, "SELECT * FROM contacts WHERE account_type = ? AND name LIKE ?");
        query.I(1, i);
        if (str == null) {
            query.e0(2);
        } else {
            query.s(2, str);
        }
        CancellationSignal signal = new CancellationSignal();
        return f1.f_2.d(this.db, true, signal, new ContactQueryTask(this, query), continuation);
    }

    @Override
    public final ShortContactDataDbEntity findContacts(int i, long j) {
        // Runs on the calling thread with no continuation. Because of LIMIT 1, when several
        // contacts of the account type share the profile id, only the first row SQLite returns is
        // used.
        f1.y query = f1.y.a(2, "SELECT contacts.local_id AS localId,contacts.lookup_key AS lookupKey, contacts.phones AS phoneNumbers  FROM contacts WHERE account_type = ? AND public_profile_id = ? LIMIT 1");
        query.I(1, i);
        query.I(2, j);
        this.db.b();
        Cursor cursor = DBUtil.query(this.db, query, false);
        try {
            ShortContactDataDbEntity shortContactDataDbEntity = null;
            if (cursor.moveToFirst()) {
                String string = null;
                // Columns are read by position, in the order of the SELECT list: 0 is localId, 1
                // is lookupKey and 2 is phoneNumbers.
                String string2 = cursor.isNull(0) ? null : cursor.getString(0);
                String string3 = cursor.isNull(1) ? null : cursor.getString(1);
                if (!cursor.isNull(2)) {
                    string = cursor.getString(2);
                }
                // A NULL phones column reaches StringSetParser.parse as null.
                Set phones = StringSetParser.parse(string);
                shortContactDataDbEntity = new ShortContactDataDbEntity(string2, string3, phones);
            }
            // Null when no contact of that account type links to the profile id.
            return shortContactDataDbEntity;
        } finally {
            cursor.close();
            query.k();
        }
    }

    @Override
    public final Object insertEntry(ContactsDbEntity contactsDbEntity, InsertContactsWithProfileContinuation insertContactsWithProfileContinuation) {
        return f1.f_2.c(this.db, new ContactInsertTask(this, contactsDbEntity), insertContactsWithProfileContinuation);
    }

    @Override
    public final long insertRecord(ProfileDbEntity profileDbEntity) {
        this.db.b();
        this.db.c();
        try {
            // insertAndReturnId gives the row id SQLite assigns to the inserted or replacing row;
            // p() is reached only if it returns, and l() runs either way.
            long h = this.profileInserter.insertAndReturnId(profileDbEntity);
            this.db.p();
            return h;
        } finally {
            this.db.l();
        }
    }

    @Override
    public final Object saveContacts(ArrayList arrayList, Continuation updateLocalContactsContinuation) {
        return f1.f_2.c(this.db, new ContactListInsertTask(this, arrayList), updateLocalContactsContinuation);
    }

    /**
     * Fills the values of a map keyed by public profile remote ids, in place: each key with a
     * public_profiles row gets its ProfileDbEntity, and the others keep their value (null from the
     * callers here). The readers call it between their own c() and l(), so the profile read
     * happens inside the same bracket as the contact read.
     */
    public final void loadPublicProfiles(LongSparseArray<ProfileDbEntity> longSparseArray) {
        // An empty map, meaning no contact had a profile id, issues no query at all.
        if (longSparseArray.isEmpty()) {
            return;
        }
        // the query is split into chunks of at most 999 bound ids
        if (longSparseArray.size() > 999) {
            LongSparseArray<ProfileDbEntity> longSparseArray2 = new LongSparseArray<>(999);
            int n = longSparseArray.size();
            int i2 = 0;
            int i3 = 0;
            // Example with 2500 keys: chunks of 999, 999 and 502 ids, each loaded recursively
            // through the single-query branch below and copied back with putAll.
            while (i3 < n) {
                longSparseArray2.put(longSparseArray.keyAt(i3), null);
                i3++;
                i2++;
                if (i2 == 999) {
                    loadPublicProfiles(longSparseArray2);
                    // The chunk's keys already exist in longSparseArray, so putAll only replaces
                    // values; size and key order stay the same, and the keyAt loop over index i3
                    // stays valid.
                    longSparseArray.putAll(longSparseArray2);
                    longSparseArray2 = new LongSparseArray<>(999);
                    i2 = 0;
                }
            }
            // Sends the last, partly filled chunk. When the count is an exact multiple of 999, for
            // example 1998, i2 is 0 here and nothing is left to send.
            if (i2 > 0) {
                loadPublicProfiles(longSparseArray2);
                longSparseArray.putAll(longSparseArray2);
                return;
            }
            return;
        }
        // The column order here fixes the positions 0 to 14 that the row builder below reads by
        // index, so the two must change together.
        StringBuilder builder = StringUtils.builder("SELECT `remoteId`,`deviceId`,`localId`,`company`,`email`,`publicKey`,`timezone`,`title`,`accountType`,`isVerified`,`deleted`,`firstName`,`lastName`,`original`,`thumb` FROM `public_profiles` WHERE `remoteId` IN (");
        int n2 = longSparseArray.size();
        h1.d_2.g(builder, n2);
        builder.append(")");
        // The statement carries n2 ids, bound at positions 1 to n2 in key order.
        f1.y query = f1.y.a(n2 + 0, builder.toString());
        int i4 = 1;
        for (int i5 = 0; i5 < longSparseArray.size(); i5++) {
            query.I(i4, longSparseArray.keyAt(i5));
            i4++;
        }
        Cursor cursor = DBUtil.query(this.db, query, false);
        try {
            int remoteIdIndex = CursorUtil.getColumnIndex(cursor, "remoteId");
            // If the result has no remoteId column, the map is left unfilled; the finally still
            // closes the cursor.
            if (remoteIdIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                if (!cursor.isNull(remoteIdIndex)) {
                    long j = cursor.getLong(remoteIdIndex);
                    // Rows whose remoteId is not a requested key are skipped; a later row with the
                    // same remoteId would overwrite an earlier one.
                    if (longSparseArray.containsKey(j)) {
                        // PersonName and Avatar are built only when at least one of their two
                        // columns is non-NULL; accountType goes back through toAccountType, and
                        // both flags are true for any nonzero value.
                        ProfileDbEntity profileDbEntity = new ProfileDbEntity(cursor.getLong(0), cursor.getLong(1), cursor.isNull(2) ? null : cursor.getString(2), (cursor.isNull(11) && cursor.isNull(12)) ? null : new PersonName(cursor.isNull(11) ? null : cursor.getString(11), cursor.isNull(12) ? null : cursor.getString(12)), (cursor.isNull(13) && cursor.isNull(14)) ? null : new Avatar(cursor.isNull(13) ? null : cursor.getString(13), cursor.isNull(14) ? null : cursor.getString(14)), cursor.isNull(3) ? null : cursor.getString(3), cursor.isNull(4) ? null : cursor.getString(4), cursor.isNull(5) ? null : cursor.getString(5), cursor.isNull(6) ? null : cursor.getString(6), cursor.isNull(7) ? null : cursor.getString(7), AccountTypeConverter.toAccountType(cursor.getInt(8)), cursor.getInt(9) != 0, cursor.getInt(10) != 0);
                        longSparseArray.put(j, profileDbEntity);
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }

    @Override
    public final kotlinx.coroutines.flow.Flow observeContacts(int i) {
        f1.y query = f1.y.a(1, "SELECT * FROM contacts WHERE account_type = ?");
        query.I(1, i);
        // The two table names passed are the ones ContactListQuery reads: contacts directly, and
        // public_profiles through loadPublicProfiles. ContactListQuery calls k() on the bound
        // query only in its finalize, so every call of the callable uses the same query object.
        return f1.f_2.a(this.db, true, new String[]{"public_profiles", "contacts"}, new ContactListQuery(this, query));
    }

    @Override
    public final Object updateContacts(ArrayList arrayList, ContinuationImpl continuationImpl, AccountType accountType) {
        // RoomDatabaseKt.withTransaction runs the DaoCallFunction block inside one database
        // transaction on this.db.
        return RoomDatabaseKt.withTransaction(this.db, new DaoCallFunction(this, arrayList, accountType, 0), continuationImpl);
    }

    // ---- ContactRepository (Kotlin) declares the generated queries under other names; each of
    // its methods below hands on to the query of the same parameters above. ----

    /** INSERT OR REPLACE of the contact (insertEntry). */
    public final Object insertEntry(ContactsDbEntity contact, Continuation continuation) {
        return f1.f_2.c(this.db, new ContactInsertTask(this, contact), continuation);
    }

    /** The account type's contacts with their public profiles (getContactsWithProfiles). */
    public final Object getContacts(int accountType, Continuation continuation) {
        return getContactsWithProfiles(accountType, continuation);
    }

    /** INSERT OR REPLACE of each contact row (saveContacts). */
    public final Object deleteContacts(ArrayList contacts, Continuation continuation) {
        return f1.f_2.c(this.db, new ContactListInsertTask(this, contacts), continuation);
    }

    /** The contact data of the account type's contact with this public profile (findContacts). */
    public final ShortContactDataDbEntity findContact(int accountType, long publicProfileId) {
        return findContacts(accountType, publicProfileId);
    }

    /** Deletes the account type's contacts with these local ids (deleteContacts). */
    public final Object replaceContacts(int accountType, List localIds, Continuation continuation) {
        // The argument order differs here: DeleteContactsByIds takes the id list before the
        // account type.
        return f1.f_2.c(this.db, new DeleteContactsByIds(this, localIds, accountType), continuation);
    }
}
