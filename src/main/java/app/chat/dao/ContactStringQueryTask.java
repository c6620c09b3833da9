/*
 * Runs a prepared query inside a transaction and collects the first column of each result row as a
 * string, in cursor order.
 */
package app.chat.dao;

import android.database.Cursor;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ContactStringQueryTask implements Callable<List<? extends String>> {
    public final f1.y $statement;
    public final ContactDaoImpl this$0;

    public ContactStringQueryTask(ContactDaoImpl contactDaoImpl, f1.y statement) {
        this.this$0 = contactDaoImpl;
        this.$statement = statement;
    }

    @Override
    public List<String> call() {
        this.this$0.database.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(this.this$0.database, this.$statement, false);
            try {
                // Sized from the row count; an empty result gives an empty list, not null.
                List<String> list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    String item = null;
                    // A NULL value is kept as a null element rather than skipped, so the list size
                    // equals the row count.
                    if (!cursor.isNull(0)) {
                        item = cursor.getString(0);
                    }
                    list.add(item);
                }
                this.this$0.database.setTransactionSuccessful();
                return list;
            } finally {
                cursor.close();
                this.$statement.k();
            }
        } finally {
            this.this$0.database.endTransaction();
        }
    }
}
