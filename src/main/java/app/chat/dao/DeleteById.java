/*
 * Deletes by a long id as a Callable returning Unit: binds the id to the pooled statement's first
 * parameter and executes it between database.db.c() and l(), with p() only on success.
 */
package app.chat.dao;

import java.util.concurrent.Callable;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteById implements Callable<Unit> {
  public final MessageDaoImpl database;

  public DeleteById(MessageDaoImpl database, long id) {
    this.database = database;
    this.id = id;
  }

  public final long id;

  @Override
  public Unit call() {
    // The statement taken from deleteByIdPool.a() goes back through deleteByIdPool.c() in finally,
    // after l(), on every path.
    final SupportSQLiteStatement _stmt = database.deleteByIdPool.a();
    _stmt.bindLong(1, id);
    database.db.c();
    try {
      _stmt.executeUpdateDelete();
      database.db.p();
      return Unit.INSTANCE;
    } finally {
      database.db.l();
      database.deleteByIdPool.c(_stmt);
    }
  }
}
