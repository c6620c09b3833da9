/*
 * For each PersonalCreateFragment passed to create, returns a new PersonalCreateInjector bound to
 * the stored app and feature components, so every injector it makes shares those two components.
 */
package app.di;

import app.callback2.Callback;
import app.onboarding.personalprofile.PersonalCreateFragment;

public final class ChatInjectorFactory implements Callback.CallbackFactory {
    public final AppComponent component;
    public final FeatureComponent provider;

    @Override
    public final Callback create(final Object instance) {
        ((PersonalCreateFragment) instance).getClass();
        // The cast-and-getClass line above throws NullPointerException for null and
        // ClassCastException for any other type, before an injector is built.
        return new PersonalCreateInjector(this.component, this.provider);
    }

    public ChatInjectorFactory(final AppComponent component, final HostActivityComponent module, final FeatureComponent provider) {
        this.component = component;
        this.provider = provider;
    }
}
