/*
 * Returns a new GroupRequestInjector for each GroupRequestFragment passed to create, bound to the
 * stored app and feature components; a null or wrongly typed argument throws before any injector
 * is made.
 */
package app.di;

import app.callback2.Callback;
import app.group.request.GroupRequestFragment;

public final class GroupRequestInjectorFactory implements Callback.CallbackFactory {
    public final AppComponent component;
    public final FeatureComponent provider;

    @Override
    public final Callback create(final Object instance) {
        ((GroupRequestFragment) instance).getClass();
        return new GroupRequestInjector(this.component, this.provider);
    }

    public GroupRequestInjectorFactory(final AppComponent component, final HostActivityComponent module, final FeatureComponent provider) {
        this.component = component;
        this.provider = provider;
    }
}
