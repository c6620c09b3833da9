package app.di;

import javax.inject.Provider;

/**
 * Gives FeatureComponent's injector map a new SettingsComponentFactory
 * for each injection of a ChatsFragment.
 */
final class ChatsFactoryProvider implements Provider<Object> {
    private final FeatureComponent scope;

    ChatsFactoryProvider(FeatureComponent featureComponent) {
        this.scope = featureComponent;
    }

    public Object get() {
        return new SettingsComponentFactory(this.scope.appComponent, this.scope.parent, this.scope.self);
    }
}
