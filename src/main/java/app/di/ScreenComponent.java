package app.di;

/**
 * The confirm-code flow's injector (ConfirmCodeFlowInjector) as SelectCountryFragment's injector
 * factory takes it.
 */
public interface ScreenComponent extends CnInjector {
}
