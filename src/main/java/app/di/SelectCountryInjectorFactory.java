/*
 * Returns a new SelectCountryInjector for each SelectCountryFragment passed to create, bound to
 * the app component and a ScreenComponent rather than a feature component; a null or wrongly typed
 * argument throws first.
 */
package app.di;

import app.callback2.Callback;
import countries.SelectCountryFragment;

public final class SelectCountryInjectorFactory implements Callback.CallbackFactory {
    public final AppComponent component;
    public final ScreenComponent provider;

    @Override
    public final Callback create(final Object instance) {
        ((SelectCountryFragment) instance).getClass();
        return new SelectCountryInjector(this.component, this.provider);
    }

    public SelectCountryInjectorFactory(final AppComponent component, final HostActivityComponent module, final ScreenComponent provider) {
        this.component = component;
        this.provider = provider;
    }
}
