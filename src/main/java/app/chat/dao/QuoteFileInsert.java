/*
 * Writes one QuoteFileDbEntity into quote_file using INSERT OR REPLACE. createQuery lists eleven
 * columns and bind fills the same positions in that order, binding null strings as SQL NULL, so a
 * row clashing with an existing key is replaced.
 */
package app.chat.dao;

import chat.db.entity.QuoteFileDbEntity;
import androidx.room.EntityInsertionAdapter;
import app.db.t;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class QuoteFileInsert extends EntityInsertionAdapter {
    public QuoteFileInsert(t roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `quote_file` (`quote_file_message_id`,`id`,`uti`,`mimeType`,`key`,`size`,`name`,`blurHash`,`filePath`,`audioRecorded`,`duration`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportStatement, Object obj) {
        // The cast throws ClassCastException for any object that is not a QuoteFileDbEntity.
        QuoteFileDbEntity quoteFileDbEntity = (QuoteFileDbEntity) obj;
        String str = quoteFileDbEntity.messageId;
        if (str == null) {
            supportStatement.bindNull(1);
        } else {
            supportStatement.bindString(1, str);
        }
        // The id column is filled from the entity's timestamp field, so whatever timestamp holds
        // becomes the stored id.
        supportStatement.bindLong(2, quoteFileDbEntity.timestamp);
        // Each string field follows the same rule: bindNull when absent, because bindString does
        // not accept null.
        String str2 = quoteFileDbEntity.uniformTypeId;
        if (str2 == null) {
            supportStatement.bindNull(3);
        } else {
            supportStatement.bindString(3, str2);
        }
        String str3 = quoteFileDbEntity.mimeType;
        if (str3 == null) {
            supportStatement.bindNull(4);
        } else {
            supportStatement.bindString(4, str3);
        }
        String str4 = quoteFileDbEntity.key;
        if (str4 == null) {
            supportStatement.bindNull(5);
        } else {
            supportStatement.bindString(5, str4);
        }
        supportStatement.bindLong(6, quoteFileDbEntity.size);
        String str5 = quoteFileDbEntity.name;
        if (str5 == null) {
            supportStatement.bindNull(7);
        } else {
            supportStatement.bindString(7, str5);
        }
        String str6 = quoteFileDbEntity.blurHash;
        if (str6 == null) {
            supportStatement.bindNull(8);
        } else {
            supportStatement.bindString(8, str6);
        }
        String str7 = quoteFileDbEntity.filePath;
        if (str7 == null) {
            supportStatement.bindNull(9);
        } else {
            supportStatement.bindString(9, str7);
        }
        // The boolean flag is stored as 1 or 0; like size, duration is bound with no null branch.
        supportStatement.bindLong(10, quoteFileDbEntity.audioRecorded ? 1L : 0L);
        supportStatement.bindLong(11, quoteFileDbEntity.duration);
    }
}
