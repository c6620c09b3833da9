package app.di;

/**
 * The confirm-code flow's injector (ConfirmCodeFlowInjector) as SelectCountryFragment's injector
 * (ScopedInjector) reads it: the flow's injector map.
 */
public interface CnInjector extends ConfirmCodeFlowComponent {
}
