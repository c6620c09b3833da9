/*
 * Android injector factory for ConfirmCodeFlowFragment: create casts the handler, so a handler of
 * another type throws ClassCastException, then returns a new ConfirmCodeFlowInjector over the two
 * components stored at construction.
 */
package app.di;

import confirmcodeflow.ConfirmCodeFlowFragment;

public final class ComponentFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final HostActivityComponent hostActivityComponent;

    public ComponentFactory(AppComponent appComponent, HostActivityComponent hostActivityComponent) {
        this.appComponent = appComponent;
        this.hostActivityComponent = hostActivityComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object handler) {
        // rejects a null instance
        ((ConfirmCodeFlowFragment) handler).getClass();
        return new ConfirmCodeFlowInjector(appComponent, hostActivityComponent);
    }
}
