/*
 * Checks that the target is a sharing list fragment and returns a new SharingListInjector over the
 * app and feature components stored here.
 */
package app.di;

import app.callback2.Callback;
import app.sharing2.SharingListFragment;

final class SharingListInjectorFactory implements Callback.CallbackFactory {
    private final AppComponent component;
    private final FeatureComponent scope;

    SharingListInjectorFactory(AppComponent appComponent, HostActivityComponent hostActivityComponent, FeatureComponent featureComponent) {
        this.component = appComponent;
        this.scope = featureComponent;
    }

    /**
     * A null target throws NullPointerException at getClass.
     */
    @Override
    public Callback create(Object target) {
        ((SharingListFragment) target).getClass();
        return new SharingListInjector(this.component, this.scope);
    }
}
