/*
 * Stores one QuoteDbEntity in quotes with INSERT OR REPLACE, binding quoteMessageId,
 * parentMessageId, profileId and text to the four placeholders in that order; a conflicting row is
 * replaced.
 */
package app.chat.dao;

import chat.db.entity.QuoteDbEntity;
import androidx.room.EntityInsertionAdapter;
import app.db.t;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class QuotesInsert extends EntityInsertionAdapter {
    public QuotesInsert(t roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `quotes` (`quote_message_id`,`parentMessageId`,`profileId`,`text`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportStatement, Object obj) {
        // An argument that is not a QuoteDbEntity fails this cast with ClassCastException.
        QuoteDbEntity quoteDbEntity = (QuoteDbEntity) obj;
        String str = quoteDbEntity.quoteMessageId;
        if (str == null) {
            supportStatement.bindNull(1);
        } else {
            supportStatement.bindString(1, str);
        }
        String str2 = quoteDbEntity.parentMessageId;
        if (str2 == null) {
            supportStatement.bindNull(2);
        } else {
            supportStatement.bindString(2, str2);
        }
        // profileId has no null branch, while the three strings are bound as NULL when absent,
        // since bindString does not accept null.
        supportStatement.bindLong(3, quoteDbEntity.profileId);
        String str3 = quoteDbEntity.text;
        if (str3 == null) {
            supportStatement.bindNull(4);
        } else {
            supportStatement.bindString(4, str3);
        }
    }
}
