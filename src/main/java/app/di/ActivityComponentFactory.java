package app.di;

import app.event.groupdetail.EventDetailFragment;

public final class ActivityComponentFactory implements ze.a_2.a_3 {
    public final AppComponent component;
    public final HostActivityComponent hostComponent;

    public ActivityComponentFactory(AppComponent component, HostActivityComponent hostComponent) {
        AppComponent component2 = component;
        this.component = component2;
        HostActivityComponent hostComponent2 = hostComponent;
        this.hostComponent = hostComponent2;
    }

    @Override // ze.a_2.a_3
    public final ze.a_2 a(Object injectable) {
        EventDetailFragment instance = (EventDetailFragment) injectable;
        return new EventDetailInjector(this.component, this.hostComponent);
    }
}
