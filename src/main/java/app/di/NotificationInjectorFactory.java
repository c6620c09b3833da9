/*
 * Creates a HostComponent for a HostActivityMembers instance and gives it the app component and
 * the host activity component passed at construction.
 */
package app.di;

import app.host.HostActivityMembers;

public final class NotificationInjectorFactory implements dagger.android.AndroidInjector.Factory {

    public final AppComponent appComponent;

    public final HostActivityComponent parent;

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        // Fails on a null instance.
        ((HostActivityMembers) instance).getClass();
        // Each call returns a new HostComponent. The instance is only type-checked and is not
        // handed to it.
        return new HostComponent(appComponent, parent);
    }

    public NotificationInjectorFactory(
            AppComponent appComponent,
            HostActivityComponent hostActivityComponent) {
        this.appComponent = appComponent;
        this.parent = hostActivityComponent;
    }
}
