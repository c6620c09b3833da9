/*
 * Returns a new PickLocationInjector for each PickLocationFragment passed to create, bound to the
 * stored app and feature components; a null or wrongly typed argument throws before any injector
 * is made.
 */
package app.di;

import app.callback2.Callback;
import app.location.pick.PickLocationFragment;

public final class PickLocationInjectorFactory implements Callback.CallbackFactory {
    public final AppComponent component;
    public final FeatureComponent provider;

    @Override
    public final Callback create(final Object instance) {
        ((PickLocationFragment) instance).getClass();
        return new PickLocationInjector(this.component, this.provider);
    }

    public PickLocationInjectorFactory(final AppComponent component, final HostActivityComponent module, final FeatureComponent provider) {
        this.component = component;
        this.provider = provider;
    }
}
