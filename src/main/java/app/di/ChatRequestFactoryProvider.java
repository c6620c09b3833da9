package app.di;

import javax.inject.Provider;

/**
 * Gives FeatureComponent's injector map a new ChatRequestSubcomponentFactory
 * for each injection of a ChatRequestFragment.
 */
final class ChatRequestFactoryProvider implements Provider<Object> {
    private final FeatureComponent scope;

    ChatRequestFactoryProvider(FeatureComponent featureComponent) {
        this.scope = featureComponent;
    }

    public Object get() {
        return new ChatRequestSubcomponentFactory(this.scope.appComponent, this.scope.parent, this.scope.self);
    }
}
