/*
 * Binds id to the first placeholder of the statement taken from deleteByInitializerAdapter and
 * runs executeUpdateDelete between c and p. The finally calls l and then passes the statement back
 * to the adapter's c, whether or not the statement threw.
 */
package app.chat.dao;

import java.util.concurrent.Callable;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteByIdCallable implements Callable<Unit> {
  public final long id;

  public final NotificationDaoImpl dao;

  public DeleteByIdCallable(NotificationDaoImpl dao, long id) {
    this.dao = dao;
    this.id = id;
  }

  @Override
  public Unit call() {
    final SupportSQLiteStatement _stmt = dao.deleteByInitializerAdapter.a();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    dao.database.c();
    try {
      _stmt.executeUpdateDelete();
      dao.database.p();
      return Unit.INSTANCE;
    } finally {
      dao.database.l();
      dao.deleteByInitializerAdapter.c(_stmt);
    }
  }
}
