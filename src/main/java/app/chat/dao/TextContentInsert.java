/*
 * Saves a TextMessageDbEntity as a text_content row via INSERT OR REPLACE, binding messageId and
 * then text; a row clashing with an existing key is overwritten.
 */
package app.chat.dao;

import chat.db.entity.TextMessageDbEntity;
import androidx.room.EntityInsertionAdapter;
import app.db.t;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TextContentInsert extends EntityInsertionAdapter {
    public TextContentInsert(t roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `text_content` (`message_id`,`text`) VALUES (?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportStatement, Object obj) {
        // Objects of any other type fail this cast with ClassCastException.
        TextMessageDbEntity textMessageDbEntity = (TextMessageDbEntity) obj;
        String str = textMessageDbEntity.messageId;
        if (str == null) {
            supportStatement.bindNull(1);
        } else {
            supportStatement.bindString(1, str);
        }
        // A null text is stored as SQL NULL, which is distinct from the '' that text=='' matches.
        String str2 = textMessageDbEntity.text;
        if (str2 == null) {
            supportStatement.bindNull(2);
        } else {
            supportStatement.bindString(2, str2);
        }
    }
}
