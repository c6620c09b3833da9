/*
 * Runs a prepared contact query and pairs each contact row with its public profile, reading the
 * cursor twice inside one transaction. The first pass gathers public_profile_id values as keys of
 * a LongSparseArray, and ContactDaoImpl.loadPublicProfiles receives that map. The second pass
 * builds a ContactsDbEntity for each row and looks its profile up in the same map by id. The
 * cursor is closed and the statement's k() is called before the transaction ends, on both success
 * and failure.
 */
package app.chat.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.contacts.ContactWithProfile;
import dbentity.ContactsDbEntity;
import dbentity.ProfileDbEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.collection.LongSparseArray;

public final class ContactQueryTask implements Callable<List<? extends ContactWithProfile>> {
    public final f1.y $statement;
    public final ContactDaoImpl this$0;

    public ContactQueryTask(ContactDaoImpl contactDaoImpl, f1.y statement) {
        this.this$0 = contactDaoImpl;
        this.$statement = statement;
    }

    @Override
    public List<ContactWithProfile> call() {
        LongSparseArray<ProfileDbEntity> profileMap;
        this.this$0.database.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(this.this$0.database, this.$statement, true);
            try {
                int localIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "local_id");
                int lookupKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lookup_key");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int phonesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phones");
                int publicProfileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "public_profile_id");
                int accountTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "account_type");
                profileMap = new LongSparseArray<>();
                // Duplicate ids collapse onto one key, and rows with a NULL public_profile_id add
                // nothing; every value starts as null.
                while (cursor.moveToNext()) {
                    if (!cursor.isNull(publicProfileIdIndex)) {
                        profileMap.put(cursor.getLong(publicProfileIdIndex), null);
                    }
                }
                // Rewinds to before the first row so the second loop's moveToNext starts at row 0
                // again; without it the second pass would read no rows.
                cursor.moveToPosition(-1);
                this.this$0.loadPublicProfiles(profileMap);
                List<ContactWithProfile> list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    ProfileDbEntity profile = null;
                    // A row whose six columns are all NULL yields a null contact, so the list can
                    // hold ContactWithProfile(null, profile). Otherwise each NULL text or id
                    // column becomes a null field, and phones and account_type go through the
                    // owner's converters.
                    ContactsDbEntity contactsDbEntity = (cursor.isNull(localIdIndex) && cursor.isNull(lookupKeyIndex) && cursor.isNull(nameIndex) && cursor.isNull(phonesIndex) && cursor.isNull(publicProfileIdIndex) && cursor.isNull(accountTypeIndex)) ? null : new ContactsDbEntity(cursor.isNull(localIdIndex) ? null : cursor.getString(localIdIndex), cursor.isNull(lookupKeyIndex) ? null : cursor.getString(lookupKeyIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), this.this$0.phonesConverter.parseStringSet(cursor.isNull(phonesIndex) ? null : cursor.getString(phonesIndex)), cursor.isNull(publicProfileIdIndex) ? null : Long.valueOf(cursor.getLong(publicProfileIdIndex)), this.this$0.accountTypeConverter.toAccountType(cursor.getInt(accountTypeIndex)));
                    if (!cursor.isNull(publicProfileIdIndex)) {
                        // A map entry still null after loadPublicProfiles gives a null profile, as
                        // does a row with no profile id.
                        profile = (ProfileDbEntity) profileMap.get(cursor.getLong(publicProfileIdIndex));
                    }
                    list.add(new ContactWithProfile(contactsDbEntity, profile));
                }
                this.this$0.database.setTransactionSuccessful();
                return list;
            } finally {
                cursor.close();
                this.$statement.k();
            }
        } finally {
            this.this$0.database.endTransaction();
        }
    }
}
