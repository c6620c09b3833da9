/*
 * Writes one QuoteLocationDbEntity as a quote_locations row. The INSERT OR REPLACE from
 * createQuery has seven placeholders, and bind fills them in the same order, binding NULL for
 * absent strings, so a clashing row is replaced rather than rejected.
 */
package app.chat.dao;

import chat.db.entity.QuoteLocationDbEntity;
import androidx.room.EntityInsertionAdapter;
import app.db.t;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class QuoteLocationsInsert extends EntityInsertionAdapter {
    public QuoteLocationsInsert(t roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `quote_locations` (`quote_location_message_id`,`id`,`name`,`address`,`latitude`,`longitude`,`imagePath`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportStatement, Object obj) {
        // Only QuoteLocationDbEntity objects may be passed; anything else fails the cast with
        // ClassCastException.
        QuoteLocationDbEntity quoteLocationDbEntity = (QuoteLocationDbEntity) obj;
        // quote_location_message_id comes from messageId and is NULL when that field is null.
        String str = quoteLocationDbEntity.messageId;
        if (str == null) {
            supportStatement.bindNull(1);
        } else {
            supportStatement.bindString(1, str);
        }
        // The id column takes the entity's locationId, not a field named id.
        String str2 = quoteLocationDbEntity.locationId;
        if (str2 == null) {
            supportStatement.bindNull(2);
        } else {
            supportStatement.bindString(2, str2);
        }
        String str3 = quoteLocationDbEntity.name;
        if (str3 == null) {
            supportStatement.bindNull(3);
        } else {
            supportStatement.bindString(3, str3);
        }
        String str4 = quoteLocationDbEntity.address;
        if (str4 == null) {
            supportStatement.bindNull(4);
        } else {
            supportStatement.bindString(4, str4);
        }
        // Latitude and longitude are bound as doubles without a null branch.
        supportStatement.bindDouble(5, quoteLocationDbEntity.latitude);
        supportStatement.bindDouble(6, quoteLocationDbEntity.longitude);
        String str5 = quoteLocationDbEntity.imagePath;
        if (str5 == null) {
            supportStatement.bindNull(7);
        } else {
            supportStatement.bindString(7, str5);
        }
    }
}
