/*
 * Deletes through the statement acquired from GroupDao's deleteMembersByAccountQuery, with the
 * stored id bound as its only parameter. It returns Unit, and nothing touches the database until
 * call() is invoked.
 */
package app.chat.dao;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

public final class DeleteByIdCallable3 implements Callable<Unit> {
  public DeleteByIdCallable3(GroupDao database, long id) {
    this.database = database;
    this.id = id;
  }

  @Override
  public Unit call() {
    final SupportSQLiteStatement _stmt = database.deleteMembersByAccountQuery.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    // p() is reached only when the delete does not throw; l() and the statement's release run in
    // finally either way.
    database.database.c();
    try {
      _stmt.executeUpdateDelete();
      database.database.p();
      return Unit.INSTANCE;
    } finally {
      database.database.l();
      database.deleteMembersByAccountQuery.release(_stmt);
    }
  }

  public final GroupDao database;

  public final long id;
}
