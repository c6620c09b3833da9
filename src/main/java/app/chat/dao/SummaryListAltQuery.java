/*
 * Maps every row of the query into a SharingChatPreviewDbEntity and returns them as a list in
 * cursor order. Columns are read by fixed position: 0 is the id, 1 and 2 are the name parts, 3 is
 * the thumbnail and 4 is an optional chat id. No c(), p() or l() calls are made on the database,
 * and the cursor is closed and query.k() runs in the finally block.
 */
package app.chat.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.data.entity.SharingChatPreviewDbEntity;
import androidx.room.util.DBUtil;

public final class SummaryListAltQuery implements Callable {
    public final ChatDao owner;
    public final f1.y query;

    public SummaryListAltQuery(ChatDao owner, f1.y query) {
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(owner.database, this.query, false);

        ArrayList result;
        try {
            // Sized to the row count, so no rows gives an empty list.
            result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {

                long id = cursor.getLong(0);

                String firstName;
                if (cursor.isNull(1)) {
                    firstName = null;
                } else {
                    firstName = cursor.getString(1);
                }

                String lastName;
                if (cursor.isNull(2)) {
                    lastName = null;
                } else {
                    lastName = cursor.getString(2);
                }

                String thumb;
                if (cursor.isNull(3)) {
                    thumb = null;
                } else {
                    thumb = cursor.getString(3);
                }

                // A NULL chat id stays null instead of becoming 0.
                Long chatId;
                if (cursor.isNull(4)) {
                    chatId = null;
                } else {
                    chatId = cursor.getLong(4);
                }

                SharingChatPreviewDbEntity preview = new SharingChatPreviewDbEntity(id, firstName, lastName, thumb, chatId);
                result.add(preview);
            }
        } finally {
            cursor.close();
            // Runs even when mapping a row throws.
            query.k();
        }

        return result;
    }
}
