package app.chat.dao;

import chat.db.entity.QuoteFileDbEntity;
import app.db.i_2;
import app.db.t;
import j1.e_2;

public final class QuoteFileInsert extends i_2 {
    public QuoteFileInsert(t roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        // Eleven columns need eleven placeholders. Adding a column means a new placeholder and a
        // new position in d().
        return "INSERT OR REPLACE INTO `quote_file` (`quote_file_message_id`,`id`,`uti`,`mimeType`,`key`,`size`,`name`,`blurHash`,`filePath`,`audioRecorded`,`duration`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Positions 2, 6, 10 and 11 have no null branch; the string fields all do.
     */
    @Override
    public final void d(e_2 supportStatement, Object obj) {
        QuoteFileDbEntity quoteFileDbEntity = (QuoteFileDbEntity) obj;
        String str = quoteFileDbEntity.messageId;
        if (str == null) {
            supportStatement.e0(1);
        } else {
            supportStatement.s(1, str);
        }
        supportStatement.I(2, quoteFileDbEntity.timestamp);
        String str2 = quoteFileDbEntity.uniformTypeId;
        if (str2 == null) {
            supportStatement.e0(3);
        } else {
            supportStatement.s(3, str2);
        }
        String str3 = quoteFileDbEntity.mimeType;
        if (str3 == null) {
            supportStatement.e0(4);
        } else {
            supportStatement.s(4, str3);
        }
        String str4 = quoteFileDbEntity.key;
        if (str4 == null) {
            supportStatement.e0(5);
        } else {
            supportStatement.s(5, str4);
        }
        supportStatement.I(6, quoteFileDbEntity.size);
        String str5 = quoteFileDbEntity.name;
        if (str5 == null) {
            supportStatement.e0(7);
        } else {
            supportStatement.s(7, str5);
        }
        String str6 = quoteFileDbEntity.blurHash;
        if (str6 == null) {
            supportStatement.e0(8);
        } else {
            supportStatement.s(8, str6);
        }
        String str7 = quoteFileDbEntity.filePath;
        if (str7 == null) {
            supportStatement.e0(9);
        } else {
            supportStatement.s(9, str7);
        }
        // Stored as 1 for true and 0 for false.
        supportStatement.I(10, quoteFileDbEntity.audioRecorded ? 1L : 0L);
        supportStatement.I(11, quoteFileDbEntity.duration);
    }
}
