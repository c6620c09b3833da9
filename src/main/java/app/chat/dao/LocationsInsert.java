package app.chat.dao;

import chat.db.entity.LocationDbEntity;
import app.db.i_2;
import app.db.t;
import j1.e_2;

public final class LocationsInsert extends i_2 {
    public LocationsInsert(t roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        // OR REPLACE swaps out a conflicting row instead of failing.
        return "INSERT OR REPLACE INTO `locations` (`messageId`,`id`,`name`,`address`,`latitude`,`longitude`,`imagePath`) VALUES (?,?,?,?,?,?,?)";
    }

    /**
     * Positions follow the column list in b(). latitude and longitude at 5 and 6 have no null
     * branch; the string fields do.
     */
    @Override
    public final void d(e_2 supportStatement, Object obj) {
        LocationDbEntity locationDbEntity = (LocationDbEntity) obj;
        String str = locationDbEntity.messageId;
        if (str == null) {
            supportStatement.e0(1);
        } else {
            supportStatement.s(1, str);
        }
        String str2 = locationDbEntity.id;
        if (str2 == null) {
            supportStatement.e0(2);
        } else {
            supportStatement.s(2, str2);
        }
        String str3 = locationDbEntity.name;
        if (str3 == null) {
            supportStatement.e0(3);
        } else {
            supportStatement.s(3, str3);
        }
        String str4 = locationDbEntity.address;
        if (str4 == null) {
            supportStatement.e0(4);
        } else {
            supportStatement.s(4, str4);
        }
        supportStatement.z(5, locationDbEntity.latitude);
        supportStatement.z(6, locationDbEntity.longitude);
        String str5 = locationDbEntity.imagePath;
        if (str5 == null) {
            supportStatement.e0(7);
        } else {
            supportStatement.s(7, str5);
        }
    }
}
