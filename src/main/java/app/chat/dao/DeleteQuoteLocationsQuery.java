/*
 * Deletes quote_locations rows whose quote_location_message_id matches the single bound argument;
 * no other rows are affected.
 */
package app.chat.dao;

import app.db.a0;
import app.db.t;

public final class DeleteQuoteLocationsQuery extends a0 {
    public DeleteQuoteLocationsQuery(t roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        return "DELETE FROM quote_locations WHERE quote_location_message_id==?";
    }
}
