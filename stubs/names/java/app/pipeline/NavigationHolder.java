package app.pipeline;

import com.github.terrakok.cicerone.Cicerone;

/**
 * Stands for com.github.terrakok.cicerone.Cicerone under the name the DI reads its fields by:
 * queue is the router it was created with, navigation.router the navigator holder that router's
 * commands reach the navigator through. The real Cicerone is in cicerone.
 */
public final class NavigationHolder<T extends com.github.terrakok.cicerone.Router> {
    public final Cicerone<T> cicerone;
    public final T queue;
    public final Navigation navigation;

    public NavigationHolder(T router) {
        this.cicerone = Cicerone.create(router);
        this.queue = router;
        this.navigation = new Navigation(new Router(cicerone.getNavigatorHolder()));
    }

    /** Cicerone.getRouter(). */
    public T getRouter() {
        return cicerone.getRouter();
    }

    /** Cicerone.getNavigatorHolder(). */
    public com.github.terrakok.cicerone.NavigatorHolder getNavigatorHolder() {
        return cicerone.getNavigatorHolder();
    }

    /** The router's side of Cicerone: its navigator holder. */
    public static final class Navigation {
        public final Router router;

        public Navigation(Router router) {
            this.router = router;
        }
    }
}
