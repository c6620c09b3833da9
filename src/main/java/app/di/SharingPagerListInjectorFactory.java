/*
 * Checks that the target is a sharing pager list fragment, then returns a new
 * SharingPagerListInjector bound to the stored app and feature components.
 */
package app.di;

import app.callback2.Callback;
import app.sharing.pager.SharingPagerListFragment;

final class SharingPagerListInjectorFactory implements Callback.CallbackFactory {
    private final AppComponent component;
    private final FeatureComponent scope;

    /**
     * The host activity component is received but not stored.
     */
    SharingPagerListInjectorFactory(AppComponent appComponent, HostActivityComponent hostActivityComponent, FeatureComponent featureComponent) {
        this.component = appComponent;
        this.scope = featureComponent;
    }

    @Override
    public Callback create(Object target) {
        ((SharingPagerListFragment) target).getClass();
        return new SharingPagerListInjector(this.component, this.scope);
    }
}
