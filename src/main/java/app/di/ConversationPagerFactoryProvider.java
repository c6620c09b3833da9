package app.di;

import javax.inject.Provider;

/**
 * Gives FeatureComponent's injector map a new ConversationPagerInjectorFactory
 * for each injection of a ConversationPagerFragment.
 */
final class ConversationPagerFactoryProvider implements Provider<Object> {
    private final FeatureComponent scope;

    ConversationPagerFactoryProvider(FeatureComponent featureComponent) {
        this.scope = featureComponent;
    }

    public Object get() {
        return new ConversationPagerInjectorFactory(this.scope.appComponent, this.scope.parent, this.scope.self);
    }
}
