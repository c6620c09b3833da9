/*
 * Serves one of four database DAOs from a single provider class, choosing by the selector fixed at
 * construction. get() asks the database provider for a ChappDatabase on every call and hands it,
 * with the StatusMapper module, to the matching static helper. That helper reads the DAO from the
 * database and throws if it came back null.
 */
package app.di;

import app.chat.dao.ChatRepository;
import app.chat.dao.ChatSyncStore;
import app.chat.dao.EventDao;
import app.chat.dao.PublicProfileDao;
import app.data.StatusMapper;
import o.chappme.chapp.android.data.db.ChappDatabase;
import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseDaoProvider implements javax.inject.Provider {
  public final int selector;

  public final StatusMapper module;

  public final javax.inject.Provider databaseProvider;

  public DatabaseDaoProvider(StatusMapper module, javax.inject.Provider databaseProvider,
      int selector) {

    this.selector = selector;
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    // Selector 0 gives the ChatRepository, 1 the EventDao and 2 the ChatSyncStore. Any other
    // value, such as 3 or -1, falls to the default and gives the PublicProfileDao.
    switch (selector) {

      case 0: {
        return provideChatRepositoryProvider(module, (ChappDatabase) databaseProvider.get());
      }

      case 1: {
        return provideEventDaoProvider(module, (ChappDatabase) databaseProvider.get());
      }

      case 2: {
        return provideChatSyncStoreProvider(module, (ChappDatabase) databaseProvider.get());
      }

      default: {
        return providePublicProfileDaoProvider(module, (ChappDatabase) databaseProvider.get());
      }
    }
  }


  private static ChatRepository provideChatRepositoryProvider(StatusMapper module,

      ChappDatabase db) {
    // Throws NullPointerException if the module is null.
    module.getClass();
    vf.j_2.f(db, "db");
    ChatRepository daoProvider = db.chatRepository();
    // Dagger's check throws NullPointerException if the database returned a null DAO, so this path
    // never hands null back to get().
    Preconditions.checkNotNullFromProvides(daoProvider);
    return daoProvider;
  }

  private static EventDao provideEventDaoProvider(StatusMapper module,

      ChappDatabase db) {
    module.getClass();
    vf.j_2.f(db, "db");
    EventDao daoProvider = db.eventDao();
    Preconditions.checkNotNullFromProvides(daoProvider);
    return daoProvider;
  }

  private static ChatSyncStore provideChatSyncStoreProvider(StatusMapper module,

      ChappDatabase db) {
    module.getClass();
    vf.j_2.f(db, "db");
    ChatSyncStore daoProvider = db.chatSyncStore();
    Preconditions.checkNotNullFromProvides(daoProvider);
    return daoProvider;
  }

  private static PublicProfileDao providePublicProfileDaoProvider(StatusMapper module,

      ChappDatabase db) {
    module.getClass();
    vf.j_2.f(db, "db");
    PublicProfileDao daoProvider = db.publicProfileDao();
    Preconditions.checkNotNullFromProvides(daoProvider);
    return daoProvider;
  }
}
