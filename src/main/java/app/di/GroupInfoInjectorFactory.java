/*
 * Returns a new GroupInfoInjector for each GroupInfoFragment passed to create, bound to the stored
 * app and feature components; a null or wrongly typed argument throws before any injector is made.
 */
package app.di;

import app.callback2.Callback;
import app.chat.groupinfo.GroupInfoFragment;

public final class GroupInfoInjectorFactory implements Callback.CallbackFactory {
    public final AppComponent component;
    public final FeatureComponent provider;

    @Override
    public final Callback create(final Object instance) {
        ((GroupInfoFragment) instance).getClass();
        return new GroupInfoInjector(this.component, this.provider);
    }

    public GroupInfoInjectorFactory(final AppComponent component, final HostActivityComponent module, final FeatureComponent provider) {
        this.component = component;
        this.provider = provider;
    }
}
