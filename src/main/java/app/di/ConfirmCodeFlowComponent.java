package app.di;

/**
 * The confirm-code flow's injector (ConfirmCodeFlowInjector) as ConfirmCodeFragment's injector
 * reads it: the flow's injector map.
 */
public interface ConfirmCodeFlowComponent {
    dagger.android.AndroidInjector<Object> buildInjectorMap();
}
