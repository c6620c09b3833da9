/*
 * Stores all three scopes it receives. For each profile fragment it passes them, host activity
 * component before feature component, to a new ProfileInjector.
 */
package app.di;

import app.account.ProfileFragment;
import app.callback2.Callback;

final class ProfileInjectorFactory implements Callback.CallbackFactory {
    private final AppComponent component;
    private final FeatureComponent parentScope;
    private final HostActivityComponent scope;

    ProfileInjectorFactory(AppComponent appComponent, HostActivityComponent hostActivityComponent, FeatureComponent featureComponent) {
        this.component = appComponent;
        this.scope = hostActivityComponent;
        this.parentScope = featureComponent;
    }

    /**
     * A target of another type throws ClassCastException before the injector is built.
     */
    @Override
    public Callback create(Object target) {
        ((ProfileFragment) target).getClass();
        return new ProfileInjector(this.component, this.scope, this.parentScope);
    }
}
