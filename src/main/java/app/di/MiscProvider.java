package app.di;

import app.host.AppHost;
import app.pipeline.NavigationHolder;
import app.pipeline.Router;
import app.util.CollectionFlowUtils;

public final class MiscProvider implements javax.inject.Provider {

  public final int caseIndex;
  public final Object source;

  public MiscProvider(int caseIndex, Object source) {
    this.caseIndex = caseIndex;
    this.source = source;
  }

  @Override
  public final Object get() {
    // caseIndex 0 returns the router of the AppHost in source. Any other value takes default,
    // where source must be a NetworkModule or the cast throws ClassCastException.
    switch (caseIndex) {
      case 0:
        {
          Router router = ((NavigationHolder) ((AppHost) source).navigator).navigation.router;
          CollectionFlowUtils.verify(router);
          return router;
        }
      default:
        {
          app.net.NetworkModule module = (app.net.NetworkModule) source;
          module.getClass();
          final ho.b_2 logging = new ho.b_2(0);
          logging.c = 1;
          return logging;
        }
    }
  }
}
