package app.di;

import javax.inject.Provider;

/**
 * Gives FeatureComponent's injector map a new ChatDetailsInjectorFactory
 * for each injection of a ChatDetailsFragment.
 */
final class ChatDetailsFactoryProvider implements Provider<Object> {
    private final FeatureComponent scope;

    ChatDetailsFactoryProvider(FeatureComponent featureComponent) {
        this.scope = featureComponent;
    }

    public Object get() {
        return new ChatDetailsInjectorFactory(this.scope.appComponent, this.scope.parent, this.scope.self);
    }
}
