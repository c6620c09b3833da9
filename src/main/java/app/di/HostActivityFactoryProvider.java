/*
 * Gives dagger a new host activity injector factory on every get, built from the app component's
 * self field.
 */
package app.di;

import javax.inject.Provider;

public final class HostActivityFactoryProvider implements Provider<dagger.android.AndroidInjector.Factory<?>> {
    private final AppComponent component;

    HostActivityFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    public dagger.android.AndroidInjector.Factory<?> get() {
        return new HostActivityFactory(this.component.self);
    }
}
