/*
 * Turns an EventDetailFragment into a new EventDetailMembersInjector built from the app and
 * host-activity components it holds.
 */
package app.di;

import app.event.groupdetail.EventDetailFragment;

public final class ActivityComponentFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent component;
    public final HostActivityComponent hostComponent;

    public ActivityComponentFactory(AppComponent component, HostActivityComponent hostComponent) {
        AppComponent component2 = component;
        this.component = component2;
        HostActivityComponent hostComponent2 = hostComponent;
        this.hostComponent = hostComponent2;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final dagger.android.AndroidInjector create(Object injectable) {
        // The cast is only a type check: anything but an EventDetailFragment throws
        // ClassCastException, and the instance is not passed on to the injector.
        EventDetailFragment instance = (EventDetailFragment) injectable;
        return new EventDetailMembersInjector(this.component, this.hostComponent);
    }
}
