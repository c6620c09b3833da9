/*
 * Deletes through the statement acquired from MessageDaoImpl's deleteByNameStatement, with the
 * name as its single bound parameter, and returns Unit when call() runs.
 */
package app.chat.dao;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

public final class DeleteByNameCallable implements Callable<Unit> {
  public DeleteByNameCallable(MessageDaoImpl database, String name) {
    this.database = database;
    this.name = name;
  }

  @Override
  public Unit call() {
    final SupportSQLiteStatement _stmt = database.deleteByNameStatement.acquire();
    int _argIndex = 1;
    // A null name is bound as SQL NULL instead of reaching bindString, which does not accept null.
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    database.db.c();
    // If the delete throws, p() is skipped, but the finally block still calls l() and releases the
    // statement.
    try {
      _stmt.executeUpdateDelete();
      database.db.p();
      return Unit.INSTANCE;
    } finally {
      database.db.l();
      database.deleteByNameStatement.release(_stmt);
    }
  }

  public final MessageDaoImpl database;

  public final String name;
}
