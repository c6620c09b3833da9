/*
 * Deletes all locations rows whose messageId equals the single bound argument; rows for other
 * messages remain.
 */
package app.chat.dao;

import app.db.a0;
import app.db.t;

public final class DeleteLocationsQuery extends a0 {
    public DeleteLocationsQuery(t roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        return "DELETE FROM locations WHERE messageId==?";
    }
}
