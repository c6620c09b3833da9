/*
 * Verifies that the target is a home tab fragment, then returns a new HomeTabInjector carrying all
 * three scopes, because that injector draws from both the feature and the host activity
 * components.
 */
package app.di;

import app.callback2.Callback;
import app.home.HomeTabFragment;

final class HomeTabInjectorFactory implements Callback.CallbackFactory {
    private final AppComponent component;
    private final FeatureComponent parentScope;
    private final HostActivityComponent scope;

    HomeTabInjectorFactory(AppComponent appComponent, HostActivityComponent hostActivityComponent, FeatureComponent featureComponent) {
        this.component = appComponent;
        this.scope = hostActivityComponent;
        this.parentScope = featureComponent;
    }

    /**
     * A null target fails at getClass before any injector is created.
     */
    @Override
    public Callback create(Object target) {
        ((HomeTabFragment) target).getClass();
        return new HomeTabInjector(this.component, this.scope, this.parentScope);
    }
}
