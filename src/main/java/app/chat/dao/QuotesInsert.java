package app.chat.dao;

import chat.db.entity.QuoteDbEntity;
import app.db.i_2;
import app.db.t;
import j1.e_2;

public final class QuotesInsert extends i_2 {
    public QuotesInsert(t roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        // OR REPLACE swaps out a conflicting row instead of failing.
        return "INSERT OR REPLACE INTO `quotes` (`quote_message_id`,`parentMessageId`,`profileId`,`text`) VALUES (?,?,?,?)";
    }

    /**
     * profileId at position 3 has no null branch; the three string fields each do.
     */
    @Override
    public final void d(e_2 supportStatement, Object obj) {
        QuoteDbEntity quoteDbEntity = (QuoteDbEntity) obj;
        String str = quoteDbEntity.quoteMessageId;
        if (str == null) {
            supportStatement.e0(1);
        } else {
            supportStatement.s(1, str);
        }
        String str2 = quoteDbEntity.parentMessageId;
        if (str2 == null) {
            supportStatement.e0(2);
        } else {
            supportStatement.s(2, str2);
        }
        supportStatement.I(3, quoteDbEntity.profileId);
        String str3 = quoteDbEntity.text;
        if (str3 == null) {
            supportStatement.e0(4);
        } else {
            supportStatement.s(4, str3);
        }
    }
}
