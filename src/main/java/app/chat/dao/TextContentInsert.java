package app.chat.dao;

import chat.db.entity.TextMessageDbEntity;
import app.db.i_2;
import app.db.t;
import j1.e_2;

public final class TextContentInsert extends i_2 {
    public TextContentInsert(t roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        // A row that conflicts on a unique key is replaced instead of failing.
        return "INSERT OR REPLACE INTO `text_content` (`message_id`,`text`) VALUES (?,?)";
    }

    /**
     * Both fields may be null, and each takes its own null branch at its position.
     */
    @Override
    public final void d(e_2 supportStatement, Object obj) {
        TextMessageDbEntity textMessageDbEntity = (TextMessageDbEntity) obj;
        String str = textMessageDbEntity.messageId;
        if (str == null) {
            supportStatement.e0(1);
        } else {
            supportStatement.s(1, str);
        }
        String str2 = textMessageDbEntity.text;
        if (str2 == null) {
            supportStatement.e0(2);
        } else {
            supportStatement.s(2, str2);
        }
    }
}
