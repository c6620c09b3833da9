package app.di;

import javax.inject.Provider;

/**
 * Gives FeatureComponent's injector map a new SearchChatListSubcomponentFactory
 * for each injection of a SearchChatListFragment.
 */
final class SearchChatListFactoryProvider implements Provider<Object> {
    private final FeatureComponent scope;

    SearchChatListFactoryProvider(FeatureComponent featureComponent) {
        this.scope = featureComponent;
    }

    public Object get() {
        return new SearchChatListSubcomponentFactory(this.scope.appComponent, this.scope.parent, this.scope.self);
    }
}
