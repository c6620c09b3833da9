/*
 * Rewrites an attachments row from an AccountEntity. bind fills the eleven SET values in column
 * order, then binds messageId a twelfth time for the WHERE clause, so the row is found by its
 * album_message_id. UPDATE OR ABORT stops the statement and undoes its changes if a constraint is
 * broken, rather than replacing rows.
 */
package app.chat.dao;

import chat.db.entity.AccountEntity;
import androidx.room.EntityInsertionAdapter;
import app.db.t;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AttachmentUpdate extends EntityInsertionAdapter {
    public AttachmentUpdate(t roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // The twelve placeholders are the eleven SET columns followed by the WHERE key, so adding
        // a column also shifts the index of the key.
        return "UPDATE OR ABORT `attachments` SET `album_message_id` = ?,`id` = ?,`uti` = ?,`mimeType` = ?,`key` = ?,`size` = ?,`name` = ?,`blurHash` = ?,`filePath` = ?,`audioRecorded` = ?,`duration` = ? WHERE `album_message_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportStatement, Object obj) {
        AccountEntity accountEntity = (AccountEntity) obj;
        String str = accountEntity.messageId;
        if (str == null) {
            supportStatement.bindNull(1);
        } else {
            supportStatement.bindString(1, str);
        }
        supportStatement.bindLong(2, accountEntity.id);
        String str2 = accountEntity.uniformTypeId;
        if (str2 == null) {
            supportStatement.bindNull(3);
        } else {
            supportStatement.bindString(3, str2);
        }
        String str3 = accountEntity.mimeType;
        if (str3 == null) {
            supportStatement.bindNull(4);
        } else {
            supportStatement.bindString(4, str3);
        }
        String str4 = accountEntity.key;
        if (str4 == null) {
            supportStatement.bindNull(5);
        } else {
            supportStatement.bindString(5, str4);
        }
        supportStatement.bindLong(6, accountEntity.size);
        String str5 = accountEntity.name;
        if (str5 == null) {
            supportStatement.bindNull(7);
        } else {
            supportStatement.bindString(7, str5);
        }
        String str6 = accountEntity.blurHash;
        if (str6 == null) {
            supportStatement.bindNull(8);
        } else {
            supportStatement.bindString(8, str6);
        }
        String str7 = accountEntity.filePath;
        if (str7 == null) {
            supportStatement.bindNull(9);
        } else {
            supportStatement.bindString(9, str7);
        }
        supportStatement.bindLong(10, accountEntity.audioRecorded ? 1L : 0L);
        supportStatement.bindLong(11, accountEntity.duration);
        // The same messageId is bound as both the new value and the matched value, for example
        // "m1" at 1 and at 12, so the key itself never changes; when it is null, album_message_id
        // = NULL matches no row and nothing is updated.
        String str8 = accountEntity.messageId;
        if (str8 == null) {
            supportStatement.bindNull(12);
        } else {
            supportStatement.bindString(12, str8);
        }
    }
}
