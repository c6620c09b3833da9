package app.chat.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;
import androidx.room.util.DBUtil;

/**
 * Returns the first column of the first row as an Integer. The query is not released after each
 * call.
 */
public final class IntResultQuery implements Callable<Integer> {
  public final f1.y query;

  public final ChatDao dao;

  public IntResultQuery(ChatDao dao, f1.y query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public Integer call() {
    Integer result = null;
    Cursor cursor = DBUtil.query(dao.database, query, false);
    try {
      if (cursor.moveToFirst()) {
        // No row at all, or a NULL value, both give null rather than 0.
        if (!cursor.isNull(0)) {
          result = cursor.getInt(0);
        }
      }
    } finally {
      cursor.close();
    }
    return result;
  }

  // The query is released only once this callable is collected, so it can be run again.
  @Override
  public void finalize() {
    query.k();
  }
}
