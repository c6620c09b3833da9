/*
 * Runs a query on the owner's database and turns each result row into a ChatState, collecting them
 * into a list in cursor order. The owner's database gets c() before the read and l() in a finally
 * block, and p() is called only once every row has been mapped. Afterwards the cursor is closed
 * and query.k() runs, whether or not reading succeeded.
 */
package app.chat.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.contact.ChatStatus;
import app.data.entity.ChatState;
import app.data.StatusMapper;
import androidx.room.util.DBUtil;

public final class AccountListQuery implements Callable {
    public final ChatDao owner;
    public final f1.y query;

    public AccountListQuery(ChatDao owner, f1.y query) {
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final Object call() {
        this.owner.database.c();

        ArrayList result;
        try {
            Cursor cursor = DBUtil.query(owner.database, query, false);
            try {
                // Sized to the row count, so an empty cursor gives an empty list.
                result = new ArrayList(cursor.getCount());

                while (cursor.moveToNext()) {
                    // Columns are read by fixed position 0 to 8, so the query's column order must
                    // match this sequence.
                    long id = cursor.getLong(0);
                    long otherId = cursor.getLong(1);
                    ChatStatus status = StatusMapper.toChatStatus(cursor.getInt(2));

                    Integer flagValue;
                    if (cursor.isNull(3)) {
                        flagValue = null;
                    } else {
                        flagValue = cursor.getInt(3);
                    }

                    // Three-state flag: SQL NULL stays null, 0 becomes false and any other number
                    // becomes true, so 2 maps to true.
                    Boolean flag = flagValue == null ? null : flagValue != 0;

                    Long optionalId;
                    if (cursor.isNull(4)) {
                        optionalId = null;
                    } else {
                        optionalId = cursor.getLong(4);
                    }

                    long firstValue = cursor.getLong(5);
                    long secondValue = cursor.getLong(6);

                    boolean firstEnabled = cursor.getInt(7) != 0 ? true : false;
                    boolean secondEnabled = cursor.getInt(8) != 0 ? true : false;
                    ChatState state = new ChatState(id, otherId, status, flag, optionalId, firstValue, secondValue, firstEnabled, secondEnabled);

                    result.add(state);
                }

                // Reached only if every row was mapped without throwing; an exception skips p()
                // but still reaches both finally blocks.
                this.owner.database.p();
            } finally {
                cursor.close();
                query.k();
            }
        } finally {
            this.owner.database.l();
        }

        return result;
    }
}
