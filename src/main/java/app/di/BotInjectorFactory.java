package app.di;

import enterphone.EnterPhoneFragment;

/**
 * Creates a BotInjector for an EnterPhoneFragment under a ConfirmCodeComponent. The instance is
 * type-checked but never stored.
 */
public final class BotInjectorFactory implements ze.a_2.a_3 {

    public final AppComponent appComponent;

    public final ConfirmCodeComponent confirmCodeComponent;

    @Override
    public final ze.a_2 a(Object instance) {
        // Fails on a null instance.
        ((EnterPhoneFragment) instance).getClass();
        // Each call returns a new injector. A wrong instance type throws ClassCastException.
        return new BotInjector(appComponent, confirmCodeComponent);
    }

    public BotInjectorFactory(
            AppComponent appComponent,
            HostActivityComponent vendorMainInjectorFactory,
            ConfirmCodeComponent confirmCodeComponent) {
        this.appComponent = appComponent;
        this.confirmCodeComponent = confirmCodeComponent;
    }
}
