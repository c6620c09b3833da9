/*
 * Returns the int in column 0 of the first row, or null when there is no row or that cell is NULL.
 * Both the cursor close and the call to k on the query run in finally.
 */
package app.chat.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;
import androidx.room.util.DBUtil;

public final class OptionalIntQuery implements Callable<Integer> {
  public final f1.y query;

  public final ChatDao dao;

  public OptionalIntQuery(ChatDao dao, f1.y query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public Integer call() {
    Integer result = null;
    Cursor cursor = DBUtil.query(dao.database, query, false);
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
