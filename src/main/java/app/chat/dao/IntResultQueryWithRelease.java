/*
 * Returns the int in column 0 of the first row from the dao's db, or null for an empty result or a
 * NULL cell. Closing the cursor and calling k on the query happen in finally, after any read.
 */
package app.chat.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;
import androidx.room.util.DBUtil;

public final class IntResultQueryWithRelease implements Callable<Integer> {
  public final f1.y query;

  public final MessageDaoImpl dao;

  public IntResultQueryWithRelease(MessageDaoImpl dao, f1.y query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public Integer call() {
    Integer result = null;
    Cursor cursor = DBUtil.query(dao.db, query, false);
    try {
      if (cursor.moveToFirst()) {
        if (!cursor.isNull(0)) {
          result = cursor.getInt(0);
        }
      }
    } finally {
      cursor.close();
      query.k();
    }
    return result;
  }
}
