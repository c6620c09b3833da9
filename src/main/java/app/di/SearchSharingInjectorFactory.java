/*
 * Returns a new SearchSharingInjector for each SearchSharingFragment passed to create, bound to
 * the stored app and feature components; a null or wrongly typed argument throws before any
 * injector is made.
 */
package app.di;

import app.callback2.Callback;
import chat.sharing.SearchSharingFragment;

public final class SearchSharingInjectorFactory implements Callback.CallbackFactory {
    public final AppComponent component;
    public final FeatureComponent provider;

    @Override
    public final Callback create(final Object instance) {
        ((SearchSharingFragment) instance).getClass();
        return new SearchSharingInjector(this.component, this.provider);
    }

    public SearchSharingInjectorFactory(final AppComponent component, final HostActivityComponent module, final FeatureComponent provider) {
        this.component = component;
        this.provider = provider;
    }
}
