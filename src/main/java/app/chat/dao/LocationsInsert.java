/*
 * Writes one LocationDbEntity as one locations row. createQuery gives the INSERT OR REPLACE
 * statement and bind fills its seven placeholders in the same column order, so a conflicting
 * existing row is replaced instead of raising an error.
 */
package app.chat.dao;

import chat.db.entity.LocationDbEntity;
import androidx.room.EntityInsertionAdapter;
import app.db.t;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class LocationsInsert extends EntityInsertionAdapter {
    public LocationsInsert(t roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `locations` (`messageId`,`id`,`name`,`address`,`latitude`,`longitude`,`imagePath`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportStatement, Object obj) {
        // Any other object type fails this cast with ClassCastException.
        LocationDbEntity locationDbEntity = (LocationDbEntity) obj;
        // Null strings must go through bindNull, since bindString does not accept null; messageId,
        // id, name, address and imagePath may each be absent.
        String str = locationDbEntity.messageId;
        if (str == null) {
            supportStatement.bindNull(1);
        } else {
            supportStatement.bindString(1, str);
        }
        String str2 = locationDbEntity.id;
        if (str2 == null) {
            supportStatement.bindNull(2);
        } else {
            supportStatement.bindString(2, str2);
        }
        String str3 = locationDbEntity.name;
        if (str3 == null) {
            supportStatement.bindNull(3);
        } else {
            supportStatement.bindString(3, str3);
        }
        String str4 = locationDbEntity.address;
        if (str4 == null) {
            supportStatement.bindNull(4);
        } else {
            supportStatement.bindString(4, str4);
        }
        // Coordinates are bound as doubles with no null path, because the fields are bound without
        // a null check.
        supportStatement.bindDouble(5, locationDbEntity.latitude);
        supportStatement.bindDouble(6, locationDbEntity.longitude);
        String str5 = locationDbEntity.imagePath;
        if (str5 == null) {
            supportStatement.bindNull(7);
        } else {
            supportStatement.bindString(7, str5);
        }
    }
}
