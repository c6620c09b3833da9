package app.di;

import app.callback2.Callback;

/** SelectCountryFragment's injector under the name its factory creates it by: ScopedInjector's work. */
public final class SelectCountryInjector implements Callback {
    private final ScopedInjector injector;

    public SelectCountryInjector(AppComponent component, ScreenComponent scope) {
        this.injector = new ScopedInjector(component, scope);
    }

    @Override
    public void onResult(Object fragment) {
        injector.onResult(fragment);
    }
}
