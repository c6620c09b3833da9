package app.di;

import javax.inject.Provider;

public final class HostActivityFactoryProvider implements Provider<Object> {
    private final AppComponent component;

    HostActivityFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    public Object get() {
        // Builds a new HostActivityFactory on every call from the app component's self reference.
        return new HostActivityFactory(this.component.self);
    }
}
