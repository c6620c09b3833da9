/*
 * Sets imagePath on locations rows with the given messageId; the path is bound first and the
 * message id second.
 */
package app.chat.dao;

import app.db.a0;
import app.db.t;

public final class UpdateLocationImageQuery extends a0 {
    public UpdateLocationImageQuery(t roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        return "UPDATE locations SET imagePath=?  WHERE messageId==?";
    }
}
