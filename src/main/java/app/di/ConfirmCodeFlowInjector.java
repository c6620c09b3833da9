/*
 * Injects a ConfirmCodeFlowFragment and supplies the injector map for the screens inside that
 * flow. The constructor creates three factory providers that hold this instance. buildInjectorMap
 * registers them for the phone entry, code confirmation and country selection screens. They sit
 * beside ten entries from the application and host activity components, the same ten classes and
 * sources that AppInjector registers.
 */
package app.di;

import app.callback2.Callback;
import app.callback2.Multibinder;
import app.confirmcode.ConfirmCodeFragment;
import app.event.groupdetail.EventDetailFragment;
import app.events.group.GroupEventListFragment;
import app.host.HostActivityMembers;
import app.gartelix.GarteLixFragment;
import app.main.flow.MainFlowFragment;
import com.google.common.collect.ImmutableMap;
import countries.SelectCountryFragment;
import enterphone.EnterPhoneFragment;
import ui.events.create.CreateEventFragment;
import confirmcodeflow.ConfirmCodeFlowFactory;
import confirmcodeflow.ConfirmCodeFlowFragment;
import app.createprofile.CreateProfileFlowFragment;
import o.chappme.chapp.android.services.fcm.FirebaseService;
import o.chappme.chapp.android.ui.host.HostActivity;

public final class ConfirmCodeFlowInjector implements Callback, ConfirmCodeComponent, ScreenComponent {

  public final AppComponent module;
  public final HostActivityComponent component;

  /**
   * Set before the constructor body, so each provider built there gets a non-null reference. Those
   * providers read module, component and self from it whenever they are asked for a factory.
   */
  public final ConfirmCodeFlowInjector self = this;

  public EnterPhoneInjectorFactoryProvider enterPhoneProvider;
  public ConfirmCodeInjectorFactoryProvider confirmCodeProvider;
  public SelectCountryInjectorFactoryProvider selectCountryProvider;

  public ConfirmCodeFlowInjector(AppComponent module, HostActivityComponent component) {

    this.module = module;
    this.component = component;

    this.enterPhoneProvider = new EnterPhoneInjectorFactoryProvider(self);
    this.confirmCodeProvider = new ConfirmCodeInjectorFactoryProvider(self);
    this.selectCountryProvider = new SelectCountryInjectorFactoryProvider(self);
  }

  @Override
  public void onResult(Object form) {
    // A fragment of any other type throws ClassCastException here.
    ConfirmCodeFlowFragment instance = (ConfirmCodeFlowFragment) form;
    instance.fragmentInjector = buildInjectorMap();
    instance.pushRepository = module.pushRepoProvider.get();
    instance.cacheWriter = module.cacheWriterProvider.get();
    // Unlike AppInjector.onResult, this also supplies a newly created ConfirmCodeFlowFactory on
    // every injection.
    instance.flowFactory = new ConfirmCodeFlowFactory();

  }


  /** The flow's injector map, under the name EnterPhoneFragment's injector asks for it by. */
  @Override
  public Multibinder<Object> createInjectorMap() {
    return buildInjectorMap();
  }

  @Override
  public Multibinder<Object> buildInjectorMap() {
    // Thirteen put calls match the expected size. Each call builds a new map, and a repeated class
    // key would make build() throw IllegalArgumentException.
    ImmutableMap.Builder<Class<?>, javax.inject.Provider<?>> b = ImmutableMap.builderWithExpectedSize(13);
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
    b.put(EnterPhoneFragment.class, enterPhoneProvider);
    b.put(ConfirmCodeFragment.class, confirmCodeProvider);
    b.put(SelectCountryFragment.class, selectCountryProvider);
    ImmutableMap<Class<?>, javax.inject.Provider<?>> activityProviderFeatureProvider = b.build();
    return new Multibinder<Object>(
        activityProviderFeatureProvider, ImmutableMap.<String, javax.inject.Provider<Object>>of());
  }

}
