package app.di;

import app.gartelix.GarteLixFragment;
import dagger.android.AndroidInjector;

/**
 * Builds the injector for GarteLixFragment from the app component and the host activity
 * component.
 */
public final class GarteLixInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;
    public final HostActivityComponent module;

    public GarteLixInjectorFactory(AppComponent appComponent, HostActivityComponent hostActivityComponent) {
        this.component = appComponent;
        this.module = hostActivityComponent;
    }

    /**
     * The cast and getClass() make a null or wrongly typed target throw before any injector is
     * built.
     */
    @Override
    public AndroidInjector create(Object object) {
        ((GarteLixFragment) object).getClass();
        return new GarteLixInjector(this.component, this.module);
    }
}
