package app.di;

import javax.inject.Provider;

public final class FirebaseServiceFactoryProvider implements Provider<Object> {
    private final AppComponent component;

    FirebaseServiceFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    public Object get() {
        // Builds a new FirebaseServiceFactory on every call from the app component's self
        // reference.
        return new FirebaseServiceFactory(this.component.self);
    }
}
