package app.di;

import javax.inject.Provider;

/**
 * Gives FeatureComponent's injector map a new VmInjectorFactory
 * for each injection of a SearchChatPagerFragment.
 */
final class SearchChatPagerFactoryProvider implements Provider<Object> {
    private final FeatureComponent scope;

    SearchChatPagerFactoryProvider(FeatureComponent featureComponent) {
        this.scope = featureComponent;
    }

    public Object get() {
        return new VmInjectorFactory(this.scope.appComponent, this.scope.parent, this.scope.self);
    }
}
