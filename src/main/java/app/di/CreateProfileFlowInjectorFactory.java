/*
 * For a create-profile flow fragment, returns a new AppInjector built from the app component and
 * host activity component held here.
 */
package app.di;

import app.callback2.Callback;
import app.createprofile.CreateProfileFlowFragment;

final class CreateProfileFlowInjectorFactory implements Callback.CallbackFactory {
    private final AppComponent component;
    private final HostActivityComponent scope;

    CreateProfileFlowInjectorFactory(AppComponent appComponent, HostActivityComponent hostActivityComponent) {
        this.component = appComponent;
        this.scope = hostActivityComponent;
    }

    /**
     * The cast only checks the target type; the returned AppInjector receives the two scopes, not
     * the fragment.
     */
    @Override
    public Callback create(Object target) {
        ((CreateProfileFlowFragment) target).getClass();
        return new AppInjector(this.component, this.scope);
    }
}
