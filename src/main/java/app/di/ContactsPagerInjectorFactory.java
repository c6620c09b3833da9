/*
 * Returns a new ContactsPagerInjector for each ContactsPagerFragment passed to create, sharing the
 * stored app and feature components.
 */
package app.di;

import app.callback2.Callback;
import app.contacts.ui.ContactsPagerFragment;

public final class ContactsPagerInjectorFactory implements Callback.CallbackFactory {
    public final AppComponent component;
    public final FeatureComponent provider;

    @Override
    public final Callback create(final Object instance) {
        ((ContactsPagerFragment) instance).getClass();
        // The cast-and-getClass line above throws for a null or wrongly typed argument before this
        // injector is created.
        return new ContactsPagerInjector(this.component, this.provider);
    }

    public ContactsPagerInjectorFactory(final AppComponent component, final HostActivityComponent module, final FeatureComponent provider) {
        this.component = component;
        this.provider = provider;
    }
}
