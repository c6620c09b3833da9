/*
 * Reads at most one profile row from the owner's database into a ProfileDbEntity, or returns null
 * when there is none. Columns are found by name, then the first row's scalar fields are read. The
 * name and avatar are built as nested objects only when at least one of their columns has a value.
 * The cursor is closed in a finally block after each call, but query.k() runs only from finalize.
 */
package app.chat.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;

import app.coroutines.AccountTypeConverter;
import dbentity.PersonName;
import dbentity.ProfileDbEntity;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.data.entity.accounts.Avatar;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class SingleUserQuery implements Callable {
    public final PublicProfileDaoImpl owner;
    public final f1.y query;

    public SingleUserQuery(PublicProfileDaoImpl owner, f1.y query) {
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(this.owner.database, this.query, false);

        try {
            // Each lookup throws if the column is absent, so all fifteen names must appear in the
            // query's result even when their values are NULL.
            int remoteIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "remoteId");
            int deviceIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "deviceId");
            int localIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "localId");
            int companyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "company");
            int emailColumn = CursorUtil.getColumnIndexOrThrow(cursor, "email");
            int publicKeyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "publicKey");
            int timezoneColumn = CursorUtil.getColumnIndexOrThrow(cursor, "timezone");
            int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int accountTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "accountType");
            int isVerifiedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isVerified");
            int deletedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
            int firstNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
            int lastNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
            int originalColumn = CursorUtil.getColumnIndexOrThrow(cursor, "original");
            int thumbColumn = CursorUtil.getColumnIndexOrThrow(cursor, "thumb");
            PersonName name;
            ProfileDbEntity profile;
            // Rows after the first are ignored.
            if (cursor.moveToFirst()) {
                // remoteId and deviceId are read as longs with no null check, while localId and
                // the text fields below keep NULL as null.
                long remoteId = cursor.getLong(remoteIdColumn);
                long deviceId = cursor.getLong(deviceIdColumn);
                String localId;
                if (cursor.isNull(localIdColumn)) {
                    localId = null;
                } else {
                    localId = cursor.getString(localIdColumn);
                }

                String company;
                if (cursor.isNull(companyColumn)) {
                    company = null;
                } else {
                    company = cursor.getString(companyColumn);
                }

                String email;
                if (cursor.isNull(emailColumn)) {
                    email = null;
                } else {
                    email = cursor.getString(emailColumn);
                }

                String publicKey;
                if (cursor.isNull(publicKeyColumn)) {
                    publicKey = null;
                } else {
                    publicKey = cursor.getString(publicKeyColumn);
                }

                String timezone;
                if (cursor.isNull(timezoneColumn)) {
                    timezone = null;
                } else {
                    timezone = cursor.getString(timezoneColumn);
                }

                String title;
                if (cursor.isNull(titleColumn)) {
                    title = null;
                } else {
                    title = cursor.getString(titleColumn);
                }

                // AccountTypeConverter turns the stored integer into an AccountType.
                AccountType accountType = AccountTypeConverter.toAccountType(cursor.getInt(accountTypeColumn));
                boolean isVerified;
                // Stored as an integer: 0 gives false and any other value, such as 1 or 2, gives
                // true. The deleted column below follows the same rule.
                if (cursor.getInt(isVerifiedColumn) != 0) {
                    isVerified = true;
                } else {
                    isVerified = false;
                }

                boolean deleted;
                if (cursor.getInt(deletedColumn) != 0) {
                    deleted = true;
                } else {
                    deleted = false;
                }

                // A PersonName is made if either name column has a value: first "a" with last NULL
                // gives PersonName("a", null), while both NULL leaves the name null.
                if (!cursor.isNull(firstNameColumn) || !cursor.isNull(lastNameColumn)) {
                    String firstName;
                    if (cursor.isNull(firstNameColumn)) {
                        firstName = null;
                    } else {
                        firstName = cursor.getString(firstNameColumn);
                    }

                    String lastName;
                    if (cursor.isNull(lastNameColumn)) {
                        lastName = null;
                    } else {
                        lastName = cursor.getString(lastNameColumn);
                    }

                    name = new PersonName(firstName, lastName);
                } else {
                    name = null;
                }

                Avatar avatar;
                // The same rule applies to the avatar: one non-null image column is enough, and
                // the missing one is passed as null.
                if (!cursor.isNull(originalColumn) || !cursor.isNull(thumbColumn)) {
                    String original;
                    if (cursor.isNull(originalColumn)) {
                        original = null;
                    } else {
                        original = cursor.getString(originalColumn);
                    }

                    String thumb;
                    if (cursor.isNull(thumbColumn)) {
                        thumb = null;
                    } else {
                        thumb = cursor.getString(thumbColumn);
                    }

                    avatar = new Avatar(original, thumb);
                } else {
                    avatar = null;
                }

                // Name and avatar go after localId in the constructor, ahead of the text fields,
                // which differs from the order they were read in.
                profile = new ProfileDbEntity(remoteId, deviceId, localId, name, avatar, company, email, publicKey, timezone, title, accountType, isVerified, deleted);
            } else {
                profile = null;
            }

            // Returned from inside the try, so the finally block closes the cursor before the
            // caller receives the profile.
            return profile;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        this.query.k();
    }
}
