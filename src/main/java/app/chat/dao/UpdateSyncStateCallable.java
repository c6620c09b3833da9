/*
 * Runs the statement acquired from GroupDao's updateGroupMuteQuery with three bound parameters:
 * the flag, a nullable long and an id. It returns Unit once call() has run.
 */
package app.chat.dao;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

public final class UpdateSyncStateCallable implements Callable<Unit> {
  public UpdateSyncStateCallable(GroupDao database, boolean flag, Long value, long id) {
    this.database = database;
    this.flag = flag;
    this.value = value;
    this.id = id;
  }

  @Override
  public Unit call() {
    final SupportSQLiteStatement _stmt = database.updateGroupMuteQuery.acquire();
    int _argIndex = 1;
    // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
    final int _tmp = flag ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null value binds SQL NULL at position 2; a value of 42 binds 42 there.
    if (value == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, value);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    // p() runs only if the update does not throw, while l() and the statement's release always run
    // in finally.
    database.database.c();
    try {
      _stmt.executeUpdateDelete();
      database.database.p();
      return Unit.INSTANCE;
    } finally {
      database.database.l();
      database.updateGroupMuteQuery.release(_stmt);
    }
  }

  public final GroupDao database;

  public final boolean flag;

  public final Long value;

  public final long id;
}
