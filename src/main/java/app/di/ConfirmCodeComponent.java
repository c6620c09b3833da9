package app.di;

/**
 * The confirm-code flow's injector (ConfirmCodeFlowInjector) as EnterPhoneFragment's injector
 * (BotInjector) reads it: the flow's injector map.
 */
public interface ConfirmCodeComponent {
    dagger.android.AndroidInjector<Object> createInjectorMap();
}
