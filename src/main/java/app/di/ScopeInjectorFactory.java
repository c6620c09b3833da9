/*
 * Given a main flow fragment, creates a new FeatureComponent from the app and host activity
 * components. That component is itself the returned callback, so each call yields a separate
 * FeatureComponent.
 */
package app.di;

import app.callback2.Callback;
import app.main.flow.MainFlowFragment;

final class ScopeInjectorFactory implements Callback.CallbackFactory {
    private final AppComponent component;
    private final HostActivityComponent scope;

    ScopeInjectorFactory(AppComponent appComponent, HostActivityComponent hostActivityComponent) {
        this.component = appComponent;
        this.scope = hostActivityComponent;
    }

    @Override
    public Callback create(Object target) {
        ((MainFlowFragment) target).getClass();
        return new FeatureComponent(this.component, this.scope);
    }
}
