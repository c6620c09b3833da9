/*
 * Checks that the target is a create-group fragment and returns a new CreateGroupInjector bound to
 * the stored app and feature components.
 */
package app.di;

import app.callback2.Callback;
import app.groupcreate.CreateGroupFragment;

final class CreateGroupInjectorFactory implements Callback.CallbackFactory {
    private final AppComponent component;
    private final FeatureComponent scope;

    CreateGroupInjectorFactory(AppComponent appComponent, HostActivityComponent hostActivityComponent, FeatureComponent featureComponent) {
        this.component = appComponent;
        this.scope = featureComponent;
    }

    /**
     * A wrong type throws ClassCastException, and a null target throws NullPointerException from
     * getClass.
     */
    @Override
    public Callback create(Object target) {
        ((CreateGroupFragment) target).getClass();
        return new CreateGroupInjector(this.component, this.scope);
    }
}
