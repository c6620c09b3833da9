/*
 * Removes every text_content row whose text equals ''; the statement has no parameters to bind.
 */
package app.chat.dao;

import app.db.a0;
import app.db.t;

public final class DeleteEmptyTextQuery extends a0 {
    public DeleteEmptyTextQuery(t roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        return "DELETE FROM text_content WHERE text==''";
    }
}
