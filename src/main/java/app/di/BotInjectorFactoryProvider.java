/*
 * Provider whose get() builds a new BotInjectorFactory each time from the module, component and
 * self fields of the held HostFragmentInjector.
 */
package app.di;

public final class BotInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final HostFragmentInjector holder;

    public BotInjectorFactoryProvider(HostFragmentInjector holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        HostFragmentInjector injector = this.holder;
        return new BotInjectorFactory(injector.module, injector.component, injector.self);
    }
}
