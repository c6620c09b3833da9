package app.di;

/**
 * The three components an enter-phone injector factory is built from, as BotInjectorFactoryProvider
 * reads them: the app component, the host activity's component and the confirm-code flow.
 */
public final class HostFragmentInjector {
    public final AppComponent module;
    public final HostActivityComponent component;
    public final ConfirmCodeComponent self;

    public HostFragmentInjector(AppComponent module, HostActivityComponent component, ConfirmCodeComponent self) {
        this.module = module;
        this.component = component;
        this.self = self;
    }
}
