package app.chat.dao;

import chat.db.entity.AccountEntity;
import app.db.i_2;
import app.db.t;
import j1.e_2;

public final class AttachmentUpdate extends i_2 {
    public AttachmentUpdate(t roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        // OR ABORT stops this statement on a constraint conflict instead of replacing rows. The
        // row is matched by album_message_id, and the same column is also written back.
        return "UPDATE OR ABORT `attachments` SET `album_message_id` = ?,`id` = ?,`uti` = ?,`mimeType` = ?,`key` = ?,`size` = ?,`name` = ?,`blurHash` = ?,`filePath` = ?,`audioRecorded` = ?,`duration` = ? WHERE `album_message_id` = ?";
    }

    /**
     * messageId is bound twice: at 1 for the SET value and at 12 for the WHERE clause. A null
     * messageId therefore matches no rows, because NULL = NULL is not true in SQL.
     */
    @Override
    public final void d(e_2 supportStatement, Object obj) {
        AccountEntity accountEntity = (AccountEntity) obj;
        String str = accountEntity.messageId;
        if (str == null) {
            supportStatement.e0(1);
        } else {
            supportStatement.s(1, str);
        }
        supportStatement.I(2, accountEntity.id);
        String str2 = accountEntity.uniformTypeId;
        if (str2 == null) {
            supportStatement.e0(3);
        } else {
            supportStatement.s(3, str2);
        }
        String str3 = accountEntity.mimeType;
        if (str3 == null) {
            supportStatement.e0(4);
        } else {
            supportStatement.s(4, str3);
        }
        String str4 = accountEntity.key;
        if (str4 == null) {
            supportStatement.e0(5);
        } else {
            supportStatement.s(5, str4);
        }
        supportStatement.I(6, accountEntity.size);
        String str5 = accountEntity.name;
        if (str5 == null) {
            supportStatement.e0(7);
        } else {
            supportStatement.s(7, str5);
        }
        String str6 = accountEntity.blurHash;
        if (str6 == null) {
            supportStatement.e0(8);
        } else {
            supportStatement.s(8, str6);
        }
        String str7 = accountEntity.filePath;
        if (str7 == null) {
            supportStatement.e0(9);
        } else {
            supportStatement.s(9, str7);
        }
        // Stored as 1 for true and 0 for false.
        supportStatement.I(10, accountEntity.audioRecorded ? 1L : 0L);
        supportStatement.I(11, accountEntity.duration);
        String str8 = accountEntity.messageId;
        if (str8 == null) {
            supportStatement.e0(12);
        } else {
            supportStatement.s(12, str8);
        }
    }
}
