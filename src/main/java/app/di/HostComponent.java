/*
 * Injects a HostActivityMembers object with a fragment injector and two values from the app
 * component, and builds that injector as a class-to-factory dispatch table. The table points
 * HostActivity and FirebaseService at app-component modules, HostActivityMembers and seven
 * fragment classes at host-activity-component factories, and IntroSlidesFragment at this
 * component's own chatStateProvider. chatStateProvider is created last in the constructor, so the
 * component fields are already assigned when it receives this object.
 */
package app.di;

import app.event.groupdetail.EventDetailFragment;
import app.events.group.GroupEventListFragment;
import app.intro.IntroSlidesFragment;
import app.gartelix.GarteLixFragment;
import app.main.flow.MainFlowFragment;
import ui.events.create.CreateEventFragment;
import confirmcodeflow.ConfirmCodeFlowFragment;
import app.host.HostActivityMembers;
import o.chappme.chapp.android.services.fcm.FirebaseService;
import o.chappme.chapp.android.ui.host.HostActivity;
import app.createprofile.CreateProfileFlowFragment;

public final class HostComponent implements dagger.android.AndroidInjector {
    /**
     * Field initializers run before the constructor body, so self is set by the time
     * chatStateProvider is handed this.
     */
    public final HostComponent self = this;
    public final AppComponent component;
    public final HostActivityComponent hostComponent;
    /**
     * Not final; buildInjector puts whatever it holds at call time into the map.
     */
    public ChatStateProvider chatStateProvider;

    /** The same two components, under the names the intro slides' provider reads them by. */
    public final AppComponent appComponent;

    public final HostActivityComponent parent;

    public HostComponent(AppComponent component, HostActivityComponent hostComponent) {
        AppComponent component2 = component;
        this.component = component2;
        HostActivityComponent hostComponent2 = hostComponent;
        this.hostComponent = hostComponent2;
        this.appComponent = component2;
        this.parent = hostComponent2;
        this.chatStateProvider = new ChatStateProvider(this);
    }

    @Override // dagger.android.AndroidInjector
    public final void inject(Object obj) {
        // Anything other than a HostActivityMembers throws ClassCastException before any field is
        // written.
        HostActivityMembers instance = (HostActivityMembers) obj;
        // Each inject builds a brand-new dispatching injector rather than reusing an earlier one.
        instance.fragmentInjector = buildInjector();
        instance.pushRepository = this.component.pushRepoProvider.get();
        instance.cacheWriter = this.component.cacheWriterProvider.get();
    }

    public final dagger.android.DispatchingAndroidInjector<Object> buildInjector() {
        // The expected size of 11 matches the eleven put calls below; Guava's build throws
        // IllegalArgumentException if a class key is put twice, so each key may appear only once.
        com.google.common.collect.ImmutableMap.Builder mapBuilder = com.google.common.collect.ImmutableMap.builderWithExpectedSize(11);
        mapBuilder.put(HostActivity.class, this.component.mainModule);
        mapBuilder.put(FirebaseService.class, this.component.secondModule);
        mapBuilder.put(HostActivityMembers.class, this.hostComponent.hostActivityFactory);
        mapBuilder.put(ConfirmCodeFlowFragment.class, this.hostComponent.dialogFactory);
        mapBuilder.put(CreateProfileFlowFragment.class, this.hostComponent.serviceFactory);
        mapBuilder.put(MainFlowFragment.class, this.hostComponent.routerFactory);
        mapBuilder.put(CreateEventFragment.class, this.hostComponent.settingsFactory);
        mapBuilder.put(EventDetailFragment.class, this.hostComponent.sessionFactory);
        mapBuilder.put(GroupEventListFragment.class, this.hostComponent.messageFactory);
        mapBuilder.put(GarteLixFragment.class, this.hostComponent.cacheFactory);
        mapBuilder.put(IntroSlidesFragment.class, this.chatStateProvider);
        com.google.common.collect.ImmutableMap map = mapBuilder.build();
        // The string-keyed map is empty, so dispatch goes by class alone and a class outside the
        // eleven keys has no factory to use.
        com.google.common.collect.ImmutableMap empty = com.google.common.collect.ImmutableMap.of();
        return dagger.android.DispatchingAndroidInjector_Factory.newInstance(map, empty);
    }
}
