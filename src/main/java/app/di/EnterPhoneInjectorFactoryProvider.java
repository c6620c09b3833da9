package app.di;

/**
 * The provider of EnterPhoneFragment's injector factory (BotInjectorFactory) in the confirm-code flow's injector map (ConfirmCodeFlowInjector).
 */
public final class EnterPhoneInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final ConfirmCodeFlowInjector holder;

    public EnterPhoneInjectorFactoryProvider(ConfirmCodeFlowInjector holder) {
        this.holder = holder;
    }

    /** Reads the holder's fields at each call; every call returns a new factory. */
    @Override
    public final Object get() {
        ConfirmCodeFlowInjector injector = this.holder;
        return new BotInjectorFactory(injector.module, injector.component, injector.self);
    }
}
