package app.chat.dao;

import chat.db.entity.QuoteLocationDbEntity;
import app.db.i_2;
import app.db.t;
import j1.e_2;

public final class QuoteLocationsInsert extends i_2 {
    public QuoteLocationsInsert(t roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        // OR REPLACE swaps out a conflicting row instead of failing.
        return "INSERT OR REPLACE INTO `quote_locations` (`quote_location_message_id`,`id`,`name`,`address`,`latitude`,`longitude`,`imagePath`) VALUES (?,?,?,?,?,?,?)";
    }

    /**
     * Positions 1 to 7 follow the column list in b(). latitude and longitude at 5 and 6 have no
     * null branch; the five strings each do.
     */
    @Override
    public final void d(e_2 supportStatement, Object obj) {
        QuoteLocationDbEntity quoteLocationDbEntity = (QuoteLocationDbEntity) obj;
        String str = quoteLocationDbEntity.messageId;
        if (str == null) {
            supportStatement.e0(1);
        } else {
            supportStatement.s(1, str);
        }
        String str2 = quoteLocationDbEntity.locationId;
        if (str2 == null) {
            supportStatement.e0(2);
        } else {
            supportStatement.s(2, str2);
        }
        String str3 = quoteLocationDbEntity.name;
        if (str3 == null) {
            supportStatement.e0(3);
        } else {
            supportStatement.s(3, str3);
        }
        String str4 = quoteLocationDbEntity.address;
        if (str4 == null) {
            supportStatement.e0(4);
        } else {
            supportStatement.s(4, str4);
        }
        supportStatement.z(5, quoteLocationDbEntity.latitude);
        supportStatement.z(6, quoteLocationDbEntity.longitude);
        String str5 = quoteLocationDbEntity.imagePath;
        if (str5 == null) {
            supportStatement.e0(7);
        } else {
            supportStatement.s(7, str5);
        }
    }
}
