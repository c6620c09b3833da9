package app.chat.dao;

import java.util.concurrent.Callable;

public final class DeleteByKey implements Callable<jf.r_2> {
  public final MessageDaoImpl database;

  public DeleteByKey(MessageDaoImpl database, String key) {
    this.database = database;
    this.key = key;
  }

  public final String key;

  @Override
  public jf.r_2 call() {
    final j1.e_2 _stmt = database.deleteByKeyPool.a();
    // A null key is bound through e0 instead of s; both branches bind position 1.
    if (key == null) {
      _stmt.e0(1);
    } else {
      _stmt.s(1,key);
    }
    database.db.c();
    try {
      _stmt.v();
      database.db.p();
      return jf.r_2.a;
    } finally {
      database.db.l();
      // The statement goes back to deleteByKeyPool after l(), also when v() throws.
      database.deleteByKeyPool.c(_stmt);
    }
  }
}
