/*
 * Deletes through the statement acquired from MessageDaoImpl's deleteByKeyStatement, with the key
 * bound as its only parameter, and returns Unit once call() runs.
 */
package app.chat.dao;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

public final class DeleteByKeyCallable2 implements Callable<Unit> {
  public DeleteByKeyCallable2(MessageDaoImpl database, String key) {
    this.database = database;
    this.key = key;
  }

  @Override
  public Unit call() {
    final SupportSQLiteStatement _stmt = database.deleteByKeyStatement.acquire();
    int _argIndex = 1;
    // A null key is bound as SQL NULL, because bindString does not accept null.
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    database.db.c();
    try {
      _stmt.executeUpdateDelete();
      database.db.p();
      return Unit.INSTANCE;
    } finally {
      // Runs whether or not the delete threw, and the statement is released only after l().
      database.db.l();
      database.deleteByKeyStatement.release(_stmt);
    }
  }

  public final MessageDaoImpl database;

  public final String key;
}
