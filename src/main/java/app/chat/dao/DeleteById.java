package app.chat.dao;

import java.util.concurrent.Callable;

public final class DeleteById implements Callable<jf.r_2> {
  public final MessageDaoImpl database;

  public DeleteById(MessageDaoImpl database, long id) {
    this.database = database;
    this.id = id;
  }

  public final long id;

  @Override
  public jf.r_2 call() {
    // The statement goes back to deleteByIdPool in the finally, after l(), also when v() throws.
    final j1.e_2 _stmt = database.deleteByIdPool.a();
    _stmt.I(1, id);
    database.db.c();
    try {
      _stmt.v();
      database.db.p();
      return jf.r_2.a;
    } finally {
      database.db.l();
      database.deleteByIdPool.c(_stmt);
    }
  }
}
