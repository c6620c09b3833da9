/*
 * Creates a BotInjector for an EnterPhoneFragment and hands it the app and confirm-code
 * components.
 */
package app.di;

import enterphone.EnterPhoneFragment;

public final class BotInjectorFactory implements dagger.android.AndroidInjector.Factory {

    public final AppComponent appComponent;

    public final ConfirmCodeComponent confirmCodeComponent;

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        // Fails on a null instance.
        ((EnterPhoneFragment) instance).getClass();
        // The fragment is only type-checked and is not kept, so each call returns an independent
        // injector that receives the instance later through inject.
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
