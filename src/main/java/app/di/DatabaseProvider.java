/*
 * Serves either a DAO from the database or a navigation holder, chosen by the selector given at
 * construction. get() reads one value from the wrapped provider and casts it to the type the
 * chosen case expects. So that provider must supply a ChappDatabase for selectors 0 and 1 and a
 * CommandQueue for any other selector, or the cast throws ClassCastException.
 */
package app.di;

import app.chat.dao.ChatStorage;
import app.chat.dao.MuteSettingsDao;
import app.data.StatusMapper;
import app.pipeline.CommandQueue;
import app.pipeline.NavigationHolder;
import app.screen.DelegatingRouter;
import o.chappme.chapp.android.data.db.ChappDatabase;
import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseProvider implements javax.inject.Provider {
  public final int selector;

  /**
   * Declared as Object but only ever set from the StatusMapper constructor parameter, so the casts
   * in get() succeed.
   */
  public final Object module;

  public final javax.inject.Provider databaseProvider;

  public DatabaseProvider(StatusMapper module, javax.inject.Provider databaseProvider,
      int selector) {

    this.selector = selector;
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    switch (selector) {

      case 0: {
        return provideMuteSettingsDaoProvider((StatusMapper) module,
            (ChappDatabase) databaseProvider.get());
      }

      case 1: {
        return provideChatStorageProvider((StatusMapper) module,
            (ChappDatabase) databaseProvider.get());
      }

      default: {
        return provideRouterProvider((StatusMapper) module, (CommandQueue) databaseProvider.get());
      }
    }
  }


  private static MuteSettingsDao provideMuteSettingsDaoProvider(StatusMapper module,

      ChappDatabase db) {
    module.getClass();
    vf.j_2.f(db, "db");
    MuteSettingsDao daoProvider = db.muteSettingsDao();
    Preconditions.checkNotNullFromProvides(daoProvider);
    return daoProvider;
  }

  private static ChatStorage provideChatStorageProvider(StatusMapper module,

      ChappDatabase db) {
    module.getClass();
    vf.j_2.f(db, "db");
    ChatStorage daoProvider = db.chatStorage();
    Preconditions.checkNotNullFromProvides(daoProvider);
    return daoProvider;
  }

  /**
   * Builds a new DelegatingRouter around the given command queue, and a new holder for it, on
   * every call. Separate get() calls therefore return separate routers.
   */
  private static NavigationHolder<DelegatingRouter> provideRouterProvider(

      StatusMapper getInstanceProvider, CommandQueue global) {
    getInstanceProvider.getClass();
    vf.j_2.f(global, "globalRouter");
    DelegatingRouter rootRouter = new DelegatingRouter(global);
    return new NavigationHolder<>(rootRouter);

  }
}
