/*
 * Works like DeleteById but is keyed by a String. The key is bound to the statement's first
 * parameter and executed between database.db.c() and l(). The statement then returns to
 * deleteByKeyPool.c().
 */
package app.chat.dao;

import java.util.concurrent.Callable;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteByKey implements Callable<Unit> {
  public final MessageDaoImpl database;

  public DeleteByKey(MessageDaoImpl database, String key) {
    this.database = database;
    this.key = key;
  }

  public final String key;

  @Override
  public Unit call() {
    final SupportSQLiteStatement _stmt = database.deleteByKeyPool.a();
    // A null key is bound through bindNull and is never passed to bindString.
    if (key == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1,key);
    }
    database.db.c();
    try {
      _stmt.executeUpdateDelete();
      database.db.p();
      return Unit.INSTANCE;
    } finally {
      database.db.l();
      database.deleteByKeyPool.c(_stmt);
    }
  }
}
