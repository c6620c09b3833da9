/*
 * Small string and SQL helpers that build an account key by appending a separator, account type,
 * second string and numeric id, and that run four SQL statements in turn on a database.
 */
package app.contacts;

import o.chappme.chapp.android.data.entity.accounts.AccountType;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AccountStrings {
    public static StringBuilder joinAccountKey(String separator, AccountType accountType, String str, long id) {
        // Returns the builder rather than a string so callers can append more, as Params.toString
        // does with its closing parenthesis.
        return new StringBuilder().append(separator).append(accountType).append(str).append(id);
    }

    public static StringBuilder builderOf(String separator, AccountType accountType, String str, long id) {
        return joinAccountKey(separator, accountType, str, id);
    }

    /**
     * The statements run in argument order, and if one throws, the later ones are not executed.
     */
    public static void appendAll(SupportSQLiteDatabase receiver, String tag1, String tag2, String tag3, String tag4) {
        receiver.execSQL(tag1);
        receiver.execSQL(tag2);
        receiver.execSQL(tag3);
        receiver.execSQL(tag4);
    }
}
