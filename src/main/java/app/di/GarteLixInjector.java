/*
 * Injects a GarteLixFragment from the host activity component rather than a feature component:
 * child injectors come from its map, and the view model factory wraps the app component's router.
 */
package app.di;

import app.gartelix.GarteLixFragment;
import app.main.navigation.MainNavigationFactory;
import dagger.android.AndroidInjector;

public final class GarteLixInjector implements AndroidInjector {

    public final AppComponent component;
    public final HostActivityComponent module;

    public GarteLixInjector(AppComponent appComponent, HostActivityComponent hostActivityComponent) {
        this.component = appComponent;
        this.module = hostActivityComponent;
    }

    @Override
    public void inject(Object object) {
        GarteLixFragment fragment = (GarteLixFragment) object;
        fragment.fragmentInjector = this.module.createInjectorMap();
        // A new MainNavigationFactory is built on every inject() call.
        fragment.garteLixVmFactory = new MainNavigationFactory(this.component.cacheReaderProvider.get());
    }
}
