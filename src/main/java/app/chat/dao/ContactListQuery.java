/*
 * Reads every row of its bound contacts query, loads the public profiles those rows point to, and
 * returns one ContactWithProfile per row, in cursor order. ContactDaoImpl.observeContacts builds
 * it with a query filtered by account type. call() first collects the distinct public_profile_id
 * values as LongSparseArray keys. It then rewinds the cursor, lets dao.loadPublicProfiles fill the
 * values, and makes a second pass that pairs each row with its profile.
 */
package app.chat.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Callable;

import app.coroutines.AccountTypeConverter;
import dbentity.ContactsDbEntity;
import dbentity.ProfileDbEntity;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import app.parse.StringSetParser;
import app.contacts.ContactWithProfile;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.collection.LongSparseArray;

public final class ContactListQuery implements Callable {
    public final f1.y roomQuery;
    public final ContactDaoImpl dao;

    public ContactListQuery(ContactDaoImpl contactDaoImpl, f1.y roomQuery) {
        this.dao = contactDaoImpl;
        this.roomQuery = roomQuery;
    }

    /**
     * k() on the bound query runs only here, when the object is finalized, and not at the end of
     * call(), so repeated calls reuse the same query.
     */
    @Override
    public final void finalize() {
        this.roomQuery.k();
    }

    @Override
    public final Object call() {
        ContactsDbEntity contactsDbEntity;
        f1.t roomDatabase = this.dao.db;
        // c() comes before the query, p() after the list is built, and l() in the outer finally
        // whatever happens; the cursor closes in the inner finally.
        roomDatabase.c();
        try {
            Cursor query = DBUtil.query(this.dao.db, this.roomQuery, true);
            try {
                int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "local_id");
                int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "lookup_key");
                int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "name");
                int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "phones");
                int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "public_profile_id");
                int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "account_type");
                LongSparseArray<ProfileDbEntity> longSparseArray = new LongSparseArray<>();
                while (query.moveToNext()) {
                    if (!query.isNull(columnIndex5)) {
                        longSparseArray.put(query.getLong(columnIndex5), null);
                    }
                }
                // Rewinds so the second pass starts from the first row again; otherwise the list
                // would come back empty.
                query.moveToPosition(-1);
                this.dao.loadPublicProfiles(longSparseArray);
                ArrayList arrayList = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    // The same test as ContactDaoImpl.getContactsWithProfiles, written positively:
                    // the entity is built unless all six columns are NULL.
                    if (!query.isNull(columnIndex) || !query.isNull(columnIndex2) || !query.isNull(columnIndex3) || !query.isNull(columnIndex4) || !query.isNull(columnIndex5) || !query.isNull(columnIndex6)) {
                        String string = query.isNull(columnIndex) ? null : query.getString(columnIndex);
                        String string2 = query.isNull(columnIndex2) ? null : query.getString(columnIndex2);
                        String string3 = query.isNull(columnIndex3) ? null : query.getString(columnIndex3);
                        String string4 = query.isNull(columnIndex4) ? null : query.getString(columnIndex4);
                        Set phones = StringSetParser.parse(string4);
                        Long valueOf = query.isNull(columnIndex5) ? null : Long.valueOf(query.getLong(columnIndex5));
                        int accountTypeValue = query.getInt(columnIndex6);
                        AccountType accountType = AccountTypeConverter.toAccountType(accountTypeValue);
                        contactsDbEntity = new ContactsDbEntity(string, string2, string3, phones, valueOf, accountType);
                    } else {
                        contactsDbEntity = null;
                    }
                    // Falls back to null for a NULL public_profile_id, or for an id that
                    // loadPublicProfiles found no public_profiles row for.
                    ProfileDbEntity profileDbEntity = !query.isNull(columnIndex5) ? (ProfileDbEntity) longSparseArray.get(query.getLong(columnIndex5)) : null;
                    arrayList.add(new ContactWithProfile(contactsDbEntity, profileDbEntity));
                }
                this.dao.db.p();
                return arrayList;
            } finally {
                query.close();
            }
        } finally {
            this.dao.db.l();
        }
    }
}
