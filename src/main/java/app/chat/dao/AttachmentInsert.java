package app.chat.dao;

import chat.db.entity.AccountEntity;
import app.db.i_2;
import app.db.t;
import j1.e_2;

public final class AttachmentInsert extends i_2 {
    public AttachmentInsert(t roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        // Same column list and positions as the SET clause in AttachmentUpdate, so changes to one
        // must be mirrored in the other.
        return "INSERT OR REPLACE INTO `attachments` (`album_message_id`,`id`,`uti`,`mimeType`,`key`,`size`,`name`,`blurHash`,`filePath`,`audioRecorded`,`duration`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Same bindings as AttachmentUpdate.d, except for the WHERE value at 12.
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
    }
}
