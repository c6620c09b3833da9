/*
 * Reads at most one profile joined with chat data from the owner's database and returns it as a
 * ProfileWithChatDbEntity, or null when the query gives no rows. Columns are read by fixed
 * position, so the query's column order is part of the contract. Column 0 is the id, 1 and 2 are
 * the name parts, 3 to 7 are text fields, 8 is the account type, 9 is verified and 10 to 13 are
 * chat fields. The cursor is closed after every call, while query.k() is left to finalize.
 */
package app.chat.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;

import app.coroutines.AccountTypeConverter;
import app.contact.ChatStatus;
import app.data.entity.ProfileWithChatDbEntity;
import app.data.StatusMapper;
import dbentity.PersonName;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import androidx.room.util.DBUtil;

public final class SingleAccountQuery implements Callable {
    public final PublicProfileDaoImpl owner;
    public final f1.y query;

    public SingleAccountQuery(PublicProfileDaoImpl owner, f1.y query) {
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(this.owner.database, this.query, false);

        ProfileWithChatDbEntity result;
        try {
            ProfileWithChatDbEntity profile;
            // Only the first row is used; any further rows are ignored.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(0);
                String company;
                if (cursor.isNull(3)) {
                    company = null;
                } else {
                    company = cursor.getString(3);
                }

                String email;
                if (cursor.isNull(4)) {
                    email = null;
                } else {
                    email = cursor.getString(4);
                }

                String publicKey;
                if (cursor.isNull(5)) {
                    publicKey = null;
                } else {
                    publicKey = cursor.getString(5);
                }

                String timezone;
                if (cursor.isNull(6)) {
                    timezone = null;
                } else {
                    timezone = cursor.getString(6);
                }

                String title;
                if (cursor.isNull(7)) {
                    title = null;
                } else {
                    title = cursor.getString(7);
                }

                // The stored integer goes through AccountTypeConverter, and the verified flag
                // below treats any nonzero value as true.
                AccountType accountType = AccountTypeConverter.toAccountType(cursor.getInt(8));
                boolean isVerified;
                if (cursor.getInt(9) != 0) {
                    isVerified = true;
                } else {
                    isVerified = false;
                }

                Long chatId;
                if (cursor.isNull(10)) {
                    chatId = null;
                } else {
                    chatId = cursor.getLong(10);
                }

                // Read without a null check, unlike the chat id before it and the chat fields
                // after it.
                ChatStatus chatStatus = StatusMapper.toChatStatus(cursor.getInt(11));
                Integer chatFlagValue;
                if (cursor.isNull(12)) {
                    chatFlagValue = null;
                } else {
                    chatFlagValue = cursor.getInt(12);
                }

                // Three-state: NULL gives null, 0 gives false and other values give true.
                Boolean chatFlag;
                if (chatFlagValue == null) {
                    chatFlag = null;
                } else if (chatFlagValue != 0) {
                    chatFlag = true;
                } else {
                    chatFlag = false;
                }

                Long chatExtra;
                if (cursor.isNull(13)) {
                    chatExtra = null;
                } else {
                    chatExtra = cursor.getLong(13);
                }

                PersonName name;
                // Name columns 1 and 2 are read last and turned into a PersonName only if at least
                // one is non-null; both NULL gives a null name rather than a PersonName of two
                // nulls.
                if (!cursor.isNull(1) || !cursor.isNull(2)) {
                    String firstName;
                    if (cursor.isNull(1)) {
                        firstName = null;
                    } else {
                        firstName = cursor.getString(1);
                    }

                    String lastName;
                    if (cursor.isNull(2)) {
                        lastName = null;
                    } else {
                        lastName = cursor.getString(2);
                    }

                    name = new PersonName(firstName, lastName);
                } else {
                    name = null;
                }

                profile = new ProfileWithChatDbEntity(id, name, company, email, publicKey, timezone, title, accountType, isVerified, chatId, chatStatus, chatFlag, chatExtra);
            } else {
                profile = null;
            }

            result = profile;
        } finally {
            cursor.close();
        }

        return result;
    }

    @Override
    public final void finalize() {
        this.query.k();
    }
}
