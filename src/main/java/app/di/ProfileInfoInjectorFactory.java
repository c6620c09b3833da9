/*
 * Casts the target to a profile info fragment to check its type, then returns a new
 * ProfileInfoInjector over the stored app and feature components.
 */
package app.di;

import app.callback2.Callback;
import app.profile.info.ProfileInfoFragment;

final class ProfileInfoInjectorFactory implements Callback.CallbackFactory {
    private final AppComponent component;
    private final FeatureComponent scope;

    /**
     * The host activity argument is not stored.
     */
    ProfileInfoInjectorFactory(AppComponent appComponent, HostActivityComponent hostActivityComponent, FeatureComponent featureComponent) {
        this.component = appComponent;
        this.scope = featureComponent;
    }

    @Override
    public Callback create(Object target) {
        ((ProfileInfoFragment) target).getClass();
        return new ProfileInfoInjector(this.component, this.scope);
    }
}
