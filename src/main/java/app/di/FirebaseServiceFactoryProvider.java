/*
 * Supplies a dagger AndroidInjector factory for a service binding, creating a new service injector
 * factory over the app component's self field on each get.
 */
package app.di;

import javax.inject.Provider;

public final class FirebaseServiceFactoryProvider implements Provider<dagger.android.AndroidInjector.Factory<?>> {
    private final AppComponent component;

    FirebaseServiceFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    public dagger.android.AndroidInjector.Factory<?> get() {
        return new FirebaseServiceFactory(this.component.self);
    }
}
