/*
 * Acts as the injector for CreateProfileFlowFragment and as the source of the class-keyed injector
 * map its child screens use. The constructor creates four factory providers that point back at
 * this instance. buildInjectorMap places them beside ten entries taken from the application and
 * host activity components. onResult casts its argument to CreateProfileFlowFragment, so other
 * types throw ClassCastException, and fills the fragment from that map and the application
 * component's providers.
 */
package app.di;

import accountsync.AccountSyncFragment;
import app.callback2.Callback;
import app.callback2.Multibinder;
import app.cropper.CropFragment;
import app.event.groupdetail.EventDetailFragment;
import app.events.group.GroupEventListFragment;
import app.host.HostActivityMembers;
import app.gartelix.GarteLixFragment;
import app.main.flow.MainFlowFragment;
import app.onboarding.personalprofile.PersonalCreateFragment;
import com.google.common.collect.ImmutableMap;
import ui.events.create.CreateEventFragment;
import workprofile.WorkProfileFragment;
import confirmcodeflow.ConfirmCodeFlowFragment;
import app.createprofile.CreateProfileFlowFragment;
import o.chappme.chapp.android.services.fcm.FirebaseService;
import o.chappme.chapp.android.ui.host.HostActivity;

public final class AppInjector implements Callback {

  public final AppComponent module;
  public final HostActivityComponent component;

  /**
   * Field initializers run before the constructor body, so the providers created there receive
   * this instance rather than null.
   */
  public final AppInjector self = this;

  public PersonalCreateInjectorFactoryProvider hostActivityProvider;
  public WorkProfileInjectorFactoryProvider serviceProvider;
  public CropInjectorFactoryProvider routerProvider;
  public AccountSyncInjectorFactoryProvider accountSyncProvider;

  public AppInjector(AppComponent module, HostActivityComponent component) {

    this.module = module;
    this.component = component;

    this.hostActivityProvider = new PersonalCreateInjectorFactoryProvider(self);
    this.serviceProvider = new WorkProfileInjectorFactoryProvider(self);
    this.routerProvider = new CropInjectorFactoryProvider(self);
    this.accountSyncProvider = new AccountSyncInjectorFactoryProvider(self);
  }

  @Override
  public void onResult(Object form) {
    CreateProfileFlowFragment instance = (CreateProfileFlowFragment) form;
    // Each injection gets its own newly built map rather than a shared one.
    instance.fragmentInjector = buildInjectorMap();
    instance.pushRepository = module.pushRepoProvider.get();
    instance.cacheWriter = module.cacheWriterProvider.get();

  }


  /**
   * Builds a fresh map on each call. The expected size of 14 equals the number of put calls, and a
   * duplicated class key would make build() throw IllegalArgumentException. The second,
   * string-keyed map passed to Multibinder is empty.
   */
  public Multibinder<Object> buildInjectorMap() {
    ImmutableMap.Builder<Class<?>, javax.inject.Provider<?>> b = ImmutableMap.builderWithExpectedSize(14);
    b.put(HostActivity.class, module.mainModule);
    b.put(FirebaseService.class, module.secondModule);
    b.put(HostActivityMembers.class, component.hostActivityFactory);
    b.put(ConfirmCodeFlowFragment.class, component.dialogFactory);
    b.put(CreateProfileFlowFragment.class, component.serviceFactory);
    b.put(MainFlowFragment.class, component.routerFactory);
    b.put(CreateEventFragment.class, component.settingsFactory);
    b.put(EventDetailFragment.class, component.sessionFactory);
    b.put(GroupEventListFragment.class, component.messageFactory);
    b.put(GarteLixFragment.class, component.cacheFactory);
    b.put(PersonalCreateFragment.class, hostActivityProvider);
    b.put(WorkProfileFragment.class, serviceProvider);
    b.put(CropFragment.class, routerProvider);
    b.put(AccountSyncFragment.class, accountSyncProvider);
    ImmutableMap<Class<?>, javax.inject.Provider<?>> activityProviderFeatureProvider = b.build();
    return new Multibinder<Object>(
        activityProviderFeatureProvider, ImmutableMap.<String, javax.inject.Provider<Object>>of());
  }

}
